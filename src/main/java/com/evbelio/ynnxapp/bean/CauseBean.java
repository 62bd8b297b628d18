/*
 * Groups cause entries under a cause type string, and each nested CauseBeanDetails is a code and
 * message pair. The constructor stores the caller's list, replacing the default empty one.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class CauseBean {
    public String causeType;
    public List<CauseBeanDetails> list = new ArrayList<>();

    public CauseBean(String causeType, List<CauseBeanDetails> list) {
        this.causeType = causeType;
        this.list = list;
    }

    public static class CauseBeanDetails {
        public String code;
        public String msg;

        public CauseBeanDetails(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

}
