/*
 * Holds the data of one survey or claim record as a Serializable bean. It has header fields for
 * the case, policy, dates, site and contact, plus three lists of nested records. Every scalar
 * value is a String, so dates, hours, counts and amounts enter and leave this class as text, with
 * no parsing or validation here. FarmerItemVO pairs identity fields with a list of ItemVO rows,
 * and each ItemVO carries the loss figures for one item. All list fields start as empty
 * ArrayLists, no accessor depends on another, and setters can run in any order.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加查勘/理赔
 */
public class RequestSurveyRecord implements Serializable {
    /**
     * The serial version id is fixed so that Java serialization can read back instances written
     * with the same class layout. Changing it makes previously serialized records fail with an
     * InvalidClassException. FarmerItemVO and ItemVO carry their own ids and follow the same rule.
     */
    private static final long serialVersionUID = 3163606503464165567L;
    /**
     * id	documentRecord的主键
     */
    private String id;
    /**
     * registNo	立案号
     */
    private String registNo;
    /**
     * policyNo	保单号
     */
    private String policyNo;
    /**
     * userCode	用户信息代码
     */
    private String userCode;
    /**
     * makeCom	机构信息代码
     */
    private String makeCom;
    /**
     * riskCode	险种
     */
    private String riskCode;
    /**
     * checkNature	查勘性质
     */
    private String checkNature;
    /**
     * damageStartDate	出险开始时间
     */
    private String damageStartDate;
    /**
     * damageStartHour	出险时间小时
     */
    private String damageStartHour;
    /**
     * damageEndDate	出险结束时间
     */
    private String damageEndDate;
    /**
     * damageEndHour	出险结束时间的小时
     */
    private String damageEndHour;
    /**
     * checkDate	查勘时间
     */
    private String checkDate;
    /**
     * checkSite	查勘地点
     */
    private String checkSite;
    /**
     * checker1	查勘员
     */
    private String checker1;
    /**
     * checker1Code	查勘代码
     */
    private String checker1Code;
    /**
     * linkerName	报案人
     */
    private String linkerName;
    /**
     * linkerNumber	联系人电话
     */
    private String linkerNumber;
    /**
     * gsCode	个数
     */
    private String gsCode;
    /**
     * context	灾害及损失描述
     */
    private String context;
    /**
     * 被保险人的地址
     */
    private String positionInfo;
    /**
     * batchId, comCode and insuredGsCode stay null until their setters run, while userVOS begins
     * as an empty list.
     */
    private String batchId;
    /**
     * userVOS is created empty, so getUserVOS returns a usable list on a fresh record. setUserVOS
     * swaps in whatever list it receives, including null.
     */
    private List<SurveyUserVO> userVOS = new ArrayList<>();
    private String comCode;
    private String insuredGsCode;

    /**
     * 总的损失数量
     */
    private String sumLossNum;
    /**
     * 总的损失金额
     */
    private String sumLossAmount;

    public String getId() {
        return id;
    }

    /**
     * The total loss amount is stored as given. Nothing in this class adds up the lossAmount
     * values of the ItemVO rows, so keeping this total consistent with the rows is up to the code
     * that fills the record.
     */
    public String getSumLossAmount() {
        return sumLossAmount;
    }

    public void setSumLossAmount(String sumLossAmount) {
        this.sumLossAmount = sumLossAmount;
    }

    /**
     * The total loss count is likewise independent of each ItemVO lossNum. For example, two rows
     * with lossNum "3" and "5" leave this value unchanged unless a caller sets it to "8".
     */
    public String getSumLossNum() {
        return sumLossNum;
    }

