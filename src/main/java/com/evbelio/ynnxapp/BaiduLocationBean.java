package com.evbelio.ynnxapp;

import java.io.Serializable;

/**
 * 经纬度获取地址 (api.map.baidu.com/geocoder) 的返回数据.
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class BaiduLocationBean implements Serializable {
}
