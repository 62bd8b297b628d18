package com.evbelio.ynnxapp.bean;

/**
 * 退保标的名
 */
public class ResponseBidNameDetails {
    /**
     * policyNo	保单号
     * itemDetail 标的细项名
     */
    public String policyNo;
    /**
     * Public fields with no accessors, so code reads and writes them directly.
     */
    public String itemDetail;
}
