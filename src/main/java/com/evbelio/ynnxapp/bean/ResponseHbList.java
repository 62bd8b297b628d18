/*
 * Wraps a list of HbDetails rows, each a flat record of strings with no logic. The list has no
 * initializer, so getList returns null until setList is called.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

public class ResponseHbList {

    private List<HbDetails> list;

    public List<HbDetails> getList() {
        return list;
    }

    public void setList(List<HbDetails> list) {
        this.list = list;
    }

    /**
     * One row. subDate and status are raw strings, so any date parsing or status mapping happens
     * in the caller.
     */
    public static class HbDetails {
        private String status;
        /**
         * link is stored as given; nothing here checks its format.
         */
        private String link;
        private String organName;
        private String busNo;
        private String insuredName;
        private String subDate;

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public String getSubDate() {
            return subDate;
        }

        public void setSubDate(String subDate) {
            this.subDate = subDate;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getBusNo() {
            return busNo;
        }

        public void setBusNo(String busNo) {
            this.busNo = busNo;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
