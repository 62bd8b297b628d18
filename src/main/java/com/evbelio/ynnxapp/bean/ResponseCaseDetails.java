/*
 * Holds the case details for a claim task as nested data holders. A top-level wrapper carries one
 * PolicyDetails. That object nests the policy's underwriting block (HBAppMovePolicyInfoBean, with
 * its farmer and item lists) and the claim registration block (HBAppMoveRegistInfoBean). No type
 * here has logic: values go in through the setters and come out through the getters. Nearly every
 * value, including amounts, counts, dates and rates, is a String, so any arithmetic or date
 * handling is left to the caller, which must also expect null for anything never set.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer wrapper whose only payload is the data field; getData returns null until setData is
 * called.
 */
public class ResponseCaseDetails implements Serializable {
    /**
     * Fixed serialization id; changing it makes Java reject previously serialized instances with
     * an InvalidClassException when they are read back.
     */
    private static final long serialVersionUID = 2723239262211449309L;
    private PolicyDetails data;

    public PolicyDetails getData() {
        return data;
    }

    public void setData(PolicyDetails data) {
        this.data = data;
    }

    /**
     * Case-level record with a task id and several code strings next to the two nested blocks.
     * Either block may be null when it was never set, so callers check before reading from it.
     */
    public static class PolicyDetails implements Serializable {
        private static final long serialVersionUID = 2123080864262503918L;
        private String taskId;
        /**
         * compareWay and calculateType are free-form strings; no set of allowed values is enforced
         * here.
         */
        private String compareWay;
        private String calculateType;
        /**
         * The field starts with a lower-case h, but the accessors are getHBAppMovePolicyInfo and
         * setHBAppMovePolicyInfo, so JavaBeans introspection names the property
         * HBAppMovePolicyInfo while code reading fields directly sees hBAppMovePolicyInfo; keep
         * both in step when renaming.
         */
        private HBAppMovePolicyInfoBean hBAppMovePolicyInfo;
        /**
         * Same naming split between the field and its accessors as hBAppMovePolicyInfo.
         */
        private HBAppMoveRegistInfoBean hBAppMoveRegistInfo;
        /**
         * insuranceType and coinsFlag are codes stored exactly as set; nothing in this class
         * checks or interprets them.
         */
        private String insuranceType;
        private String coinsFlag;


        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getCompareWay() {
            return compareWay;
        }

        public void setCompareWay(String compareWay) {
            this.compareWay = compareWay;
        }

        public HBAppMovePolicyInfoBean getHBAppMovePolicyInfo() {
            return hBAppMovePolicyInfo;
        }

        public void setHBAppMovePolicyInfo(HBAppMovePolicyInfoBean hBAppMovePolicyInfo) {
            this.hBAppMovePolicyInfo = hBAppMovePolicyInfo;
        }

        public String getCalculateType() {
            return calculateType;
        }

        public void setCalculateType(String calculateType) {
            this.calculateType = calculateType;
        }

        public HBAppMoveRegistInfoBean getHBAppMoveRegistInfo() {
            return hBAppMoveRegistInfo;
        }

