package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 养殖图片录入 (safeInventory/lableInventory) 的请求体。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class RequestInputPicture implements Serializable {
}
