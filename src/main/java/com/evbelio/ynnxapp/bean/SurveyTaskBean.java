/*
 * Serializable holder for one survey task: report details, policy and detail numbers, the insured
 * party, and the insured objects' count, age, weight and address, all as strings. Accessors copy
 * values in and out with no checks. Several bid-prefixed fields sit beside report-prefixed or
 * insured ones with similar meaning. Each setter writes only its own field, so a caller that reads
 * both must fill both.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 查勘任务对象
 */
public class SurveyTaskBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized tasks fail
     * to deserialize.
     */
    private static final long serialVersionUID = -2466967867439897145L;

    /*查询任务列表*/
    private String id;//任务编号
    private String reportTime;//报案时间
    private String reportMobile;//报案人联系方式
    private String reportReason;//报案原因
    private String reportAfter;//报案结果
    private String reportType;//报案类型
    private String adress;//报案地址
    private String productName;//产品名称
    private String remark;//备注
    private String areaId;//地区id
    /**
     * Separate from tempReportno, which has its own accessors.
     */
    private String reportNo;
    private String riskTime;//时间
    private String reportNum;//数量
    private String tempReportno;//暂存报案号
    private String compensation;//查勘员
    private String bidNumber;//标的数量
    private String bidAge;//猪年龄
    private String insuredReason;//保险原因
    private String bidUnitamount;//重量
    private String bidAdress;//地址
    private String compensationName;
    private String bidType;
    private String policyNo;//投保单号
    private String detailedNo;//明细编码
    private String insuredName;//被保人名称
    private String bidHousehold;//被保人
    private String taskName;
    private String bidMobile;//被保联系人手机号
    private String bidCardno;//证件号码
    /**
     * Stored as a string like the other counts; nothing here parses or range-checks it.
     */
    private String bidHouseholdnum;//存栏数量 bid_householdnum
    public String getBidCardno(){
        return bidCardno;
    }
    public void setBidCardno(String bidCardno){
        this.bidCardno = bidCardno;
    }
    public String getBidHouseholdnum() {
        return bidHouseholdnum;
    }

    public void setBidHouseholdnum(String bidHouseholdnum) {
        this.bidHouseholdnum = bidHouseholdnum;
    }

    /**
     * The accessor names spell UnitAmount while the field is bidUnitamount, so field-based and
     * accessor-based mappers see different property names.
     */
    public String getBidUnitAmount() {
        return bidUnitamount;
    }

    public void setBidUnitAmount(String reportBidunitamount) {
        this.bidUnitamount = reportBidunitamount;
    }

    public String getBidNumber() {
        return bidNumber;
    }

    /**
     * Stores into bidNumber; bidHouseholdnum is a separate count with its own setter.
     */
    public void setBidNumber(String reportBidnumber) {
        this.bidNumber = reportBidnumber;
    }

    public String getBidHousehold() {
        return bidHousehold;
    }

    /**
     * Writes bidHousehold only; despite the parameter name, the insuredName field is left
     * unchanged and has its own setter.
     */
    public void setBidHousehold(String insuredName) {
        this.bidHousehold = insuredName;
    }

    public String getBidMobile() {
        return bidMobile;
    }

    /**
     * Writes bidMobile only; reportMobile keeps its value.
     */
    public void setBidMobile(String reportMobile) {
        this.bidMobile = reportMobile;
    }

    public String getBidAdress() {
        return bidAdress;
    }

    /**
     * Writes bidAdress only; the adress field is set through setAdress.
     */
    public void setBidAdress(String adress) {
        this.bidAdress = adress;
    }

    public String getBidAge() {
        return bidAge;
    }

    /**
     * Stores into bidAge as is; the parameter name differs but no conversion happens.
     */
    public void setBidAge(String reportAge) {
        this.bidAge = reportAge;
    }

    public String getTempReportno() {
        return tempReportno;
    }

    public void setTempReportno(String tempReportno) {
        this.tempReportno = tempReportno;
    }

    public String getInsuredReason() {
        return insuredReason;
    }

    /**
     * Stores the given text into insuredReason, which is separate from reportReason.
     */
    public void setInsuredReason(String reason) {
        this.insuredReason = reason;
    }

    public String getRiskTime() {
        return riskTime;
    }

    public void setRiskTime(String riskTime) {
        this.riskTime = riskTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getDetailedNo() {
        return detailedNo;
    }

    public void setDetailedNo(String detailedNo) {
        this.detailedNo = detailedNo;
    }

    public String getCompensation() {
        return compensation;
    }

    /**
     * compensation and compensationName are separate fields; setting one leaves the other
     * untouched.
     */
    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getCompensationName() {
        return compensationName;
    }

    public void setCompensationName(String compensationName) {
        this.compensationName = compensationName;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getBidType() {
        return bidType;
    }

    /**
     * Returns the same bidType field as getBidType, so both names read one value and a
     * property-based mapper reports it under both names.
     */
    public String getBitType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getReportMobile() {
        return reportMobile;
    }

    public void setReportMobile(String reportMobile) {
        this.reportMobile = reportMobile;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getReportNum() {
        return reportNum;
    }

    public void setReportNum(String reportNum) {
        this.reportNum = reportNum;
    }

    public String getReportAfter() {
        return reportAfter;
    }

    public void setReportAfter(String reportAfter) {
        this.reportAfter = reportAfter;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
