/*
 * Holds one subsidy policy record: the unit's own payment per head, per-head subsidies from
 * central, provincial, city, county and other levels, and ids tying it to a clause, area,
 * organization and product. It acts as a plain serializable holder with a positional constructor,
 * an empty constructor and paired getters and setters, and does no parsing or summing of the
 * amounts.
 */
package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Id;

public class Db_SafeSubsidies implements Serializable {

    /**
     * An explicit serialVersionUID keeps serialized objects readable after compatible field
     * changes instead of failing on a computed mismatch.
     */
    private static final long serialVersionUID = -6704465468763850353L;
    @Id
    private Long _id;              //本地唯一id
    private String id;       //国标id
    private String policyName;    //保险政策名称
    /**
     * Every per-head amount stays as text, so "35.00" and "35" are different values here, and any
     * total across the levels is left to the caller to parse and add.
     */
    private String payBill;       //单位缴费（元/头）
    private String centerSubsidy; //中央财政补贴（元/头）
    private String provincialSubsidy; //省级财政补贴（元/头）
    private String citySubsidy;       //市级财政补贴（元/头）
    private String countySubsidy;     //县级财政补贴（元/头）
    private String otherSubsidy;      //其他各级补贴（元/头）
    private String clauseId;      //条款ID
    private String areaId;        //地区区域ID
    private String organId;       //所属机构
    private String productId;     //产品ID
    private String productCode;   //产品代码
    private String remark;        //备注

    /**
     * Takes all fifteen fields in declaration order; the six amount parameters are consecutive
     * Strings, so passing the city and county subsidies in swapped order compiles and silently
     * stores each in the other's field.
     */
    public Db_SafeSubsidies(Long _id, String id, String policyName, String payBill, String centerSubsidy, String provincialSubsidy, String citySubsidy, String countySubsidy, String otherSubsidy, String clauseId, String areaId, String organId, String productId, String productCode, String remark) {
        this._id = _id;
        this.id = id;
        this.policyName = policyName;
        this.payBill = payBill;
        this.centerSubsidy = centerSubsidy;
        this.provincialSubsidy = provincialSubsidy;
        this.citySubsidy = citySubsidy;
        this.countySubsidy = countySubsidy;
        this.otherSubsidy = otherSubsidy;
        this.clauseId = clauseId;
        this.areaId = areaId;
        this.organId = organId;
        this.productId = productId;
        this.productCode = productCode;
        this.remark = remark;
    }

    /**
     * All fields start null.
     */
    public Db_SafeSubsidies() {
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

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPayBill() {
        return payBill;
    }

    public void setPayBill(String payBill) {
        this.payBill = payBill;
    }

    public String getCenterSubsidy() {
        return centerSubsidy;
    }

    public void setCenterSubsidy(String centerSubsidy) {
        this.centerSubsidy = centerSubsidy;
    }

    public String getProvincialSubsidy() {
        return provincialSubsidy;
    }

    public void setProvincialSubsidy(String provincialSubsidy) {
        this.provincialSubsidy = provincialSubsidy;
    }

    public String getCitySubsidy() {
        return citySubsidy;
    }

    public void setCitySubsidy(String citySubsidy) {
        this.citySubsidy = citySubsidy;
    }

    public String getCountySubsidy() {
        return countySubsidy;
    }

    public void setCountySubsidy(String countySubsidy) {
        this.countySubsidy = countySubsidy;
    }

    /**
     * Returns null until set, not "0", so a caller summing the levels must handle null.
     */
    public String getOtherSubsidy() {
        return otherSubsidy;
    }

    public void setOtherSubsidy(String otherSubsidy) {
        this.otherSubsidy = otherSubsidy;
    }

    /**
     * clauseId is a String here too, unlike the Long clauseId of Db_BidDetails.
     */
    public String getClauseId() {
        return clauseId;
    }

    public void setClauseId(String clauseId) {
        this.clauseId = clauseId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
