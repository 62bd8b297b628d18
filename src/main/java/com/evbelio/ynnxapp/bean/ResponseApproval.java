package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 当前登录推送 (collection/auditStaffList, collection/checkedStaffList) 的列表项。
 * No screen calls these endpoints yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class ResponseApproval implements Serializable {
}
