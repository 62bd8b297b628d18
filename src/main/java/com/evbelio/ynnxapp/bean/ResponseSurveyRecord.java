/*
 * Describes one survey record as a three-level tree: the record's own string fields (dates,
 * people, codes, policy and filing numbers, report text, totals), then a list of farmers, each
 * with a list of loss items. Every value, amounts and counts included, is a String with a plain
 * getter and setter. Nothing is parsed, checked or computed, so the totals are not derived from
 * the items and can disagree with them. The outer class and both nested classes implement
 * Serializable, so a whole record can go through Java object streams as long as every list it
 * holds is serializable too.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseSurveyRecord implements Serializable {
    /**
     * Fixed UID for the outer class only; the nested classes below declare none, so their UIDs are
     * derived from their shape and change when their fields change.
     */
    private static final long serialVersionUID = 7099274797200703954L;

    private String checkDate;// 查勘日期
    /**
     * The start and end of the damage period are separate strings; nothing here checks that the
     * end falls on or after the start.
     */
    private String damageStartDate;// 出险开始时间
    private String damageEndDate;// 出险结束时间
    private String operatorCode;// 录入人编码
    private String operatorName;// 录入人名称
    private String gsCode;// 国寿机构代码
    private String makeComCode;// 保险公司机构
    private String makeComName;// 保险公司机构
    private String checkReportContent;// 现场查勘描述
    private String linkerNumber;// 联系人电话
    private String checkerCode;// 查勘人编码
    private String checkerName;// 查勘员姓名
    private String linkerName;// 联系人
    private String policyNo;// 订单号
    private String registNo;// 立案号
    /**
     * Identifier string for this record; nothing here checks that it is present or unique.
     */
    private String checkId;// 查勘记录id

    /**
     * Totals are kept as strings and set independently of farmerList; no code here sums the items
     * into them, so any consistency check has to happen in the caller.
     */
    private String totalLossAmount;//总损失金额
    private String totalLossNum;//总损失数量
    private String totalFarmers;//	投保农户总数

    /**
     * These five have no inline description and, like the rest, stay null until set.
     */
    private String checkType;
    private String riskCode;
    private String checkSite;
    private String remark;
    private String damageAddress;
    /**
     * Created empty, so a new record can take farmers at once; setFarmerList can swap in another
     * list or null.
     */
    private List<FarmerListBean> farmerList = new ArrayList<>();

    public String getCheckSite() {
        return checkSite;
    }

    public void setCheckSite(String checkSite) {
        this.checkSite = checkSite;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDamageAddress() {
        return damageAddress;
    }

    public void setDamageAddress(String damageAddress) {
        this.damageAddress = damageAddress;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getMakeComName() {
        return makeComName;
    }

    public void setMakeComName(String makeComName) {
        this.makeComName = makeComName;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getCheckDate() {
        return checkDate;
    }

    /**
     * Accepts any string, null and empty included; no date validation happens.
     */
    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getDamageEndDate() {
        return damageEndDate;
    }

    public void setDamageEndDate(String damageEndDate) {
        this.damageEndDate = damageEndDate;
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

    public String getGsCode() {
        return gsCode;
    }

    public void setGsCode(String gsCode) {
        this.gsCode = gsCode;
    }

    public String getMakeComCode() {
        return makeComCode;
    }

    public void setMakeComCode(String makeComCode) {
        this.makeComCode = makeComCode;
    }

    public String getCheckReportContent() {
        return checkReportContent;
    }

    public void setCheckReportContent(String checkReportContent) {
        this.checkReportContent = checkReportContent;
    }

    public String getLinkerNumber() {
        return linkerNumber;
    }

    public void setLinkerNumber(String linkerNumber) {
        this.linkerNumber = linkerNumber;
    }

    public String getCheckerCode() {
        return checkerCode;
    }

    public void setCheckerCode(String checkerCode) {
        this.checkerCode = checkerCode;
    }

    public String getDamageStartDate() {
        return damageStartDate;
    }

    public void setDamageStartDate(String damageStartDate) {
        this.damageStartDate = damageStartDate;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getTotalLossAmount() {
        return totalLossAmount;
    }

    public void setTotalLossAmount(String totalLossAmount) {
        this.totalLossAmount = totalLossAmount;
    }

    public String getTotalLossNum() {
        return totalLossNum;
    }

    public void setTotalLossNum(String totalLossNum) {
        this.totalLossNum = totalLossNum;
    }

    public String getTotalFarmers() {
        return totalFarmers;
    }

    public void setTotalFarmers(String totalFarmers) {
        this.totalFarmers = totalFarmers;
    }

    /**
     * Returns the live list, so adding or removing farmers through it changes this record
     * directly.
     */
    public List<FarmerListBean> getFarmerList() {
        return farmerList;
    }

    /**
     * Stores the given reference as is; passing null makes getFarmerList return null, and
     * serializing the record then also needs this list to be serializable.
     */
    public void setFarmerList(List<FarmerListBean> farmerList) {
        this.farmerList = farmerList;
    }

    /**
     * Static nested Serializable class for one farmer; with no declared UID, its serialized form
     * is tied to its current field set.
     */
    public static class FarmerListBean implements Serializable {

        /**
         * identityNumber : xxxxx
         * identityType : 1、身份证；2、营业执照
         * identityTypeName : 身份证
         * farmerName : 张三
         * insSerialNo : 1345b77b865e486dbb30a49a6098cbc6
         * itemInfoVoList : [{"animalAge":"成年","itemCode":"126400360","earNumber":",2,3,4,6,8,9","itemDetail":"原来是单头18000，现在是单头22000","unitLossAmount":"11000","itemName":"能繁母猪","unit":"头","sysUdId":"","rate":"100","listNo":"1","lossNum":"2","unitAmount":"11000","groupNo":"1","clauseCodeName":"前面没选疫病"}]
         */

        private String identityNumber;
        /**
         * The type code and its display name are separate fields; nothing here keeps
         * identityTypeName in step with identityType.
         */
        private String identityType;
        private String identityTypeName;
        private String farmerName;
        private String insSerialNo;
        /**
         * Unlike farmerList, this list has no initializer, so getItemInfoVoList returns null until
         * it is set.
         */
        private List<ItemInfoVoListBean> itemInfoVoList;

        public String getIdentityNumber() {
            return identityNumber;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getIdentityTypeName() {
            return identityTypeName;
        }

        public void setIdentityTypeName(String identityTypeName) {
            this.identityTypeName = identityTypeName;
        }

        public String getFarmerName() {
            return farmerName;
        }

        public void setFarmerName(String farmerName) {
            this.farmerName = farmerName;
        }

        public String getInsSerialNo() {
            return insSerialNo;
        }

        public void setInsSerialNo(String insSerialNo) {
            this.insSerialNo = insSerialNo;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ItemInfoVoListBean> getItemInfoVoList() {
            return itemInfoVoList;
        }

        public void setItemInfoVoList(List<ItemInfoVoListBean> itemInfoVoList) {
            this.itemInfoVoList = itemInfoVoList;
        }

        /**
         * One loss item for a farmer; all values, including rates, counts and amounts, are
         * strings.
         */
        public static class ItemInfoVoListBean implements Serializable {
            /**
             * animalAge : 成年
             * itemCode : 126400360
             * earNumber : ,2,3,4,6,8,9
             * itemDetail : 原来是单头18000，现在是单头22000
             * unitLossAmount : 11000
             * itemName : 能繁母猪
             * unit : 头
             * sysUdId :
             * rate : 100
             * listNo : 1
             * lossNum : 2
             * unitAmount : 11000
             * groupNo : 1
             * clauseCodeName : 前面没选疫病
             */

            private String animalAge;
            private String itemCode;
            /**
             * Stored as given; with the sample value ,2,3,4,6,8,9 the leading comma means a split
             * on commas yields an empty first element, followed by the six entries 2, 3, 4, 6, 8
             * and 9.
             */
            private String earNumber;
            private String itemDetail;
            /**
             * A per-unit amount string, separate from unitAmount; no formula here ties it to
             * lossNum or lossAmount.
             */
            private String unitLossAmount;
            private String itemName;
            private String unit;
            private String sysUdId;
            /**
             * Kept as a string; nothing converts it or bounds it.
             */
            private String rate;
            /**
             * listNo and groupNo are plain strings; nothing here orders or groups items by them.
             */
            private String listNo;
            private String lossNum;
            private String unitAmount;
            private String groupNo;
            private String clauseCodeName;
            /**
             * Declared apart from the other fields and absent from the sample above; this class
             * never computes it from lossNum and unitLossAmount, so it holds only what is assigned
             * to it.
             */
            private String lossAmount;

            public String getLossAmount() {
                return lossAmount;
            }

            public void setLossAmount(String lossAmount) {
                this.lossAmount = lossAmount;
            }

            public String getAnimalAge() {
                return animalAge;
            }

            public void setAnimalAge(String animalAge) {
                this.animalAge = animalAge;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getEarNumber() {
                return earNumber;
            }

            public void setEarNumber(String earNumber) {
                this.earNumber = earNumber;
            }

            public String getItemDetail() {
                return itemDetail;
            }

            public void setItemDetail(String itemDetail) {
                this.itemDetail = itemDetail;
            }

            public String getUnitLossAmount() {
                return unitLossAmount;
            }

            public void setUnitLossAmount(String unitLossAmount) {
                this.unitLossAmount = unitLossAmount;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getSysUdId() {
                return sysUdId;
            }

            public void setSysUdId(String sysUdId) {
                this.sysUdId = sysUdId;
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

            /**
             * Returns the raw string; a caller multiplying it by a unit amount, as with 2 and
             * 11000 from the sample giving 22000, must parse both first, since the class holds no
             * numbers.
             */
            public String getLossNum() {
                return lossNum;
            }

            public void setLossNum(String lossNum) {
                this.lossNum = lossNum;
            }

            public String getUnitAmount() {
                return unitAmount;
            }

            public void setUnitAmount(String unitAmount) {
                this.unitAmount = unitAmount;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public String getClauseCodeName() {
                return clauseCodeName;
            }

            public void setClauseCodeName(String clauseCodeName) {
                this.clauseCodeName = clauseCodeName;
            }
        }
    }
}
