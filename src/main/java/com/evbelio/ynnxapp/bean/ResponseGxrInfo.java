/*
 * Carries one customer record as eighteen independent String fields, each with a plain getter and
 * setter. No method reads another field, converts a value or checks input, so any field is null
 * until its setter runs. Dates, gender and codes come back exactly as the text that was set.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 关系人平台客户信息
 */
public class ResponseGxrInfo {
    /**
     * customerCode and customerCodeAll are stored separately; setting one never updates the other,
     * so callers that need both must set both.
     */
    private String customerCode;
    private String customerCodeAll;
    private String customerCName;
    private String gender;
    /**
     * Stored as raw text, so comparing or formatting a date needs parsing first, and a parse
     * failure surfaces in the caller rather than here.
     */
    private String birthDate;
    /**
     * startDateValid and dateValid are independent strings; nothing here keeps the start before
     * the end, so a validity check must parse and compare both.
     */
    private String startDateValid;
    private String dateValid;
    private String contactPersonName;
    private String businessSort;
    /**
     * Kept as a String, so leading zeros survive unchanged, which a numeric type would drop.
     */
    private String phoneNumber;
    private String addressCName;
    /**
     * province, city and county are separate fields with no link between them, and addressCName is
     * a fourth, so the address text need not match them.
     */
    private String province;
    private String city;
    private String county;
    private String postCode;
    /**
     * bank, accountName and account are set one by one, so a partly filled record can hold an
     * account number without a bank or holder name.
     */
    private String bank;
    private String accountName;
    private String account;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCodeAll() {
        return customerCodeAll;
    }

    public void setCustomerCodeAll(String customerCodeAll) {
        this.customerCodeAll = customerCodeAll;
    }

    public String getCustomerCName() {
        return customerCName;
    }

    public void setCustomerCName(String customerCName) {
        this.customerCName = customerCName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getStartDateValid() {
        return startDateValid;
    }

    public void setStartDateValid(String startDateValid) {
        this.startDateValid = startDateValid;
    }

    public String getDateValid() {
        return dateValid;
    }

    public void setDateValid(String dateValid) {
        this.dateValid = dateValid;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getBusinessSort() {
        return businessSort;
    }

    public void setBusinessSort(String businessSort) {
        this.businessSort = businessSort;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddressCName() {
        return addressCName;
    }

    public void setAddressCName(String addressCName) {
        this.addressCName = addressCName;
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

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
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
