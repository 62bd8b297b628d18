/*
 * File path paired with a long modification time, which defaults to 0 until set.
 */
package com.evbelio.ynnxapp.bean;

public class FileDetails {
    public String filePath;
    public long modifyTime;
}
