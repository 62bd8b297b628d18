/*
 * Simple key-value string pair, both set by the constructor.
 */
package com.evbelio.ynnxapp.bean;

public class ChooseBean {
    public String key;
    public String value;

    public ChooseBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
