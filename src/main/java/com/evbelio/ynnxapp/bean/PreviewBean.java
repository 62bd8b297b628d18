/*
 * Pairs a URL with a clickable flag; the constructor always overrides the true default.
 */
package com.evbelio.ynnxapp.bean;

public class PreviewBean {
    public String url;
    public boolean clickable = true;

    public PreviewBean(String url, boolean clickable) {
        this.url = url;
        this.clickable = clickable;
    }
}