        public void setHBAppMoveRegistInfo(HBAppMoveRegistInfoBean hBAppMoveRegistInfo) {
            this.hBAppMoveRegistInfo = hBAppMoveRegistInfo;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public String getCoinsFlag() {
            return coinsFlag;
        }

        public void setCoinsFlag(String coinsFlag) {
            this.coinsFlag = coinsFlag;
        }

        //理赔信息
        public static class HBAppMoveRegistInfoBean implements Serializable {

            /**
             * Registration block of the claim. Every field is a String, including estimateLoss and
             * loseNum, so a caller that treats them as numbers must handle null, blank and
             * non-numeric text itself.
             */
            private static final long serialVersionUID = 5707200064200994143L;
            private String damageDate;//出险日
            private String damageCode;//出险代码
            private String damageAddress;//出险地址
            private String reportName;//报案人
            private String estimateLoss;//估损金额
            /**
             * reportNumber and registNo are separate values; setting one does not fill the other.
             */
            private String reportNumber;//报案号
            private String registNo;//立案号
            /**
             * riskNote is free text describing how the loss happened; it is neither trimmed nor
             * truncated here.
             */
            private String riskNote;//出险经过
            private String damageType;//损失形态
            private String loseNum;//损失数量
            /**
             * reportTime is held apart from damageDate, and neither is parsed or validated by this
             * class.
             */
            private String reportTime;//报案时间

            public String getDamageDate() {
                return damageDate;
            }

            public void setDamageDate(String damageDate) {
                this.damageDate = damageDate;
            }

            public String getDamageCode() {
                return damageCode;
            }

            public void setDamageCode(String damageCode) {
                this.damageCode = damageCode;
            }

            public String getDamageAddress() {
                return damageAddress;
            }

            public void setDamageAddress(String damageAddress) {
                this.damageAddress = damageAddress;
            }

            public String getReportName() {
                return reportName;
            }

            public void setReportName(String reportName) {
                this.reportName = reportName;
            }

            public String getEstimateLoss() {
                return estimateLoss;
            }

            public void setEstimateLoss(String estimateLoss) {
                this.estimateLoss = estimateLoss;
            }

            public String getReportNumber() {
                return reportNumber;
            }

            public void setReportNumber(String reportNumber) {
                this.reportNumber = reportNumber;
            }

            public String getRegistNo() {
                return registNo;
            }

            public void setRegistNo(String registNo) {
                this.registNo = registNo;
            }

            public String getRiskNote() {
                return riskNote;
            }

            public void setRiskNote(String riskNote) {
                this.riskNote = riskNote;
            }

            public String getDamageType() {
                return damageType;
            }

            public void setDamageType(String damageType) {
                this.damageType = damageType;
            }

            public String getLoseNum() {
                return loseNum;
            }

            public void setLoseNum(String loseNum) {
                this.loseNum = loseNum;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }
        }

        //保单承保信息
        public static class HBAppMovePolicyInfoBean implements Serializable {

            /**
             * Underwriting block of the policy. Besides its scalar strings it holds
             * farmerClauseList and itemUnitAmounts, which have no initializer, so both are null
             * until their setters run.
             */
            private static final long serialVersionUID = 3328064511243773949L;
            /**
             * amount and sumNetPremium are money values stored as text; no conversion or rounding
             * happens here.
             */
            private String amount;
            /**
             * Each bound of the cover period is split into a date string (startDate, endDate) and
             * an hour string (startHour, endHour), so a full start or end time needs both fields
             * of that bound combined.
             */
            private String endDate;
            private String riskCode;
            private String policyNo;
            //保险止期   时
            private String endHour;
            /**
             * insuredNum, familyNum and registCount are counts kept as text and must be parsed
             * before arithmetic.
             */
            private String insuredNum;
            private String insuredCode;
            private String familyNum;
            //保险起期  时
            private String startHour;
            private String sumNetPremium;
            /**
             * insuredGsCode and insuredGsCName are stored apart from insuredCode and insuredName;
             * setting one pair does not update the other.
             */
            private String insuredGsCode;
            private String comCode;
            private String insuredName;
            private String startDate;
            //农户条目
            private List<FarmerClauseListBean> farmerClauseList;
            //Item条目
            private List<ItemUnitAmountsBean> itemUnitAmounts;
            /**
             * riskName sits beside riskCode with no link enforced between them, so code that
             * changes one must update the other itself.
             */
            private String riskName;
            private String insuredGsCName;
            private String registCount;

            public String getRiskName() {
                return riskName;
            }

            public void setRiskName(String riskName) {
                this.riskName = riskName;
            }

            public String getRegistCount() {
                return registCount;
            }

            public void setRegistCount(String registCount) {
                this.registCount = registCount;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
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

            public String getEndHour() {
                return endHour;
            }

            public void setEndHour(String endHour) {
                this.endHour = endHour;
            }

            public String getInsuredNum() {
                return insuredNum;
            }

            public void setInsuredNum(String insuredNum) {
                this.insuredNum = insuredNum;
            }

            public String getInsuredCode() {
                return insuredCode;
            }

            public void setInsuredCode(String insuredCode) {
                this.insuredCode = insuredCode;
            }

            public String getInsuredGsCName() {
                return insuredGsCName;
            }

            public void setInsuredGsCName(String insuredGsCName) {
                this.insuredGsCName = insuredGsCName;
            }

            public String getFamilyNum() {
                return familyNum;
            }

            public void setFamilyNum(String familyNum) {
                this.familyNum = familyNum;
            }

            public String getStartHour() {
                return startHour;
            }

            public void setStartHour(String startHour) {
                this.startHour = startHour;
            }

            public String getSumNetPremium() {
                return sumNetPremium;
            }

            public void setSumNetPremium(String sumNetPremium) {
                this.sumNetPremium = sumNetPremium;
            }

            public String getInsuredGsCode() {
                return insuredGsCode;
            }

            public void setInsuredGsCode(String insuredGsCode) {
                this.insuredGsCode = insuredGsCode;
            }

            public String getComCode() {
                return comCode;
            }

            public void setComCode(String comCode) {
                this.comCode = comCode;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Returns the stored list itself rather than a copy, so changes made through it show
             * up in this bean; null if never set.
             */
            public List<FarmerClauseListBean> getFarmerClauseList() {
                return farmerClauseList;
            }

            /**
             * Keeps the caller's list reference as passed, without copying.
             */
            public void setFarmerClauseList(List<FarmerClauseListBean> farmerClauseList) {
                this.farmerClauseList = farmerClauseList;
            }

            public List<ItemUnitAmountsBean> getItemUnitAmounts() {
                return itemUnitAmounts;
            }

            /**
             * Like setFarmerClauseList, this keeps the list reference as passed.
             */
            public void setItemUnitAmounts(List<ItemUnitAmountsBean> itemUnitAmounts) {
                this.itemUnitAmounts = itemUnitAmounts;
            }

            /**
             * 农户条目信息  可能有多笔
             */
            public static class FarmerClauseListBean implements Serializable {
                /**
                 * One farmer entry of the policy; a policy may hold several. groupNo carries the
                 * same kind of value as ItemUnitAmountsBean.groupNo, which is how farmer entries
                 * and item entries line up by group.
                 */
                private static final long serialVersionUID = -4296541168107966613L;
                private String clauseCode;
                private String identifyNumber;
                private String clauseName;
                private String identifyType;
                private String farmerName;
                //当前农户分组号
                private String groupNo;

                public String getClauseCode() {
                    return clauseCode;
                }

                public void setClauseCode(String clauseCode) {
                    this.clauseCode = clauseCode;
                }

                public String getIdentifyNumber() {
                    return identifyNumber;
                }

                public void setIdentifyNumber(String identifyNumber) {
                    this.identifyNumber = identifyNumber;
                }

                public String getClauseName() {
                    return clauseName;
                }

                public void setClauseName(String clauseName) {
                    this.clauseName = clauseName;
                }

                public String getIdentifyType() {
                    return identifyType;
                }

                public void setIdentifyType(String identifyType) {
                    this.identifyType = identifyType;
                }

                public String getFarmerName() {
                    return farmerName;
                }

                public void setFarmerName(String farmerName) {
                    this.farmerName = farmerName;
                }

                public String getGroupNo() {
                    return groupNo;
                }

                public void setGroupNo(String groupNo) {
                    this.groupNo = groupNo;
                }
            }

            /**
             * 分组下Item信息
             */
            public static class ItemUnitAmountsBean implements Serializable {
                /**
                 * Item entry under a group, related to farmer entries through groupNo and
                 * clauseCode. Unlike the other nested types it declares no serialVersionUID, so
                 * Java derives one from the class structure, and any field change alters it.
                 */
                private String clauseCode;
                private String itemName;
                /**
                 * rate and unitAmount are numeric text; parse them before multiplying or
                 * comparing, and expect null when absent.
                 */
                private String rate;
                private String itemCode;
                private String itemDetail;
                private String unitAmount;
                private String groupNo;

                public String getClauseCode() {
                    return clauseCode;
                }

                public void setClauseCode(String clauseCode) {
                    this.clauseCode = clauseCode;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public String getUnitAmount() {
                    return unitAmount;
                }

                public void setUnitAmount(String unitAmount) {
                    this.unitAmount = unitAmount;
                }

                public String getItemDetail() {
                    return itemDetail;
                }

                public void setItemDetail(String itemDetail) {
                    this.itemDetail = itemDetail;
                }

                public String getGroupNo() {
                    return groupNo;
                }

                public void setGroupNo(String groupNo) {
                    this.groupNo = groupNo;
                }
            }
        }

    }
}
