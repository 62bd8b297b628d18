/*
 * Presenter for a claim-survey task form: it checks the view's input, looks up policies and area
 * names, and submits the task through Retrofit calls whose results go back to the view. Each call
 * is composed with Utils.io_main() and tied to the view's lifecycle with bindLifecycle(), and its
 * observer reports through mView, mostly pairing showLoading with hideLoading. upLoadData
 * validates the form, then reaches addTask either directly for a draft or after re-fetching the
 * inventory entry. getArea(String) shares the map and areaName fields with its helpers and
 * rebuilds both from Utils.getArea() before reading them. getArea() serves the area tree from the
 * "ck" cache and falls back to getNetArea, which refills that cache.
 */
package com.evbelio.ynnxapp.view.claimsonline.addobjectsurveytask;

import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.RequestGetBidDetails;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponsePolicyBean;
import com.evbelio.ynnxapp.bean.SurveyTaskBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the contract's Presenter against its View; every result, success or failure, is
 * delivered through mView, the view this presenter is attached to.
 */
public class AddObjectSurveyTaskPresenter extends BasePresenterImpl<AddObjectSurveyTaskContract.View> implements
        AddObjectSurveyTaskContract.Presenter {

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast, so the user
     * sees one message at a time. Only after every check passes is loading shown and a
     * SurveyTaskBean built. With isDraft true the bean is filled from the locally checked entry.
     * Otherwise the entry is read again from the server by inventoryId and the bean is filled from
     * that copy.
     */
    @Override
    public void upLoadData(boolean isDraft) {
        // Collects the idCode of every checked entry and uses an empty string for null, so the
        // list keeps one slot per checked entry; it is later stored as JSON in the task remark.
        List<String> idCodeList = new ArrayList<>();//idcode存储集合
        // Ends up holding the last checked entry; it stays null when nothing is checked, which the
        // check below turns into a toast.
        ResponsePolicyBean.ListBean listBean1=null;//查询到的保单详情

        String policyNo="";//详细标的编号拼接
        // Example: entries A (checked, idCode "x"), B (unchecked) and C (checked, idCode null)
        // give idCodeList ["x", ""] and listBean1 = C.
        for (ResponsePolicyBean.ListBean listBean : mView.getDetailNo()) {
            if (listBean.isCheck()) {
                idCodeList.add(listBean.getIdCode() != null ? listBean.getIdCode() : "");

                // Keeps only the first non-null policy number among the checked entries.
                if (listBean.getPolicyNo()!=null&&policyNo.equals("")){
                    policyNo=listBean.getPolicyNo();
                }
                listBean1=listBean;
            }
        }

        if (mView.getDetailNo() == null || mView.getDetailNo().isEmpty()||listBean1==null) {
            ToastUtils.show("\u8bf7\u641c\u7d22\u9700\u8981\u62a5\u6848\u7684\u4fdd\u5355");
            return;
        }

        // The view must report an official report number state before anything is sent; otherwise
        // a toast is shown and the method returns.
        if (!mView.isOfficeReportNo()) {
            ToastUtils.show("\u8bf7\u5c06\u641c\u7d22\u51fa\u7684\u4fdd\u5355\u53f7\u901a\u8fc7\u62e8\u625395518\u8f6c\u6b63\u5f0f\u4fdd\u5355\u62a5\u6848\u53f7\u540e\u7ee7\u7eed\u4e0b\u4e00\u6b65\u64cd\u4f5c");
            return;
        }
        if (mView.getTaskName().equals("")) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u4efb\u52a1\u540d\u79f0");
            return;
        }
        // The official report number must be exactly 22 characters long; any other length,
        // including empty, is rejected.
        if (mView.getOfficialReportNo().equals("") || mView.getOfficialReportNo().length() != 22) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6b63\u5f0f\u62a5\u6848\u53f7");
            return;
        }

        if (mView.getName().equals("")) {
            ToastUtils.show("\u62a5\u6848\u4eba\u4e0d\u4e3a\u7a7a");
            return;
        }
        // The phone must be non-empty and also pass Utils.isTelPhoneNumber.
        if (mView.getPhone().equals("") || !Utils.isTelPhoneNumber(mView.getPhone())) {
            ToastUtils.show("\u62a5\u6848\u4eba\u7535\u8bdd\u6709\u8bef");
            return;
        }
        if (mView.getAreaId().equals("")) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u51fa\u9669\u533a\u57df");
            return;
        }
        if (mView.getAreaName().equals("")) {
            ToastUtils.show("\u81ea\u7136\u6751\u6216\u6751\u5c0f\u7ec4\u540d\u79f0\u4e0d\u4e3a\u7a7a");
            return;
        }
        if (mView.getReportTime().equals("")) {
            ToastUtils.show("\u51fa\u9669\u65f6\u95f4\u4e0d\u4e3a\u7a7a");
            return;
        }


        if (mView.getRiskTime().equals("")) {
            ToastUtils.show("\u62a5\u6848\u65f6\u95f4\u4e0d\u4e3a\u7a7a");
            return;
        }

        // Both times are parsed with the pattern yyyy-MM-dd HH:mm:ss. The task is rejected only
        // when the risk time falls strictly before the report time, so equal times pass.
        String stime = mView.getRiskTime();
        String endTime = mView.getReportTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            if (simpleDateFormat.parse(stime).before(simpleDateFormat.parse(endTime))) {
                ToastUtils.show("\u62a5\u6848\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u51fa\u9669\u65f6\u95f4");
                return;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (mView.getType().equals("")) {
            ToastUtils.show("\u4e8b\u6545\u7c7b\u578b\u4e0d\u4e3a\u7a7a");
            return;
        }
        if (mView.getCause().equals("")) {
            ToastUtils.show("\u51fa\u9669\u539f\u56e0\u4e0d\u4e3a\u7a7a");
            return;
        }
        // The damage number is rejected when it is empty or exactly the text "0", and otherwise
        // must parse as a BigDecimal. The comparison is textual, so "0.0" or "00" pass, while
        // "abc" fails the parse and shows a separate toast.
        if (mView.getDamageNumber().equals("") || mView.getDamageNumber().equals("0")) {
            ToastUtils.show("\u51fa\u9669\u6570\u91cf\u4e0d\u4e3a\u7a7a");
            return;
        } else {
            try {
                new BigDecimal(mView.getDamageNumber());
            } catch (Exception e) {
                ToastUtils.show("\u51fa\u9669\u6570\u91cf\u8f93\u5165\u6709\u8bef");
                return;
            }
        }
        if (mView.getProcess().equals("")) {
            ToastUtils.show("\u51fa\u9669\u7ecf\u8fc7\u4e0d\u4e3a\u7a7a");
            return;
        }



        // Loading stays visible until addTask or the inventory lookup reports back; their handlers
        // call hideLoading.
        mView.showLoading();

        if (isDraft){

            SurveyTaskBean bean = new SurveyTaskBean();
            bean.setPolicyNo(listBean1.getDetailedNo());//保单号
            bean.setTaskName(mView.getTaskName());
            // When the view carries an existing task bean, its id is copied so the server gets
            // that record's key; without one the id stays unset.
            if (mView.getBean()!=null){
                bean.setId(mView.getBean().getId());//云服务器的主键id
            }

            bean.setDetailedNo(listBean1.getPolicyNo());//标的编号
            bean.setInsuredName(mView.getName());//被保人
            // The reason for a differing insured name is sent only when the view reports that the
            // name was not kept.
            if (!mView.isSaveName()){
                bean.setInsuredReason(mView.getNameCause());//若保单为1个且与报案人不一致的被保人 原因
            }
            bean.setTempReportno(mView.getReportNo());//临时报案号
            bean.setReportNo(mView.getOfficialReportNo());//正式报案号
            bean.setReportMobile(mView.getPhone());//报案人电话
            bean.setReportReason(mView.getCause());//出险原因
            bean.setReportType(mView.getTypeId());//事故类型（自然灾害为A 意外事故为Z）
            // The remark holds idCodeList as a JSON array, e.g. ["x",""] for the example above.
            bean.setRemark(new Gson().toJson(idCodeList));//idcode集合存储
            // The compensation name comes from the stored "realName" preference, not from the
            // form.
            bean.setCompensationName(SpUtils.getInstance().getString("realName"));//报案人姓名
              /*
            bidName    标的名称
            bidHousehold  投保大户名称
            bidHouseholdnum  投保户数
            bidCardno   投保人身份证号
            bidMobile     投保人手机号
            bidListno     投保清单号
             */
            bean.setBidType("14");//标的/险别
            bean.setReportTime(mView.getReportTime());//报案时间
            bean.setRiskTime(mView.getRiskTime());//出险时间
            bean.setAreaId(mView.getAreaId());//出险区域id
            bean.setAdress(mView.getAreaName());//自然村或村小组名称
            bean.setReportAfter(mView.getProcess());//出险经过
            bean.setReportNum(mView.getDamageNumber());//出险数量
            // Quantity, household count and unit amount come from the checked entry. Household
            // name, card number, mobile, address and age come from mView.getPolicy(), and the card
            // number falls back to an empty string when null.
            bean.setBidNumber(listBean1.getInsuredNum());//投保/出险数量

            bean.setBidHousehold(mView.getPolicy().getHouseholdName());
            bean.setBidHouseholdnum(listBean1.getInsuredHouseholds());
            bean.setBidCardno(mView.getPolicy().getCardNo()!=null?mView.getPolicy().getCardNo():"");
            bean.setBidMobile(mView.getPolicy().getMobile());
            bean.setBidAdress(mView.getPolicy().getBidAdress());
            bean.setBidAge(mView.getPolicy().getAnimalAge());//标的年龄


            bean.setBidUnitAmount(listBean1.getUnitAmount());//标的-保额

            // The local entry is passed along so the view can match the saved task to it on
            // success.
            addTask(listBean1,bean);
        }else {


            //先请求标的详情 再用详情数据保存任务
            Map<String, Object> map = new HashMap<>();
            // Only inventoryId is sent; the response replaces the local entry as the data source
            // for the bean.
            map.put("inventoryId", listBean1.getInventoryId());
            // An effectively final copy is needed because listBean1 is reassigned in the loop and
            // so cannot be captured by the anonymous observer.
            ResponsePolicyBean.ListBean finalListBean = listBean1;
            RetrofitFactory.getInstance().api().findinventoryById(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(map))).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ResponsePolicyBean.ListBean>>() {
                @Override
                protected void onSuccess(BaseResponse<ResponsePolicyBean.ListBean> listBeanBaseResponse) throws Exception {
                    // The bean is filled as in the draft branch, except that detailed number,
                    // policy number, insured quantity, household count and unit amount come from
                    // the server copy; the other fields still come from the view.
                    if (listBeanBaseResponse.responseData != null) {
                        SurveyTaskBean bean = new SurveyTaskBean();
                        bean.setPolicyNo(listBeanBaseResponse.responseData.getDetailedNo());//保单号
                        bean.setTaskName(mView.getTaskName());
                        if (mView.getBean()!=null){
                            bean.setId(mView.getBean().getId());//云服务器的主键id
                        }

                        bean.setDetailedNo(listBeanBaseResponse.responseData.getPolicyNo());//标的编号
                        bean.setInsuredName(mView.getName());//被保人
                        if (!mView.isSaveName()){
                            bean.setInsuredReason(mView.getNameCause());//若保单为1个且与报案人不一致的被保人 原因
                        }
                        bean.setTempReportno(mView.getReportNo());//临时报案号
                        bean.setReportNo(mView.getOfficialReportNo());//正式报案号
                        bean.setReportMobile(mView.getPhone());//报案人电话
                        bean.setReportReason(mView.getCause());//出险原因
                        bean.setReportType(mView.getTypeId());//事故类型（自然灾害为A 意外事故为Z）
                        bean.setRemark(new Gson().toJson(idCodeList));//idcode集合存储
                        bean.setCompensationName(SpUtils.getInstance().getString("realName"));//报案人姓名
              /*
            bidName    标的名称
            bidHousehold  投保大户名称
            bidHouseholdnum  投保户数
            bidCardno   投保人身份证号
            bidMobile     投保人手机号
            bidListno     投保清单号
             */
                        bean.setBidType("14");//标的/险别
                        bean.setReportTime(mView.getReportTime());//报案时间
                        bean.setRiskTime(mView.getRiskTime());//出险时间
                        bean.setAreaId(mView.getAreaId());//出险区域id
                        bean.setAdress(mView.getAreaName());//自然村或村小组名称
                        bean.setReportAfter(mView.getProcess());//出险经过
                        bean.setReportNum(mView.getDamageNumber());//出险数量
                        bean.setBidNumber(listBeanBaseResponse.responseData.getInsuredNum());//投保/出险数量

                        bean.setBidHousehold(mView.getPolicy().getHouseholdName());
                        bean.setBidHouseholdnum(listBeanBaseResponse.responseData.getInsuredHouseholds());
                        bean.setBidCardno(mView.getPolicy().getCardNo()!=null?mView.getPolicy().getCardNo():"");
                        bean.setBidMobile(mView.getPolicy().getMobile());
                        bean.setBidAdress(mView.getPolicy().getBidAdress());
                        bean.setBidAge(mView.getPolicy().getAnimalAge());//标的年龄


                        bean.setBidUnitAmount(listBeanBaseResponse.responseData.getUnitAmount());//标的-保额
                        // The local entry, not the server copy, is handed to addTask and from
                        // there to the view.
                        addTask(finalListBean,bean);

                    } else {
                        // A missing entry ends the flow here with loading hidden and a toast; no
                        // task is added.
                        mView.hideLoading();
                        ToastUtils.show("\u672a\u67e5\u8be2\u5230\u4fdd\u5355\u4fe1\u606f");
                    }


                }

                @Override
                protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                    // A failed lookup adds no task; it hides loading and shows the error text.
                    mView.hideLoading();
                    ToastUtils.show(error);
                }
            });
        }



    }

    /**
     * Posts the bean and, on success, writes the server-assigned id back into the same bean before
     * the view gets it with the entry, so later saves carry that id. On failure only a toast is
     * shown and loading is hidden, and the view keeps its data.
     */
    private void addTask(ResponsePolicyBean.ListBean listBean1, SurveyTaskBean bean) {
        RetrofitFactory.getInstance().api().addSurveyTask(bean).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<SurveyTaskBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<SurveyTaskBean> responseResponse) throws Exception {
                        bean.setId(responseResponse.getData().getId());
                        mView.upLoadDataSuccess(listBean1,bean);
                        mView.hideLoading();

                    }

                    @Override
                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(error);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Tries the area tree cached under the key "ck" first and goes to the network only when the
     * cache gives nothing usable.
     */
    @Override
    public void getArea() {
        /**
         * 从缓存获取区域信息
         */
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter) throws Exception {
                // In RxJava 2, emitting a null list is reported as an error, so a null cache
                // result also lands in onError and the network fallback.
                emitter.onNext(Utils.getData(BaseApplication.getContext(), "ck"));
                emitter.onComplete();
            }
        }).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Observer<List<ResponseAreaInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ResponseAreaInfo> responseAreaInfos) {
                        // A null or empty list counts as a cache miss.
                        if (responseAreaInfos != null && !responseAreaInfos.isEmpty()) {

                            //直接设置区域数据
                            mView.getAreaSuccess(responseAreaInfos);

                        } else {
                            //在线获取区域数据
                            getNetArea();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure while reading the cache is treated like a miss and starts
                        // the network fetch.
                        getNetArea();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts an empty JSON object and hands the assistant list to the view; failures are ignored,
     * so the view gets neither a callback nor a toast.
     */
    @Override
    public void getClaimsPeople() {
        /**
         * 查询理赔协助人
         */
        Map<String, String> uploadMap = new HashMap<>();
        RetrofitFactory.getInstance().api()
                .findLpy(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(uploadMap)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseAssistant>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseAssistant>> responseAssistantBaseResponse) throws Exception {
                        mView.getAssistantSuccess(responseAssistantBaseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    /**
     * Flat id-to-area index rebuilt by sortData; getAreaName walks it upward through parent ids.
     */
    Map<String, ResponseAreaInfo> map = new HashMap<>();
    /**
     * Collects the comma-terminated ancestor path; getArea(String) clears it before each build,
     * and this same builder instance is handed to the view.
     */
    StringBuilder areaName = new StringBuilder("");

    /**
     * Requires area, name and ID number, while phone and verification code may be empty and are
     * sent as given. Searches policies with bidType "14" and builds a product-code-to-name map
     * before the result reaches the view.
     */
    @Override
    public void queryData(String areaId, String farmerName, String farmerNum, String phoneNumber, String verification) {
        if (areaId.equals("")) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u533a\u57df");
            return;
        }
        if (farmerName.equals("")) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u59d3\u540d");
            return;
        }
        if (farmerNum.equals("")) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
            return;
        }
        mView.showLoading();

        Map<String, Object> uploadMap = new HashMap<>();
        uploadMap.put("identityCard", farmerNum);
        uploadMap.put("areaId", areaId);
        uploadMap.put("farmerName", farmerName);
        uploadMap.put("mobile", phoneNumber);
        uploadMap.put("idCode", verification);
        uploadMap.put("bidType", "14");

        // Filled in doOnNext and read in onSuccess; this same map instance is passed to the view.
        Map<String, String> stringStringMap = new HashMap<>();

        //统计品牌
        RetrofitFactory.getInstance().api().findByPolicyNo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(uploadMap)))
                .doOnNext(new Consumer<BaseResponse<ResponsePolicyBean>>() {
                    @Override
                    public void accept(BaseResponse<ResponsePolicyBean> listBaseResponse) throws Exception {
                        // With no data no names are collected, and onSuccess then passes an empty
                        // list.
                        if (listBaseResponse.getData() == null) {
                            return;
                        }
                        for (ResponsePolicyBean.ListBean listBean : listBaseResponse.getData().getList()) {

                            if (listBean.getProductCode() != null) {
                                if (!stringStringMap.containsKey(listBean.getProductCode())) {
                                    stringStringMap.put(listBean.getProductCode(), GlobalData.getBidName(listBean.getProductCode()));
                                }
                            }

                        }

                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponsePolicyBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponsePolicyBean> responsePolicyBeanBaseResponse) throws Exception {
                        mView.hideLoading();
                        // false marks results of the policy search, while querySysData passes
                        // true.
                        mView.queryDataSuccess(false, responsePolicyBeanBaseResponse.getData() != null ? responsePolicyBeanBaseResponse.getData().getList() : new ArrayList<>(), stringStringMap, farmerNum);

                    }

                    @Override
                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        ToastUtils.show(error);
                        // Only network errors also notify the view with the ID number; other
                        // failures stop at the toast.
                        if (isNetWorkError) {
                            mView.upLoadDataFail(farmerNum);
                        }
                    }
                });


    }


    /**
     * Looks up one inventory entry by the given id and passes it to the view; a response without
     * data gives a toast instead.
     */
    @Override
    public void getPolicyDetails(String text) {
        mView.showLoading();
        /**
         * 理赔详情
         */
        Map<String, Object> uploadMap = new HashMap<>();
        uploadMap.put("inventoryId", text);

        RetrofitFactory.getInstance().api().findinventoryById(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(uploadMap))).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponsePolicyBean.ListBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponsePolicyBean.ListBean> claimsListBeanBaseResponse) throws Exception {
                        mView.hideLoading();
                        if (claimsListBeanBaseResponse.responseData != null) {
                            mView.getDetailsSuccess(claimsListBeanBaseResponse.responseData);

                        } else {
                            ToastUtils.show("\u672a\u67e5\u8be2\u5230\u4fdd\u5355\u4fe1\u606f");
                        }
                    }

                    @Override
                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        ToastUtils.show(error);
                    }
                });

    }

    /**
     * Queries household details by insured name, ID number, policy number and temporary report
     * number, with the damage date set to the current day from BaseApplication. Records are
     * filtered to the given ID number and each item becomes a ResponsePolicyBean.ListBean, so the
     * view gets the same shape as from queryData.
     */
    @Override
    public void querySysData(String name, String identityCard, String policyNo, String tempReportNo, String udid) {

        RequestGetBidDetails requestGetBidDetails = new RequestGetBidDetails();

        requestGetBidDetails.setInsuredName(name);
        requestGetBidDetails.setPolicyNo(policyNo);
        requestGetBidDetails.setRegistNo(tempReportNo);
        requestGetBidDetails.setDamageDate(BaseApplication.getCurrentYyyyMmDd());
        requestGetBidDetails.setIdentifyNumber(identityCard);
        // A non-empty udid is wrapped in asterisks, e.g. "123" becomes "*123*"; an empty or null
        // udid is left out.
        if (!TextUtils.isEmpty(udid)) {
            requestGetBidDetails.setUdid("*" + udid + "*");
        }
        mView.showLoading();

        RetrofitFactory.getInstance().api().getHouseholdDetails(requestGetBidDetails)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseBidDetails>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseBidDetails>> listBaseResponse) throws Exception {
                        mView.hideLoading();
                        Map<String, String> map = new HashMap<>();//品牌名称集合 用于筛选品牌
                        List<ResponsePolicyBean.ListBean> listBeans = new ArrayList<>();
                        //先将identityCard匹配的大户数据获取后转化成ResponsePolicyBean call接口能够找到的格式  再逐一set
                        for (ResponseBidDetails bidDetails : listBaseResponse.getData()) {
                            // Calls equals on each record's identify number, so every record in
                            // the response needs a non-null value there.
                            if (bidDetails.getIdentifyNumber().equals(identityCard)) {
                                for (ResponseBidDetails.ItemInfoListBean itemInfoListBean : bidDetails.getItemInfoList()) {
                                    //标的信息
                                    ResponsePolicyBean.ListBean listBean = new ResponsePolicyBean.ListBean();
                                    listBean.setHouseholdName(bidDetails.getFarmerName());//大户名称
                                    listBean.setDetailedNo(policyNo);//详保单号
                                    // Insured and bid numbers default to "1" for every item.
                                    listBean.setInsuredNum("1");// 出险标的数量 默认为1
                                    listBean.setBidNumber("1");//投保 默认为1
                                    listBean.setBidName(itemInfoListBean.getItemDetail());//标的详情
                                    listBean.setUnitAmount(itemInfoListBean.getUnitAmount());//单价
                                    listBean.setAnimalAge(itemInfoListBean.getAnimalAge());//年龄
                                    listBean.setPolicyNo(policyNo);//保单号
                                    listBean.setInventoryNo(itemInfoListBean.getListNo());//清单号
                                    // The product code is characters 1 to 3 of the policy number,
                                    // e.g. "ABCDE" gives "BCD"; a policy number shorter than 4
                                    // characters throws StringIndexOutOfBoundsException.
                                    listBean.setProductCode(policyNo.substring(1, 4));//品牌
                                    listBean.setIdCode(itemInfoListBean.getUdid());//UDid
                                    listBean.setStartDate(BaseApplication.getCurrentTime());//起保时间
                                    // Counts every record in the response, matching or not; e.g. 3
                                    // records of which one matches with 2 items give 2 entries,
                                    // each with "3".
                                    listBean.setInsuredHouseholds(listBaseResponse.getData().size() + "");//包含大户数量
                                    listBean.setBidRate(itemInfoListBean.getRate());//费率
                                    listBean.setCardNo(bidDetails.getIdentifyNumber());//身份证号
                                    // All items share one key, so the map ends with a single entry
                                    // holding the last item's detail.
                                    map.put(policyNo.substring(1, 4), itemInfoListBean.getItemDetail());
                                    listBeans.add(listBean);
                                }
                            }

                        }
                        // true marks results built from household details.
                        mView.queryDataSuccess(true, listBeans, map, identityCard);

                    }

                    @Override
                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        ToastUtils.show(error);
                    }
                });


    }

    /**
     * Flattens the area tree depth-first into map, storing copies that keep id, name, level and
     * parent id but no children; a repeated id overwrites the earlier copy.
     */
    private void sortData(List<ResponseAreaInfo> items) {
        for (ResponseAreaInfo item : items) {
            ResponseAreaInfo responseAreaInfo = new ResponseAreaInfo();
            responseAreaInfo.setId(item.getId());
            responseAreaInfo.setName(item.getName());
            responseAreaInfo.setLevel(item.getLevel());
            responseAreaInfo.setParentId(item.getParentId());
            map.put(item.getId(), responseAreaInfo);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                sortData(item.getChildren());
            }
        }

    }

    /**
     * Prepends each area's name and a comma, then recurses to its parent. It stops at a null area,
     * a null parent id or level 1, so the level 1 area is never included. Example: area C at level
     * 3 with parent B at level 2, whose parent A is level 1, gives "C," then "B,C," and stops at
     * A.
     */
    private void getAreaName(ResponseAreaInfo responseAreaInfo) {
        if (responseAreaInfo == null) {
            return;
        }
        if (responseAreaInfo.getParentId() == null) {
            return;
        }
        if (responseAreaInfo.getLevel() == 1) {
            return;
        }
        areaName.insert(0, responseAreaInfo.getName() + ",");
        // Parent ids are turned into strings to match the keys sortData stored.
        ResponseAreaInfo responseAreaInfo1 = map.get("" + responseAreaInfo.getParentId());

        getAreaName(responseAreaInfo1);
    }


    /**
     * Rebuilds the index from Utils.getArea(), resets areaName and walks up from areaId. The
     * emitted 1 only signals completion, and the view reads areaName in onNext. An unknown areaId
     * leaves areaName empty.
     */
    @Override
    public void getArea(String areaId) {

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                List<ResponseAreaInfo> area = Utils.getArea();
                // Clearing both fields first keeps an earlier call's results out of this one.
                map.clear();
                areaName.setLength(0);
                sortData(area);
                ResponseAreaInfo responseAreaInfoOrigin = map.get(areaId);
                getAreaName(responseAreaInfoOrigin);
                emitter.onNext(1);
                emitter.onComplete();

            }
        }).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        mView.getAreaNameSuccess(areaName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from loading or walking the area data only produce a toast with
                        // the exception message.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Reports status 1 to the view before the request. On failure it reports 2 or 3 depending on
     * the error text, and on success 4 when the parsed list is null or empty.
     */
    private void getNetArea() {
        /**
         * 在线获取所有区域信息
         */
        mView.areaDataStatus(1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""));
        RetrofitFactory.getInstance().api().getArea(body).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) throws Exception {
                        Gson gson = new Gson();
                        // The payload is a JSON string, parsed here into the area list.
                        List<ResponseAreaInfo> responseAreaInfo = gson.fromJson(baseResponse.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                        }.getType());
                        if (responseAreaInfo == null || responseAreaInfo.isEmpty()) {
                            mView.areaDataStatus(4);
                        }

                        // The view gets the list and it is cached under "ck" even after status 4,
                        // so a later getArea() can serve it without the network.
                        mView.getAreaSuccess(responseAreaInfo);
                        /**
                         * 保存下来 后面查询的时候直接读取缓存 没有再联网
                         */
                        Utils.setData(BaseApplication.getContext(), responseAreaInfo, "ck");

                    }

                    @Override
                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                        // One specific server error message selects status 2, and any other
                        // failure, network errors included, selects 3.
                        if (error.equals("\u540e\u53f0\u670d\u52a1\u5904\u7406\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458")) {
                            /**
                             * 后台接口异常
                             */
                            mView.areaDataStatus(2);

                        } else {
                            /**
                             * 其他请求失败 如没网络等情况
                             */
                            mView.areaDataStatus(3);

                        }
                        // Whichever status was chosen, the error text is also shown to the user.
                        ToastUtils.show(error);

                    }
                });
    }

}
