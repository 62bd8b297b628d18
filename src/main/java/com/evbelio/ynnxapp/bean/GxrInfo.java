/*
 * Bindable holder for one party of a policy, used by the data-binding form as well as by JSON and
 * serialized copies. Each setter stores its value; the setters for form fields then call
 * notifyPropertyChanged with that field's BR id, so that a bound view rereads the getter. The role
 * flag, customer code, province, city, county and bank-detail setters do not notify, so a view
 * showing one of those fields is not refreshed when it changes.
 */
package com.evbelio.ynnxapp.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evbelio.ynnxapp.BR;

import java.io.Serializable;

/**
 * 关系人信息 (投保人/被保险人), edited by the add-insured form through data binding.
 * Setters of the fields the form shows call notifyPropertyChanged with the BR id of that field;
 * the listener registry of BaseObservable is transient, so Gson and Serializable copies carry
 * only the data.
 */
public class GxrInfo extends BaseObservable implements Serializable {
    /**
     * Fixed at 1 so that serialized copies stay readable after compatible field additions;
     * changing this number makes previously serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Its setter only stores the value and sends no notification, so a view bound to this field is
     * not told when it changes.
     */
    private String insuredFlag;//关系人角色: 10投保人, 01被保险人, 11全部
    @Bindable
    private String insuredType;//关系人类型: 1自然人, 2法人企业
    @Bindable
    private String insuredName;//关系人名称
    @Bindable
    private String insuredCode;//客户代码
    /**
     * Not annotated and not notifying: a change reaches only code that reads the getter.
     */
    private String customerCodeAll;
    @Bindable
    private String identifyType;//证件类型, 01身份证
    @Bindable
    private String identifyNumber;//证件号码
    @Bindable
    private String sex;//性别
    @Bindable
    private String birthDate;//出生日期
    @Bindable
    private String startDateValid;//证件有效起期
    @Bindable
    private String dateValid;//证件有效止期
    @Bindable
    private String phoneNumber;//联系电话
    @Bindable
    private String postCode;//邮编
    @Bindable
    private String insuredAddress;//地址
    /**
     * These three are plain fields. Setting them does not change insuredAddress, which is a
     * separate notifying field and must be set on its own.
     */
    private String province;//省
    private String city;//市
    private String county;//县
    @Bindable
    private String contactPersonName;//联系人 (法人企业)
    @Bindable
    private String businessSortByInsured;//单位性质 (法人企业)
    /**
     * Bank details are plain data with no notification, and nothing here checks that the account
     * and the account name belong together.
     */
    private String bank;//开户银行
    private String accountName;//账户名
    private String account;//银行账号

    public String getInsuredFlag() {
        return insuredFlag;
    }

    public void setInsuredFlag(String insuredFlag) {
        this.insuredFlag = insuredFlag;
    }

    public String getInsuredType() {
        return insuredType;
    }

    public void setInsuredType(String insuredType) {
        // The field is assigned before the notification, so a listener that calls getInsuredType
        // inside its callback already sees the new value.
        this.insuredType = insuredType;
        // The BR ids are the field ids the binding classes compare against.
        notifyPropertyChanged(BR.insuredType);
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
        notifyPropertyChanged(BR.insuredName);
    }

    public String getInsuredCode() {
        return insuredCode;
    }

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = insuredCode;
        notifyPropertyChanged(BR.insuredCode);
    }

    public String getCustomerCodeAll() {
        return customerCodeAll;
    }

    public void setCustomerCodeAll(String customerCodeAll) {
        this.customerCodeAll = customerCodeAll;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
        // Changing the document type neither clears nor rechecks identifyNumber; the two are
        // stored independently.
        notifyPropertyChanged(BR.identifyType);
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
        notifyPropertyChanged(BR.identifyNumber);
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        // Example: setSex(v) stores v and sends id 19 (BR.sex); the binding maps 19 to the views
        // bound to sex and calls getSex to show v. The notification fires even when v equals the
        // old value, because nothing compares the two.
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
        notifyPropertyChanged(BR.birthDate);
    }

    public String getStartDateValid() {
        return startDateValid;
    }

    public void setStartDateValid(String startDateValid) {
        this.startDateValid = startDateValid;
        notifyPropertyChanged(BR.startDateValid);
    }

    public String getDateValid() {
        return dateValid;
    }

    public void setDateValid(String dateValid) {
        this.dateValid = dateValid;
        // Dates are stored as text exactly as given; nothing checks that dateValid comes after
        // startDateValid or that either value is a real date.
        notifyPropertyChanged(BR.dateValid);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
        notifyPropertyChanged(BR.postCode);
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
        notifyPropertyChanged(BR.insuredAddress);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
        notifyPropertyChanged(BR.contactPersonName);
    }

    public String getBusinessSortByInsured() {
        return businessSortByInsured;
    }

    public void setBusinessSortByInsured(String businessSortByInsured) {
        this.businessSortByInsured = businessSortByInsured;
        notifyPropertyChanged(BR.businessSortByInsured);
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
