/*
 * Loads survey records and builds the plot map data for one check. getRecord posts the view's
 * report number and hands the record list back to the view. getMap chains two requests: it fetches
 * the check's survey info, parses its position text into plots and takes a center point from them,
 * then queries blocks at that point. It converts both the blocks and the surveyed users into map
 * beans for getMapSuccess. The loading dialog shown at the start of getMap is hidden on each exit
 * path written here, including parse errors and failures.
 */
package com.evbelio.ynnxapp.view.claimslist.surveyrecordlist;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.BlockBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.ResponseQueryBlock;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecord;
import com.evbelio.ynnxapp.bean.SafeSurveyVO;
import com.evbelio.ynnxapp.bean.SurveyUserVO;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SurveyRecordListPresenter extends BasePresenterImpl<SurveyRecordListContract.View> implements SurveyRecordListContract.Presenter {
    @Override
    public void getRecord() {
        Map<String, String> stringStringHashMap = new HashMap<>();
        // The key is registNo, while the value comes from the view's reportNo; the request body is
        // this map as JSON.
        stringStringHashMap.put("registNo", mView.getReportNo());
        RetrofitFactory.getInstance()
                .api()
                .getSurveyRecords(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(stringStringHashMap)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseSurveyRecord>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseSurveyRecord>> listBaseResponse) throws Exception {
                        // responseData is passed on as is, and the view copies it into its list.
                        mView.getRecordSuccess(listBaseResponse.responseData);
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        // Failure only shows the message, so the list keeps its previous contents.
                        ToastUtils.show(message);

                    }
                });

    }

    @Override
    public void getMap(String checkId) {
        // Shown before the request, so every later exit has to call hideLoading.
        mView.showLoading();
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("checkId", checkId);
        RetrofitFactory.getInstance()
                .api()
                .getMassifinfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(stringStringHashMap)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<SafeSurveyVO>>() {
                    @Override
                    protected void onSuccess(final BaseResponse<SafeSurveyVO> data) throws Exception {
                        List<AreaBean> areaBeans = new ArrayList<>();
                        try {
                            // positionInfo is JSON text for a list of AreaBean; a syntax error is
                            // caught and becomes an empty list, while a null parse result is
                            // handled below.
                            areaBeans = new Gson().fromJson(data.responseData.getPositionInfo(),
                                    new TypeToken<List<AreaBean>>() {
                                    }.getType());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            areaBeans = new ArrayList<>();
                        }

                        // Covers Gson returning null, as it does for null position text; an empty
                        // list continues and fails the center check instead.
                        if (areaBeans == null) {
                            mView.hideLoading();

                            ToastUtils.show("未查询到地块信息");
                            return;
                        }
                        String mLong = "";
                        String mLa = "";
                        // Each bean overwrites mLong and mLa, so the last bean with a readable
                        // center supplies the point; a bean whose center is null or shorter than
                        // two entries throws and is skipped.
                        for (AreaBean areaBean : areaBeans) {
                            try {
                                Double[] center = areaBean.getCenter();

                                // Index 1 is taken as latitude and index 0 as longitude; for
                                // example, center [102.7, 25.0] gives mLong "102.7" and mLa
                                // "25.0".
                                mLa = center[1] + "";
                                mLong = center[0] + "";

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Both strings start empty, so this rejects an empty list or one where no
                        // bean had a readable center.
                        if (mLa == null || mLong == null || mLa.equals("") || mLong.equals("")) {
                            mView.hideLoading();
                            ToastUtils.show("该地块数据有误");
                            return;
                        }

                        Map<String, String> stringStringHashMap = new HashMap<>();
                        try {

                            // A null element in center becomes the text "null", which
                            // Double.valueOf rejects with NumberFormatException, caught below with
                            // its own message.
                            stringStringHashMap.put("lon", Utils.formatMath6(Double.valueOf(mLong)));
                            stringStringHashMap.put("lat", Utils.formatMath6(Double.valueOf(mLa)));

                            // Copies for the inner callback, because the outer locals are
                            // reassigned and cannot be captured; finalAreaBeans carries the parsed
                            // survey plots.
                            String finalMLong = mLong;
                            String finalMLa = mLa;
                            List<AreaBean> finalAreaBeans = areaBeans;
                            RetrofitFactory.getInstance()
                                    .api()
                                    .queryBlock(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(stringStringHashMap)))
                                    .compose(Utils.io_main())
                                    .as(bindLifecycle())
                                    .subscribe(new BaseObserver<BaseResponse<ResponseQueryBlock>>() {
                                        @Override
                                        protected void onSuccess(BaseResponse<ResponseQueryBlock> responseQueryBlockBaseResponse) throws Exception {
                                            // Shadows the outer areaBeans: this list holds the
                                            // queried blocks, while the survey plots travel in
                                            // finalAreaBeans.
                                            List<FarmerAreaBean> areaBeans = new ArrayList<>();
                                            // With no data or an empty block list, this list stays
                                            // empty and the map still opens.
                                            if (responseQueryBlockBaseResponse.getData() != null && !responseQueryBlockBaseResponse.getData().getList().isEmpty()) {
                                                for (BlockBean blockBean : responseQueryBlockBaseResponse.getData().getList()) {
                                                    FarmerAreaBean farmerAreaBean = new FarmerAreaBean();
                                                    farmerAreaBean.setArea(blockBean.getBlockMeas());
                                                    // Each block's size is fixed at 1.
                                                    farmerAreaBean.setSize(1);
                                                    farmerAreaBean.setId(blockBean.getAredId());
                                                    farmerAreaBean.setName(blockBean.getHouseholdName());
                                                    farmerAreaBean.setNonghuId(blockBean.getHouseholdId());
                                                    farmerAreaBean.setTotalAmount(blockBean.getTotalAmount());
                                                    List<List<List<Double>>> doubles = new ArrayList<>();
                                                    try {
                                                        // A block whose outline text fails to parse is left
                                                        // out, because the add sits inside the try; a null
                                                        // parse result is still added.
                                                        doubles = new Gson().fromJson(blockBean.getBlockOutline(),
                                                                new TypeToken<List<List<List<Double>>>>() {
                                                                }.getType());
                                                        farmerAreaBean.setPoins(doubles);
                                                        areaBeans.add(farmerAreaBean);
                                                    } catch (JsonSyntaxException e) {
                                                        e.printStackTrace();
                                                    }

                                                }


                                            }

                                            List<AreaBean> userAreaBeans = new ArrayList<>();
                                            // data is the survey response from the first request,
                                            // captured by this nested callback.
                                            List<SurveyUserVO> userVOS = data.responseData.getUserVOS();
                                            if (userVOS != null) {
                                                for (SurveyUserVO userVO : userVOS) {
                                                    AreaBean userAreaBean = new AreaBean();
                                                    List<List<List<Double>>> doubles = new ArrayList<>();
                                                    try {
                                                        // Unlike blocks, a user whose position text fails to
                                                        // parse is still added, with an empty point list.
                                                        doubles = new Gson().fromJson(userVO.getPositionInfo(),
                                                                new TypeToken<List<List<List<Double>>>>() {
                                                                }.getType());

                                                    } catch (JsonSyntaxException e) {
                                                        doubles = new ArrayList<>();
                                                        e.printStackTrace();
                                                    }

                                                    userAreaBean.setPoins(doubles);
                                                    userAreaBean.setNonghuId(userVO.getHouseholdId());
                                                    userAreaBean.setName(userVO.getUserName());
                                                    // The user's amount fills both totalAmount and
                                                    // totalMeas, and lossArea fills area.
                                                    userAreaBean.setTotalAmount(userVO.getAmount());
                                                    userAreaBean.setArea(userVO.getLossArea());
                                                    userAreaBean.setTotalMeas(userVO.getAmount());
                                                    userAreaBean.setRemark(userVO.getRemark());
                                                    userAreaBean.setBlockId(userVO.getBlockId());
                                                    userAreaBeans.add(userAreaBean);
                                                }

                                            }
                                            // Hidden before getMapSuccess, which starts the map
                                            // screen.
                                            mView.hideLoading();

                                            // The argument order matches the view: survey users,
                                            // survey plots, queried blocks, then longitude and
                                            // latitude.
                                            mView.getMapSuccess(userAreaBeans, finalAreaBeans, areaBeans, finalMLong, finalMLa);


                                        }

                                        @Override
                                        protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                                            // A failed block query ends the chain here, so the map
                                            // is not opened.
                                            mView.hideLoading();
                                            ToastUtils.show(message);
                                        }
                                    });
                        } catch (NumberFormatException e) {
                            // Reached when a center value does not parse as a number.
                            mView.hideLoading();
                            ToastUtils.show("地块数据有误");
                        }
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        // The first request failed and nothing else runs, so the dialog is hidden
                        // here.
                        ToastUtils.show(message);

                        mView.hideLoading();
                    }
                });
    }
}
