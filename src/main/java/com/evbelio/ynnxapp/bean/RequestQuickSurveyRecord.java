/*
 * Holds one quick survey record as plain text fields plus two lists: one of HouseHoldImg entries
 * and one of nested QuickParamVO rows, each row carrying its own item values. Callers fill the
 * outer object through setters. They fill rows through setters or directly through public fields,
 * and read everything back through getters. Nothing here validates, parses or links the values.
 * Both classes implement Serializable with fixed version ids, so a record and its rows can be
 * written together, provided the list element types are serializable too.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every scalar field is a String, including those whose names suggest counts, amounts or dates,
 * such as sumLossNum, sumLossAmount and checkDate. No conversion or format check happens here, so
 * a getter returns exactly the text a caller set, or null if nothing was set.
 */
public class RequestQuickSurveyRecord implements Serializable {

    /**
     * Java serialization rejects a stored instance whose version id differs from the loading
     * class, so changing this value makes previously written records unreadable. Adding a field
     * while keeping the id still reads older streams and leaves the new field null.
     */
    private static final long serialVersionUID = 8002188242565545512L;


    /**
     * Scalar fields start as null and have no defaults, unlike the two lists below, which the
     * constructor creates.
     */
    private String actualAnimalNum;
    private String id;
    private String damageDetail;
    private String caseDescription;
    private String policyNo;
    private String registNo;
    private String clauseConfig;
    private String sumLossNum;
    private String sumLossAmount;
    private String checkSite;
    private String linkerName;
    private String linkerNumber;
    private String gsCode;
    private String content;
    private String checkDate;
    private String riskCode;
    private String startDate;
    private String endDate;
    private String upperCode;
    private String userCode2;
    /**
     * Starts as an empty list from the constructor. Serialization writes each element, so
     * HouseHoldImg must be serializable or writing fails with NotSerializableException.
     */
    private List<HouseHoldImg> imagesList;
    /**
     * Per-item rows of the record, also empty after construction.
     */
    private List<QuickParamVO> quickParamVOS;
    private String batchId;
    private String comCode;
    private String insuredGsCode;
    private String miniReportId;
    private String damageLonLat;
    private String userCode2Name;
    /**
     * safeInvStartDate, safeInvEndDate and safeInvInsureNum are independent strings. No check
     * ensures a start comes before its end, and the same holds for startDate and endDate.
     */
    private String safeInvStartDate;
    private String safeInvEndDate;
    private String safeInvInsureNum;

    /**
     * Because both lists are created here, a fresh record can have items appended through
     * getImagesList().add(...) or getQuickParamVOS().add(...) with no null check. The scalar
     * fields get no values and stay null.
     */
    public RequestQuickSurveyRecord() {
        this.imagesList = new ArrayList<>();
        this.quickParamVOS = new ArrayList<>();
    }

    public String getActualAnimalNum() {
        return actualAnimalNum;
    }

