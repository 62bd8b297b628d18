package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 公共部分查询 (underwrite/underwriteDetail) 的返回数据。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class RequestBasicInfo implements Serializable {
}
