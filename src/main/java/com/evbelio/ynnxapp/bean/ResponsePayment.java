/*
 * Flat record of one payment held in public fields. Most fields are strings, but item2 to item5,
 * normal and demo are Object, so callers must check their runtime type before casting.
 */
package com.evbelio.ynnxapp.bean;

public class ResponsePayment {


    public String id;
    public String lossname;
    public String identifynumber;
    public String bankaccount;
    public String bank;
    public String payeename;
    /**
     * sumrealpay is an amount kept as text, so callers parse it before arithmetic.
     */
    public String sumrealpay;
    public String paydate;
    public String reportdate;
    public String damagename;
    public String item1;
    public Object item2;
    public Object item3;
    public Object item4;
    public Object item5;
    public String damagestartdate;
    public String damageaddress;
    public String claimdate;
    public String endyear;
    public String comcode;
    public String syscomcode;
    public String sysusercode;
    public String endcasedate;
    public String createtime;
    public String updatetime;
    public String weigh;
    public Object normal;
    public Object demo;
    public String state;
    public String registno;
    public String policyno;
    public String riskcode;
    public String reportorname;
    public String admin_id;
    public String status_text;
    public String state_text;

}
