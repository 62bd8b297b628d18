package com.evbelio.ynnxapp.bean;

/**
 * 生猪养殖列表
 */
public class ResponseBd {
}
