/*
 * Carries a chosen organization's id and name inside an event message.
 */
package com.evbelio.ynnxapp.view.chooseorgon;

public class OrgonBean {
    public String id;
    public String orgonName;

    public OrgonBean(String id, String orgonName) {
        this.id = id;
        this.orgonName = orgonName;
    }
}
