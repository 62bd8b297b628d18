/*
 * Pairs an sbm string from the constructor with an upload flag that starts false.
 */
package com.evbelio.ynnxapp.bean;

public class SbmBean {
    public String sbm;
    public boolean hasUpload=false;

    public SbmBean(String sbm) {
        this.sbm = sbm;
    }
}
