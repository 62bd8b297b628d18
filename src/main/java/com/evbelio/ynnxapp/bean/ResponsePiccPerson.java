/*
 * Holds a person's name, number and role as strings, with data binding for the name only: setName
 * notifies BR.name, while the other two setters notify nothing.
 */
package com.evbelio.ynnxapp.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evbelio.ynnxapp.BR;

import java.io.Serializable;

/**
 * 人保人员
 */
public class ResponsePiccPerson extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 2180283083437044559L;

    private String name;
    private String piccNumber;//工号
    private String re;//角色

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Without this call a view bound to name would keep showing the old value after setName.
        notifyPropertyChanged(BR.name);
    }

    public String getPiccNumber() {
        return piccNumber;
    }

    public void setPiccNumber(String piccNumber) {
        this.piccNumber = piccNumber;
    }

    public String getRe() {
        return re;
    }

    public void setRe(String re) {
        this.re = re;
    }
}
