package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 政策系数
 *
 * One coefficient row of a duty. Rows with the same serialNo (and comCode) form one duty; code
 * "00" holds the percentage of the net amount.
 */
@Entity
public class Db_PolicyCoefficient implements Serializable {

    private static final long serialVersionUID = 5430192264410658213L;
    @Id
    private Long _id;                   //本地唯一id
    private String id;                  //责任ID
    private String riskCode;            //险种代码(产品代码)
    private String comCode;             //机构代码
    private int serialNo;               //序号
    private String productName;         //责任名称
    private String coeffCode;           //系数代码
    private String coefficient;         //系数(%)

    @Generated
    public Db_PolicyCoefficient(Long _id, String id, String riskCode, String comCode, int serialNo, String productName, String coeffCode, String coefficient) {
        this._id = _id;
        this.id = id;
        this.riskCode = riskCode;
        this.comCode = comCode;
        this.serialNo = serialNo;
        this.productName = productName;
        this.coeffCode = coeffCode;
        this.coefficient = coefficient;
    }

    @Generated
    public Db_PolicyCoefficient() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public int getSerialNo() {
        return this.serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCoeffCode() {
        return this.coeffCode;
    }

    public void setCoeffCode(String coeffCode) {
        this.coeffCode = coeffCode;
    }

    public String getCoefficient() {
        return this.coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

}
