/*
 * Holds one string list, created empty so items can be added directly.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成汇总单 批量报案
 */

public class RequestHb {
    public List<String> insureNo = new ArrayList<>();//汇总单号
}
