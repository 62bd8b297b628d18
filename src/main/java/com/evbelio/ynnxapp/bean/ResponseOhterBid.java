package com.evbelio.ynnxapp.bean;

/**
 * 其它标的
 */
public class ResponseOhterBid {
}
