/*
 * Models a task-list response: a top-level list of TaskBean entries, each holding a boolean flag,
 * a policy number, a registration number and a nested QueryTaskVoBean whose report people, dates,
 * address and codes are all strings. Every field is private and reached through a getter and
 * setter pair. Three getters, for the registration number, the phone number and the insured name,
 * turn null into an empty string, so callers of these three need no null check; every other
 * getter, getResult included, returns null when its value was never set.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

public class ReponseTask  {

    /**
     * Stays null until setResult is called; callers must check it before iterating, because
     * getResult passes it through unchanged.
     */
    private List<TaskBean> result;

    public List<TaskBean> getResult() {
        return result;
    }

    public void setResult(List<TaskBean> result) {
        this.result = result;
    }

    /**
     * One task entry; declared static, so it can be created without an enclosing ReponseTask
     * instance.
     */
    public static class TaskBean {

        /**
         * Primitive boolean, so it reads false when the response never sets it.
         */
        private boolean flag;
        private QueryTaskVoBean queryTaskVo;
        private String policyNo;
        private String registNo;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public QueryTaskVoBean getQueryTaskVo() {
            return queryTaskVo;
        }

        public void setQueryTaskVo(QueryTaskVoBean queryTaskVo) {
            this.queryTaskVo = queryTaskVo;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        /**
         * Null is mapped to an empty string here, unlike policyNo, whose getter can return null.
         */
        public String getRegistNo() {
            return registNo==null?"":registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        /**
         * Holds the task's descriptive fields; every one is a String, dates included, so no date
         * parsing or validation happens in this class.
         */
        public static class QueryTaskVoBean {

            private String operatorCode;
            private String damageAddress;
            private String damageDate;
            private String linkerName;
            private String insuranceType;
            private String reportDate;
            private String reportorName;
            private String endDate;
            private String appliName;
            private String appliCode;
            private String operatorName;
            private String phoneNumber;
            private String insuredName;
            private String reportorNumber;
            private String coinsFlag;
            private String insuredCode;

            public String getInsuredCode() {
                return insuredCode;
            }

            public void setInsuredCode(String insuredCode) {
                this.insuredCode = insuredCode;
            }


            public String getDamageAddress() {
                return damageAddress;
            }

            public void setDamageAddress(String damageAddress) {
                this.damageAddress = damageAddress;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }



            public String getAppliName() {
                return appliName;
            }

            public void setAppliName(String appliName) {
                this.appliName = appliName;
            }



            public String getInsuranceType() {
                return insuranceType;
            }

            public void setInsuranceType(String insuranceType) {
                this.insuranceType = insuranceType;
            }

            public String getOperatorCode() {
                return operatorCode;
            }

            public void setOperatorCode(String operatorCode) {
                this.operatorCode = operatorCode;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public String getDamageDate() {
                return damageDate;
            }

            public void setDamageDate(String damageDate) {
                this.damageDate = damageDate;
            }

            public String getReportorName() {
                return reportorName;
            }

            public void setReportorName(String reportorName) {
                this.reportorName = reportorName;
            }


            /**
             * Like getRegistNo, returns an empty string instead of null; the getter for
             * reportorNumber does not.
             */
            public String getPhoneNumber() {
                return phoneNumber==null?"":phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getReportorNumber() {
                return reportorNumber;
            }

            public void setReportorNumber(String reportorNumber) {
                this.reportorNumber = reportorNumber;
            }

            public String getReportDate() {
                return reportDate;
            }

            public void setReportDate(String reportDate) {
                this.reportDate = reportDate;
            }

            public String getAppliCode() {
                return appliCode;
            }

            public void setAppliCode(String appliCode) {
                this.appliCode = appliCode;
            }

            /**
             * Null-safe like getPhoneNumber; insuredCode, by contrast, can come back null.
             */
            public String getInsuredName() {
                return insuredName==null?"":insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getLinkerName() {
                return linkerName;
            }

            public void setLinkerName(String linkerName) {
                this.linkerName = linkerName;
            }

            public String getCoinsFlag() {
                return coinsFlag;
            }

            public void setCoinsFlag(String coinsFlag) {
                this.coinsFlag = coinsFlag;
            }

        }
    }
}
