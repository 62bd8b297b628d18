/*
 * Groups an area code, a farmer's ID number and name, and an image string into one object; the
 * constructor assigns all four as given, unchecked, so null arguments stay null.
 */
package com.evbelio.ynnxapp.bean;

public class PigBean {
    //区域
    public String area_Code;
    //养殖户身份证
    public String farmer_Sfz;
    //养殖户名称
    public String farmer_Name;
    //投保标的照片
    public String image;

    public PigBean(String area_Code, String farmer_Sfz, String farmer_Name, String image) {
        this.area_Code = area_Code;
        this.farmer_Sfz = farmer_Sfz;
        this.farmer_Name = farmer_Name;
        this.image = image;
    }
}
