/*
 * Holds one person entry as three independent String fields, each null until set, with plain
 * accessors and no validation or formatting of the stored text.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 耳标张贴人员
 */
public class ResponseMarkMan {
    private String id;
    private String realName;
    private String mobiles;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobiles() {
        return mobiles;
    }

    public void setMobiles(String mobiles) {
        this.mobiles = mobiles;
    }
}
