/*
 * Holds four string query fields, an area code, warmType and a start and an end date, with plain
 * accessors.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 天气预警查询条件
 */
public class SearchWarmVO {
    private String areaCode;
    private String warmType;
    /**
     * Dates are stored exactly as given: no format check is made here, and startDate is not
     * compared with endDate.
     */
    private String startDate;
    private String endDate;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getWarmType() {
        return warmType;
    }

    public void setWarmType(String warmType) {
        this.warmType = warmType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
