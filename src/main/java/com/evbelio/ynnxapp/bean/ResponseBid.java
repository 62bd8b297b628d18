/*
 * Carries one insured-item entry with its householder, bank, location, status and survey details,
 * plus two image lists. Many fields are public and also have getters and setters. Both paths read
 * and write the same field, so a value assigned directly is the value the getter returns. Amounts,
 * rates, counts and dates are Strings with no parsing; bidType is an int, and localData and check
 * are booleans that start as false. The image lists start empty, while the nested
 * ResponseHouseHold and every String field stay null until set.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 标的清单返回
 */
public class ResponseBid implements Serializable {


    /**
     * 数据是否本地添加
     */
    private boolean localData = false;

    /**
     * Fixed serial version id; changing it stops previously serialized instances from being read
     * back.
     */
    private static final long serialVersionUID = -116925263866048517L;
    private String hname;

    public String getHname() {
        return hname;
    }

    public void setHname(String hname) {
        this.hname = hname;
    }

    /**
     * The bank, card and mobile accessors come before their field declarations further down. Java
     * field lookup does not depend on order, so they work as written.
     */
    public String getHbankNo() {
        return hbankNo;
    }

    public void setHbankNo(String hbankNo) {
        this.hbankNo = hbankNo;
    }

    public String getHbankName() {
        return hbankName;
    }

    public void setHbankName(String hbankName) {
        this.hbankName = hbankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String hbankNo;
    private String hbankName;
    private String cardNo;
    private String mobile;
    public String getHouseholderName() {
        return householderName;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }

    private String householderName;


    /**
     * The boolean getter uses the is prefix, so bean-style tools expose it as the property
     * localData. A fresh object reports false until setLocalData(true) is called.
     */
    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public String getMainSafeId() {
        return mainSafeId;
    }

    public void setMainSafeId(String mainSafeId) {
        this.mainSafeId = mainSafeId;
    }

    private String mainSafeId;

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    //查勘中心回传数据
    public List<HouseHoldImg> getInventoryImages() {
        return inventoryImages;
    }

    public void setInventoryImages(List<HouseHoldImg> inventoryImages) {
        this.inventoryImages = inventoryImages;
    }

    /**
     * Returns null unless setBidHouseholdVO has run, unlike the image lists, so callers must check
     * for null before reading from it.
     */
    public ResponseHouseHold getBidHouseholdVO() {
        return bidHouseholdVO;
    }

    public void setBidHouseholdVO(ResponseHouseHold bidHouseholdVO) {
        this.bidHouseholdVO = bidHouseholdVO;
    }

    public String getSafeNum() {
        return safeNum;
    }

    public void setSafeNum(String safeNum) {
        this.safeNum = safeNum;
    }

    public String getBidNum() {
        return bidNum;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public String getHouseholdNum() {
        return householdNum;
    }

    public void setHouseholdNum(String householdNum) {
        this.householdNum = householdNum;
    }

    public String getInventoryNo() {
        return inventoryNo;
    }

    public void setInventoryNo(String inventoryNo) {
        this.inventoryNo = inventoryNo;
    }

    /**
     * Returns the live list, not a copy. The setter below stores the caller's list by reference
     * and accepts null.
     */
    public List<HouseHoldImg> getBidImages() {
        return bidImages;
    }

    public void setBidImages(List<HouseHoldImg> bidImages) {
        this.bidImages = bidImages;
    }

    /**
     * Exposed as the bean property check. It starts as false, and within this class it changes
     * only through setCheck.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * The matching getOrganName is at the end of the class. organName is also a public field, so
     * it can be assigned without this setter.
     */
    public void setOrganName(String organName) {
        this.organName = organName;
    }

    /**
     * bidNumber	标的代码
     * organName	归属机构
     * bidName	        标的名称
     * bidUnit	标的单位
     * bidAdress	被保险人地址
     */
    public String bidNumber;
    /**
     * These public fields can be read and written directly, bypassing the accessors. positionInfo
     * is plain text here and is not split or checked.
     */
    public String organName;
    public String bidName;
    public String bidUnit;
    public String bidAdress;
    public String positionInfo; //查勘中心查勘位置信息，包含address、latitude、longitude
    public String productCode; //保险品种代码

    private boolean check = false;

    /**
     * bidType	标的类型 1-包产量 2-包收入  注意：此时bid_type,bid_rate,bid_amount 即为保险金额
     */
    public String bidRate;
    /**
     * bidType is a primitive int, so it is 0 until set, and an unset type cannot be told apart
     * from an explicit 0. bidRate and bidAmount stay text.
     */
    public int bidType;
    public String bidAmount;

    private String bidNum;//实际承保数量

    /**
     * Null until set; nothing in this class creates a ResponseHouseHold.
     */
    private ResponseHouseHold bidHouseholdVO;

    /**
     * areaId is text here, while ResponseAreaCode holds areaId as a long, so moving values between
     * them needs a conversion. Long.parseLong throws NumberFormatException on null or non-numeric
     * text.
     */
    public String areaId;
    public String areaName;
    public String bidCal;
    public String calUnit;
    public String bidStatus; //标的状态 1-正常 2-已承保
    public String inventoryId; //查勘定损ID
    public String inventoryNo; //查勘定损号
    public String salesmanId;
    public String clauseId;
    public String remark;
    public String certNo;

    private String id;
    /**
     * createUser and updateUser are typed Object, so any value assigned is held as is, and readers
     * must check its type before casting. The time fields are plain Strings.
     */
    private Object createUser;
    private String createTime;
    private Object updateUser;
    private String updateTime;
    public String detailsInfo;
    public String bidDetailId; //标的明细ID
    public String productId;
    public String idCode;

    private String safeNum; //在保数量

    private String householdNum; //农户承保标的总数量

    /**
     * Both image lists are public and start empty. Assigning null, directly or through a setter,
     * makes the matching getter return null.
     */
    public List<HouseHoldImg> bidImages = new ArrayList<>();
    public List<HouseHoldImg> inventoryImages = new ArrayList<>();

    public String confirmDate; //地方辅补

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getClauseId() {
        return clauseId;
    }

    public void setClauseId(String clauseId) {
        this.clauseId = clauseId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBidNumber() {
        return bidNumber;
    }

    public void setBidNumber(String bidNumber) {
        this.bidNumber = bidNumber;
    }

    public String getBidUnit() {
        return bidUnit;
    }

    public void setBidUnit(String bidUnit) {
        this.bidUnit = bidUnit;
    }

    /**
     * Returns the raw int with no check against any set of allowed codes.
     */
    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getBidRate() {
        return bidRate;
    }

    public void setBidRate(String bidRate) {
        this.bidRate = bidRate;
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

    public String getBidCal() {
        return bidCal;
    }

    public void setBidCal(String bidCal) {
        this.bidCal = bidCal;
    }

    public String getCalUnit() {
        return calUnit;
    }

    public void setCalUnit(String calUnit) {
        this.calUnit = calUnit;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public String getBidName() {
        return bidName;
    }

    public void setBidName(String bidName) {
        this.bidName = bidName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDetailsInfo() {
        return detailsInfo;
    }

    public void setDetailsInfo(String detailsInfo) {
        this.detailsInfo = detailsInfo;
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

    /**
     * Returns the public organName field, which may have been set through setOrganName or
     * directly.
     */
    public String getOrganName() {
        return organName;
    }
}
