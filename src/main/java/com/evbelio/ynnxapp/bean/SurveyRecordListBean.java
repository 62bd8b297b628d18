/*
 * Wraps survey records in a public batchSaveList that starts empty.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查勘记录对象
 */
public class SurveyRecordListBean {
    public List<SurveyRecordBean> batchSaveList = new ArrayList<>();
}