    public void setActualAnimalNum(String actualAnimalNum) {
        this.actualAnimalNum = actualAnimalNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDamageDetail() {
        return damageDetail;
    }

    public void setDamageDetail(String damageDetail) {
        this.damageDetail = damageDetail;
    }

    public String getCaseDescription() {
        return caseDescription;
    }

    public void setCaseDescription(String caseDescription) {
        this.caseDescription = caseDescription;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getClauseConfig() {
        return clauseConfig;
    }

    public void setClauseConfig(String clauseConfig) {
        this.clauseConfig = clauseConfig;
    }

    public String getSumLossNum() {
        return sumLossNum;
    }

    public void setSumLossNum(String sumLossNum) {
        this.sumLossNum = sumLossNum;
    }

    public String getSumLossAmount() {
        return sumLossAmount;
    }

    public void setSumLossAmount(String sumLossAmount) {
        this.sumLossAmount = sumLossAmount;
    }

    public String getCheckSite() {
        return checkSite;
    }

    public void setCheckSite(String checkSite) {
        this.checkSite = checkSite;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    public String getLinkerNumber() {
        return linkerNumber;
    }

    public void setLinkerNumber(String linkerNumber) {
        this.linkerNumber = linkerNumber;
    }

    public String getGsCode() {
        return gsCode;
    }

    public void setGsCode(String gsCode) {
        this.gsCode = gsCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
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

    public String getUpperCode() {
        return upperCode;
    }

    public void setUpperCode(String upperCode) {
        this.upperCode = upperCode;
    }

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's additions or removals change this
     * record directly. It can be null only after setImagesList(null).
     */
    public List<HouseHoldImg> getImagesList() {
        return imagesList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show in this record. Passing null discards the empty list the constructor made.
     */
    public void setImagesList(List<HouseHoldImg> imagesList) {
        this.imagesList = imagesList;
    }

    /**
     * Returns the live list of rows, shared the same way as getImagesList, so a caller building a
     * request can add rows here one at a time.
     */
    public List<QuickParamVO> getQuickParamVOS() {
        return quickParamVOS;
    }

    /**
     * Stores the given list as is, including null, just like setImagesList.
     */
    public void setQuickParamVOS(List<QuickParamVO> quickParamVOS) {
        this.quickParamVOS = quickParamVOS;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getInsuredGsCode() {
        return insuredGsCode;
    }

    public void setInsuredGsCode(String insuredGsCode) {
        this.insuredGsCode = insuredGsCode;
    }

    public String getMiniReportId() {
        return miniReportId;
    }

    public void setMiniReportId(String miniReportId) {
        this.miniReportId = miniReportId;
    }

    public String getDamageLonLat() {
        return damageLonLat;
    }

    public void setDamageLonLat(String damageLonLat) {
        this.damageLonLat = damageLonLat;
    }

    public String getUserCode2Name() {
        return userCode2Name;
    }

    public void setUserCode2Name(String userCode2Name) {
        this.userCode2Name = userCode2Name;
    }

    public String getSafeInvStartDate() {
        return safeInvStartDate;
    }

    public void setSafeInvStartDate(String safeInvStartDate) {
        this.safeInvStartDate = safeInvStartDate;
    }

    public String getSafeInvEndDate() {
        return safeInvEndDate;
    }

    public void setSafeInvEndDate(String safeInvEndDate) {
        this.safeInvEndDate = safeInvEndDate;
    }

    public String getSafeInvInsureNum() {
        return safeInvInsureNum;
    }

    public void setSafeInvInsureNum(String safeInvInsureNum) {
        this.safeInvInsureNum = safeInvInsureNum;
    }

    /**
     * As a static nested class it holds no reference to an enclosing RequestQuickSurveyRecord, so
     * rows can be created with new RequestQuickSurveyRecord.QuickParamVO() and serialized alone or
     * inside the outer list. It has only the implicit no-argument constructor, so every field
     * starts as null.
     */
    public static class QuickParamVO  implements Serializable {

        /**
         * The row class has its own version id with the same compatibility rule as the outer one.
         * A mismatch in either class makes reading the whole record fail.
         */
        private static final long serialVersionUID = 331753031002774183L;

        /**
         * Fields are public, so code can assign them directly as well as through the accessors
         * below. Both routes write the same field, and nothing keeps any field in step with
         * another.
         */
        public String regionName;
        public String regionCode;
        public String identityType;
        public String idType;
        public String insuredType;
        public String itemCode;
        public String itemName;
        public String itemdetailName;
        public String clauseCode;
        public String clauseName;
        public String damageAddress;
        public String damageAddressDetail;
        public String areaCityCode;
        public String damageCode;
        public String damageName;
        public String iurCode;
        public String iurName;
        public String insuredCode;
        public String insuredName;
        public String linkerNumber;
        public String groupNo;
        public String insSerialNo;
        public String sysUdId;
        public String batchNo;
        public String unit;
        public String unitName;
        public String unitLossAmount;
        public String listNo;
        /**
         * gsCode, riskCode and linkerNumber share names with fields on the outer record but are
         * separate values. Setting one on a row changes neither the record's field nor other rows,
         * and the reverse holds too.
         */
        public String gsCode;
        public String riskCode;
        /**
         * Amounts, rates and counts in a row are kept as text, so totals across rows need parsing
         * by the caller. Nothing here relates sumAmount, lossAmount, unitAmount, rate or lossNum
         * to one another.
         */
        public String sumAmount;
        public String sumClaim;
        public String lossAmount;
        public String unitAmount;
        public String rate;
        public String lossNum;
        public String damageAmount;
        /**
         * Payee and bank fields are stored and returned exactly as set, with no format check.
         */
        public String account;
        public String accountBank;
        public String code;
        public String lineNumber;
        public String bankCode;
        public String specialOption;
        public String customerType;
        public String bankName;
        public String payeeName;
        public String identityNumber;
        public String sumPay;
        public String phoneNumber;
        public String earNumber;
        public String animalWeight;
        public String animalAge;

        /**
         * Each getter and setter pair below reads or writes its public field directly with no
         * conversion, so a value assigned straight to the field is what the getter returns.
         */
        public String getAnimalWeight() {
            return animalWeight;
        }

        public void setAnimalWeight(String animalWeight) {
            this.animalWeight = animalWeight;
        }

        public String getAnimalAge() {
            return animalAge;
        }

        public void setAnimalAge(String animalAge) {
            this.animalAge = animalAge;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getInsuredType() {
            return insuredType;
        }

        public void setInsuredType(String insuredType) {
            this.insuredType = insuredType;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * The accessor keeps the field's lower-case d, so JavaBeans introspection derives the
         * property name itemdetailName from getItemdetailName and setItemdetailName.
         */
        public String getItemdetailName() {
            return itemdetailName;
        }

        public void setItemdetailName(String itemdetailName) {
            this.itemdetailName = itemdetailName;
        }

        public String getClauseCode() {
            return clauseCode;
        }

        public void setClauseCode(String clauseCode) {
            this.clauseCode = clauseCode;
        }

        public String getClauseName() {
            return clauseName;
        }

        public void setClauseName(String clauseName) {
            this.clauseName = clauseName;
        }




        public String getDamageAddress() {
            return damageAddress;
        }

        public void setDamageAddress(String damageAddress) {
            this.damageAddress = damageAddress;
        }

        public String getDamageAddressDetail() {
            return damageAddressDetail;
        }

        public void setDamageAddressDetail(String damageAddressDetail) {
            this.damageAddressDetail = damageAddressDetail;
        }

        public String getAreaCityCode() {
            return areaCityCode;
        }

        public void setAreaCityCode(String areaCityCode) {
            this.areaCityCode = areaCityCode;
        }

        public String getDamageCode() {
            return damageCode;
        }

        public void setDamageCode(String damageCode) {
            this.damageCode = damageCode;
        }

        public String getDamageName() {
            return damageName;
        }

        public void setDamageName(String damageName) {
            this.damageName = damageName;
        }

        public String getIurCode() {
            return iurCode;
        }

        public void setIurCode(String iurCode) {
            this.iurCode = iurCode;
        }

        public String getIurName() {
            return iurName;
        }

        public void setIurName(String iurName) {
            this.iurName = iurName;
        }

        public String getInsuredCode() {
            return insuredCode;
        }

        public void setInsuredCode(String insuredCode) {
            this.insuredCode = insuredCode;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getLinkerNumber() {
            return linkerNumber;
        }

        public void setLinkerNumber(String linkerNumber) {
            this.linkerNumber = linkerNumber;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public String getInsSerialNo() {
            return insSerialNo;
        }

        public void setInsSerialNo(String insSerialNo) {
            this.insSerialNo = insSerialNo;
        }

        public String getSysUdId() {
            return sysUdId;
        }

        public void setSysUdId(String sysUdId) {
            this.sysUdId = sysUdId;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitLossAmount() {
            return unitLossAmount;
        }

        public void setUnitLossAmount(String unitLossAmount) {
            this.unitLossAmount = unitLossAmount;
        }

        public String getListNo() {
            return listNo;
        }

        public void setListNo(String listNo) {
            this.listNo = listNo;
        }

        public String getGsCode() {
            return gsCode;
        }

        public void setGsCode(String gsCode) {
            this.gsCode = gsCode;
        }

        public String getRiskCode() {
            return riskCode;
        }

        public void setRiskCode(String riskCode) {
            this.riskCode = riskCode;
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public String getSumClaim() {
            return sumClaim;
        }

        public void setSumClaim(String sumClaim) {
            this.sumClaim = sumClaim;
        }

        public String getLossAmount() {
            return lossAmount;
        }

        public void setLossAmount(String lossAmount) {
            this.lossAmount = lossAmount;
        }

        public String getUnitAmount() {
            return unitAmount;
        }

        public void setUnitAmount(String unitAmount) {
            this.unitAmount = unitAmount;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getLossNum() {
            return lossNum;
        }

        public void setLossNum(String lossNum) {
            this.lossNum = lossNum;
        }

        public String getDamageAmount() {
            return damageAmount;
        }

        public void setDamageAmount(String damageAmount) {
            this.damageAmount = damageAmount;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLineNumber() {
            return lineNumber;
        }

        public void setLineNumber(String lineNumber) {
            this.lineNumber = lineNumber;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getSpecialOption() {
            return specialOption;
        }

        public void setSpecialOption(String specialOption) {
            this.specialOption = specialOption;
        }

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public String getSumPay() {
            return sumPay;
        }

        public void setSumPay(String sumPay) {
            this.sumPay = sumPay;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * Nothing checks that earNumber, or any other row value, is unique across the rows in
         * quickParamVOS, so duplicate rows are kept as given.
         */
        public String getEarNumber() {
            return earNumber;
        }

        public void setEarNumber(String earNumber) {
            this.earNumber = earNumber;
        }

    }
}
