/*
 * Serializable holder of four public strings: report number, insured object, head count and
 * surveyor. The constructor sets all four at once, and the fields stay public and writable
 * afterwards.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

public class WaterMaskBean implements Serializable {
    private static final long serialVersionUID = 8361068286769778017L;
    public String reportNo; //报案号
    public String insuranceName; //保险标的- 生猪
    public String riskNum; //存栏数量- 2000
    public String surveyPeople; //查勘员

    public WaterMaskBean(String reportNo, String insuranceName, String riskNum, String surveyPeople) {
        this.reportNo = reportNo;
        this.insuranceName = insuranceName;
        this.riskNum = riskNum;
        this.surveyPeople = surveyPeople;
    }
}
