/*
 * Looks up the land blocks near one coordinate for the detail screen. The coordinate strings are
 * parsed, passed through Utils.formatMath6 and sent as a JSON body with "lon" and "lat" keys to
 * the queryBlock endpoint. Each returned block becomes a FarmerAreaBean with size 1, and its
 * outline JSON is parsed into coordinate rings. The view is then given the list together with the
 * original strings, so the map screen can centre on the same point.
 */
package com.evbelio.ynnxapp.view.claimsonline.surveyrecorddetails;

import com.evbelio.ynnxapp.bean.BlockBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.ResponseQueryBlock;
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

public class SurveyRecordDetailsPresenter extends BasePresenterImpl<SurveyRecordDetailsContract.View> implements SurveyRecordDetailsContract.Presenter {
    @Override
    public void getOtherData(String mLong, String mLa) {
        // Loading is shown before parsing, so every exit path below must dismiss it.
        mView.showLoadingFarmerData();
        Map<String, Object> bidsCreatMap = new HashMap<>();
        try {
            // Non-numeric input such as an empty string throws NumberFormatException here, before
            // any request is made.
            bidsCreatMap.put("lon",Utils.formatMath6(Double.valueOf(mLong)));
            bidsCreatMap.put("lat",Utils.formatMath6(Double.valueOf(mLa)));
            RetrofitFactory.getInstance().api().queryBlock(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bidsCreatMap)))
                    .compose(Utils.io_main())
                    .as(bindLifecycle())
                    .subscribe(new BaseObserver<BaseResponse<ResponseQueryBlock>>() {
                        @Override
                        protected void onSuccess(BaseResponse<ResponseQueryBlock> t) throws Exception {
                            List<FarmerAreaBean> farmerAreaBeans = new ArrayList<>();
                            if (t.getData()!=null && !t.getData().getList().isEmpty()) {
                                for (BlockBean blockBean : t.getData().getList()) {
                                    FarmerAreaBean areaBean = new FarmerAreaBean();
                                    areaBean.setArea(blockBean.getBlockMeas());
                                    areaBean.setSize(1);
                                    areaBean.setId(blockBean.getAredId());
                                    areaBean.setName(blockBean.getHouseholdName());
                                    areaBean.setNonghuId(blockBean.getHouseholdId());
                                    areaBean.setTotalAmount(blockBean.getTotalAmount());
                                    try {
                                        // A block whose outline JSON is malformed is left out of
                                        // the result instead of failing the whole response.
                                        List<List<List<Double>>> bloclInfos = new Gson().fromJson(blockBean.getBlockOutline(), new TypeToken<List<List<List<Double>>>>() {}.getType());
                                        areaBean.setPoins(bloclInfos);
                                        farmerAreaBeans.add(areaBean);
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The list is delivered before loading is dismissed; the view opens
                            // the map screen inside this callback.
                            SurveyRecordDetailsPresenter.this.mView.getOtherDataSuccess(farmerAreaBeans,mLong,mLa);
                            SurveyRecordDetailsPresenter.this.mView.dismissLoadingFarmerData();
                        }

                        @Override
                        protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                            SurveyRecordDetailsPresenter.this.mView.dismissLoadingFarmerData();
                            SurveyRecordDetailsPresenter.this.mView.addDataFail(msg);
                        }
                    });
        }catch (NumberFormatException e){
            // Bad coordinate text ends the request with a fixed toast instead of addDataFail.
            mView.dismissLoadingFarmerData();
            ToastUtils.show("地块数据有误");
        }

    }
}
