/*
 * Asks the server for the land blocks around a given point and turns each returned block into a
 * FarmerAreaBean carrying its outline as nested coordinate lists. The finished list goes to the
 * view through getDataSuccess. The isShowLoading flag controls both the loading indicator and
 * whether a failure is reported to the view.
 */
package com.evbelio.ynnxapp.view.claimsonline.surveymap;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.BlockBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.ResponseQueryBlock;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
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

public class SurveyMapPresenter extends BasePresenterImpl<SurveyMapContract.View> implements SurveyMapContract.Presenter {

    @Override
    public void getLocation() {

    }

    @Override
    public void getAddress(List<AreaBean> addressBeans) {

    }

    @Override
    public void getFarmArea(Double[] location, boolean isShowLoading) {

        // A null location ends the call without a request and without any callback, so the view
        // gets no loading state and no result.
        if (location == null) {
            return;
        }
        if (isShowLoading) {
            mView.showLoading();
        }
        // location is [lon, lat]
        Map<String, String> params = new HashMap<>();
        // Index 1 goes to lat and index 0 to lon, so {102.7, 25.0} is sent as
        // {"lat":"25.0","lon":"102.7"}, both values as strings.
        params.put("lat",""+location[1]);
        params.put("lon",""+location[0]);
        RetrofitFactory.getInstance()
                .api()
                .queryBlock(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseQueryBlock>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseQueryBlock> response) throws Exception {
                        // The indicator is dismissed only when this call showed it, so passing
                        // false never calls dismissLoading.
                        if (isShowLoading) {
                            mView.dismissLoading();
                        }
                        List<FarmerAreaBean> farmerAreaBeans = new ArrayList<>();
                        // No data or an empty block list skips the loop, and the view then
                        // receives an empty list rather than no callback.
                        if(response.getData()!=null&&!response.getData().getList().isEmpty()){
                            for (BlockBean bean :response.getData().getList()){
                                FarmerAreaBean farmerAreaBean = new FarmerAreaBean();
                                farmerAreaBean.setArea(bean.getBlockMeas());
                                // Each bean is given size 1 because it stands for one block; the
                                // household totals are copied separately.
                                farmerAreaBean.setSize(1);
                                farmerAreaBean.setId(bean.getAredId());
                                farmerAreaBean.setBlockId(bean.getId());
                                farmerAreaBean.setName(bean.getHouseholdName());
                                farmerAreaBean.setNonghuId(bean.getHouseholdId());
                                farmerAreaBean.setTotalAmount(bean.getTotalAmount());
                                farmerAreaBean.setTotalMeas(bean.getTotalMeas());
                                farmerAreaBean.setBlockNum(bean.getBlockNum());
                                try {
                                    // blockOutline is parsed as three nested lists of doubles, so
                                    // "[[[1.0,2.0],[3.0,4.0]]]" gives one inner list holding two
                                    // two-number points.
                                    final List<List<List<Double>>> points = new Gson().fromJson(bean.getBlockOutline(), new TypeToken<List<List<List<Double>>>>() {
                                    }.getType());
                                    farmerAreaBean.setPoins(points);
                                    // The add sits inside the try, so a block whose outline is not
                                    // valid JSON is left out of the list while the other blocks
                                    // are still delivered.
                                    farmerAreaBeans.add(farmerAreaBean);
                                }catch (JsonSyntaxException e){
                                    e.printStackTrace();
                                }
                            }
                        }
                        mView.getDataSuccess(farmerAreaBeans);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // Failures reach the view, through getLocationFail, only when the loading
                        // indicator was shown; a call with isShowLoading false fails silently.
                        if (isShowLoading) {
                            mView.dismissLoading();
                            mView.getLocationFail(msg);
                        }
                    }
                });
    }
}
