/*
 * Plain data holder for one policy or application record. Gson moves it between JSON and Java
 * objects, the setters can fill it, and it is passed between screens as Serializable. Each field
 * has one getter and one setter that read or write it with no checks, conversion or defaults, so
 * every field stays null until it is set or present in the JSON. Almost all values, including
 * amounts, counts, rates and dates, are kept as text; only two fields are BigDecimal. No equals or
 * hashCode is defined, so two beans compare by identity.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 投保单/保单: the policy sent when a new insurance is signed, and the rows of the policy lists.
 */
public class Policy implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class's shape. Adding,
     * removing or retyping a field changes that value, and older serialized copies then fail to
     * load with an InvalidClassException.
     */
    private String id;
    private String insureNo;//投保单号
    private String policyNo;//保单号
    private String detailedNo;//清单号
    private String exchangeNo;
    private String groupNo;
    /**
     * Holds whatever text was received or set; nothing in this class restricts its values.
     */
    private String status;//状态
    private String source;//投保险种来源
    private String productCode;//产品代码
    private String clauseCode;//条款代码
    private String clauseName;//条款名称
    private String itemCode;//标的代码
    private String itemDetailName;//标的名称
    private String bidName;
    private String bidType;
    private String unit;//单位
    /**
     * The money, count and rate fields from here to netAmount are strings, so any sum or product
     * needs parsing first. The caller must handle null or empty text before parsing, because new
     * BigDecimal and Double.parseDouble throw on both.
     */
    private String unitAmount;//单位保额
    private String insuredNum;//投保数量
    private String insuredRate;//费率
    private String amount;//保险金额
    private String netAmount;//保费
    /**
     * The household count is also text and needs parsing before it can be used as a number.
     */
    private String insuredHouseholds;//投保户数
    private String insuredName;//投保人姓名
    private String householdName;
    /**
     * Kept as text with no format check, so a number with leading zeros or a trailing letter
     * survives unchanged.
     */
    private String cardType;
    private String cardNumber;
    /**
     * Text rather than a boolean, so a missing value (null) stays distinguishable from any
     * explicit answer.
     */
    private String isPoor;//是否贫困户
    private String areaId;//区域id
    private String areaName;//区域名称
    /**
     * The code and its name are stored independently: setting one does not update the other, so a
     * caller must set both to keep them matching.
     */
    private String belongOrgan;//归属机构
    private String belongOrganName;
    private String channelCode;//渠道代码
    /**
     * Both handler code/name pairs follow the same rule: each setter changes only its own field.
     */
    private String handlerCode;
    private String handlerName;
    private String handler1Code;
    private String handler1Name;
    /**
     * The date fields keep their text as received and are never parsed here. Ordering them by
     * string comparison only works if every producer uses the same fixed-width pattern, such as
     * yyyy-MM-dd.
     */
    private String startDate;//起保日期
    private String endDate;//终保日期
    private String signDate;//签单日期
    private String createTime;
    private String payNumber;//缴费期数
    private String payType;
    private String way;
    private String farmingMethod;//养殖方式
    private String remark;
    private String descrRemark;
    private String dutyId;
    private String perioDays;
    private String clauseSetPeriod;
    private String policyExistPeriod;
    /**
     * Gson reads a JSON number into BigDecimal from its text, so 0.1 stays exactly 0.1 instead of
     * becoming the nearest double. A missing key leaves null, not zero.
     */
    private BigDecimal preRemissionPremium;
    private BigDecimal reductionFactor;
    /**
     * The organizer fields are stored independently of the insured and household fields above;
     * nothing copies values between the two groups.
     */
    private String organizationCode;//社会信用代码
    private String organizer;//组织方(机构名称)
    private String organizerAddress;//组织方地址
    private String organizerIdentifyType;//证件类型
    private String organizerPhoneNumber;//电话

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsureNo() {
        return insureNo;
    }

    public void setInsureNo(String insureNo) {
        this.insureNo = insureNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getDetailedNo() {
        return detailedNo;
    }

    public void setDetailedNo(String detailedNo) {
        this.detailedNo = detailedNo;
    }

    public String getExchangeNo() {
        return exchangeNo;
    }

    public void setExchangeNo(String exchangeNo) {
        this.exchangeNo = exchangeNo;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemDetailName() {
        return itemDetailName;
    }

    public void setItemDetailName(String itemDetailName) {
        this.itemDetailName = itemDetailName;
    }

    public String getBidName() {
        return bidName;
    }

    public void setBidName(String bidName) {
        this.bidName = bidName;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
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

    public String getInsuredNum() {
        return insuredNum;
    }

    /**
     * Stores the text unchanged, with no check that it is a number or that it is not negative.
     */
    public void setInsuredNum(String insuredNum) {
        this.insuredNum = insuredNum;
    }

    public String getInsuredRate() {
        return insuredRate;
    }

    public void setInsuredRate(String insuredRate) {
        this.insuredRate = insuredRate;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Setting the amount leaves netAmount, unitAmount and insuredNum untouched. This class keeps
     * no relation between them, so a caller must recompute any dependent field itself.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getInsuredHouseholds() {
        return insuredHouseholds;
    }

    public void setInsuredHouseholds(String insuredHouseholds) {
        this.insuredHouseholds = insuredHouseholds;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getHouseholdName() {
        return householdName;
    }

    public void setHouseholdName(String householdName) {
        this.householdName = householdName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Returns the stored text as is, which may be null; a caller testing it should compare the
     * string values with equals rather than use ==.
     */
    public String getIsPoor() {
        return isPoor;
    }

    public void setIsPoor(String isPoor) {
        this.isPoor = isPoor;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBelongOrgan() {
        return belongOrgan;
    }

    public void setBelongOrgan(String belongOrgan) {
        this.belongOrgan = belongOrgan;
    }

    public String getBelongOrganName() {
        return belongOrganName;
    }

    public void setBelongOrganName(String belongOrganName) {
        this.belongOrganName = belongOrganName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getHandler1Code() {
        return handler1Code;
    }

    public void setHandler1Code(String handler1Code) {
        this.handler1Code = handler1Code;
    }

    public String getHandler1Name() {
        return handler1Name;
    }

    public void setHandler1Name(String handler1Name) {
        this.handler1Name = handler1Name;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Stores the text unchanged; nothing checks that startDate comes before endDate.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getFarmingMethod() {
        return farmingMethod;
    }

    public void setFarmingMethod(String farmingMethod) {
        this.farmingMethod = farmingMethod;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDescrRemark() {
        return descrRemark;
    }

    public void setDescrRemark(String descrRemark) {
        this.descrRemark = descrRemark;
    }

    public String getDutyId() {
        return dutyId;
    }

    public void setDutyId(String dutyId) {
        this.dutyId = dutyId;
    }

    public String getPerioDays() {
        return perioDays;
    }

    public void setPerioDays(String perioDays) {
        this.perioDays = perioDays;
    }

    public String getClauseSetPeriod() {
        return clauseSetPeriod;
    }

    public void setClauseSetPeriod(String clauseSetPeriod) {
        this.clauseSetPeriod = clauseSetPeriod;
    }

    public String getPolicyExistPeriod() {
        return policyExistPeriod;
    }

    public void setPolicyExistPeriod(String policyExistPeriod) {
        this.policyExistPeriod = policyExistPeriod;
    }

    /**
     * May return null. Compare values with compareTo, because BigDecimal.equals also compares
     * scale and treats 1.0 and 1.00 as different.
     */
    public BigDecimal getPreRemissionPremium() {
        return preRemissionPremium;
    }

    public void setPreRemissionPremium(BigDecimal preRemissionPremium) {
        this.preRemissionPremium = preRemissionPremium;
    }

    /**
     * Null when never set or absent from the JSON. A caller multiplying by this factor must choose
     * a default itself, since nothing here supplies one.
     */
    public BigDecimal getReductionFactor() {
        return reductionFactor;
    }

    /**
     * Keeps the given BigDecimal reference; BigDecimal is immutable, so sharing it between beans
     * cannot change this value.
     */
    public void setReductionFactor(BigDecimal reductionFactor) {
        this.reductionFactor = reductionFactor;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getOrganizerAddress() {
        return organizerAddress;
    }

    public void setOrganizerAddress(String organizerAddress) {
        this.organizerAddress = organizerAddress;
    }

    public String getOrganizerIdentifyType() {
        return organizerIdentifyType;
    }

    public void setOrganizerIdentifyType(String organizerIdentifyType) {
        this.organizerIdentifyType = organizerIdentifyType;
    }

    public String getOrganizerPhoneNumber() {
        return organizerPhoneNumber;
    }

    public void setOrganizerPhoneNumber(String organizerPhoneNumber) {
        this.organizerPhoneNumber = organizerPhoneNumber;
    }
}
