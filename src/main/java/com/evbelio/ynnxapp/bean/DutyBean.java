/*
 * Named group of Db_PolicyCoefficient entries; the constructor stores the caller's list reference
 * in place of the default empty list.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;

import java.util.ArrayList;
import java.util.List;

public class DutyBean {
    public String name;
    public List<Db_PolicyCoefficient> list = new ArrayList<>();

    public DutyBean(String name, List<Db_PolicyCoefficient> list) {
        this.name = name;
        this.list = list;
    }
}
