/*
 * Area id and name with two name/contact pairs prefixed cb_ and lp_, all supplied in that order by
 * the six-argument constructor.
 */
package com.evbelio.ynnxapp.bean;

public class InsuranceContacts {
    public int areaId;
    public String areaName;
    public String cb_name;
    public String cb_contacts;
    public String lp_name;
    public String lp_contacts;

    public InsuranceContacts (int areaId, String areaName, String cb_name, String cb_contacts, String lp_name, String lp_contacts) {
        this.areaId = areaId;
        this.areaName = areaName;
        this.cb_name = cb_name;
        this.cb_contacts = cb_contacts;
        this.lp_name = lp_name;
        this.lp_contacts = lp_contacts;
    }
}
