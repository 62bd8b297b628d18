/*
 * Plain holder for a message string and an int status.
 */
package com.evbelio.ynnxapp.bean;

public class BlackBean {
    public String msg;
    public int status;
}
