/*
 * Serializable pairing of ResponseList.Bid rows with the Db_PolicyCoefficient coverage list and a
 * group string. Both lists and the group start non-null and empty, but the setters store whatever
 * they receive, including null, without copying.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DutyInfoBean implements Serializable {
    private static final long serialVersionUID = -3834539950917747346L;
    //地块 亩数 数量
    private List<ResponseList.Bid> list = new ArrayList<>();
    //承保险种
    private List<Db_PolicyCoefficient> duty = new ArrayList<>();
    //分组属性
    private String group = "";

    public List<ResponseList.Bid> getList() {
        return list;
    }

    public void setList(List<ResponseList.Bid> list) {
        this.list = list;
    }

    public List<Db_PolicyCoefficient> getDuty() {
        return duty;
    }

    public void setDuty(List<Db_PolicyCoefficient> duty) {
        this.duty = duty;
    }

    /**
     * Defaults to an empty string, not null, until setGroup replaces it.
     */
    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
