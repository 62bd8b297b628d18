package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestFarmBid implements Serializable {
    /**
     * Changing this id breaks deserialization of RequestFarmBid data stored earlier.
     */
    private static final long serialVersionUID = 1690780402232210698L;
    //审批详情
    public String approveStatus;//审批模块 查看详情
    public String approveOpinion;//审批备注
/**
 * Starts empty, so images can be added without a null check.
 */
public List<HouseHoldImg> images = new ArrayList<>();//标的图片
    //家畜保险标的信息 2
    public String clauseId;//标的id
    public String areaId;//区域id
    public String bidUnit;//计量单位
    /**
     * bidStatus and bidType are boxed, so they are null when unset, and unboxing them then throws.
     */
    public Integer bidStatus;//标的详细生长状态
    public Integer bidType;//标的类型(索引)
    public String bidName;//名称
    public String certNo;// 证号
    public String bidNumber;// 数量
    public String bidAmount;// 保险金额
    public String bidRate;// 费率
    public String areaName;//区域名称
    public String bidAdress;//投保地址
    public String bidCal;//标的计量
    public String productCode;//产品代码
    public String productId;//产品编码
    public String detailsInfo;// 标的明细信息
    public String positionInfo;// 牛圈经纬度

    public String idCode;// 身份证号
    public String householdId;// 农户编码
    private String approverId;//审批人员id
    public String organName;//归属机构
    public String remark;//备注
    public String calUnit;//归属单位
    private String id;//家畜标的Id
    public String inventoryNo;//农共险投保单号(查询使用)
    public String inventoryId;//农共险投保单

}
