/*
 * Pairs two strings; the constructor overwrites both initial values, so a null argument leaves the
 * field null.
 */
package com.evbelio.ynnxapp.bean;

public class PostAreaBen {

    public String myData = "";
    public String farmerData = "";

    public PostAreaBen(String myData, String farmerData) {
        this.myData = myData;
        this.farmerData = farmerData;
    }

}
