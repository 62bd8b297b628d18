/*
 * Groups one policy (safeInventory) and a specialAgreement string with its farmers, each farmer's
 * bids, and household images, all as public fields. Both list fields start empty.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.bean.model.Db_User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 非补登保单返回
 */
public class ResponseList implements Serializable {
    private static final long serialVersionUID = -5782661343412047673L;

    public List<Farmer> farmList = new ArrayList<Farmer>();
    public List<HouseHoldImg> farmImgList = new ArrayList<HouseHoldImg>();
    public Policy safeInventory;//保单
    public String specialAgreement;

    /**
     * Pairs one Db_User record with its bid list. As a non-static inner class it needs an
     * enclosing ResponseList, and serializing a Farmer also serializes that enclosing instance.
     */
    public class Farmer implements Serializable{

        private static final long serialVersionUID = 1673156046984148059L;
        public Db_User invHousehold;//保险清单
        public List<Bid> bidList = new ArrayList<Bid>();//标的
    }

    /**
     * Every field is a String, including bidNumber, bidRate and bidAmount, so callers must parse
     * them. The enclosing-instance rule of Farmer applies here as well.
     */
    public class Bid implements Serializable{
        private static final long serialVersionUID = -920521976581519391L;
        public String id;
        public String householdId;
        public String certNo;
        public String idCode;
        public String bidName;
        public String inventoryNo;
        public String bidNumber;
        public String bidType;
        public String bidRate;
        public String bidUnit;
        public String bidDetailId;
        public String detailName;
        public String areaId;
        public String areaName;
        public String bidAmount;
        public String remark;
        public String bidAdress;
        public String positionInfo;
        public String ageUnit;
        public String animalAge;
    }
}
