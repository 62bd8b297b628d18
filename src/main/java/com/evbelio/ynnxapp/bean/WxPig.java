/*
 * Serializable set of a dead pig's weight, age and length as public strings.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 身故猪对象
 */
public class WxPig implements Serializable {
    private static final long serialVersionUID = 4808217746082810923L;
    public String weight;//猪重
    public String age;//猪龄
    public String length;//猪身长

    @Override
    public String toString() {
        // Length is left out; weight 120 and age 6 print as 猪重:120(kg)   畜龄:6(月).
        return "猪重:" + weight + "(kg)" + "   " + "畜龄:" + age + "(月)";
    }
}
