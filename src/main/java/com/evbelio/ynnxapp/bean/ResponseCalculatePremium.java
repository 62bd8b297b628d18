/*
 * Serializable bean for one planned payment from a premium calculation, holding payNo, planFee,
 * payReason and planDate as Strings through plain getters and setters.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 计算保费
 */
public class ResponseCalculatePremium implements Serializable {
    /**
     * Fixed serial version id; changing it stops earlier serialized instances from being read
     * back.
     */
    private static final long serialVersionUID = -1176769997435717240L;

    /**
     * 暂收计划信息表ID
     */
    private String payNo;
    /**
     * 计划分期交费金额(保费金额)
     */
    private String planFee;
    /**
     * 计划分期交费金额原因
     */
    private String payReason;
    /**
     * 计划分期交费日期
     */
    private String planDate;

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * planFee is returned as text, so a caller doing arithmetic must parse it. For example, new
     * BigDecimal("12.50") gives 12.50, while an empty or non-numeric value throws
     * NumberFormatException.
     */
    public String getPlanFee() {
        return planFee;
    }

    public void setPlanFee(String planFee) {
        this.planFee = planFee;
    }

    public String getPayReason() {
        return payReason;
    }

    public void setPayReason(String payReason) {
        this.payReason = payReason;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }
}
