/*
 * Carries two paging ints and four optional string filters for a paged query, filled field by
 * field through setters with no validation. Because current and size are primitive ints they read
 * as 0 when never set, while every string filter stays null.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 投保单/保单分页查询条件. Unset filters stay null and are left out of the request.
 */
public class RequestBd implements Serializable {
    /**
     * Any int is stored as given, including 0 or a negative number, since no range check exists
     * here.
     */
    private int current;
    private int size;
    private String cardNo;
    private String farmerName;
    /**
     * Both dates are plain strings, and nothing here checks their format or that the start comes
     * before the end.
     */
    private String startDate;
    private String endDate;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
