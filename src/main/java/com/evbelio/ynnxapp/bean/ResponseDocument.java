package com.evbelio.ynnxapp.bean;

/**
 * 知识库
 */
public class ResponseDocument {
}
