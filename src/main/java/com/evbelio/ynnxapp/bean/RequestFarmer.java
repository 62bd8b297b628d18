/*
 * Mutable form of ten string fields for one farmer record, written by setters and read back by
 * getters with no validation or conversion. Every field starts null, the id included, so a fresh
 * instance has no id until one is set.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 自助录入农户信息 (addFarm): the farmer form, also returned by the server with its id.
 */
public class RequestFarmer implements Serializable {
    private String id;
    private String name;
    /**
     * Kept as a String, so a value outside the listed codes is stored without complaint.
     */
    private String cardType;//1身份证 2其他证件 3其他
    private String cardNo;
    private String mobile;
    /**
     * The field is spelled adress and its accessors match that spelling. A field-name-based
     * serializer such as Gson uses this spelling as the property name, so renaming the field
     * changes the key.
     */
    private String adress;
    /**
     * areaId and areaName are set independently, and nothing keeps the two describing the same
     * area.
     */
    private String areaId;
    private String areaName;
    private String bankName;
    /**
     * A String keeps leading zeros and long digit runs that a numeric type would drop or overflow.
     */
    private String bankNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
