package com.evbelio.ynnxapp.bean;

/**
 * 猪耳标相关信息
 */
public class ResponseEarData {
}
