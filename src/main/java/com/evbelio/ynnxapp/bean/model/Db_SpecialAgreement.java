/*
 * Holds one special-agreement entry as a greenDAO entity: its name and code, an arrangeId, and
 * links to tenant, product, organization and area. It carries no logic beyond two constructors and
 * paired getters and setters, so every value is stored exactly as given.
 */
package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 特别约定
 */
@Entity
public class Db_SpecialAgreement implements Serializable {

    private static final long serialVersionUID = -5387690946166236127L;
    /**
     * autoincrement = true makes greenDAO declare the key with SQLite AUTOINCREMENT, so ids of
     * deleted rows are never handed out again; leave _id null on insert for one to be assigned.
     */
    @Id(autoincrement = true)
    private Long _id;        //自增长id
    private String tenantId;      //租户ID
    private String arrangeName;   //特别约定名称
    private String arrangeCode;   //特别约定代码
    private String productId;     //产品ID
    private String productCode;   //产品代码
    /**
     * arrangeId is separate from _id: the database key comes from the insert, while arrangeId is
     * whatever the caller sets, and nothing here stops two rows from sharing it.
     */
    private String arrangeId;     //特别约定id
    private String organId;       //所属机构
    private String areaId;        //地区区域ID
    private String remark;        //备注

    /**
     * Assigns all ten fields by position; nine are Strings in a row, so a swap such as productId
     * with productCode compiles and stores both in the wrong place.
     */
    public Db_SpecialAgreement(Long _id, String tenantId, String arrangeName, String arrangeCode, String productId, String productCode, String arrangeId, String organId, String areaId, String remark) {
        this._id = _id;
        this.tenantId = tenantId;
        this.arrangeName = arrangeName;
        this.arrangeCode = arrangeCode;
        this.productId = productId;
        this.productCode = productCode;
        this.arrangeId = arrangeId;
        this.organId = organId;
        this.areaId = areaId;
        this.remark = remark;
    }

    public Db_SpecialAgreement() {
    }


    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getArrangeName() {
        return arrangeName;
    }

    public void setArrangeName(String arrangeName) {
        this.arrangeName = arrangeName;
    }

    public String getArrangeCode() {
        return arrangeCode;
    }

    public void setArrangeCode(String arrangeCode) {
        this.arrangeCode = arrangeCode;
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

    public String getArrangeId() {
        return arrangeId;
    }

    public void setArrangeId(String arrangeId) {
        this.arrangeId = arrangeId;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
