/*
 * Each of the three constants carries a fixed code string, stored by the constructor, never
 * reassigned, and read back with getValue.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

public enum  RemarkEnum implements Serializable{


    INSURED__PICTURE("PNCALL_2_0301"),//投保图片
    SURVEY_PICTURE("PNCALL_2_9501"),//查勘定损图片
    NOT_INSURED__PICTURE("PNCALL_2_1511");//地理坐标


    RemarkEnum(String s){
        this.value=s;
    }
    private String value;

    public String getValue() {
        return value;
    }
}
