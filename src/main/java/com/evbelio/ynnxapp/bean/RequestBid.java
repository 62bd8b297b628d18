package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 投保标的
 */

public class RequestBid implements Serializable {
    /**
     * The collections and safeHouseholdVO start as new objects, so none is null unless reassigned.
     */
    public List<HouseHoldImg> bidImages = new ArrayList<>();//标的图片
    public ResponseHouseHold safeHouseholdVO = new ResponseHouseHold();//农户信息
    public List<BlockBean> list = new ArrayList<>();//地块清单
    public boolean isCheck = false; //判断是否选择UI


    //标的清单
    public String productId;//产品代码
    public String id;// 主键
    public String clauseId;// 条款id
    public String areaId;// 区域代码
    public String bidUnit;// 标的 计量单位.单位代码: 1/公顷
    /**
     * This is a boxed Integer, so an unset type is null and unboxing it throws.
     */
    public Integer bidType;// 标的类型(索引).标的类型: 101/能繁母猪

    public String bidName;// 标的名称
    public String bidDetailId;

    public String certNo;// 证号
    public String bidNumber;// 数量
    public String bidAmount;// 保险金额
    public String bidRate;// 费率

    public String bidAdress;// 标的地址
    public String bidCal;// 标的 计量.标的类型计量: 3/头,4/公顷
    public String productCode;// 产品代码.产品清单:
    public String detailsInfo;// 标的明细信息
    public String positionInfo;// 经纬度信息

    public String personLiableId;// 标的责任id.责任明细:
    public String calUnit;// 归属单位
    public String updateTime;// 更新时间
    public String createTime;// 创建时间
    public String organName;

    public String idCode;// 身份证号

    /**
     * Reads 0 when never set, because of the primitive int default.
     */
    public int safeType;
    private Long inventoryId;//清单id
    private String remark;

}
