/*
 * Three independent string fields for one bank entry, read and written through plain accessors
 * with no validation. Each field starts null.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 银行
 */
public class ResponseBank {
    private String bankCode;//银行代码
    private String bankName;//银行名称
    /**
     * Stored and returned exactly as set; nothing derives it from bankCode or bankName.
     */
    private String nameCode;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getNameCode() {
        return nameCode;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }
}
