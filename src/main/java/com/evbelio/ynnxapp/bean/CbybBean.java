package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 添加标记图片 (lableImages/addLableImages) 的请求体。
 * No screen calls this endpoint yet, so no fields are mapped; Gson leaves unknown keys unread.
 */
public class CbybBean implements Serializable {
}