    public void setSumLossNum(String sumLossNum) {
        this.sumLossNum = sumLossNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getMakeCom() {
        return makeCom;
    }

    public void setMakeCom(String makeCom) {
        this.makeCom = makeCom;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getCheckNature() {
        return checkNature;
    }

    public void setCheckNature(String checkNature) {
        this.checkNature = checkNature;
    }

    public String getDamageStartDate() {
        return damageStartDate;
    }

    /**
     * Dates and their hours are separate strings. Nothing here joins them or checks that the start
     * comes before the end, so an end date earlier than the start is stored as is.
     */
    public void setDamageStartDate(String damageStartDate) {
        this.damageStartDate = damageStartDate;
    }

    public String getDamageStartHour() {
        return damageStartHour;
    }

    public void setDamageStartHour(String damageStartHour) {
        this.damageStartHour = damageStartHour;
    }

    public String getDamageEndDate() {
        return damageEndDate;
    }

    public void setDamageEndDate(String damageEndDate) {
        this.damageEndDate = damageEndDate;
    }

    public String getDamageEndHour() {
        return damageEndHour;
    }

    public void setDamageEndHour(String damageEndHour) {
        this.damageEndHour = damageEndHour;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckSite() {
        return checkSite;
    }

    public void setCheckSite(String checkSite) {
        this.checkSite = checkSite;
    }

    public String getChecker1() {
        return checker1;
    }

    public void setChecker1(String checker1) {
        this.checker1 = checker1;
    }

    public String getChecker1Code() {
        return checker1Code;
    }

    public void setChecker1Code(String checker1Code) {
        this.checker1Code = checker1Code;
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

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing FarmerItemVO entries through
     * it changes this record directly.
     */
    public List<FarmerItemVO> getFarmerItemVoList() {
        return farmerItemVoList;
    }

    /**
     * The given list is stored by reference, so later changes the caller makes to that list also
     * show up here. A null argument makes the getter return null.
     */
    public void setFarmerItemVoList(List<FarmerItemVO> farmerItemVoList) {
        this.farmerItemVoList = farmerItemVoList;
    }

    public List<HouseHoldImg> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<HouseHoldImg> imagesList) {
        this.imagesList = imagesList;
    }

    /**
     * These fields are declared after the accessors that use them. Field initializers still run
     * when the object is constructed, so both lists are empty before any getter can be called.
     */
    private List<FarmerItemVO> farmerItemVoList = new ArrayList<>();
    private List<HouseHoldImg> imagesList = new ArrayList<>();

    public String getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public List<SurveyUserVO> getUserVOS() {
        return userVOS;
    }

    public void setUserVOS(List<SurveyUserVO> userVOS) {
        this.userVOS = userVOS;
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

    /**
     * As a static nested class, it can be instantiated without an enclosing RequestSurveyRecord.
     * It is Serializable because the outer record's farmerItemVoList holds these objects, and Java
     * serialization of an ArrayList needs serializable elements.
     */
    public static class FarmerItemVO implements Serializable{
        private static final long serialVersionUID = 7438738209174783598L;
        /**
         * farmerName	农户名称
         */
        private String farmerName;
        /**
         * groupAndClause	承保组合与险别
         */
        private String groupAndClause;
        /**
         * identityType	证件类型
         */
        private String identityType;
        /**
         * identityNumber	证件号码
         */
        private String identityNumber;
        /**
         * identityTypeName	证件类型名称
         */
        private String identityTypeName;
        /**
         * insSerialNo	被保险人顺序号
         */
        private String insSerialNo;
        /**
         * list 详细内容
         */
        private List<ItemVO> list = new ArrayList<>();

        public String getFarmerName() {
            return farmerName;
        }

        public void setFarmerName(String farmerName) {
            this.farmerName = farmerName;
        }

        public String getGroupAndClause() {
            return groupAndClause;
        }

        public void setGroupAndClause(String groupAndClause) {
            this.groupAndClause = groupAndClause;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public String getIdentityTypeName() {
            return identityTypeName;
        }

        public void setIdentityTypeName(String identityTypeName) {
            this.identityTypeName = identityTypeName;
        }

        public String getInsSerialNo() {
            return insSerialNo;
        }

        public void setInsSerialNo(String insSerialNo) {
            this.insSerialNo = insSerialNo;
        }

        /**
         * Returns the live row list; like the outer record's list accessors, it hands out the
         * stored reference and the setter replaces it without copying.
         */
        public List<ItemVO> getList() {
            return list;
        }

        public void setList(List<ItemVO> list) {
            this.list = list;
        }
    }

    /**
     * Represents one row of loss figures inside FarmerItemVO.list. Every quantity, amount and rate
     * is a String, and this class does no arithmetic: lossAmount is not derived from lossNum and
     * unitLossAmount. So lossNum "2" and unitLossAmount "150" do not by themselves produce a
     * lossAmount of "300".
     */
    public static class ItemVO implements Serializable{
        private static final long serialVersionUID = 4798008842471481451L;
        /**
         * batchNo	批次号
         */
        private String batchNo;
        /**
         * clauseCode	险别代码
         */
        private String clauseCode;
        /**
         * groupNo	承保组合代码
         */
        private String groupNo;
        /**
         * itemCode	标的编码
         */
        private String itemCode;
        /**
         * listNo, lossNum, unit and unitLossAmount have no format checks, so an empty or
         * non-numeric string is stored unchanged.
         */
        private String listNo;
        private String lossNum;
        private String unit;
        private String unitLossAmount;
        /**
         * lossAmount	损失
         */
        private String lossAmount;

        /**
         * rate is also text, and this class fixes neither its scale nor whether it holds a
         * fraction or a percentage.
         */
        private String rate;

        private String earNumber; // 耳号

        private String animalAge; //动物年龄

        /**
         * The sysUdId accessors sit above its declaration. Java resolves fields by name across the
         * whole class body, so the placement does not matter.
         */
        public String getSysUdId() {
            return sysUdId;
        }

        public void setSysUdId(String sysUdId) {
            this.sysUdId = sysUdId;
        }

        private String sysUdId; //动物本标的id--向后端传本标的id,原值编码

        public String getEarNumber() {
            return earNumber;
        }

        public void setEarNumber(String earNumber) {
            this.earNumber = earNumber;
        }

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

        /**
         * The clause code and its name are separate fields. Setting one does not update the other,
         * so callers must set both to keep them matched.
         */
        public String getClauseCodeName() {
            return clauseCodeName;
        }

        public void setClauseCodeName(String clauseCodeName) {
            this.clauseCodeName = clauseCodeName;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * itemDetail is kept apart from itemName and itemCode, and no link between the three is
         * enforced.
         */
        public String getItemDetail() {
            return itemDetail;
        }

        public void setItemDetail(String itemDetail) {
            this.itemDetail = itemDetail;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitLossAmount() {
            return unitLossAmount;
        }

        public void setUnitLossAmount(String unitLossAmount) {
            this.unitLossAmount = unitLossAmount;
        }

        public String getLossAmount() {
            return lossAmount;
        }

        public void setLossAmount(String lossAmount) {
            this.lossAmount = lossAmount;
        }

        /**
         * clauseCodeName	险别
         */
        private String clauseCodeName;

        /**
         * itemName	标的名
         */
        private String itemName;

        /**
         * itemDetail	标的名明细
         */
        private String itemDetail;

        /**
         * unitName sits alongside unit with no link between them; each is set and read on its own.
         */
        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        private String unitName;

        public String getUnitAmout() {
            return unitAmout;
        }

        public void setUnitAmout(String unitAmout) {
            this.unitAmout = unitAmout;
        }

        private String unitAmout; //单位保险价值（金额）

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }


}
