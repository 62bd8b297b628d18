/*
 * Holds two public string fields, a mobile number and a message id.
 */
package com.evbelio.ynnxapp.bean;

public class ResponseSms {
    public String mobileNumber;// 手机号码，接口是对应msisdn这个值
    public String msgId;// msgId就是短信id
}
