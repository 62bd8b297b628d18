/*
 * Holds four string filters, all set together by the constructor and each replaceable later
 * through its own setter. Nothing here checks or formats them, so the dates and the card number
 * reach readers exactly as given, null included.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 投保单/保单列表的查询条件, passed to the query dialog and posted back on "setQuery".
 */
public class QueryBean implements Serializable {
    private String cardNo;//证件号
    private String startDate;//开始日期
    private String endDate;//结束日期
    private String number;//农户姓名

    /**
     * Arguments are taken in field order: card number, start date, end date, number. All four
     * share one type, so swapping two still compiles but silently moves a filter into the wrong
     * field.
     */
    public QueryBean(String cardNo, String startDate, String endDate, String number) {
        this.cardNo = cardNo;
        this.startDate = startDate;
        this.endDate = endDate;
        this.number = number;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
