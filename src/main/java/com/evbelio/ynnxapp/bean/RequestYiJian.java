package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 合并承保 (underwrite/changeUnderwrite) 的请求体。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class RequestYiJian implements Serializable {
}
