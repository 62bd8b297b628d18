package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 产品
 *
 * Downloaded with the base data (or read from the Products.txt asset). _id is the local key; id
 * is the server id that Db_User.productId holds. bidType is the business type the product
 * list is filtered by (13 种植险, 14 养殖险, 15 林木险).
 */
@Entity
public class Db_Product implements Serializable {

    private static final long serialVersionUID = -2794151356093362615L;
    @Id
    private Long _id;                   //本地唯一id
    private String id;                  //产品ID
    private String productCode;         //产品代码
    private String productName;         //产品名称
    private String productNo;           //产品编号
    private String bidName;             //标的名称
    private String bidType;             //业务类型  13-种植险，14-养殖险，15-林木险
    private String status;              //"1" 按耳标录入,其它按批次号录入

    @Generated
    public Db_Product(Long _id, String id, String productCode, String productName, String productNo, String bidName, String bidType, String status) {
        this._id = _id;
        this.id = id;
        this.productCode = productCode;
        this.productName = productName;
        this.productNo = productNo;
        this.bidName = bidName;
        this.bidType = bidType;
        this.status = status;
    }

    @Generated
    public Db_Product() {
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

    public String getProductCode() {
        return this.productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNo() {
        return this.productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getBidName() {
        return this.bidName;
    }

    public void setBidName(String bidName) {
        this.bidName = bidName;
    }

    public String getBidType() {
        return this.bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
