/*
 * Builds and submits a crop-loss survey record for one claim, and also fetches claim details and a
 * one-shot device location for the view. The submit path in addSurveyRecord is a chain of network
 * calls, each started from the previous one's success callback. It validates the view's input,
 * then uploads each image that has no code yet, one at a time. saveData then assembles the request
 * and may first register the not-yet-submitted images, and addNormalSurvey may first accept a task
 * to obtain a record id. Finally addRecord posts the record; any failure stops the chain and shows
 * the error message.
 */
package com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RemarkEnum;
import com.evbelio.ynnxapp.bean.RequestSurveyRecord;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.SurveyUserVO;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NormalSurveyRecoedPresenter extends BasePresenterImpl<NormalSurveyRecoedContract.View> implements NormalSurveyRecoedContract.Presenter {

    @Override
    public void getCaseDetails(String caseId) {
        // An empty or null id returns without a request or any callback to the view.
        if (TextUtils.isEmpty(caseId)){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("registNo", caseId);
        RetrofitFactory.getInstance()
                .api()
                .getCaseDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseCaseDetails>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseCaseDetails> baseResponse) throws Exception {
                        mView.getDetailsSuccess(baseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.getDetailsFail(errorMsg);
                    }
                });
    }

    @Override
    public void getLocation() {
        // A new client is built on each call from the application context, so it does not hold on
        // to the activity.
        AMapLocationClient locationClient = new AMapLocationClient(mView.getContext().getApplicationContext());
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // The SignIn purpose asks the AMap SDK for a single quick fix rather than continuous
        // updates.
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationClient.setLocationOption(locationOption);
        locationClient.stopLocation();
        locationClient.startLocation();
        // The listener is registered after startLocation, and the callback both stores the fix and
        // releases the client.
        locationClient.setLocationListener(location -> {
            // Error code 0 means a fix was obtained. Coordinates are stored as 6-decimal strings
            // under "Latitude", "Longitude" and "address", and the client is stopped and destroyed
            // after each result, whether a fix or an error.
            if (location.getErrorCode() == 0) {
                //解析定位结果
                String address = location.getAddress();
                // formatMath6 turns each coordinate into a 6-decimal string, which is also what
                // the view receives, longitude first.
                String Latitude = Utils.formatMath6(location.getLatitude());
                String Longitude = Utils.formatMath6(location.getLongitude());
                SpUtils.getInstance().setString("Latitude", Latitude);
                SpUtils.getInstance().setString("Longitude", Longitude);
                SpUtils.getInstance().setString("address", address);
                mView.getLocationSuccess(Longitude, Latitude);
                locationClient.stopLocation();
                locationClient.onDestroy();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError","location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
        });
    }

    @Override
    public void addSurveyRecord() {
        ResponseCaseDetails.PolicyDetails detailsBean = mView.getCaseDetails();
        // Without both policy info and registration info the record cannot be filled, so the user
        // is told to convert the report to a formal one first.
        if (detailsBean == null || detailsBean.getHBAppMovePolicyInfo() == null || detailsBean.getHBAppMoveRegistInfo() == null ){
            mView.getDetailsFail("请先转正式报案");
            return;
        }
        List<AreaBean> list = mView.getDrawMap();
        mView.getDamageMap();
        if (list == null || list.isEmpty()) {
            ToastUtils.show("请绘制查勘地块");
            return;
        }
        if (TextUtils.isEmpty(mView.getReport())){
            ToastUtils.show("查勘报告不为空");
            return;
        }
        // Photos from the three view groups are merged into one list, and later status updates
        // index into this combined order.
        List<ImgBean> tempList = new ArrayList<>();
        tempList.addAll(mView.getImgaes1());
        tempList.addAll(mView.getImgaes2());
        tempList.addAll(mView.getImgaes3());
        // 验证有没有重复图片
        Map<String, String> repeatMap = new HashMap<>();
        // Duplicates are detected by file path (imgUrl), and the first repeat aborts the whole
        // submit. The message names one image when both names match and both names otherwise. It
        // is empty if the first name stored was null.
        for (ImgBean temp : tempList) {
            if (repeatMap.containsKey(temp.getImgUrl())) {
                String str = "";
                if (repeatMap.get(temp.getImgUrl()) != null) {
                    if (repeatMap.get(temp.getImgUrl()).equals(temp.getImgName())) {
                        str = repeatMap.get(temp.getImgUrl()) + "重复";
                    } else {
                        str = repeatMap.get(temp.getImgUrl()) +  "和" +  temp.getImgName() +  "重复";
                    }
                }
                mView.getDetailsFail(str);
                return;
            }
            repeatMap.put(temp.getImgUrl(), temp.getImgName());

            // Every photo that passes the check is tagged as a survey picture before upload.
            temp.setRemark(RemarkEnum.SURVEY_PICTURE);
        }
        mView.showLoading();
        if (!tempList.isEmpty()) {
            mView.showLoading();
            final File[] file = new File[1];
            // One-element arrays let the anonymous callbacks change the current file and the list
            // index, since captured locals must be effectively final.
            final int[] position = {0};
            //逐张上传图片
            Observable.fromIterable(tempList)
                    .flatMap(new Function<ImgBean, ObservableSource<BaseResponse<String>>>() {
                        @Override
                        public ObservableSource<BaseResponse<String>> apply(ImgBean imgBean) throws Exception {
                            // Only an image whose code is the empty string is uploaded. Any other
                            // value, including null, takes the else branch and keeps its existing
                            // code.
                            if ("".equals(imgBean.getImgCode())) {//没有图片编码时才上传
                                file[0] = new File(imgBean.getImgUrl());
                                // The file is sent as a multipart part named "file" with type
                                // image/jpg. A missing file surfaces in onError as
                                // FileNotFoundException.
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file[0].getName(), requestFile);
                                return RetrofitFactory.getInstance()
                                        .api()
                                        .uploadPicture(body);
                            } else {
                                return observer -> {
                                    observer.onNext(new BaseResponse<>());
                                    observer.onComplete();
                                };
                            }
                        }
                    })
                    .compose(Utils.io_main())
                    .as(bindLifecycle())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<String> s) {
                            // The returned data is the server's code for the uploaded image.
                            // Status 2 marks this list entry as done and the view refreshes that
                            // row.
                            if (s.getData() != null){
                                tempList.get(position[0]).setImgCode(s.getData());
                            }
                            tempList.get(position[0]).setStatus(2);
                            mView.updateStatus(position[0]);
                            // The index advances once per emitted response, so it must keep step
                            // with tempList.
                            position[0]++;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error ends the stream, so onComplete and saveData never run. The
                            // image at the current index is marked status 3 so the user can press
                            // save again.
                            if (e instanceof FileNotFoundException) {
                                mView.getDetailsFail("该图片已被删除,请重新添加");
                            } else {
                                mView.getDetailsFail("网络状况不佳,请点击保存继续上传");
                            }
                            mView.hideLoading();
                            tempList.get(position[0]).setStatus(3);
                            mView.updateStatus(position[0]);
                        }

                        @Override
                        public void onComplete() {
                            // saveData runs only after every image has emitted a response, so all
                            // new image codes are already set.
                            saveData(detailsBean, tempList);
                        }
                    });
        } else {
            saveData(detailsBean, tempList);
        }
    }

    /**
     * Final step of the chain: posts the finished record and reports success or failure to the
     * view.
     */
    private void addRecord(RequestSurveyRecord normalSurveyRecord){
        mView.showLoading();
        RetrofitFactory.getInstance()
                .api()
                .addNormalSurveyRecord(normalSurveyRecord)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) throws Exception {
                        mView.hideLoading();
                        mView.addSurveySuccess();
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.showTips(errorMsg);
                    }
                });
    }

    /**
     * Turns the case details, view input and images into a RequestSurveyRecord. Images not yet
     * registered are sent first with uploadPayImage, and addNormalSurvey follows in either case.
     */
    private void saveData(ResponseCaseDetails.PolicyDetails policyDetails,
                          List<ImgBean> imgBeansList) {
        ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean hbAppMovePolicyInfo = policyDetails.getHBAppMovePolicyInfo();
        ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean hbAppMoveRegistInfo = policyDetails.getHBAppMoveRegistInfo();
        RequestSurveyRecord normalSurveyRecord = new RequestSurveyRecord();
        List<HouseHoldImg> imgBeans = new ArrayList<>();
        List<HouseHoldImg> houseHoldImgs = new ArrayList<>();
        String bidType = "";
        // The first image with a non-empty bidType supplies the batch id, and every image entry in
        // this record reuses it. If none has one, both stay empty.
        for (ImgBean imgBean : imgBeansList) {
            if (!TextUtils.isEmpty(imgBean.getBidType())) {
                bidType = imgBean.getBidType();
                normalSurveyRecord.setBatchId(bidType);
                break;
            }
        }
        for (ImgBean imgBean : imgBeansList) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(imgBean.getImgCode());
            houseHoldImg.setName(imgBean.getImgName() + ".jpg");
            houseHoldImg.setType(99);
            houseHoldImg.setUseType(1);
            houseHoldImg.setBusId(policyDetails.getHBAppMoveRegistInfo().getRegistNo());
            houseHoldImg.setBidType(bidType);
            // All images go into the record, but only those not yet marked uploaded are collected
            // for the uploadPayImage call.
            if (!imgBean.isUpload()) {
                imgBeans.add(houseHoldImg);
            }
            houseHoldImgs.add(houseHoldImg);
        }
        normalSurveyRecord.setImagesList(houseHoldImgs);
        normalSurveyRecord.setPositionInfo(new Gson().toJson(mView.getDrawMap()));
        // Each damaged plot becomes one SurveyUserVO, and its area and computed amount are added
        // to the record totals.
        if (mView.getDamageMap() != null && !mView.getDamageMap().isEmpty()) {
            BigDecimal sumArea = new BigDecimal("0");
            BigDecimal sumAmount = new BigDecimal("0");
            // The Locale.US symbols keep the decimal point a '.' whatever the device locale, and
            // "###.##" drops trailing zeros.
            DecimalFormat format = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
            for (AreaBean damage : mView.getDamageMap()) {
                SurveyUserVO surveyUserVO = new SurveyUserVO();
                surveyUserVO.setHouseholdId(damage.getNonghuId());
                surveyUserVO.setUserName(damage.getName());
                // A missing total amount counts as 0 and a missing total area as 1, so the
                // division below has a usable divisor.
                String farmerAmount = (damage.getTotalAmount() != null && !damage.getTotalAmount().equals("")) ? damage.getTotalAmount() : "0";
                String farmerMeas = (damage.getTotalMeas() != null && !damage.getTotalMeas().equals("")) ? damage.getTotalMeas() : "1";
                BigDecimal amount = new BigDecimal(0);
                try {
                    // The plot's share is total amount times lost area divided by insured area,
                    // truncated to 2 places. For example 1000 × 3 / 7 = 428.571… gives 428.57, and
                    // 1000 × 2.5 / 10 gives 250.00, formatted as "250". If the divisor is "0", the
                    // ArithmeticException is caught and the amount stays 0.
                    amount = new BigDecimal(farmerAmount).multiply(new BigDecimal(damage.getArea())).divide(new BigDecimal(farmerMeas), 2, BigDecimal.ROUND_DOWN);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                surveyUserVO.setAmount(format.format(amount));
                surveyUserVO.setLossArea(damage.getArea());
                surveyUserVO.setUnderwritingArea(damage.getTotalMeas());
                surveyUserVO.setBlockNum(1);
                surveyUserVO.setPositionInfo(new Gson().toJson(damage.getPoins()));
                surveyUserVO.setRemark(damage.getRemark());
                surveyUserVO.setBlockId(damage.getBlockId());

                // The area total is the sum of the raw areas, while the amount total sums the
                // truncated per-plot amounts.
                sumArea = sumArea.add(new BigDecimal(damage.getArea()));
                sumAmount = sumAmount.add(amount);
                normalSurveyRecord.getUserVOS().add(surveyUserVO);
            }
            normalSurveyRecord.setSumLossNum(sumArea.toString());
            normalSurveyRecord.setSumLossAmount(format.format(sumAmount));
        } else {
            // With no damage plots, both totals are sent as "0" and no user entries are added.
            normalSurveyRecord.setSumLossAmount("0");
            normalSurveyRecord.setSumLossNum("0");
        }
        normalSurveyRecord.setRegistNo(hbAppMoveRegistInfo.getRegistNo());
        normalSurveyRecord.setPolicyNo(hbAppMovePolicyInfo.getPolicyNo());
        normalSurveyRecord.setRiskCode(hbAppMovePolicyInfo.getRiskCode());
        normalSurveyRecord.setDamageStartDate(hbAppMoveRegistInfo.getReportTime());
        // The damage end date and check date are both today, in yyyy-MM-dd.
        normalSurveyRecord.setDamageEndDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        normalSurveyRecord.setCheckDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        normalSurveyRecord.setCheckSite(hbAppMoveRegistInfo.getDamageAddress());
        normalSurveyRecord.setLinkerName(hbAppMoveRegistInfo.getReportName());
        normalSurveyRecord.setLinkerNumber(hbAppMoveRegistInfo.getReportNumber());
        normalSurveyRecord.setGsCode(hbAppMovePolicyInfo.getInsuredGsCode());
        normalSurveyRecord.setContext(mView.getReport());
        // An id already held by the view wins over the case's task id. An empty result later makes
        // addNormalSurvey accept a task to obtain one.
        normalSurveyRecord.setId(!mView.getId().equals("") ? mView.getId() : policyDetails.getTaskId());

        List<RequestSurveyRecord.FarmerItemVO> farmerItems = new ArrayList<>();
        if (hbAppMovePolicyInfo.getFarmerClauseList() != null) {
            for (ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean farmerClause : hbAppMovePolicyInfo.getFarmerClauseList()) {
                RequestSurveyRecord.FarmerItemVO item = new RequestSurveyRecord.FarmerItemVO();
                item.setFarmerName(farmerClause.getFarmerName());
                item.setGroupAndClause(farmerClause.getGroupNo() + "-" + farmerClause.getClauseName());
                item.setIdentityType(farmerClause.getIdentifyType());
                // Reverse lookup in the id-type map: the first key whose value equals the clause's
                // id type becomes the display name. With no match the name is left unset.
                for (String str : GlobalData.GXR_IDTYPE.keySet()) {
                    if (GlobalData.GXR_IDTYPE.get(str).equals(farmerClause.getIdentifyType())) {
                        item.setIdentityTypeName(str);
                        break;
                    }
                }
                item.setIdentityNumber(farmerClause.getIdentifyNumber());
                farmerItems.add(item);
            }
        }
        normalSurveyRecord.setFarmerItemVoList(farmerItems);
        // New images must be registered before the record is saved. The server's retMsg from that
        // call becomes both each image's bidType and the record's batchId.
        if (!imgBeans.isEmpty()) {
            Map<String, Object> map = new HashMap<>();
            map.put("imagesList", imgBeans);
            RequestBody bizPersonvo = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            RetrofitFactory.getInstance()
                    .api()
                    .uploadPayImage(bizPersonvo)
                    .compose(Utils.io_main())
                    .as(bindLifecycle())
                    .subscribe(new BaseObserver<BaseResponse<String>>() {
                        @Override
                        protected void onSuccess(BaseResponse<String> baseResponse) throws Exception {
                            List<HouseHoldImg> houseHoldImgs = new ArrayList<>();
                            for (ImgBean imgBean : imgBeansList) {
                                imgBean.setUpload(true);
                                imgBean.setBidType(baseResponse.getRetMsg());
                                HouseHoldImg houseHoldImg = new HouseHoldImg();
                                houseHoldImg.setImageUrl(imgBean.getImgCode());
                                houseHoldImg.setName(imgBean.getImgName() + ".jpg");
                                houseHoldImg.setType(99);
                                houseHoldImg.setUseType(1);
                                houseHoldImg.setBusId(policyDetails.getHBAppMoveRegistInfo().getRegistNo());
                                houseHoldImg.setBidType(imgBean.getBidType());
                                houseHoldImgs.add(houseHoldImg);
                            }
                            normalSurveyRecord.setImagesList(houseHoldImgs);
                            normalSurveyRecord.setBatchId(baseResponse.getRetMsg());
                            addNormalSurvey(policyDetails, normalSurveyRecord);
                        }

                        @Override
                        protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                            mView.hideLoading();
                            ToastUtils.show(errorMsg);
                        }
                    });
        } else {
            // 图片已全部提交过，直接保存记录
            addNormalSurvey(policyDetails, normalSurveyRecord);
        }
    }

    /**
     * Makes sure the record has an id before saving. With none, it first accepts a task built from
     * the case details and uses the returned id.
     */
    private void addNormalSurvey(ResponseCaseDetails.PolicyDetails policyDetails,
                                 RequestSurveyRecord normalSurveyRecord) {
        if (TextUtils.isEmpty(normalSurveyRecord.getId())) {
            Map<String, String> map = new HashMap<>();
            map.put("detailedNo", policyDetails.getHBAppMovePolicyInfo().getPolicyNo());
            map.put("insuredName", policyDetails.getHBAppMovePolicyInfo().getInsuredName());
            map.put("reportMobile", policyDetails.getHBAppMoveRegistInfo().getReportNumber());
            try {
                // Dates arriving as yyyy-MM-dd are re-emitted as yyyy-MM-dd HH:mm:ss at midnight.
                // If parsing fails, " 00:00:00" is appended to the raw string instead.
                map.put("reportTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd").parse(policyDetails.getHBAppMoveRegistInfo().getReportTime())));
                map.put("riskTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd").parse(policyDetails.getHBAppMoveRegistInfo().getDamageDate())));
            } catch (Exception e) {
                map.put("reportTime", policyDetails.getHBAppMoveRegistInfo().getReportTime() + " 00:00:00");
                map.put("riskTime", policyDetails.getHBAppMoveRegistInfo().getDamageDate() + " 00:00:00");
            }
            map.put("reportNum", policyDetails.getHBAppMovePolicyInfo().getInsuredNum());
            String damageType = policyDetails.getHBAppMoveRegistInfo().getDamageType();
            // The report type defaults to 1 and is replaced by the key that Utils.getKey finds for
            // the damage type in GXR_CAUSE. Any exception from the lookup keeps the default.
            int reportType = 1;
            if (!TextUtils.isEmpty(damageType)){
                try {
                    reportType = Utils.getKey(GlobalData.GXR_CAUSE, damageType);
                } catch (Exception e) {
                }
            }
            map.put("reportType", reportType + "");
            // Insurance type "1" maps to "13", "2" to "14", and anything else to "15".
            map.put("bidType", policyDetails.getInsuranceType().equals("1") ? "13" : policyDetails.getInsuranceType().equals("2") ? "14" : "15");
            map.put("adress", policyDetails.getHBAppMoveRegistInfo().getDamageAddress());
            map.put("reportNo", policyDetails.getHBAppMoveRegistInfo().getRegistNo());
            // The whole case-details object is serialized into "explains".
            map.put("explains", new Gson().toJson(policyDetails));
            mView.showLoading();
            RetrofitFactory.getInstance()
                    .api()
                    .acceptTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                    .compose(Utils.io_main())
                    .as(bindLifecycle())
                    .subscribe(new BaseObserver<BaseResponse<String>>() {
                        @Override
                        protected void onSuccess(BaseResponse<String> baseResponse) throws Exception {
                            // The id returned by acceptTask is stored on the record before it is
                            // posted, so the save carries the new task's id.
                            normalSurveyRecord.setId(baseResponse.responseData);
                            addRecord(normalSurveyRecord);
                        }

                        @Override
                        protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                            mView.hideLoading();
                            mView.showTips(errorMsg);
                        }
                    });
        } else {
            addRecord(normalSurveyRecord);
        }
    }
}
