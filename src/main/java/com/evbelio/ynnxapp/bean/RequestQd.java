/*
 * Builds a request from area, product and payout-mode strings, an optional publicity image and a
 * list of Detailed entries, each pairing a chosen Db_User with a signature image, farmer images
 * and EarTag entries. Every list starts empty, so items can be appended without null checks.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class RequestQd {
    public String clauseCode;//条款代码
    public String areaId;//区域代码
    public String areaName;//区域名称
    public String way;//赔付方式(publicity:公示模式单个添加,single:公示模式单个,group:公示模式群组,report:普通化单个添加)
    public String productCode;//险种代码
    public String insuredRate;//保障程度
    public String groupNo;//组Id
    public String isPoor;//是否贫困户(1是、0否)
    public String amount;//保险金额
    public String unit;//单位
    public String unitAmount;//单位保险金额
    public String insuredNum;//数量
    public String bidDetailName;
    public String insuredHouseholds;
    public String bidName;
    public HouseHoldImg publicityImg;//公示图片
    public List<Detailed> detailedList = new ArrayList<>();
    /**
     * Read from SpUtils once, when the object is constructed, so a value stored there afterwards
     * is not seen by an existing instance.
     */
    private String organName = SpUtils.getInstance().getString("organName");

    /**
     * One entry per selected farmer; static, so it is built without an enclosing RequestQd, and
     * its two lists start empty.
     */
    public static class Detailed {
        public Db_User farmer;//选择的农户
        public HouseHoldImg signImg;//农户签字图片
        public List<HouseHoldImg> farmerImgList = new ArrayList<>();//农户图片
        public List<EarTag> earTagList = new ArrayList<>();//耳标
    }




    /**
     * Static, so tags are created independently of any RequestQd; a new tag starts with bidNumber
     * 1, type 2 and an empty image list.
     */
    public static class EarTag {
        public String bidId;
        public String bidAdress;
        public int bidNumber = 1;
        public String age;
        public String ageUnit;
        public String markDate;
        public String markId;
        public String markName;
        public String batchNo;
        public String markMobiles;
        public String positionInfo;
        public int type = 2;//2.投保清单 3.报案清单 4 标地
        public String num;
        public List<HouseHoldImg> bidImgList = new ArrayList<>();
    }
}
