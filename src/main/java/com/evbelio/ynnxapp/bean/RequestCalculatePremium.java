package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;

import java.util.ArrayList;
import java.util.List;

/** 保费计算
*/
public class RequestCalculatePremium{
//清单
public Policy inventory = null;
//政策资金
public List<List<Db_PolicyCoefficient>> safeSubsidys = new ArrayList<>();
//地块
public List<ResPrpCmainAgriVO> prpCmainAgri = new ArrayList<>();
}
