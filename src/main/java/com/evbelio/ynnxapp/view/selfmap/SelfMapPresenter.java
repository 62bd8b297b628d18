/*
 * Looks up farm blocks for a coordinate. getFarmArea posts the point as a JSON body to
 * queryBlock_collect, converts each returned BlockBean into a FarmerAreaBean, and hands the
 * resulting list to the attached view through getDataSuccess.
 */
package com.evbelio.ynnxapp.view.selfmap;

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

public class SelfMapPresenter extends BasePresenterImpl<SelfMapContract.View> implements SelfMapContract.Presenter {

    @Override
    public void getLocation() {
    }

    @Override
    public void getFarmArea(Double[] points) {

        // A null array returns without any request, so the view gets no callback. A non-null array
        // needs at least two entries: index 0 is read as longitude and index 1 as latitude.
        if (points == null)
            return;

        Map<String, String> requestMap = new HashMap<>();
        // Values are sent as strings through concatenation. For example, points {102.7, 25.0}
        // produces the body {"lat":"25.0","lon":"102.7"}, with key order following the HashMap. A
        // null element becomes the text "null".
        requestMap.put("lat", points[1] + "");
        requestMap.put("lon", points[0] + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestMap));

        RetrofitFactory.getInstance().api().queryBlock_collect(requestBody)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseQueryBlock>>() {

                    @Override
                    protected void onSuccess(BaseResponse<ResponseQueryBlock> t) throws Exception {

                        // Starts empty so that null data or an empty block list still reaches the
                        // view as an empty list, rather than skipping the callback.
                        final List<FarmerAreaBean> areaList = new ArrayList<>();

                        // 转化为显示数据结构
                        if (t.getData() != null && !t.getData().getList().isEmpty()) {
                            for (final BlockBean info : t.getData().getList()) {
                                final FarmerAreaBean farmerAreaBean = new FarmerAreaBean();

                                farmerAreaBean.setArea(info.getBlockMeas());
                                // Every converted block gets size 1, and its area is taken from
                                // getBlockMeas.
                                farmerAreaBean.setSize(1);

                                farmerAreaBean.setId(info.getAredId());
                                farmerAreaBean.setName(info.getHouseholdName());

                                try {
                                    // The outline is parsed as a three-level nested list of
                                    // doubles. If the JSON is malformed, the exception skips the
                                    // add below, so only that block is dropped and the rest still
                                    // load.
                                    farmerAreaBean.setPoins(new Gson().fromJson(info.getBlockOutline(),
                                            new TypeToken<List<List<List<Double>>>>() {
                                            }.getType()));
                                    areaList.add(farmerAreaBean);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Called once per successful response, after the loop, with only the
                        // blocks whose outlines parsed.
                        mView.getDataSuccess(areaList);
                    }

                    @Override
                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    @Override
    public void getAddress(List<AreaBean> aredList) {
    }

}
