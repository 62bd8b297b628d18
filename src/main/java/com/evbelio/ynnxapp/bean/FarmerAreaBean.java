/*
 * Plain data holder for a plot returned by a block query. Gson reads it from JSON, and it is
 * passed as Serializable. Accessors store and return references unchanged. Its outline field has
 * the same nested type as AreaBean's, but this class has no center point and no plot name.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 农户已投保地块: a block returned by the block query near a point, shown on the map as another
 * farmer's plot.
 */
public class FarmerAreaBean implements Serializable {
    private String id;
    private String name;
    private String nonghuId;//农户ID
    private String blockId;//地块ID
    /**
     * blockNum has no label. It is stored next to blockId, but neither value is derived from the
     * other, and each setter changes only its own field.
     */
    private String blockNum;
    private String area;//面积(亩)
    /**
     * Primitive int, so it reads 0 when the JSON has no size key; the amount and area fields
     * beside it are text and are null when absent.
     */
    private int size;//地块数量
    private String totalAmount;//投保总金额
    private String totalMeas;//投保总面积
    /**
     * Gson fills this from JSON arrays nested three deep. The getter returns the stored list
     * itself, so edits made through the returned list change this bean.
     */
    private List<List<List<Double>>> poins;//地块轮廓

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

    public String getNonghuId() {
        return nonghuId;
    }

    public void setNonghuId(String nonghuId) {
        this.nonghuId = nonghuId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(String blockNum) {
        this.blockNum = blockNum;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalMeas() {
        return totalMeas;
    }

    public void setTotalMeas(String totalMeas) {
        this.totalMeas = totalMeas;
    }

    public List<List<List<Double>>> getPoins() {
        return poins;
    }

    public void setPoins(List<List<List<Double>>> poins) {
        this.poins = poins;
    }
}
