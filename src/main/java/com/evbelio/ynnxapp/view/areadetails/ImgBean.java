/*
 * Serializable holder for one image slot: its display name and hint, whether it is required,
 * upload status, URL and code, remark, watermark flags, address, and a few numeric type fields.
 * State is read and written only through plain accessors. The constructors cover combinations of
 * name, notice and required flag, and leave every other field at its default. getRemark turns the
 * stored enum into its string value and returns an empty string when none is set.
 */
package com.evbelio.ynnxapp.view.areadetails;

import com.evbelio.ynnxapp.bean.RemarkEnum;

import java.io.Serializable;

public class ImgBean implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 4935784334685306624L;
    private boolean must = false;
    private boolean upload = false;
    private int status = 0;

    private String imgName;
    private String imgNotice;
    /**
     * Starts empty rather than null, so callers can test the URL without a null check. imgName and
     * imgNotice have no default and stay null when the no-argument constructor is used.
     */
    private String imgUrl = "";
    private String imgCode = "";
    private RemarkEnum remark;
    private String bidType;
    private String address = "";

    /**
     * Watermarking is on by default. The top variant is off unless it is set explicitly.
     */
    private boolean waterMask = true;
    private boolean topWaterMask = false;
    private String id;
    private int type;
    private int useType;

    public ImgBean() {
    }

    public ImgBean(String imgName) {
        this.imgName = imgName;
    }

    public ImgBean(String imgName, String imgNotice) {
        this.imgName = imgName;
        this.imgNotice = imgNotice;
    }


    /**
     * Leaves imgUrl, imgCode and address empty and waterMask true, like the other constructors.
     */
    public ImgBean(String imgName, String imgNotice, boolean must) {
        this.imgName = imgName;
        this.imgNotice = imgNotice;
        this.must = must;
    }

    public ImgBean(String imgName, boolean must) {
        this.imgName = imgName;
        this.must = must;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public boolean isTopWaterMask() {
        return topWaterMask;
    }

    public void setTopWaterMask(boolean topWaterMask) {
        this.topWaterMask = topWaterMask;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isWaterMask() {
        return waterMask;
    }

    public void setWaterMask(boolean waterMask) {
        this.waterMask = waterMask;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    /**
     * Returns the enum's string value rather than the enum, unlike setRemark, which takes a
     * RemarkEnum. With no remark it returns "" instead of null.
     */
    public String getRemark() {
        if (remark != null)
            return remark.getValue();
        else
            return "";
    }

    public void setRemark(RemarkEnum remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImgCode() {
        return imgCode;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgNotice() {
        return imgNotice;
    }

    public void setImgNotice(String imgNotice) {
        this.imgNotice = imgNotice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
