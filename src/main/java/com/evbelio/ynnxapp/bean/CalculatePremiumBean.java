/*
 * Serializable result of a premium calculation: a list of payment plans plus two BigDecimal
 * values, the premium remaining after apportioning and the factor used to split the premium cap.
 * BigDecimal keeps decimal amounts exact. Compare these values with compareTo rather than equals,
 * because equals also compares scale, so 1.0 and 1.00 differ.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CalculatePremiumBean implements Serializable {
    private static final long serialVersionUID = 4556672956516975948L;
    //返回缴费方案
    private List<ResponseCalculatePremium> paymentPlans;
    //均摊后剩余保费
    private BigDecimal preRemissionPremium;
    //保费上限拆分系数
    private BigDecimal reductionFactor;

    public List<ResponseCalculatePremium> getPaymentPlans() {
        return paymentPlans;
    }

    public void setPaymentPlans(List<ResponseCalculatePremium> paymentPlans) {
        this.paymentPlans = paymentPlans;
    }

    public BigDecimal getPreRemissionPremium() {
        return preRemissionPremium;
    }

    public void setPreRemissionPremium(BigDecimal preRemissionPremium) {
        this.preRemissionPremium = preRemissionPremium;
    }

    public BigDecimal getReductionFactor() {
        return reductionFactor;
    }

    public void setReductionFactor(BigDecimal reductionFactor) {
        this.reductionFactor = reductionFactor;
    }
}
