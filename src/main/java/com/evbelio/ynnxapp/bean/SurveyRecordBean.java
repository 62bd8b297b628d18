/*
 * Mutable record of one survey's results. It holds identifiers, the loss description, animal
 * measurements and bank details as strings, plus three lists for images, surveyor users and
 * blocks. Accessors read and write the fields directly with no checks or conversion, so numeric
 * values such as area or weight stay strings and any parsing happens elsewhere. Unlike several
 * sibling beans it does not implement Serializable, so it cannot be passed through Java
 * serialization as it stands.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查勘记录对象
 */
public class SurveyRecordBean {
    /**
     * The underscore carries into the accessor names getDetailed_no and setDetailed_no, so
     * property-based mappers see detailed_no here, while SurveyTaskBean uses detailedNo.
     */
    private String detailed_no;//明细编码
    private String taskId;
    private String riskNo;    //报案编号
    private String surveyDate;  //查勘时间
    private String areaId;  //审核区域
    private String surveyAdress;//出险地点
    private String surveyUser;  //出险人
    private String reportType;  //报案类型
    private String bankNo;//银行编码
    private String bankName;//银行网点
    private String hourseNo;//农户编号
    private String bankReason;//拒赔原因
    /**
     * Loss area and the animal's length, weight and age are free-form strings; nothing here checks
     * that they hold numbers or units.
     */
    private String affectedArea;  //受损面积
    private String animalLength;//动物的长度
    private String animalWeight;//动物的体重
    private String animalAge;//动物的年龄

    /**
     * Every new record starts with status "2". This class has no getter or setter for it, so only
     * code that reads fields directly can see or change it.
     */
    private String status = "2";  //查勘状态
    private String reportReason;    //出险原因
    private String reportAfter;    //出险后果
    private String extentLoss;  //损失程度
    private String amount;  //受损数量
    private String positionInfo;//采集信息
    private String areaName ;//区域名称
    private String earCode;

    /**
     * The three lists start empty so callers can add to them without a null check. The setters
     * replace them outright, and passing null makes the matching getter return null.
     */
    private List<HouseHoldImg> busImages = new ArrayList<>();
    private List<SurveyUserVO> userVOS = new ArrayList<>();
    private List<BlockBean> list = new ArrayList<>();

    public String getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getHourseNo() {
        return hourseNo;
    }

    public void setHourseNo(String hourseNo) {
        this.hourseNo = hourseNo;
    }

    public String getBankReason() {
        return bankReason;
    }

    public void setBankReason(String bankReason) {
        this.bankReason = bankReason;
    }

    public String getAnimalLength() {
        return animalLength;
    }

    public void setAnimalLength(String animalLength) {
        this.animalLength = animalLength;
    }

    public String getAnimalWeight() {
        return animalWeight;
    }

    public void setAnimalWeight(String animalWeight) {
        this.animalWeight = animalWeight;
    }

    public String getAnimalAge() {
        return animalAge;
    }

    public void setAnimalAge(String animalAge) {
        this.animalAge = animalAge;
    }

    public String getEarCode() {
        return earCode;
    }

    public void setEarCode(String earCode) {
        this.earCode = earCode;
    }

    /**
     * Returns the record's own list, not a copy, so adding to the result changes this record.
     */
    public List<HouseHoldImg> getBusImages() {
        return busImages;
    }

    public void setBusImages(List<HouseHoldImg> busImages) {
        this.busImages = busImages;
    }

    public List<SurveyUserVO> getUserVOS() {
        return userVOS;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Sits apart from getUserVOS in the file but works on the same userVOS field.
     */
    public void setUserVOS(List<SurveyUserVO> userVOS) {
        this.userVOS = userVOS;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * The accessor keeps the underscore of the field name.
     */
    public String getDetailed_no() {
        return detailed_no;
    }

    public void setDetailed_no(String detailed_no) {
        this.detailed_no = detailed_no;
    }

    public String getRiskNo() {
        return riskNo;
    }

    public void setRiskNo(String riskNo) {
        this.riskNo = riskNo;
    }

    public String getSurveyDate() {
        return surveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getSurveyAdress() {
        return surveyAdress;
    }

    public void setSurveyAdress(String surveyAdress) {
        this.surveyAdress = surveyAdress;
    }

    public String getSurveyUser() {
        return surveyUser;
    }

    public void setSurveyUser(String surveyUser) {
        this.surveyUser = surveyUser;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public String getReportAfter() {
        return reportAfter;
    }

    public void setReportAfter(String reportAfter) {
        this.reportAfter = reportAfter;
    }

    public String getExtentLoss() {
        return extentLoss;
    }

    public void setExtentLoss(String extentLoss) {
        this.extentLoss = extentLoss;
    }

    public String getAffectedArea() {
        return affectedArea;
    }

    public void setAffectedArea(String affectedArea) {
        this.affectedArea = affectedArea;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The accessor name gives no hint of the content; it returns the BlockBean entries.
     */
    public List<BlockBean> getList() {
        return list;
    }

    public void setList(List<BlockBean> list) {
        this.list = list;
    }
}
