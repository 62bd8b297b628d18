/*
 * Wraps a list of ObjectClaimsBean rows, each a record of city and area identifiers, counts and a
 * time range with plain accessors. The list has no initializer, so getList returns null until
 * setList is called.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

public class ResponseObjectClaims {
    private List<ObjectClaimsBean> list;

    public List<ObjectClaimsBean> getList() {
        return list;
    }

    public void setList(List<ObjectClaimsBean> list) {
        this.list = list;
    }

    /**
     * Many fields are typed Object rather than String: bidCount, bidNumber, areaid, areaname, num,
     * areaIdStrLang, cityidLength, beginTime and endTime. Each keeps whatever runtime type it was
     * given, so callers must check the type or convert before use, since a plain cast can fail.
     */
    public static class ObjectClaimsBean {

        private Object bidCount;
        private Object bidNumber;
        private String cityid;
        private String cityname;
        private Object areaid;
        private Object areaname;
        private Object num;
        /**
         * tasknum, surveynum and imgnum are counts held as String, unlike num, so numeric
         * comparison needs parsing first.
         */
        private String tasknum;
        private String surveynum;
        private String imgnum;
        private Object areaIdStrLang;
        private Object cityidLength;
        /**
         * beginTime and endTime are Object as well, so no date format is implied; callers must
         * inspect the actual value before treating it as a time.
         */
        private Object beginTime;
        private Object endTime;

        public Object getBidCount() {
            return bidCount;
        }

        public void setBidCount(Object bidCount) {
            this.bidCount = bidCount;
        }

        public Object getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(Object bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public Object getAreaid() {
            return areaid;
        }

        public void setAreaid(Object areaid) {
            this.areaid = areaid;
        }

        public Object getAreaname() {
            return areaname;
        }

        public void setAreaname(Object areaname) {
            this.areaname = areaname;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public String getTasknum() {
            return tasknum;
        }

        public void setTasknum(String tasknum) {
            this.tasknum = tasknum;
        }

        public String getSurveynum() {
            return surveynum;
        }

        public void setSurveynum(String surveynum) {
            this.surveynum = surveynum;
        }

        public String getImgnum() {
            return imgnum;
        }

        public void setImgnum(String imgnum) {
            this.imgnum = imgnum;
        }

        public Object getAreaIdStrLang() {
            return areaIdStrLang;
        }

        public void setAreaIdStrLang(Object areaIdStrLang) {
            this.areaIdStrLang = areaIdStrLang;
        }

        public Object getCityidLength() {
            return cityidLength;
        }

        public void setCityidLength(Object cityidLength) {
            this.cityidLength = cityidLength;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }
    }
}
