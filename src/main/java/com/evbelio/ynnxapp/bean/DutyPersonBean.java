package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 查询责任人 (safeBid/findPersonLiableList) 的返回数据。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class DutyPersonBean implements Serializable {
}
