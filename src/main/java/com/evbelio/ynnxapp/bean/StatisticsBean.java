/*
 * Holds one statistics row as private fields with plain getters and setters. Six fields are typed
 * Object rather than String, so they take whatever value is assigned, and all fields start null.
 * Nothing is computed or checked, and the class is not Serializable.
 */
package com.evbelio.ynnxapp.bean;

public class StatisticsBean {

    /**
     * id : null
     * bidName : null
     * productId : null
     * productCode : null
     * areaId : 2
     * areaName : null
     * salesmanId : null
     * salesmanName : 农户关联农户1
     * remark : null
     * householderName : 农户1
     * householderNum : 1GEGES111
     * blockMeas : 1
     */

    private Object id;
    /**
     * Object-typed fields accept any value, so callers must check the runtime type before casting;
     * the sample shows them as null.
     */
    private Object bidName;
    private Object productId;
    private Object productCode;
    private String areaId;
    private String areaName;
    private Object salesmanId;
    private String salesmanName;
    private Object remark;
    private String householderName;
    private String householderNum;
    /**
     * Kept as a string though the sample value 1 is a number; parse before arithmetic.
     */
    private String blockMeas;

    /**
     * Returns the stored Object unchanged; a cast such as (String) getId() throws
     * ClassCastException if the value is of some other type.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getBidName() {
        return bidName;
    }

    public void setBidName(Object bidName) {
        this.bidName = bidName;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public Object getProductCode() {
        return productCode;
    }

    public void setProductCode(Object productCode) {
        this.productCode = productCode;
    }

    /**
     * areaId is a String while the sample value 2 is numeric; comparisons must use equals, not ==.
     */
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

    public Object getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Object salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getHouseholderName() {
        return householderName;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }

    public String getHouseholderNum() {
        return householderNum;
    }

    public void setHouseholderNum(String householderNum) {
        this.householderNum = householderNum;
    }

    public String getBlockMeas() {
        return blockMeas;
    }

    /**
     * Accepts any string, null included; there is no check that it is numeric.
     */
    public void setBlockMeas(String blockMeas) {
        this.blockMeas = blockMeas;
    }
}
