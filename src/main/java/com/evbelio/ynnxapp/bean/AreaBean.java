/*
 * Plain data holder for one drawn plot. It is converted to and from JSON and passed between
 * screens as Serializable. Every accessor copies a field reference with no checks or defaults. The
 * array and list getters hand out the stored object itself, so a caller that edits the result also
 * edits this bean.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 地块: one plot drawn on the map page, exchanged with the map screens as JSON and kept in survey
 * records (positionInfo).
 */
public class AreaBean implements Serializable {
    private String id;
    private String name;
    private String nonghuId;//农户ID
    private String ownName;//地块名称
    private String blockId;//地块ID
    /**
     * The area and the two totals are text, so they must be parsed before any arithmetic; both
     * null and empty text fail to parse.
     */
    private String area;//面积(亩)
    /**
     * Primitive int, so it reads 0 when the JSON has no size key.
     */
    private int size;//地块数量
    private String totalAmount;//投保总金额
    private String totalMeas;//投保总面积
    private String remark;
    /**
     * The elements are boxed, so a null entry from JSON stays null, and unboxing that entry
     * throws.
     */
    private Double[] center;//中心点 [经度,纬度]
    /**
     * Three nested lists with numbers innermost. Gson builds them from nested JSON arrays of the
     * same depth; JSON with a different depth fails to parse with a JsonSyntaxException.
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

    public String getOwnName() {
        return ownName;
    }

    public void setOwnName(String ownName) {
        this.ownName = ownName;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double[] getCenter() {
        return center;
    }

    public void setCenter(Double[] center) {
        this.center = center;
    }

    public List<List<List<Double>>> getPoins() {
        return poins;
    }

    public void setPoins(List<List<List<Double>>> poins) {
        this.poins = poins;
    }
}
