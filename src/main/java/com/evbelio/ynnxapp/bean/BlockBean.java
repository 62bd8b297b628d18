/*
 * Serializable description of one land plot and its totals, linked to a bid and a household by id.
 * Every value except bidId is a String, so areas, counts and coordinates have to be parsed by
 * callers. householdName starts as a fixed default string instead of null, while bidId starts as
 * null.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

public class BlockBean implements Serializable {
    /**
     * Fixed serialization ID; changing it makes streams written with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2528501254779793138L;
    //联系人id
    private String id;
    //地块外轮廓点
    private String blockOutline;
    //地块名称
    private String blockName;
    //地块地址
    private String blockAdress;
    //投保地块id
    private String aredId;
    //亩数
    private String blockMeas;
    //承保地块经纬度
    private String blockCenterLon;
    //亩数总数
    private String totalMeas;

    public String getTotalMeas() {
        return totalMeas;
    }

    public void setTotalMeas(String totalMeas) {
        this.totalMeas = totalMeas;
    }

    //数量总数
    private String totalAmount;
    //地块编号
    private String blockNum;

    public String getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(String blockNum) {
        this.blockNum = blockNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    //标的id
    private Long bidId = null;

    /**
     * Returns the field's fixed default until setHouseholdName is called, so it is non-null unless
     * null is passed to the setter.
     */
    public String getHouseholdName() {
        return householdName;
    }

    public void setHouseholdName(String householdName) {
        this.householdName = householdName;
    }

    //户名
    private String householdName = "其他";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Boxed Long that stays null until setBidId is called; unboxing it into a primitive long
     * before then throws NullPointerException.
     */
    public Long getBidId() {
        return bidId;
    }

    public void setBidId(Long bidId) {
        this.bidId = bidId;
    }

    public String getBlockOutline() {
        return blockOutline;
    }

    public void setBlockOutline(String blockOutline) {
        this.blockOutline = blockOutline;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getBlockAdress() {
        return blockAdress;
    }

    public void setBlockAdress(String blockAdress) {
        this.blockAdress = blockAdress;
    }

    public String getAredId() {
        return aredId;
    }

    public void setAredId(String aredId) {
        this.aredId = aredId;
    }

    public String getBlockMeas() {
        return blockMeas;
    }

    public void setBlockMeas(String blockMeas) {
        this.blockMeas = blockMeas;
    }

    /**
     * Longitude and latitude live in separate string fields, so a caller building a coordinate
     * needs both getBlockCenterLon and getBlockCenterLat.
     */
    public String getBlockCenterLon() {
        return blockCenterLon;
    }

    public void setBlockCenterLon(String blockCenterLon) {
        this.blockCenterLon = blockCenterLon;
    }

    public String getHouseholdId() {
        return householdId;
    }

    public void setHouseholdId(String householdId) {
        this.householdId = householdId;
    }

    //户名id
    private String householdId;

    public String getBlockCenterLat() {
        return blockCenterLat;
    }

    public void setBlockCenterLat(String blockCenterLat) {
        this.blockCenterLat = blockCenterLat;
    }

    //承保地块经纬度
    private String blockCenterLat;
}
