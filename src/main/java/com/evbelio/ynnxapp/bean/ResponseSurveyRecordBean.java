/*
 * Wraps a list of survey entries; each ListBean is a Serializable record of String fields plus an
 * image list and a list of SurveyUserVO entries. The strings cover who surveyed, when and where,
 * loss figures, animal details and bank details. ResponseLp.CaseDetails embeds the same ListBean
 * in its safeSurveyList, so adding or removing fields here changes both. The outer wrapper is not
 * Serializable; only ListBean is.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查勘记录列表
 */
public class ResponseSurveyRecordBean {
    /**
     * Null until setList runs; the getter returns the stored reference, so edits made through it
     * are shared.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable because the Serializable ResponseLp.CaseDetails holds a list of
     * these; serialization also walks busImages and userVOS, whose elements must then be
     * serializable.
     */
    public static class ListBean implements Serializable {
        /**
         * Fixed version stamp; changing it stops previously serialized entries, and cases that
         * embed them, from loading.
         */
        private static final long serialVersionUID = 407284305730324161L;

        private String id;
        /**
         * surveyUser is a single string while userVOS holds a list; the two are set independently,
         * so they can disagree.
         */
        private String surveyUser;
        /**
         * Kept as text; sorting entries by it as strings is chronological only if every value uses
         * the same zero-padded pattern.
         */
        private String surveyDate;
        private String surveyAdress;
        /**
         * positionInfo, surveyAdress and areaName are three separate strings, and nothing here
         * derives one from another.
         */
        private String positionInfo;
        private String areaName;
        /**
         * affectedArea, extentLoss and amount are text, so any calculation needs parsing, and an
         * unset value is null, not zero.
         */
        private String affectedArea;
        private String extentLoss;
        private String amount;
        private String reportReason;
        private String reportAfter;
        private String hourseNo;
        /**
         * earCode, animalAge, animalLength and animalWeight are stored as given, with no unit or
         * range checks.
         */
        private String earCode;
        private String animalAge;
        private String animalLength;
        private String animalWeight;
        private String bankName;
        private String bankNo;
        /**
         * bankReason is held beside bankName and bankNo; none of the three is required, so each
         * may be null.
         */
        private String bankReason;
        /**
         * Both lists stay null until set, so iterating busImages or userVOS needs a null check.
         */
        private List<HouseHoldImg> busImages;
        private List<SurveyUserVO> userVOS;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSurveyUser() {
            return surveyUser;
        }

        public void setSurveyUser(String surveyUser) {
            this.surveyUser = surveyUser;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public String getSurveyAdress() {
            return surveyAdress;
        }

        public void setSurveyAdress(String surveyAdress) {
            this.surveyAdress = surveyAdress;
        }

        public String getPositionInfo() {
            return positionInfo;
        }

        public void setPositionInfo(String positionInfo) {
            this.positionInfo = positionInfo;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAffectedArea() {
            return affectedArea;
        }

        public void setAffectedArea(String affectedArea) {
            this.affectedArea = affectedArea;
        }

        public String getExtentLoss() {
            return extentLoss;
        }

        public void setExtentLoss(String extentLoss) {
            this.extentLoss = extentLoss;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getReportReason() {
            return reportReason;
        }

        public void setReportReason(String reportReason) {
            this.reportReason = reportReason;
        }

        public String getReportAfter() {
            return reportAfter;
        }

        public void setReportAfter(String reportAfter) {
            this.reportAfter = reportAfter;
        }

        public String getHourseNo() {
            return hourseNo;
        }

        public void setHourseNo(String hourseNo) {
            this.hourseNo = hourseNo;
        }

        public String getEarCode() {
            return earCode;
        }

        public void setEarCode(String earCode) {
            this.earCode = earCode;
        }

        public String getAnimalAge() {
            return animalAge;
        }

        public void setAnimalAge(String animalAge) {
            this.animalAge = animalAge;
        }

        public String getAnimalLength() {
            return animalLength;
        }

        public void setAnimalLength(String animalLength) {
            this.animalLength = animalLength;
        }

        public String getAnimalWeight() {
            return animalWeight;
        }

        public void setAnimalWeight(String animalWeight) {
            this.animalWeight = animalWeight;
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

        public String getBankReason() {
            return bankReason;
        }

        public void setBankReason(String bankReason) {
            this.bankReason = bankReason;
        }

        public List<HouseHoldImg> getBusImages() {
            return busImages;
        }

        public void setBusImages(List<HouseHoldImg> busImages) {
            this.busImages = busImages;
        }

        public List<SurveyUserVO> getUserVOS() {
            return userVOS;
        }

        public void setUserVOS(List<SurveyUserVO> userVOS) {
            this.userVOS = userVOS;
        }
    }
}
