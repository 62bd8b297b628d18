/*
 * Plain bean for one land-plot entry, holding id, code, area, unit and address as Strings plus a
 * numeric areaId, each with a getter and setter that do no checks.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 承包地块代码
 */
public class ResponseAreaCode {
    private String id;
    private String massifCode;
    private String massifArea;
    private String massifUnit;
    private String massifAdress;
    /**
     * areaId is a primitive long, so it reads 0 until set, and an unset id cannot be told apart
     * from an explicit 0.
     */
    private long areaId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMassifCode() {
        return massifCode;
    }

    public void setMassifCode(String massifCode) {
        this.massifCode = massifCode;
    }

    public String getMassifArea() {
        return massifArea;
    }

    public void setMassifArea(String massifArea) {
        this.massifArea = massifArea;
    }

    public String getMassifUnit() {
        return massifUnit;
    }

    public void setMassifUnit(String massifUnit) {
        this.massifUnit = massifUnit;
    }

    public String getMassifAdress() {
        return massifAdress;
    }

    public void setMassifAdress(String massifAdress) {
        this.massifAdress = massifAdress;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }
}
