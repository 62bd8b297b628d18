/*
 * Plain data holder for one image record. Gson or the setters fill it, and it is passed as
 * Serializable. The accessors copy values in and out with no checks.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 图片: one photo of a household, bid, survey or report, with its server url once uploaded.
 */
public class HouseHoldImg implements Serializable {
    private String id;
    private String busId;
    private String name;
    private String imageUrl;
    /**
     * type is an Integer, so it stays null when absent, while useType is a primitive that reads 0;
     * unbox type only after a null check, because unboxing null throws.
     */
    private Integer type;//图片类型
    private int useType;
    private String bidType;
    private String remark;
    /**
     * Defaults to false, so a new record counts as not uploaded until setUpload(true) is called.
     */
    private boolean upload;//是否已上传

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
