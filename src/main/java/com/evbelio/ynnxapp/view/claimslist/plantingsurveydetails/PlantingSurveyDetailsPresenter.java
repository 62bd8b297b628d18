/*
 * Fetches planting survey data for its view over the network. getDetails posts the two identifiers
 * as a JSON body and hands the returned survey to the view. getOtherData posts rounded
 * coordinates, turns each returned block into a FarmerAreaBean with its parsed outline, and hands
 * the list back with the original coordinate strings. Both requests run off the main thread,
 * deliver on it, and are bound to the presenter's lifecycle; failures are shown as a toast.
 */
package com.evbelio.ynnxapp.view.claimslist.plantingsurveydetails;

import com.evbelio.ynnxapp.bean.BlockBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.ResponseQueryBlock;
import com.evbelio.ynnxapp.bean.SafeSurveyVO;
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

public class PlantingSurveyDetailsPresenter extends BasePresenterImpl<PlantingSurveyDetailsContract.View> implements PlantingSurveyDetailsContract.Presenter {
    @Override
    public void getDetails(String reportNo, String customNo) {
        mView.showLoading();
        Map<String, Object> param = new HashMap<>();
        // reportNo is sent under key checkId and customNo under registNo.
        param.put("checkId", reportNo);
        param.put("registNo", customNo);
        RetrofitFactory.getInstance().api().getMassifinfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param))).compose(Utils.io_main()).as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<SafeSurveyVO>>() {
                    @Override
                    protected void onSuccess(BaseResponse<SafeSurveyVO> t) throws Exception {
                        // On success only getDetailsSuccess is called here; hideLoading runs on
                        // the failure path alone.
                        mView.getDetailsSuccess(t.responseData);
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(message);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getOtherData(String lon, String lat) {
        mView.showLoadingFarmerData();
        Map<String, Object> param = new HashMap<>();
        try {
            // Non-numeric text makes Double.valueOf throw NumberFormatException before any request
            // is sent, and the catch below turns that into a toast.
            param.put("lon", Utils.formatMath6(Double.valueOf(lon)));
            param.put("lat", Utils.formatMath6(Double.valueOf(lat)));
            RetrofitFactory.getInstance().api().queryBlock(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param))).compose(Utils.io_main()).as(bindLifecycle())
                    .subscribe(new BaseObserver<BaseResponse<ResponseQueryBlock>>() {
                        @Override
                        protected void onSuccess(BaseResponse<ResponseQueryBlock> t) throws Exception {
                            List<FarmerAreaBean> listBeans = new ArrayList<>();
                            // A null payload or an empty block list still reaches the view, as an
                            // empty list.
                            if (t.getData() != null && !t.getData().getList().isEmpty()) {
                                for (BlockBean blockBean : t.getData().getList()) {
                                    FarmerAreaBean farmerAreaBean = new FarmerAreaBean();
                                    farmerAreaBean.setArea(blockBean.getBlockMeas());
                                    // Each block counts as size 1, regardless of its area.
                                    farmerAreaBean.setSize(1);
                                    farmerAreaBean.setId(blockBean.getAredId());
                                    farmerAreaBean.setName(blockBean.getHouseholdName());
                                    farmerAreaBean.setNonghuId(blockBean.getHouseholdId());
                                    farmerAreaBean.setTotalAmount(blockBean.getTotalAmount());
                                    try {
                                        // The outline JSON is parsed as a three-level nested list
                                        // of doubles. A block whose outline fails to parse is left
                                        // out, so the view can receive fewer blocks than the
                                        // server returned.
                                        farmerAreaBean.setPoins(new Gson().fromJson(blockBean.getBlockOutline(), new TypeToken<List<List<List<Double>>>>() {
                                        }.getType()));
                                        listBeans.add(farmerAreaBean);
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }

                                }


                            }

                            // The view gets the caller's lon and lat strings, not the rounded
                            // values sent in the request.
                            mView.getOtherDataSuccess(listBeans, lon, lat);
                            mView.dismissLoadingFarmerData();
                        }

                        @Override
                        protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                            mView.dismissLoadingFarmerData();
                            ToastUtils.show(message);
                        }
                    });
        } catch (NumberFormatException e) {
            mView.dismissLoadingFarmerData();
            ToastUtils.show("地块数据有误");
        }


    }

}
