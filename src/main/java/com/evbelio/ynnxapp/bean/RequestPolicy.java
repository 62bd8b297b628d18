/*
 * Collects one policy request: the Policy inventory plus lists of relations, land plots, nested
 * subsidy-coefficient groups, premium plans, special agreements and images. Every list is created
 * empty, so callers can append without null checks.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;

import java.util.ArrayList;
import java.util.List;

public class RequestPolicy {

    private static final long serialVersionUID = 7640398481783737569L;

    /**
     * Null until assigned, unlike every list field in this class, so it needs a check before use.
     */
    public Policy inventory = null;
    public List<GxrInfo> prpCinsureds = new ArrayList<>();//关系人
    //地块
    public List<ResPrpCmainAgriVO> prpCmainAgri = new ArrayList<>();//耕地
    //政策资金
    public List<List<Db_PolicyCoefficient>> safeSubsidys = new ArrayList<>();//政策资金

    public List<ResponseCalculatePremium> paymentPlans = new ArrayList<>();//保费计算
    public List<SpecialAgreement> prpCengages = new ArrayList<>();//特别约定

    public List<HouseHoldImg> busImages = new ArrayList<>();//投保图片

}
