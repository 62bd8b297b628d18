package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 查询核保列表 (underwrite/findList) 的返回数据。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class RequestDealClaims implements Serializable {
}
