/*
 * Serializable household request with public identity, contact, area and bank strings, a boxed
 * Long bid id and Integer type, and a proof-image list that starts empty. The boxed fields stay
 * null when unset instead of defaulting to zero.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestHouseHold implements Serializable {
    private static final long serialVersionUID = -8646521191939775242L;

    public Long bidId;//标地ID
    public String id;//农户ID
    public String adress;//外联
    public String areaId;//区域代码
    public String areaName;//区域名称
    public String mobile;//手机号
    public String name;//农户名称
    public String cardNo;//证件号码
    public String hourseNo;
    public String bankName;
    public String bankNo;
    public String bankMaster;

    public String remark;//备注
    public String cardType;
    public Integer type;

    public List<HouseHoldImg> list = new ArrayList<>();//村委会等 证明

}
