/*
 * Holds one person's identity, contact and area details together with the details of what is
 * insured, as an observable object that views can bind to and that can be serialized. Setters of
 * the bindable fields call notifyPropertyChanged so bound views refresh, while the other setters
 * only store the value. isUserComplete and isBidComplete check the two groups of fields
 * separately, and isUserComplete relies on identifyCardNumber for the card number. The full
 * constructor copies every argument as given, while the no-arg constructor keeps the defaults for
 * group and ageUnit.
 */
package com.evbelio.ynnxapp.bean.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evbelio.ynnxapp.BR;
import com.evbelio.ynnxapp.util.Utils;

import java.io.Serializable;

/**
 * BaseObservable does not implement Serializable, so serialization writes only the fields declared
 * in this class. A deserialized copy gets its superclass state from BaseObservable's no-arg
 * constructor, so listeners registered on the original are not carried over.
 */
public class Db_User extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 5293314529227060798L;
    /**
     * Package-private and boxed, so it can be null, for example after the no-arg constructor.
     */
    Long id;
//    承保信息
    private String qdId;//渠道名称或者承保人姓名,传ID
    @Bindable
    private String name;//投保人姓名
    @Bindable
    private String cardType;//证件类型,01,身份证,02,户口本;由于显示使用的是中文，所以另外一个变量进行标识
    private String cardTypeZN;
    @Bindable
    private String cardNo;//证件号
    @Bindable
    private String bankNo;//银行卡号
    @Bindable
    private String bankName;//开户银行
    @Bindable
    private String adress;//家庭地址
    @Bindable
    private String mobile;//联系电话
    @Bindable
    private String areaId;//区域ID
    @Bindable
    private String areaName;//区域名称
    @Bindable
    private String poorFlag;//农村的话是否贫困户


    //    标的信息
    private String productId;//产品ID
    private String clauseId;//条款ID
    private String bidDetailId;
    private String bidDetailName;
    @Bindable
    private String group = "1";//养殖。。1-2组
    @Bindable
    private String unitAmount;//单箱保额
    @Bindable
    private String rate;//费率
    @Bindable
    private String unit;//保险险别ID单位,0,公斤;1,头;2,羽;3,亩;4,只
    @Bindable
    private String age;//承保年龄,范围数字
    /**
     * Like age, this field is read by neither completeness check, so any value, or null, passes
     * them.
     */
    @Bindable
    private String ageUnit = "月";//年龄单位,01,月;02,年;03,吨;04,公斤;05,只;06,亩
    private String markManId;//验标员ID
    private String markManName;//验标员姓名
    /**
     * Copies each argument unchanged, with no validation and no change notification, so nulls are
     * kept and the defaults of group and ageUnit are replaced.
     */
    public Db_User(Long id, String qdId, String name, String cardType,
            String cardTypeZN, String cardNo, String bankNo, String bankName,
            String adress, String mobile, String areaId, String areaName,
            String poorFlag, String productId, String clauseId,
            String bidDetailId, String bidDetailName, String group,
            String unitAmount, String rate, String unit, String age,
            String ageUnit, String markManId, String markManName) {
        this.id = id;
        this.qdId = qdId;
        this.name = name;
        this.cardType = cardType;
        this.cardTypeZN = cardTypeZN;
        this.cardNo = cardNo;
        this.bankNo = bankNo;
        this.bankName = bankName;
        this.adress = adress;
        this.mobile = mobile;
        this.areaId = areaId;
        this.areaName = areaName;
        this.poorFlag = poorFlag;
        this.productId = productId;
        this.clauseId = clauseId;
        this.bidDetailId = bidDetailId;
        this.bidDetailName = bidDetailName;
        this.group = group;
        this.unitAmount = unitAmount;
        this.rate = rate;
        this.unit = unit;
        this.age = age;
        this.ageUnit = ageUnit;
        this.markManId = markManId;
        this.markManName = markManName;
    }
    public Db_User() {
    }
    /**
     * Returns true only when name, cardType, adress, mobile, areaId, areaName and poorFlag are all
     * non-empty, identifyCardNumber passes and mobile has exactly 11 characters; a 10-character
     * mobile, for example, returns false. bankNo, bankName and qdId are not required.
     */
    public boolean isUserComplete() {
        // The cardType emptiness test has to stay ahead of identifyCardNumber, because that method
        // calls cardType.equals and the short-circuit OR keeps a null cardType from reaching it;
        // mobile is likewise tested for emptiness before mobile.length() is read.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardType) || !identifyCardNumber() ||
                TextUtils.isEmpty(adress) || TextUtils.isEmpty(mobile) || mobile.length() != 11 ||
                TextUtils.isEmpty(areaId) || TextUtils.isEmpty(areaName) || TextUtils.isEmpty(poorFlag)) {
            return false;
        } else return true;
    }

    /**
     * An empty or null cardNo fails. cardType "01" hands the number to Utils.checkIdentityCode,
     * and any other card type accepts any non-empty number, so cardType "02" with cardNo "abc"
     * returns true.
     */
    public boolean identifyCardNumber(){
        if (TextUtils.isEmpty(cardNo)) {
            return false;
        } else if (cardType.equals("01")) {
            return Utils.checkIdentityCode(cardNo);
        } else return true;

    }

    /**
     * Requires eight fields to be non-empty: productId, clauseId, bidDetailId, bidDetailName,
     * group, unitAmount, rate and unit; age, ageUnit, markManId and markManName are not checked.
     */
    public boolean isBidComplete() {

        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(clauseId) || TextUtils.isEmpty(bidDetailId) ||
                TextUtils.isEmpty(bidDetailName) || TextUtils.isEmpty(group) || TextUtils.isEmpty(unitAmount) ||
                TextUtils.isEmpty(rate) || TextUtils.isEmpty(unit)) {
            return false;
        } else return true;
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getQdId() {
        return this.qdId;
    }
    public void setQdId(String qdId) {
        this.qdId = qdId;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
        // The BR ids are the field ids the binding classes compare against.
        notifyPropertyChanged(BR.name);
    }
    public String getCardType() {
        return this.cardType;
    }
    /**
     * Only cardType fires a change here; cardTypeZN is set separately through setCardTypeZN
     * without notifying, so the caller has to update both.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
        notifyPropertyChanged(BR.cardType);
    }
    public String getCardNo() {
        return this.cardNo;
    }
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(BR.cardNo);
    }
    public String getBankNo() {
        return this.bankNo;
    }
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
        notifyPropertyChanged(BR.bankNo);
    }
    public String getBankName() {
        return this.bankName;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }
    public String getAdress() {
        return this.adress;
    }
    public void setAdress(String adress) {
        this.adress = adress;
        notifyPropertyChanged(BR.adress);
    }
    public String getMobile() {
        return this.mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }
    public String getAreaId() {
        return this.areaId;
    }
    public void setAreaId(String areaId) {
        this.areaId = areaId;
        notifyPropertyChanged(BR.areaId);
    }
    public String getAreaName() {
        return this.areaName;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
        notifyPropertyChanged(BR.areaName);
    }
    public String getPoorFlag() {
        return this.poorFlag;
    }
    public void setPoorFlag(String poorFlag) {
        this.poorFlag = poorFlag;
        notifyPropertyChanged(BR.poorFlag);
    }
    public String getProductId() {
        return this.productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getClauseId() {
        return this.clauseId;
    }
    public void setClauseId(String clauseId) {
        this.clauseId = clauseId;
    }
    public String getBidDetailId() {
        return this.bidDetailId;
    }
    public void setBidDetailId(String bidDetailId) {
        this.bidDetailId = bidDetailId;
    }
    public String getGroup() {
        return this.group;
    }
    /**
     * Notifies BR.group so a view showing the group updates when the value is replaced.
     */
    public void setGroup(String group) {
        this.group = group;
        notifyPropertyChanged(BR.group);
    }
    public String getUnitAmount() {
        return this.unitAmount;
    }
    public void setUnitAmount(String unitAmount) {
        this.unitAmount = unitAmount;
        notifyPropertyChanged(BR.unitAmount);
    }
    public String getRate() {
        return this.rate;
    }
    public void setRate(String rate) {
        this.rate = rate;
        notifyPropertyChanged(BR.rate);
    }
    public String getUnit() {
        return this.unit;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public String getBidDetailName() {
        return this.bidDetailName;
    }
    public void setBidDetailName(String bidDetailName) {
        this.bidDetailName = bidDetailName;
    }
    public String getCardTypeZN() {
        return this.cardTypeZN;
    }
    public void setCardTypeZN(String cardTypeZN) {
        this.cardTypeZN = cardTypeZN;
    }
    public String getAge() {
        return this.age;
    }
    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }
    public String getAgeUnit() {
        return this.ageUnit;
    }
    public void setAgeUnit(String ageUnit) {
        this.ageUnit = ageUnit;
        notifyPropertyChanged(BR.ageUnit);
    }
    public String getMarkManId() {
        return this.markManId;
    }
    public void setMarkManId(String markManId) {
        this.markManId = markManId;
    }
    public String getMarkManName() {
        return this.markManName;
    }
    public void setMarkManName(String markManName) {
        this.markManName = markManName;
    }

}
