/*
 * Holds one report as sixteen scalar fields plus a list of images, each with a plain getter and
 * setter and no validation. getArea is a read-only alias for areaName, so there is no separate
 * area field and no setArea, and setting areaName changes what both getters return. Money comes in
 * two shapes, amount as a nullable Double and predictMoney as a String, and nothing converts one
 * into the other.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自助报案 (farmer/addPayment): sent when a farmer reports a loss, and returned by farmer/findPayment.
 */
public class RequestReport implements Serializable {
    private String name;
    private String cardNo;
    private String phone;
    private String areaId;
    private String areaName;
    private String address;
    /**
     * A free-form String, so no date format is enforced here.
     */
    private String reportDate;
    private String safeReason;
    private String safeExplain;
    private String safeBid;
    private String safePolicy;
    /**
     * Boxed Double, so null means unset and differs from 0.0. Unboxing a null into a primitive
     * double throws NullPointerException.
     */
    private Double amount;
    /**
     * Kept as text, unlike amount, so a reader that needs a number must parse it and cope with
     * null or non-numeric input.
     */
    private String predictMoney;
    private String bankName;
    private String bankCard;
    private String bankPerson;
    /**
     * setImages keeps the caller's list itself and getImages returns that same list, so edits made
     * through either reference are shared. The list is null until set.
     */
    private List<HouseHoldImg> images;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    /**
     * 区域名称：报案时写入 areaName，草稿、详情和列表读作 area
     */
    public String getArea() {
        // Returns areaName itself, so a null areaName gives null here too. With no matching
        // setter, an area value can only be written through setAreaName.
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getSafeReason() {
        return safeReason;
    }

    public void setSafeReason(String safeReason) {
        this.safeReason = safeReason;
    }

    public String getSafeExplain() {
        return safeExplain;
    }

    public void setSafeExplain(String safeExplain) {
        this.safeExplain = safeExplain;
    }

    public String getSafeBid() {
        return safeBid;
    }

    public void setSafeBid(String safeBid) {
        this.safeBid = safeBid;
    }

    public String getSafePolicy() {
        return safePolicy;
    }

    public void setSafePolicy(String safePolicy) {
        this.safePolicy = safePolicy;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPredictMoney() {
        return predictMoney;
    }

    public void setPredictMoney(String predictMoney) {
        this.predictMoney = predictMoney;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankPerson() {
        return bankPerson;
    }

    public void setBankPerson(String bankPerson) {
        this.bankPerson = bankPerson;
    }

    public List<HouseHoldImg> getImages() {
        return images;
    }

    public void setImages(List<HouseHoldImg> images) {
        this.images = images;
    }
}
