/*
 * Wraps a list of per-area counts; each CountUserBean pairs an area name with a count, and the
 * list stays null until setList is called.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

/**
 * 个人计数
 */
public class ResponseCountUser {
    private List<CountUserBean> list;

    public List<CountUserBean> getList() {
        return list;
    }

    public void setList(List<CountUserBean> list) {
        this.list = list;
    }

    public static class CountUserBean {
        private String areaname;//区域名称
        /**
         * Held as a String, so ordering or summing needs parsing first; compared as text, "10"
         * sorts before "9".
         */
        private String num;//数量

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
