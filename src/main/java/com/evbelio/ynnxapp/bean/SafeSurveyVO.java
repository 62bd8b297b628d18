/*
 * Carries a position string, two lists of HouseHoldImg and a list of SurveyUserVO, each set and
 * read through plain accessors with no validation.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

/**
 * 地块信息 / 理赔详情
 */
public class SafeSurveyVO {
    private String positionInfo;
    /**
     * imagesList and imageList are separate fields with separate accessors; setting one leaves the
     * other as it was.
     */
    private List<HouseHoldImg> imagesList;
    private List<HouseHoldImg> imageList;
    /**
     * getUserVOS returns the stored reference as is, or null if setUserVOS was never called.
     */
    private List<SurveyUserVO> userVOS;

    public String getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public List<HouseHoldImg> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<HouseHoldImg> imagesList) {
        this.imagesList = imagesList;
    }

    public List<HouseHoldImg> getImageList() {
        return imageList;
    }

    public void setImageList(List<HouseHoldImg> imageList) {
        this.imageList = imageList;
    }

    public List<SurveyUserVO> getUserVOS() {
        return userVOS;
    }

    public void setUserVOS(List<SurveyUserVO> userVOS) {
        this.userVOS = userVOS;
    }
}
