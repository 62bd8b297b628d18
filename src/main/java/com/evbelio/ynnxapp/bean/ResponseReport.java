/*
 * Holds a policy number and a report number as two independent strings with plain accessors and no
 * validation.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 创建报案返回
 */
public class ResponseReport {
    private String policyNo;//保单号
    private String registNo;//报案号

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
}
