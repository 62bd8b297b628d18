/*
 * Looks up the land blocks around a longitude and latitude pair and hands them to the survey
 * details view as FarmerAreaBean entries. getOtherData shows a loading state and posts the
 * coordinates to queryBlock as a JSON body with keys "lon" and "lat". The call runs on an IO
 * thread, is delivered on the main thread and is bound to the presenter's lifecycle. On success
 * each BlockBean is copied field by field into a FarmerAreaBean, and its outline JSON is parsed
 * into nested coordinate lists. On failure the loading state is dismissed and the error message is
 * passed to the view.
 */
package com.evbelio.ynnxapp.view.claimslist.surveydetails;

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

public class SurveyDetailsPresenter extends BasePresenterImpl<SurveyDetailsContract.View>
        implements SurveyDetailsContract.Presenter {

    @Override
    public void getOtherData(String mLong, String mLa) {
        mView.showLoadingFarmerData();
        Map<String, String> map = new HashMap<>();
        map.put("lon", mLong);
        map.put("lat", mLa);
        // The map is serialised by Gson into a single JSON object, and both values are sent as
        // strings because the map holds strings.
        RetrofitFactory.getInstance().api()
                .queryBlock(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseQueryBlock>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseQueryBlock> t) throws Exception {
                        List<FarmerAreaBean> list = new ArrayList<>();
                        // A null data object or an empty list skips the loop, so the view still
                        // receives an empty list.
                        if (t.getData() != null && !t.getData().getList().isEmpty()) {
                            for (BlockBean bean : t.getData().getList()) {
                                FarmerAreaBean farmerAreaBean = new FarmerAreaBean();
                                farmerAreaBean.setArea(bean.getBlockMeas());
                                // Size is fixed at 1 for every block from this query.
                                farmerAreaBean.setSize(1);
                                farmerAreaBean.setId(bean.getAredId());
                                farmerAreaBean.setBlockId(bean.getId());
                                farmerAreaBean.setName(bean.getHouseholdName());
                                farmerAreaBean.setNonghuId(bean.getHouseholdId());
                                farmerAreaBean.setTotalAmount(bean.getTotalAmount());
                                farmerAreaBean.setTotalMeas(bean.getTotalMeas());
                                farmerAreaBean.setBlockNum(bean.getBlockNum());
                                try {
                                    // The outline must be a three-level array of doubles, such as
                                    // [[[102.1,25.0],[102.2,25.0]]]. An outline that is not valid
                                    // JSON of that shape throws and is logged, and that block is
                                    // left out of the result because the add sits inside the try.
                                    List<List<List<Double>>> points = new Gson().fromJson(bean.getBlockOutline(), new TypeToken<List<List<List<Double>>>>() {
                                    }.getType());
                                    farmerAreaBean.setPoins(points);
                                    list.add(farmerAreaBean);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The queried coordinates are returned alongside the blocks. Loading is
                        // dismissed only after the view has the data.
                        mView.getOtherDataSuccess(list, mLong, mLa);
                        mView.dismissLoadingFarmerData();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // On failure loading is dismissed before the error is reported, the
                        // reverse of the success order.
                        mView.dismissLoadingFarmerData();
                        mView.getDataFail(msg);
                    }
                });
    }
}
