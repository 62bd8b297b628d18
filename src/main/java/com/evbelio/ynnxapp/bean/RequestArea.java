package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 修改区域 (organ/updateOrgan) 的请求体，
 * 也是通过行政id查询区域详细信息 (sysDict/findByOrganId) 的返回数据。
 * No screen calls these endpoints yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class RequestArea implements Serializable {
}
