/*
 * Carries a policy list response as one wrapper holding rows of ListBean, each row a flat set of
 * string fields with getters and setters plus a boolean selection flag. Values go in through the
 * setters and come out through the getters. No method computes, parses or checks anything. The
 * wrapper and its rows implement Serializable with fixed version UIDs, so instances can be written
 * to and read back from Java object streams.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

public class ResponsePolicyBean implements Serializable {
    /**
     * A fixed UID keeps older serialized streams readable after fields are added or removed; with
     * no declared UID, Java would derive one from the class shape and reject mismatches.
     */
    private static final long serialVersionUID = 54232406149620459L;
    /**
     * Not initialized, so getList returns null until setList is called; callers must check before
     * iterating.
     */
    private List<ListBean> list;


    public List<ListBean> getList() {
        // Returns the stored list itself rather than a copy, so changes made through it change
        // this bean.
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be created without a wrapper instance; it declares its own UID,
     * and Java serialization of the wrapper needs each row in the list to be serializable, which
     * this class is.
     */
    public static class ListBean  implements  Serializable{
        private static final long serialVersionUID = -2578566492077114852L;
        /**
         * id : 1
         * detailedNo : 1
         * startDate : 2020-05-12
         * endDate : 2020-05-12
         * productCode : 122
         * policyNo : 1111
         * bidName : 1
         * bidAdress : 地址
         * bidNumber : 111
         * bidRate : 1
         * bidStatus : 1
         * inventoryNo : 1
         * inventoryId : 1
         */
        private String cardNo;//身份证号
        /**
         * Counts and amounts are kept as strings, so any arithmetic needs parsing first, and a
         * non-numeric value fails only at that point, not here.
         */
        private String insuredNum;//所投保数量
        private String insuredHouseholds;//所投保户数
        private String unitAmount;//单头(亩)保额
        private String animalAge;//标的年龄
        private String mobile;//手机号
        /**
         * Starts as an empty string, so a new row returns "" rather than null until
         * setHouseholdName assigns another value, null included.
         */
        private String householdName = "";//户主姓名
        /**
         * Starts false, so every newly built row is unselected until setCheck(true); it is a plain
         * field and is serialized along with the rest.
         */
        private boolean check = false;  //是否选中

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getInsuredNum() {
            return insuredNum;
        }

        public void setInsuredNum(String insuredNum) {
            this.insuredNum = insuredNum;
        }

        public String getInsuredHouseholds() {
            return insuredHouseholds;
        }

        public void setInsuredHouseholds(String insuredHouseholds) {
            this.insuredHouseholds = insuredHouseholds;
        }

        public String getUnitAmount() {
            return unitAmount;
        }

        public void setUnitAmount(String unitAmount) {
            this.unitAmount = unitAmount;
        }

        public String getAnimalAge() {
            return animalAge;
        }

        public void setAnimalAge(String animalAge) {
            this.animalAge = animalAge;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHouseholdName() {
            return householdName;
        }

        public void setHouseholdName(String householdName) {
            this.householdName = householdName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * These fields have no initializer, so each getter below returns null until its setter
         * runs.
         */
        private String id;
        private String detailedNo;
        /**
         * Dates are free-form strings; comparing them as strings orders them correctly only if
         * both use the same fixed-width year-month-day form, as 2020-05-12 does.
         */
        private String startDate;
        private String endDate;
        private String productCode;
        private String policyNo;
        private String bidName;
        /**
         * Stored separately from cardNo; nothing here keeps the two in step.
         */
        private String idCode;
        private String bidAdress;
        private String bidNumber;
        private String bidRate;
        private String bidStatus;
        private String inventoryNo;
        private String inventoryId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDetailedNo() {
            return detailedNo;
        }

        public void setDetailedNo(String detailedNo) {
            this.detailedNo = detailedNo;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getBidName() {
            return bidName;
        }

        public void setBidName(String bidName) {
            this.bidName = bidName;
        }

        public String getIdCode() {
            return idCode;
        }

        public void setIdCode(String idCode) {
            this.idCode = idCode;
        }

        public String getBidAdress() {
            return bidAdress;
        }

        public void setBidAdress(String bidAdress) {
            this.bidAdress = bidAdress;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getBidRate() {
            return bidRate;
        }

        public void setBidRate(String bidRate) {
            this.bidRate = bidRate;
        }

        public String getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(String bidStatus) {
            this.bidStatus = bidStatus;
        }

        public String getInventoryNo() {
            return inventoryNo;
        }

        public void setInventoryNo(String inventoryNo) {
            this.inventoryNo = inventoryNo;
        }

        public String getInventoryId() {
            return inventoryId;
        }

        public void setInventoryId(String inventoryId) {
            this.inventoryId = inventoryId;
        }

    }

}
