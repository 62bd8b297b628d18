package com.evbelio.ynnxapp.bean;

/**
 * Declaration order fixes ordinal(). Reordering the constants changes any stored or compared
 * ordinal values.
 */
public enum ConnectStatus {
    CONNECT, //已连接
    SCAN, //搜索
    CONNECTING, //连接中
    DISCONNECT //断开连接
}
