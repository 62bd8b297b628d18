/*
 * Six string fields gathered through setters and read through getters, with only the default
 * constructor. Every field therefore starts null and stays null unless set, and nothing here
 * checks that the six values describe the same record.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 查询农户标的明细 (getHouseholdDetails) 的请求体.
 */
public class RequestGetBidDetails implements Serializable {
    private String policyNo;
    private String registNo;
    private String insuredName;
    private String identifyNumber;
    /**
     * No date format is applied or checked, so the string is passed on exactly as the caller wrote
     * it.
     */
    private String damageDate;
    /**
     * Copied as given; no value is generated here.
     */
    private String udid;

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public String getDamageDate() {
        return damageDate;
    }

    public void setDamageDate(String damageDate) {
        this.damageDate = damageDate;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
