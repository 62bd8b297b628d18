package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 根据承保编码查询关联信息 (safeInventory/findRelatedInfo) 的返回数据。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class CbybQueryBean implements Serializable {
}
