/*
 * Name with a boolean flag, both supplied by the constructor.
 */
package com.evbelio.ynnxapp.bean;

public class PayBean {
    public String name;
    public boolean flag;

    public PayBean(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
