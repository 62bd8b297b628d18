/*
 * Groups one report's data: two JSON-named strings, an ID number, an agreement value and a list of
 * HouseHoldImg, each with a plain getter and setter.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

/**
 * 微信报案信息
 */
public class WxReport {
    /**
     * jsonParam and animalJson are held as raw strings, and this class never parses or validates
     * them.
     */
    private String jsonParam;
    private String animalJson;
    private String reporterIdNumber;
    /**
     * Stored as a String rather than a boolean, and no set of allowed values is enforced here.
     */
    private String easyClaimsAgreement;
    /**
     * busImages is null until set, and getBusImages returns the same list instance it was given.
     */
    private List<HouseHoldImg> busImages;

    public String getJsonParam() {
        return jsonParam;
    }

    public void setJsonParam(String jsonParam) {
        this.jsonParam = jsonParam;
    }

    public String getAnimalJson() {
        return animalJson;
    }

    public void setAnimalJson(String animalJson) {
        this.animalJson = animalJson;
    }

    public String getReporterIdNumber() {
        return reporterIdNumber;
    }

    public void setReporterIdNumber(String reporterIdNumber) {
        this.reporterIdNumber = reporterIdNumber;
    }

    public String getEasyClaimsAgreement() {
        return easyClaimsAgreement;
    }

    public void setEasyClaimsAgreement(String easyClaimsAgreement) {
        this.easyClaimsAgreement = easyClaimsAgreement;
    }

    public List<HouseHoldImg> getBusImages() {
        return busImages;
    }

    public void setBusImages(List<HouseHoldImg> busImages) {
        this.busImages = busImages;
    }
}
