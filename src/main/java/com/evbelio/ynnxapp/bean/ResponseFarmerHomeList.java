package com.evbelio.ynnxapp.bean;

/**
 * 农户首页
 */
public class ResponseFarmerHomeList {
}
