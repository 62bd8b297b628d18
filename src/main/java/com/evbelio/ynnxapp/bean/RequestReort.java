/*
 * Carries the fields of one report request. Several flags are preset to fixed text values, and
 * user and organization codes are read from SpUtils storage when the object is built. Callers
 * create it, set the remaining fields through setters and read them back through getters, and any
 * preset can be overwritten by its setter. Unlike the survey record, this class does not implement
 * Serializable.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.util.SpUtils;

/**
 * Field initializers run in declaration order on every construction, so each new instance reads
 * SpUtils again. An instance built before the stored values change keeps the old ones.
 */
public class RequestReort {


    /**
     * Fields without initializers start as null, and none are checked or converted, so date and
     * hour fields hold whatever text the caller sets.
     */
    private String policyNo;
    private String reportorName;
    private String reportorNumber;
    private String linkerName;
    private String phoneNumber;
    private String reportDate;
    private String reportHour;
    private String damageDate;
    private String damageHour;
    private String damageName;
    private String damageCode;
    /**
     * A request carries matchFlag "1", handleInfo "2", mercyFlag "0" and sendCheckFlag "1" unless
     * a setter replaces them.
     */
    private String matchFlag = "1";
    private String damageAddress;
    private String damageAddressDetail;
    private String remark;
    private String handleInfo = "2";
    private String solutionUnit;
    private String estimateLoss;
    private String loseNum;
    /**
     * firstRegCode, operatorCode, userCode, sendUserCode and sendUserCode1 each read the same
     * SpUtils key through separate calls, so all five hold the stored value as of construction.
     * Setting one later leaves the other four unchanged.
     */
    private String firstRegCode = SpUtils.getInstance().getString("piccNumber");
    private String operatorCode = SpUtils.getInstance().getString("piccNumber");
    private String relationship;
    private String mercyFlag = "0";
    private String userCode = SpUtils.getInstance().getString("piccNumber");
    private String damageDetailItem;
    /**
     * This field reads the "organCode" key instead. Whatever getString returns for a missing key
     * is what it holds, since no fallback is applied here.
     */
    private String scheduledComCode = SpUtils.getInstance().getString("organCode");
    private String sendCheckFlag = "1";
    private String sendUserCode = SpUtils.getInstance().getString("piccNumber");
    private String sendUserCode1 = SpUtils.getInstance().getString("piccNumber");;


    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getReportorName() {
        return reportorName;
    }

    public void setReportorName(String reportorName) {
        this.reportorName = reportorName;
    }

    public String getReportorNumber() {
        return reportorNumber;
    }

    public void setReportorNumber(String reportorNumber) {
        this.reportorNumber = reportorNumber;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportHour() {
        return reportHour;
    }

    public void setReportHour(String reportHour) {
        this.reportHour = reportHour;
    }

    public String getDamageDate() {
        return damageDate;
    }

    public void setDamageDate(String damageDate) {
        this.damageDate = damageDate;
    }

    public String getDamageHour() {
        return damageHour;
    }

    public void setDamageHour(String damageHour) {
        this.damageHour = damageHour;
    }

    public String getDamageName() {
        return damageName;
    }

    public void setDamageName(String damageName) {
        this.damageName = damageName;
    }

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public String getMatchFlag() {
        return matchFlag;
    }

    /**
     * Overwrites the preset "1". Passing null leaves the field null rather than restoring the
     * preset.
     */
    public void setMatchFlag(String matchFlag) {
        this.matchFlag = matchFlag;
    }

    public String getDamageAddress() {
        return damageAddress;
    }

    public void setDamageAddress(String damageAddress) {
        this.damageAddress = damageAddress;
    }

    public String getDamageAddressDetail() {
        return damageAddressDetail;
    }

    public void setDamageAddressDetail(String damageAddressDetail) {
        this.damageAddressDetail = damageAddressDetail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHandleInfo() {
        return handleInfo;
    }

    public void setHandleInfo(String handleInfo) {
        this.handleInfo = handleInfo;
    }

    public String getSolutionUnit() {
        return solutionUnit;
    }

    public void setSolutionUnit(String solutionUnit) {
        this.solutionUnit = solutionUnit;
    }

    public String getEstimateLoss() {
        return estimateLoss;
    }

    public void setEstimateLoss(String estimateLoss) {
        this.estimateLoss = estimateLoss;
    }

    public String getLoseNum() {
        return loseNum;
    }

    public void setLoseNum(String loseNum) {
        this.loseNum = loseNum;
    }

    public String getFirstRegCode() {
        return firstRegCode;
    }

    /**
     * Changes only this field; the other fields filled from the same key keep their
     * construction-time values.
     */
    public void setFirstRegCode(String firstRegCode) {
        this.firstRegCode = firstRegCode;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getMercyFlag() {
        return mercyFlag;
    }

    public void setMercyFlag(String mercyFlag) {
        this.mercyFlag = mercyFlag;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getDamageDetailItem() {
        return damageDetailItem;
    }

    public void setDamageDetailItem(String damageDetailItem) {
        this.damageDetailItem = damageDetailItem;
    }

    public String getScheduledComCode() {
        return scheduledComCode;
    }

    /**
     * Replaces the value read from "organCode" for this instance only; this class never writes
     * back to SpUtils.
     */
    public void setScheduledComCode(String scheduledComCode) {
        this.scheduledComCode = scheduledComCode;
    }

    public String getSendCheckFlag() {
        return sendCheckFlag;
    }

    public void setSendCheckFlag(String sendCheckFlag) {
        this.sendCheckFlag = sendCheckFlag;
    }

    public String getSendUserCode() {
        return sendUserCode;
    }

    public void setSendUserCode(String sendUserCode) {
        this.sendUserCode = sendUserCode;
    }

    public String getSendUserCode1() {
        return sendUserCode1;
    }

    /**
     * sendUserCode1 is stored apart from sendUserCode even though both start from the same key, so
     * a caller that changes one and not the other ends up with two different values.
     */
    public void setSendUserCode1(String sendUserCode1) {
        this.sendUserCode1 = sendUserCode1;
    }
}
