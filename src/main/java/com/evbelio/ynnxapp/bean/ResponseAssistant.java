/*
 * Pairs a person's id and user name with a check flag. The flag starts false and changes only
 * through setCheck.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 可分派定损任务的人员
 */
public class ResponseAssistant {
    private String id;
    private String userName;
    private boolean check;//是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
