/*
 * One area's contact name and details with an int type; the field's default of 1 is always
 * overwritten, because the only constructor sets type.
 */
package com.evbelio.ynnxapp.bean;

public class InsuranceContactsDetails {
    public String areaName;
    public int type = 1;
    public String name;
    public String contact;

    public InsuranceContactsDetails(String areaName, int type, String name, String contact) {
        this.areaName = areaName;
        this.type = type;
        this.name = name;
        this.contact = contact;
    }
}
