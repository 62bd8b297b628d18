package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 查询投保单详情 (safeInventory/findInventoryInfo) 的请求体。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class RequestTbd implements Serializable {
}
