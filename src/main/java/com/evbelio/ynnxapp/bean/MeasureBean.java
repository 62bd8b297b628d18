package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * AI测猪结果: returned by the measure endpoint, corrected by the user and passed on with the
 * watermarked photo path.
 */
public class MeasureBean implements Serializable {
    private String imgId;
    private String imgPath;
    private Double length;//体长
    private String weight;//体重
    private Integer age;//日龄

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }
}
