/*
 * Holds a measured length and weight as unparsed text; arithmetic on them needs a conversion,
 * which fails on non-numeric input.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 猪长、猪重 测量结果
 */
public class ResponsePig {
    private String length;
    private String weight;

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
