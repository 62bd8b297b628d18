/*
 * Ear code string with the int position it belongs to, both set by the constructor.
 */
package com.evbelio.ynnxapp.bean;

public class OcrEarBean {
    public String earCode;
    public int position;

    public OcrEarBean(String earCode, int position) {
        this.earCode = earCode;
        this.position = position;
    }
}
