/*
 * Serializable holder pairing two GIS strings, an image value and a data value, with plain
 * accessors and no checks.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 查勘信息对象
 */
public class SurveyInfoBean implements Serializable {

    private String gisImg;
    private String gisData;

    public String getGisImg() {
        return gisImg;
    }

    public void setGisImg(String gisImg) {
        this.gisImg = gisImg;
    }

    public String getGisData() {
        return gisData;
    }

    public void setGisData(String gisData) {
        this.gisData = gisData;
    }

    @Override
    public String toString() {
        // Builds a debug string with both values in single quotes; a null field prints as the word
        // null.
        return "SurveyInfoBean{" +
                "gisImg='" + gisImg + '\'' +
                ", gisData='" + gisData + '\'' +
                '}';
    }
}
