/*
 * Two-level structure: an outer object holds a farmer name, an identification number and a list of
 * ItemInfoListBean entries, and each entry is a flat record of seventeen string fields. Every
 * field is a String, including numeric-looking ones such as rate, unitAmount and animalAge, so any
 * arithmetic first needs the reader to parse the text and to handle null or non-numeric values.
 * Neither class implements Serializable, unlike most beans in this package, so writing an instance
 * with Java object serialization throws NotSerializableException.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

/**
 * 农户标的明细
 */
public class ResponseBidDetails {
    private String farmerName;//分户姓名
    private String identifyNumber;//证件号码
    /**
     * Null until set and stored by reference, so an empty list and a missing list are two
     * different states that a reader must both handle before looping over entries.
     */
    private List<ItemInfoListBean> itemInfoList;

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public List<ItemInfoListBean> getItemInfoList() {
        return itemInfoList;
    }

    public void setItemInfoList(List<ItemInfoListBean> itemInfoList) {
        this.itemInfoList = itemInfoList;
    }

    /**
     * A static nested class, so entries can be built without an outer instance; the outer object
     * reaches them only through itemInfoList.
     */
    public static class ItemInfoListBean {
        private String animalAge;
        private String batchNo;
        private String clauseCode;
        /**
         * Held as one String whatever its content; any structure inside it is left for the reader
         * to interpret.
         */
        private String clauseConfig;
        private String clauseName;
        private String groupNo;
        private String insserialNo;
        private String itemCode;
        private String itemDetail;
        private String itemName;
        private String listNo;
        /**
         * Text, not a number. Double.parseDouble on it throws NumberFormatException for empty or
         * non-numeric input and NullPointerException for null.
         */
        private String rate;
        private String sysUdid;
        /**
         * udid and sysUdid are separate fields, and nothing here ties one to the other.
         */
        private String udid;
        private String unit;
        /**
         * Like rate, this must be parsed before any arithmetic. The same exceptions apply when the
         * value is empty, non-numeric or null.
         */
        private String unitAmount;
        /**
         * unit and unitCName are stored separately, and nothing keeps them in step.
         */
        private String unitCName;

        public String getAnimalAge() {
            return animalAge;
        }

        public void setAnimalAge(String animalAge) {
            this.animalAge = animalAge;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getClauseCode() {
            return clauseCode;
        }

        public void setClauseCode(String clauseCode) {
            this.clauseCode = clauseCode;
        }

        public String getClauseConfig() {
            return clauseConfig;
        }

        public void setClauseConfig(String clauseConfig) {
            this.clauseConfig = clauseConfig;
        }

        public String getClauseName() {
            return clauseName;
        }

        public void setClauseName(String clauseName) {
            this.clauseName = clauseName;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public String getInsserialNo() {
            return insserialNo;
        }

        public void setInsserialNo(String insserialNo) {
            this.insserialNo = insserialNo;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemDetail() {
            return itemDetail;
        }

        public void setItemDetail(String itemDetail) {
            this.itemDetail = itemDetail;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getListNo() {
            return listNo;
        }

        public void setListNo(String listNo) {
            this.listNo = listNo;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getSysUdid() {
            return sysUdid;
        }

        public void setSysUdid(String sysUdid) {
            this.sysUdid = sysUdid;
        }

        public String getUdid() {
            return udid;
        }

        public void setUdid(String udid) {
            this.udid = udid;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitAmount() {
            return unitAmount;
        }

        public void setUnitAmount(String unitAmount) {
            this.unitAmount = unitAmount;
        }

        public String getUnitCName() {
            return unitCName;
        }

        public void setUnitCName(String unitCName) {
            this.unitCName = unitCName;
        }
    }
}
