/*
 * Holds one bid detail row as plain fields: a Long local key and a String id, coverage figures
 * such as unit amount, rate and short-term rate, and codes that tie the row to a clause,
 * organization, product and bid. There is no behavior beyond a positional all-field constructor,
 * an empty constructor and a getter and setter per field. Nothing is validated or converted on the
 * way in or out.
 */
package com.evbelio.ynnxapp.bean.model;

public class Db_BidDetails {

    /**
     * This Long key is kept apart from the String id below, and nothing in the class links the
     * two, so setting one leaves the other unchanged.
     */
    private Long _id;
    private String id;                //唯一id
    private String orderNum;          //序号
    private String bidDetail;         //投标信息
    /**
     * Money, rate and short-rate values stay as text, so a value like "0.5" is kept exactly as
     * given with no rounding or range check; callers must parse them before doing any arithmetic.
     */
    private String unitMoney;         //单位保额
    private String rate;              //费率（%）
    private String unit;              //单位
    private String safeType;          //保险类型
    /**
     * clauseId is the only reference held as a Long; the other codes are Strings, and
     * Db_JointInsurance keeps its clauseId as a String, so matching the two needs a conversion.
     */
    private Long clauseId;            //条款ID
    private String shortRateSign;     //短期费率标志
    private String shortRate;         //短期费率
    private String clauseCode;        //条款代码
    private String organId;           //所属机构
    private String productCode;       //产品代码
    private String bidCode;           //投标编号
    private String remark;            //备注

    /**
     * Assigns all sixteen fields by position; many neighbors share the String type, so swapping
     * two arguments such as rate and unit still compiles and stores each in the wrong field.
     */
    public Db_BidDetails(Long _id, String id, String orderNum, String bidDetail, String unitMoney, String rate, String unit, String safeType, Long clauseId, String shortRateSign, String shortRate, String clauseCode, String organId, String productCode, String bidCode, String remark) {
        this._id = _id;
        this.id = id;
        this.orderNum = orderNum;
        this.bidDetail = bidDetail;
        this.unitMoney = unitMoney;
        this.rate = rate;
        this.unit = unit;
        this.safeType = safeType;
        this.clauseId = clauseId;
        this.shortRateSign = shortRateSign;
        this.shortRate = shortRate;
        this.clauseCode = clauseCode;
        this.organId = organId;
        this.productCode = productCode;
        this.bidCode = bidCode;
        this.remark = remark;
    }

    /**
     * Leaves every field null, including both ids, since all of them are reference types.
     */
    public Db_BidDetails() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getBidDetail() {
        return bidDetail;
    }

    public void setBidDetail(String bidDetail) {
        this.bidDetail = bidDetail;
    }

    public String getUnitMoney() {
        return unitMoney;
    }

    public void setUnitMoney(String unitMoney) {
        this.unitMoney = unitMoney;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSafeType() {
        return safeType;
    }

    public void setSafeType(String safeType) {
        this.safeType = safeType;
    }

    public Long getClauseId() {
        return clauseId;
    }

    public void setClauseId(Long clauseId) {
        this.clauseId = clauseId;
    }

    public String getShortRateSign() {
        return shortRateSign;
    }

    public void setShortRateSign(String shortRateSign) {
        this.shortRateSign = shortRateSign;
    }

    public String getShortRate() {
        return shortRate;
    }

    public void setShortRate(String shortRate) {
        this.shortRate = shortRate;
    }

    public String getClauseCode() {
        return clauseCode;
    }

    public void setClauseCode(String clauseCode) {
        this.clauseCode = clauseCode;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getBidCode() {
        return bidCode;
    }

    public void setBidCode(String bidCode) {
        this.bidCode = bidCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
