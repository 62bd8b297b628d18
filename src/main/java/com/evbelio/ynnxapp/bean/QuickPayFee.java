/*
 * Serializable payment result holding a transaction sequence, a pay URL and an exchange number
 * behind plain getters and setters; nothing is checked or defaulted, so each getter returns null
 * until its setter runs.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

public class QuickPayFee implements Serializable {


    private static final long serialVersionUID = 1856613618171898179L;

    private String transSeq;
    private String payUrl;
    private String exchangeNo;

    public String getTransSeq() {
        return transSeq;
    }

    public void setTransSeq(String transSeq) {
        this.transSeq = transSeq;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getExchangeNo() {
        return exchangeNo;
    }

    public void setExchangeNo(String exchangeNo) {
        this.exchangeNo = exchangeNo;
    }
}
