/*
 * Farmer record with identity, contact, bank and ID-photo fields, plus lists of cars, ploughs and
 * images that start empty. cardType, isOrgan and organId are boxed Integers that stay null until
 * set, so unboxing them before assignment throws NullPointerException.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class FarmerBean {
    public String id;
    public Integer cardType;
    public String cardNumber;
    public String userName;
    public String sex;
    public String phone;
    public String mobile;
    public String adress;
    public String remark;
    public Integer isOrgan;
    public String bankName;
    public String bankCard;
    public String bankNumber;
    public String idFront;
    public String idBack;
    public List<ResponseFarmerDetails.CarsBean> cars = new ArrayList<>();
    public List<ResponseFarmerDetails.PloughsBean> ploughs = new ArrayList<>();
    public Integer organId;
    public List<HouseHoldImg> images = new ArrayList<>();
}
