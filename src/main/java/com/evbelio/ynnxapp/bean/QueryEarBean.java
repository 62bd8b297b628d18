/*
 * Groups a list position with a ResponseBidDetails and a DamageBean; the constructor takes details
 * before damageBean, unlike the field order.
 */
package com.evbelio.ynnxapp.bean;

public class QueryEarBean {
    public int position;
    public DamageBean damageBean;
    public ResponseBidDetails details;

    public QueryEarBean(int position, ResponseBidDetails details, DamageBean damageBean) {
        this.position = position;
        this.damageBean = damageBean;
        this.details = details;
    }

}
