/*
 * Holds a policy number and two registration numbers; registNo and oldRegistNo are independent
 * fields, so setting a new registNo does not move the previous one into oldRegistNo.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 相关保单
 */
public class ResponseRelatedPolicy {
    private String policyNo;
    private String registNo;
    private String oldRegistNo;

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

    public String getOldRegistNo() {
        return oldRegistNo;
    }

    public void setOldRegistNo(String oldRegistNo) {
        this.oldRegistNo = oldRegistNo;
    }
}
