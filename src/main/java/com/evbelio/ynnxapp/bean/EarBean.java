/*
 * Ear-tag number plus an int recording where it came from; the one-argument constructor leaves
 * comeFrom at 0, the edit case.
 */
package com.evbelio.ynnxapp.bean;

public class EarBean {
    public String earNumber;
    // 0 编辑 1 承保标的， 2 理赔损失登记，3 理赔重登记，4 查勘标的（查勘经纬度）
    public int comeFrom = 0;

    public EarBean(String earNumber) {
        this.earNumber = earNumber;
    }

    public EarBean(String earNumber, int comeFrom) {
        this.earNumber = earNumber;
        this.comeFrom = comeFrom;
    }
}
