/*
 * Two public strings, an identity card and a report number, both null until set.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 支付费用入参
 */

public class RequestPayment {
    public String identityCard;
    public String reportNo;
}
