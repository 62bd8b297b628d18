/*
 * Holds the record of one jointly insured party as a greenDAO entity that can also travel through
 * Java serialization. Fields cover the party's identity and plan, premium and insured amounts, the
 * bank and account used for claim payment, and links to tenant, organization, area, product and
 * clause. There is no logic: an all-field positional constructor, an empty constructor and a
 * getter and setter per field, so values are stored exactly as passed.
 */
package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 连带投保人
 */
@Entity
public class Db_JointInsurance implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized identity stable when fields are added or
     * removed, so objects written before such a change still deserialize instead of failing on a
     * version mismatch.
     */
    private static final long serialVersionUID = -644577739175630284L;
    /**
     * greenDAO uses this Long as the row key; leaving it null on insert lets the database assign
     * one, and the String id never takes part in that.
     */
    @Id
    private Long _id;              //本地唯一id
    private String id;       //国标id
    private String tenantId;          //租户ID
    private String jointName;             //连带被保险人姓名
    private String jointProduct;          //适用产品
    /**
     * Code-like fields such as jointIden, plan, number, payProWay, cardType, jointFlag and
     * bankType are ints, so an object from the empty constructor reads 0 for them rather than
     * null, and 0 can't be told apart from an explicit zero.
     */
    private int jointIden;                //连带被保险人证件类型
    private String insurerName;           //投保人姓名
    private String organCode;             //所属机构代码
    private int plan;                     //连带被保险人方案
    private int number;                   //连带人比例
    /**
     * Amounts stay as text: "1200.50" is stored and returned unchanged, with no parsing, rounding
     * or check that it is a number.
     */
    private String amount;                //保险合同补充连带保费
    private String insuredAmount;         //保险合同补充连带保额
    private String bankCode;              //连带被保人银行账号
    private String bankName;              //连带被保人开户银行
    private int payProWay;            //赔款支付方式
    private String bankArea;          //开户银行所在地(省)
    private String areaName;          //开户银行所在地(市)
    private String openBankCode;      //开户银行联行号
    private String openBankName;      //开户银行名称
    private String bankNumber;        //户银联银行编码
    private String bankNumName;       //银行编码名称
    private String jointNumber;       //连带被保险人账户
    private int cardType;         //账户证件类型
    private String cardNo;            //账号
    private String phone;       //连带被保险人的手机号
    private int jointFlag;        //连带被保人标识类型
    private String purpose;           //适用品种
    private int bankType;         //账户类型
    private String email;             //电子邮箱
    /**
     * payWay is a String while payProWay is an int code, so the two payment fields can't be
     * compared or copied into each other without a conversion.
     */
    private String payWay;               //支付方式
    private String areaId;                //地区区域ID
    private String productId;             //产品ID
    private String productCode;           //产品代码
    private String organId;               //所属机构
    private String clauseId;              //条款ID
    private String remark;                //备注

    /**
     * Assigns all thirty-six fields by position. With long runs of String and int parameters in a
     * row, two swapped arguments of the same type still compile and land in the wrong fields, so
     * callers must follow this exact order.
     */
    public Db_JointInsurance(Long _id, String id, String tenantId, String jointName, String jointProduct, int jointIden, String insurerName, String organCode, int plan, int number, String amount, String insuredAmount, String bankCode, String bankName, int payProWay, String bankArea, String areaName, String openBankCode, String openBankName, String bankNumber, String bankNumName, String jointNumber, int cardType, String cardNo, String phone, int jointFlag, String purpose, int bankType, String email, String payWay, String areaId, String productId, String productCode, String organId, String clauseId, String remark) {
        this._id = _id;
        this.id = id;
        this.tenantId = tenantId;
        this.jointName = jointName;
        this.jointProduct = jointProduct;
        this.jointIden = jointIden;
        this.insurerName = insurerName;
        this.organCode = organCode;
        this.plan = plan;
        this.number = number;
        this.amount = amount;
        this.insuredAmount = insuredAmount;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.payProWay = payProWay;
        this.bankArea = bankArea;
        this.areaName = areaName;
        this.openBankCode = openBankCode;
        this.openBankName = openBankName;
        this.bankNumber = bankNumber;
        this.bankNumName = bankNumName;
        this.jointNumber = jointNumber;
        this.cardType = cardType;
        this.cardNo = cardNo;
        this.phone = phone;
        this.jointFlag = jointFlag;
        this.purpose = purpose;
        this.bankType = bankType;
        this.email = email;
        this.payWay = payWay;
        this.areaId = areaId;
        this.productId = productId;
        this.productCode = productCode;
        this.organId = organId;
        this.clauseId = clauseId;
        this.remark = remark;
    }

    /**
     * Leaves the key and every String null and every int 0; fields are then filled one by one
     * through the setters.
     */
    public Db_JointInsurance() {
    }

    /**
     * Returns the database key, not the String id that getId returns; using one where the other is
     * meant looks up the wrong value.
     */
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getJointName() {
        return jointName;
    }

    public void setJointName(String jointName) {
        this.jointName = jointName;
    }

    public String getJointProduct() {
        return jointProduct;
    }

    public void setJointProduct(String jointProduct) {
        this.jointProduct = jointProduct;
    }

    public int getJointIden() {
        return jointIden;
    }

    public void setJointIden(int jointIden) {
        this.jointIden = jointIden;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public void setInsurerName(String insurerName) {
        this.insurerName = insurerName;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    /**
     * The ratio is an int, so it holds whole values only, and 0 is also what an unset object
     * returns.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * No check is made, so null, empty or non-numeric text is stored as given.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(String insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getPayProWay() {
        return payProWay;
    }

    public void setPayProWay(int payProWay) {
        this.payProWay = payProWay;
    }

    /**
     * Bank location is split into province here and city in areaName; they are independent Strings
     * and nothing ties the city to the province.
     */
    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOpenBankCode() {
        return openBankCode;
    }

    public void setOpenBankCode(String openBankCode) {
        this.openBankCode = openBankCode;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getBankNumName() {
        return bankNumName;
    }

    public void setBankNumName(String bankNumName) {
        this.bankNumName = bankNumName;
    }

    public String getJointNumber() {
        return jointNumber;
    }

    public void setJointNumber(String jointNumber) {
        this.jointNumber = jointNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Account number and phone are kept as Strings, which preserves leading zeros that a numeric
     * type would drop.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getJointFlag() {
        return jointFlag;
    }

    public void setJointFlag(int jointFlag) {
        this.jointFlag = jointFlag;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    /**
     * clauseId is a String here, while Db_BidDetails keeps its clauseId as a Long, so matching the
     * two needs a conversion such as Long.toString.
     */
    public String getClauseId() {
        return clauseId;
    }

    public void setClauseId(String clauseId) {
        this.clauseId = clauseId;
    }

    /**
     * Free text; null is allowed and comes back as null.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
