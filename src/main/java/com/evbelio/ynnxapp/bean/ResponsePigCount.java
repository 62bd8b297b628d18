/*
 * Holds the pigcount and pigimage values, both kept as strings.
 */
package com.evbelio.ynnxapp.bean;

public class ResponsePigCount {
    public String pigcount;
    public String pigimage;
}
