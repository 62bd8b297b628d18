package com.evbelio.ynnxapp.bean;

/**
 * 投保单详情
 */
public class ResponseInsuranceDetails {
}
