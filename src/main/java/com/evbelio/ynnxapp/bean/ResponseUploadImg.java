/*
 * Holds the two URL strings returned for one uploaded image, with no methods.
 */
package com.evbelio.ynnxapp.bean;

public class ResponseUploadImg {
    public String originalUrl;// 原图
    public String compressUrl;// 压缩图
}
