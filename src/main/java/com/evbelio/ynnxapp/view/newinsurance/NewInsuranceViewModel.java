/*
 * Holds all form state for one new-insurance entry, shared by the activity's fragments through
 * activity scope. setData is the entry point: it turns a fetched inventory into image beans,
 * prefilled fields, summed amounts and bids grouped by detail id, and then calls
 * queryPolicyCoefficient. That method reads coefficient rows for the product from the local
 * database and groups them by serial number and company code. It then pairs the grouped bids with
 * those groups into duties. Most fields are LiveData so that bound views update. setData posts
 * most values, so observers see them on a later main-thread pass.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.DutyBean;
import com.evbelio.ynnxapp.bean.DutyInfoBean;
import com.evbelio.ynnxapp.bean.GxrInfo;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestPolicy;
import com.evbelio.ynnxapp.bean.ResPrpCmainAgriVO;
import com.evbelio.ynnxapp.bean.ResponseCalculatePremium;
import com.evbelio.ynnxapp.bean.ResponseList;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.greendao.Db_ClauseDao;
import com.evbelio.ynnxapp.greendao.Db_PolicyCoefficientDao;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.greendao.ResponseOrganDao;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewInsuranceViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isModify = new MutableLiveData<>(false);
    public RequestPolicy policy = new RequestPolicy();
    public BigDecimal reductionFactor, preRemissionPremium;
    public ImgBean policyImgBean, signImgBean;
    public MutableLiveData<String> qdId = new MutableLiveData<>("");
    public MutableLiveData<String> qdh = new MutableLiveData<>("");
    public MutableLiveData<String> insuredNo = new MutableLiveData<>("");
    public MutableLiveData<String> way = new MutableLiveData<>("01");
    public MutableLiveData<String> farmingMethod = new MutableLiveData<>("1");
    public MutableLiveData<String> bidType = new MutableLiveData<>("14");
    public MutableLiveData<String> source = new MutableLiveData<>();
    public MutableLiveData<String> channelCode = new MutableLiveData<>();
    public MutableLiveData<String> payType = new MutableLiveData<>("1");
    public MutableLiveData<String> payNumber = new MutableLiveData<>("2");
    public MutableLiveData<String> isPoor = new MutableLiveData<>();
    public MutableLiveData<String> isPublic = new MutableLiveData<>("1");
    /**
     * The dates default to today, three days ahead and the result of
     * DateUtils.getLastYearToday(2). setData overwrites the signing, start and end dates only for
     * an inventory that already has an insure number.
     */
    public MutableLiveData<String> signDate = new MutableLiveData<>(BaseApplication.getCurrentYyyyMmDd());
    public MutableLiveData<String> perioDays = new MutableLiveData<>();
    public MutableLiveData<String> startDate = new MutableLiveData<>(Utils.getDate(DateUtils.getDaysLater(3)));
    public MutableLiveData<String> endDate = new MutableLiveData<>(Utils.getDate(DateUtils.getLastYearToday(2)));
    public MutableLiveData<String> productCode = new MutableLiveData<>("");
    public MutableLiveData<String> clauseCode = new MutableLiveData<>();
    public MutableLiveData<String> clauseName = new MutableLiveData<>();
    public MutableLiveData<String> amount = new MutableLiveData<>();
    public MutableLiveData<String> netAmount = new MutableLiveData<>();
    public MutableLiveData<String> areaName = new MutableLiveData<>();
    public MutableLiveData<String> areaId = new MutableLiveData<>();
    public MutableLiveData<String> dutyId = new MutableLiveData<>();
    /**
     * Read once from shared preferences when the view model is created.
     */
    public MutableLiveData<String> organId = new MutableLiveData<>(SpUtils.getInstance().getString("organCode"));
    public MutableLiveData<String> remark = new MutableLiveData<>();
    public MutableLiveData<String> insuredNum = new MutableLiveData<>(); //面积/只头
    public MutableLiveData<String> insuredHouseholds = new MutableLiveData<>(); //户数
    public MutableLiveData<String> unitAmount = new MutableLiveData<>();
    public MutableLiveData<String> insuredRate = new MutableLiveData<>();
    public MutableLiveData<String> handlerCode = new MutableLiveData<>();
    public MutableLiveData<String> handlerName = new MutableLiveData<>();
    public MutableLiveData<String> handler1Code = new MutableLiveData<>();
    public MutableLiveData<String> handler1Name = new MutableLiveData<>();
    public MutableLiveData<String> belongOrgan = new MutableLiveData<>();
    public MutableLiveData<String> belongOrganName = new MutableLiveData<>();
    public MutableLiveData<String> queryOrgan = new MutableLiveData<>();
    public String personOrgan = "";
    public MutableLiveData<String> bidName = new MutableLiveData<>();
    public MutableLiveData<String> bidDetailsName = new MutableLiveData<>();
    public MutableLiveData<String> insuredId = new MutableLiveData<>();
    public MutableLiveData<String> organizer = new MutableLiveData<>();
    public MutableLiveData<String> organizerIdentifyType = new MutableLiveData<>();
    public MutableLiveData<String> organizationCode = new MutableLiveData<>(); //组织代码
    public MutableLiveData<String> organizerAddress = new MutableLiveData<>();  //经营或住所地址
    public MutableLiveData<String> organizerPhoneNumber = new MutableLiveData<>();
    public MutableLiveData<String> specialAgreement = new MutableLiveData<>("");
    public MutableLiveData<String> insuredName = new MutableLiveData<>("");

    /**
     * setData fills these lists and the bid map without clearing them, so setData should run once
     * per view model or the items repeat.
     */
    public List<Db_User> users = new ArrayList<>();
    public List<GxrInfo> prpCinsureds = new ArrayList<>();
    public List<ResPrpCmainAgriVO> prpCmainAgri = new ArrayList<>();
    public List<DutyInfoBean> duties = new ArrayList<>();
    /**
     * 缴费计划
     */
    public List<ResponseCalculatePremium> paymentPlans = new ArrayList<>();
    public List<ImgBean> qdImgBeans = new ArrayList<>();
    public List<ImgBean> userImgBeans = new ArrayList<>();
    public List<ImgBean> verificationImgBeans = new ArrayList<>();
    /**
     * Bids keyed by bidDetailId, kept in arrival order within each key.
     */
    public Map<String, List<ResponseList.Bid>> map = new HashMap<>();
    /**
     * serialNo-comCode
     */
    public Map<String, DutyBean> dutyMap = new HashMap<>();

    public void setData(ResponseList responseList) {
        // Each farm image becomes an ImgBean with status 2. Its code is the raw image path and its
        // URL adds the storage base in front of that path.
        for (HouseHoldImg houseHoldImg : responseList.farmImgList) {
            ImgBean imgBean = new ImgBean();
            imgBean.setId(houseHoldImg.getId());
            imgBean.setImgUrl("http://oss.example:9529/oss/get/" + houseHoldImg.getImageUrl());
            try {
                // Strips ".jpg" from the name, so "plot.jpg" becomes "plot"; a null name throws
                // here and is logged, which leaves the name unset.
                imgBean.setImgName(houseHoldImg.getName().replace(".jpg", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            imgBean.setType(houseHoldImg.getType());
            imgBean.setUseType(houseHoldImg.getUseType());
            imgBean.setImgCode(houseHoldImg.getImageUrl());
            imgBean.setStatus(2);
            qdImgBeans.add(imgBean);
        }
        // safeInventory is taken as non-null here, which LoadingFragment checks before calling.
        qdId.postValue(responseList.safeInventory.getId());
        // An inventory with an insure number was entered before, so its organ, handlers, dates,
        // remark and special agreement are restored.
        if (!TextUtils.isEmpty(responseList.safeInventory.getInsureNo())) {
            insuredNo.setValue(responseList.safeInventory.getInsureNo());
            belongOrgan.postValue(responseList.safeInventory.getBelongOrgan());
            belongOrganName.postValue(responseList.safeInventory.getBelongOrganName());
            handler1Name.postValue(responseList.safeInventory.getHandler1Name());
            handler1Code.postValue(responseList.safeInventory.getHandler1Code());
            handlerCode.postValue(responseList.safeInventory.getHandlerCode());
            signDate.postValue(responseList.safeInventory.getSignDate());
            startDate.postValue(responseList.safeInventory.getStartDate());
            endDate.postValue(responseList.safeInventory.getEndDate());
            remark.setValue(responseList.safeInventory.getRemark());
            specialAgreement.setValue(responseList.specialAgreement);
        } else {
            //最底层机构才显示
            if (BaseApplication.getDaoSession().getResponseOrganDao().queryBuilder().where(ResponseOrganDao.Properties.ParentCode.eq(SpUtils.getInstance().getString("organCode"))).list().isEmpty()) {
                // This branch runs only when no local organ row names the user's organ as its
                // parent; it then makes the user's own organ the owning organ.
                belongOrgan.postValue(SpUtils.getInstance().getString("organCode"));
                belongOrganName.postValue(SpUtils.getInstance().getString("organName"));
                // queryOrgan uses setValue rather than postValue because queryPolicyCoefficient
                // reads it synchronously at the end of setData, and a posted value would not be
                // visible yet. Outside this branch queryOrgan stays null, so coefficients are not
                // filtered by company.
                queryOrgan.setValue(SpUtils.getInstance().getString("organCode"));
            }
        }
        areaName.postValue(responseList.safeInventory.getAreaName());
        areaId.postValue(responseList.safeInventory.getAreaId());
        this.qdh.postValue(responseList.safeInventory.getDetailedNo());
        // way is posted here, but the check below reads the inventory's way directly because the
        // posted value lands later.
        this.way.postValue(responseList.safeInventory.getWay());
        // BigDecimal keeps the sums exact; all three start at zero, so an inventory with no bids
        // yields "0.00", "0" and "0.00".
        BigDecimal amount = new BigDecimal("0");
        BigDecimal netAmount = new BigDecimal("0");
        BigDecimal num = new BigDecimal("0");

        for (ResponseList.Farmer farm : responseList.farmList) {
            users.add(farm.invHousehold);
            // A farm with way "01" and 30 or more bids switches farmingMethod to "2"; with fewer
            // bids the default "1" stays.
            if (responseList.safeInventory.getWay().equals("01") && farm.bidList.size() >= 30) {
                farmingMethod.setValue("2");
            }
            for (ResponseList.Bid bid : farm.bidList) {
                // Groups bids by bidDetailId; the first bid for a key creates its list.
                if (map.containsKey(bid.bidDetailId)) {
                    map.get(bid.bidDetailId).add(bid);
                } else {
                    List<ResponseList.Bid> list = new ArrayList<>();
                    list.add(bid);
                    map.put(bid.bidDetailId, list);
                }
                // Both fields end up with the last bid's rate and unit amount, because each post
                // replaces the one before.
                insuredRate.postValue(bid.bidRate);
                unitAmount.postValue(bid.bidAmount);
                // amount adds each bid's unit amount multiplied by bidNumber. A null or
                // non-numeric field throws and stops setData part-way.
                amount = amount.add(new BigDecimal(bid.bidAmount).multiply(new BigDecimal(bid.bidNumber)));
                // The net amount treats bidRate as a percent: bidAmount 1000, bidNumber 2 and
                // bidRate 80 give 1000 × 0.01 × 2 × 80 = 1600, while amount gains 2000 and num
                // gains 2.
                netAmount = netAmount.add(new BigDecimal(bid.bidAmount).multiply(new BigDecimal("0.01")).multiply(new BigDecimal(bid.bidNumber)).multiply(new BigDecimal(bid.bidRate)));
                num = num.add(new BigDecimal(bid.bidNumber));
            }
        }
        insuredHouseholds.postValue(responseList.safeInventory.getInsuredHouseholds() + "");
        // Amounts are cut to two decimals rather than rounded, so 1600.999 shows as "1600.99";
        // toPlainString keeps large values out of exponent form.
        this.amount.postValue(amount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        this.insuredNum.postValue(num.toPlainString());
        this.netAmount.postValue(netAmount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        productCode.postValue(responseList.safeInventory.getProductCode());
        String riskCode = responseList.safeInventory.getProductCode();
        // The insurance period in days comes from GlobalData by product code.
        perioDays.postValue(GlobalData.getPerioDays(riskCode));
        clauseCode.postValue(responseList.safeInventory.getClauseCode());

        // Product and clause names come from the first matching local row; when nothing matches,
        // bidName or clauseName keeps its earlier value.
        List<Db_Product> list = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder().where(Db_ProductDao.Properties.ProductCode.eq(responseList.safeInventory.getProductCode())).list();
        if (!list.isEmpty()) {
            bidName.postValue(list.get(0).getProductName());
        }
        List<Db_Clause> clauses = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder().where(Db_ClauseDao.Properties.ClauseCode.eq(responseList.safeInventory.getClauseCode())).list();
        if (!clauses.isEmpty()) {
            clauseName.postValue(clauses.get(0).getClauseName());
        }
        // Runs last so that map already holds every bid group.
        queryPolicyCoefficient(riskCode, queryOrgan.getValue());
    }

    /**
     * comCodesStr is a comma-separated list of company codes, or empty to match any company.
     */
    public void queryPolicyCoefficient(String riskCode, String comCodesStr) {
        List<Db_PolicyCoefficient> list;
        if (TextUtils.isEmpty(comCodesStr)) {
            list = BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().queryBuilder().where(Db_PolicyCoefficientDao.Properties.RiskCode.eq(riskCode)).list();
        } else {
            List<String> comCodes = new ArrayList<>();
            try {
                // Splitting gives a fixed-size list, so "A,B" becomes [A, B].
                comCodes = Arrays.asList(comCodesStr.split(","));
            } catch (Exception e) {
                e.printStackTrace();
            }
            list = BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().queryBuilder().where(Db_PolicyCoefficientDao.Properties.RiskCode.eq(riskCode), Db_PolicyCoefficientDao.Properties.ComCode.in(comCodes)).list();
            // When no row matches the listed companies, the query falls back to all rows for the
            // product.
            if (list.isEmpty()) {
                list = BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().queryBuilder().where(Db_PolicyCoefficientDao.Properties.RiskCode.eq(riskCode)).list();
            }
        }
        // Unlike the collections setData fills, these are rebuilt on every call.
        dutyMap.clear();
        duties.clear();
        String uuid = "";
        // Rows that share serialNo and comCode join one DutyBean, named after the first such row's
        // product name.
        for (Db_PolicyCoefficient coefficient : list) {
            uuid = coefficient.getSerialNo() + "-" + coefficient.getComCode();
            if (dutyMap.containsKey(uuid)) {
                dutyMap.get(uuid).list.add(coefficient);
            } else {
                List<Db_PolicyCoefficient> list1 = new ArrayList<>();
                list1.add(coefficient);
                dutyMap.put(uuid, new DutyBean(coefficient.getProductName(), list1));
            }
        }
        // With no coefficient rows duties stays empty; otherwise each bid group in map becomes one
        // DutyInfoBean.
        if (!dutyMap.values().isEmpty()) {
            int index = 1;
            for (List<ResponseList.Bid> bids : map.values()) {
                DutyInfoBean dutyInfoBean = new DutyInfoBean();
                dutyInfoBean.setList(bids);
                dutyInfoBean.setDuty(dutyMap.get(uuid).list);
                // Groups are numbered "1", "2" and so on in HashMap iteration order, which need
                // not follow bidDetailId order.
                dutyInfoBean.setGroup(index + "");
                duties.add(dutyInfoBean);
                index++;
            }
        }
    }
}
