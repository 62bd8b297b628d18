/*
 * Serializable entry for one household and block, holding ids, a name, a block number, areas, an
 * amount, a position and a remark, each read and written through plain accessors with no checks.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 查勘受损农户
 */
public class SurveyUserVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class changes, as
     * long as this value stays the same.
     */
    private static final long serialVersionUID = 1409819441267825100L;

    private String householdId;//农户id
    private String userName;
    private String blockId;//地块id
    /**
     * blockNum is the only primitive field, so it defaults to 0 when unset, while every String
     * field here starts as null.
     */
    private int blockNum;
    /**
     * lossArea and underwritingArea are Strings, so comparing or adding them means parsing them
     * first; no numeric check is made here.
     */
    private String lossArea;//受损面积
    private String underwritingArea;//承保面积
    /**
     * amount is also plain text, and this class does not derive it from the areas or check it
     * against them.
     */
    private String amount;
    private String positionInfo;
    private String remark;

    public String getHouseholdId() {
        return householdId;
    }

    public void setHouseholdId(String householdId) {
        this.householdId = householdId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public int getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    public String getLossArea() {
        return lossArea;
    }

    public void setLossArea(String lossArea) {
        this.lossArea = lossArea;
    }

    public String getUnderwritingArea() {
        return underwritingArea;
    }

    public void setUnderwritingArea(String underwritingArea) {
        this.underwritingArea = underwritingArea;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
