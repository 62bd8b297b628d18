/*
 * Photo path with an int status defaulting to 1 and a check flag.
 */
package com.evbelio.ynnxapp.bean;

public class CbybPhoto {
    public String path;
    public int status = 1;
    public boolean isCheck = false;
}
