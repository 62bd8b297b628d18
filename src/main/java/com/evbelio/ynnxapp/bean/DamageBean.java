/*
 * Serializable loss-registration record holding damage, insured party, risk and payee bank fields
 * for submitting a task, an image list and a list of per-item BidBean rows. Every amount, code and
 * count is stored as a String, so callers parse them. Apart from imgBeans, the data fields are
 * public and also have getters and setters, so both access paths read and write the same state.
 * Only BidBean.getLossAmount transforms its value; every other accessor returns the field as
 * stored.
 */
package com.evbelio.ynnxapp.bean;

import android.text.TextUtils;

import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DamageBean implements Serializable {
    /**
     * Fixed serialization ID; changing it makes DamageBean streams written with the current value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 8426903612342550641L;

    /**
     * Damage, insured-party and risk identifiers are separate strings, and nothing here ties a
     * code to its matching name.
     */
    public String damageCode;
    public String damageName;
    public String iurCode;
    public String iurName;
    public String insuredCode;
    public String insuredName;
    public String linkerNumber;
    public String gsCode;
    public String riskCode;
    public String sumPay;
    // 损失表id
    public String lineNumber;
//    误工费户数（个）
    public String groupNo;
//    镇级别的id
    public String areaCityCode;
//    损失地址
    public String damageAddress;
//    损失地址详情
    public String damageAddressDetail;
    /**
     * Private image list starting empty; setImgBeans stores the caller's reference without
     * copying, so later edits to that list show up here.
     */
    private List<ImgBean> imgBeans = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so callers adding images change this bean
     * directly.
     */
    public List<ImgBean> getImgBeans() {
        return imgBeans;
    }

    public void setImgBeans(List<ImgBean> imgBeans) {
        this.imgBeans = imgBeans;
    }

    /**
     * Public list of BidBean rows starting empty; it is reachable both directly and through
     * getList/setList, which swap the reference.
     */
    public List<BidBean> list = new ArrayList<>();

    public List<BidBean> getList() {
        return list;
    }

    /**
     * A null argument leaves list null, so code that iterates it afterwards must check for null
     * first.
     */
    public void setList(List<BidBean> list) {
        this.list = list;
    }

    /**
     * 提交任务 —— 损失登记接口
     */
    // 地区名称
    public String regionName;
    // 地区编码
    public String regionCode;
    // 收款人身份证号码
    public String identityNumber;
    // 收款人手机号
    public String phoneNumber;
    public String clauseCode;
    // 收款人与被保险人关系
    public String clauseName;
    // 证件类型
    public String identityType;
    // 申请人类型
    public String idType;
    // 投保主体类型
    public String insuredType;
    // 银行账户名
    public String account;
    // 银行账户
    public String accountBank;
    // 任务ID
    public String code;
    // 开户行编码
    public String bankCode;
    // 特殊处理
    public String specialOption;
    // 收款人企业主类型
    public String customerType;
    // 开户行名称
    public String bankName;
    // 收款人名称
    public String payeeName;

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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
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

    /**
     * Returns sumPay exactly as stored, possibly null or empty; unlike BidBean.getLossAmount it
     * applies no "0" default.
     */
    public String getSumPay() {
        return sumPay;
    }

    public void setSumPay(String sumPay) {
        this.sumPay = sumPay;
    }

    /**
     * Serializable per-item loss row with item, unit, amounts, rate, clause config and animal
     * details (ear number, weight, age), all as Strings. As a static nested class it serializes
     * without a DamageBean instance attached.
     */
    public static class BidBean implements Serializable {
        private static final long serialVersionUID = -7786271507717717210L;
        public String itemCode;
        public String unit;
        public String unitName;
        public String itemName;
        public String sumAmount;
        public String batchNo;
        public String sumClaim;
        public String insSerialNo;
        public String unitLossAmount;
        public String damageAmount;
//        定损金额
        public String lossAmount;
        /**
         * Unit amount and rate are plain strings, and this class does no arithmetic with them; any
         * product or total is computed by callers after parsing.
         */
        public String unitAmount;
        public String rate;
        public String listNo;
        public String lossNum;
//        损失条件
        public String clauseConfig;
        public String itemdetailName;
        public String sysUdId;
        public String earNumber;
        public String animalWeight;
        public String animalAge;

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

        public String getClauseConfig() {
            return clauseConfig;
        }

        public void setClauseConfig(String clauseConfig) {
            this.clauseConfig = clauseConfig;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemdetailName() {
            return itemdetailName;
        }

        public void setItemdetailName(String itemdetailName) {
            this.itemdetailName = itemdetailName;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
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

        /**
         * Returns "0" when lossAmount is null or empty, since TextUtils.isEmpty checks both, so
         * callers can parse the result as a number directly. For example, an unset field gives
         * "0", while "12.5" comes back unchanged. The public field itself still holds null, so
         * code that reads lossAmount directly bypasses this default.
         */
        public String getLossAmount() {
            return TextUtils.isEmpty(lossAmount) ? "0" : lossAmount;
        }

        /**
         * Stores the value as given; an empty string set here still reads back as "0" through
         * getLossAmount.
         */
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

        public String getListNo() {
            return listNo;
        }

        public void setListNo(String listNo) {
            this.listNo = listNo;
        }

        public String getLossNum() {
            return lossNum;
        }

        public void setLossNum(String lossNum) {
            this.lossNum = lossNum;
        }

        /**
         * No default is applied here, so this may return null or an empty string, unlike
         * getLossAmount.
         */
        public String getDamageAmount() {
            return damageAmount;
        }

        public void setDamageAmount(String damageAmount) {
            this.damageAmount = damageAmount;
        }

        public String getEarNumber() {
            return earNumber;
        }

        public void setEarNumber(String earNumber) {
            this.earNumber = earNumber;
        }
    }

}
