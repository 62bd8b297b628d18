/*
 * Holds one survey bid line using wrapper types, so every field can be null. The only constructor
 * fills five fields and leaves id, bidType, surveyId, detailedNo and status null until their
 * setters run. No no-argument constructor is declared.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * Serializable with no declared UID, so its stream identity follows the current shape of the
 * class.
 */
public class SurveyBidVO implements Serializable {
    //勘察明细ID
    private Long id;
    //标的名称（险种名称）
    private String bidName;
    //标的类型（0:地上农作物;1:地下农作物;2:禽畜）
    private Integer bidType;
    //损失面积（损失头数）
    private Double lossNum;
    //单岁保额（单亩保额）
    private Double unitAmount;
    //品种、证件
    private String cernNo;
    //标的code
    private Integer crenType;

    private Long surveyId;
    private String detailedNo;

    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBidName() {
        return bidName;
    }

    public void setBidName(String bidName) {
        this.bidName = bidName;
    }

    public Integer getBidType() {
        return bidType;
    }

    public void setBidType(Integer bidType) {
        this.bidType = bidType;
    }

    /**
     * Returns the boxed value; unboxing it to double throws NullPointerException when it was never
     * set.
     */
    public Double getLossNum() {
        return lossNum;
    }

    public void setLossNum(Double lossNum) {
        this.lossNum = lossNum;
    }

    public Double getUnitAmount() {
        return unitAmount;
    }

    public void setUnitAmount(Double unitAmount) {
        this.unitAmount = unitAmount;
    }

    public String getCernNo() {
        return cernNo;
    }

    public void setCernNo(String cernNo) {
        this.cernNo = cernNo;
    }

    public Integer getCrenType() {
        return crenType;
    }

    public void setCrenType(Integer crenType) {
        this.crenType = crenType;
    }

    public Long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    public String getDetailedNo() {
        return detailedNo;
    }

    public void setDetailedNo(String detailedNo) {
        this.detailedNo = detailedNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The argument order differs from the field order. lossNum and unitAmount are both Double, so
     * swapping them still compiles and stores each value in the other's field. crenType and cernNo
     * differ in type, so swapping those fails to compile.
     */
    public SurveyBidVO(String bidName, Double lossNum, Integer crenType, String cernNo, Double unitAmount) {
        this.bidName = bidName;
        this.lossNum = lossNum;
        this.unitAmount = unitAmount;
        this.cernNo = cernNo;
        this.crenType = crenType;
    }
}
