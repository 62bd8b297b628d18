package com.evbelio.ynnxapp.bean;

/**
 * 个人信息
 */
public class ResponseUserInfo {
}
