/*
 * Three string fields for one bank branch entry, each with a plain getter and setter and no
 * checks. All start null.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 银行支行(联行号)
 */
public class ResponseBankLine {
    private String areaCode;//银行归属地代码
    /**
     * Kept as a String so any leading zeros survive; nothing here checks its length or its digits.
     */
    private String openBankCode;//联行号
    private String openBankName;//开户行名称

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getOpenBankCode() {
        return openBankCode;
    }

    public void setOpenBankCode(String openBankCode) {
        this.openBankCode = openBankCode;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }
}
