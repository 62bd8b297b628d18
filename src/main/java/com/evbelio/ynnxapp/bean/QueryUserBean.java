/*
 * Serializable set of four query strings, a name, an ID card, a start time and an end time; each
 * starts as "" but the constructor overwrites all four, null included.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

public class QueryUserBean implements Serializable {
    private static final long serialVersionUID = -570804390813193669L;

    public String name = "";
    public String idCard = "";
    public String startTime = "";
    public String endTime = "";

    public QueryUserBean(String name, String idCard, String startTime, String endTime) {
        this.name = name;
        this.idCard = idCard;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
