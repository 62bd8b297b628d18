/*
 * Holds a list of records, each with four string fields and plain getters and setters; nothing is
 * parsed, checked or converted.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

/**
 * 天气预警
 */
public class ResponseWeatherWarn {
    /**
     * Null until setRecords is called; getRecords returns the same list reference it was given, so
     * a change made through either side is seen by both.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static, so a record can be built without an outer ResponseWeatherWarn; warmTime is kept as
     * text, and no date parsing happens here.
     */
    public static class RecordsBean {
        private String warmType;
        private String warmTime;
        private String warmPlace;
        private String content;

        public String getWarmType() {
            return warmType;
        }

        public void setWarmType(String warmType) {
            this.warmType = warmType;
        }

        public String getWarmTime() {
            return warmTime;
        }

        public void setWarmTime(String warmTime) {
            this.warmTime = warmTime;
        }

        public String getWarmPlace() {
            return warmPlace;
        }

        public void setWarmPlace(String warmPlace) {
            this.warmPlace = warmPlace;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
