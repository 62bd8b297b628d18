package com.evbelio.ynnxapp.bean;

/**
 * 人员
 */
public class ResponseStaff {
}
