/*
 * Holds one household record as a Serializable bean: identity, contact, area and bank strings, a
 * list of photo entries, three origin strings, a boolean flag and two public mark fields.
 * Accessors only read and write their own field. Java serialization of an instance writes every
 * non-transient field, including the list and the two public fields. Serialization therefore
 * succeeds only if the list and its elements are serializable too.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 农户信息
 */
public class ResponseHouseHold implements Serializable {
    /**
     * Pinned so that a serialized instance still loads after compatible field edits; changing this
     * number makes copies serialized under the old value fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1742526333911926151L;

    private String id;
    private String name;//姓名
    /**
     * Kept as a String, so checks must compare against "1" or "2" as text; ResponseSelfInsurance
     * stores the same codes as an int.
     */
    private String cardType;//证件类型 1-身份证 2-统一社会信用代码
    private String cardNo;//证件号码
    private String mobile;//手机号
    private String adress;//地址
    private String areaId;//区域id
    private String areaName;//区域名称
    private String bankName;//开户银行
    private String bankNo;//银行卡号
    private String bankMaster;//开户人
    private List<HouseHoldImg> list;//农户照片
    /**
     * originName, originCardId and originMobile are separate from name, cardNo and mobile; no
     * setter copies one set into the other.
     */
    private String originName;
    private String originCardId;
    private String originMobile;
    /**
     * Primitive, so it starts false and can never be null, unlike the String fields.
     */
    private boolean check;
    /**
     * Public with no getter or setter, so callers read and assign markId and markName directly;
     * both are still written when the object is serialized.
     */
    public String markId;//耳标张贴人员id
    public String markName;//耳标张贴人员姓名

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankMaster() {
        return bankMaster;
    }

    public void setBankMaster(String bankMaster) {
        this.bankMaster = bankMaster;
    }

    public List<HouseHoldImg> getList() {
        return list;
    }

    public void setList(List<HouseHoldImg> list) {
        this.list = list;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getOriginCardId() {
        return originCardId;
    }

    public void setOriginCardId(String originCardId) {
        this.originCardId = originCardId;
    }

    public String getOriginMobile() {
        return originMobile;
    }

    public void setOriginMobile(String originMobile) {
        this.originMobile = originMobile;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
