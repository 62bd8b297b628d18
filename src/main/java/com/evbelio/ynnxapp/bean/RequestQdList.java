package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 查询清单列表 (safeInventory/findInventoryList) 的请求体。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class RequestQdList implements Serializable {
}
