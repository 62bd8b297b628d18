/*
 * Serializable container for one ResponseBid, its ResponseHouseHold, two image lists of different
 * element types and a SignBean list. All three lists start empty, so callers can add to them
 * without null checks.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 标的
 */
public class BidModel implements Serializable {
    private static final long serialVersionUID = 543826358432541815L;
    public ResponseBid bid;
    public ResponseHouseHold houseHold;
    public List<ImgBean> bibImg1 = new ArrayList<>();
    public List<LocalMedia> bibImg2 = new ArrayList<>();
    public List<SignBean> sign = new ArrayList<>();

}
