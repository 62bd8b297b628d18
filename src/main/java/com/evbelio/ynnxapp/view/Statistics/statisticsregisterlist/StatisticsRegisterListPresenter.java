/*
 * Sends the registration-count requests for the statistics screen as JSON bodies built with Gson.
 * getArea fetches the area list, hands it to the view, then chains a count query for the first
 * area. queryData sends one count query for the given filters. Both report through getDataSuccess
 * or getDataFail, and both subscriptions go through Utils.io_main() and bindLifecycle().
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsregisterlist;

import com.evbelio.ynnxapp.bean.ResponseCountUser;
import com.evbelio.ynnxapp.bean.ResponseQueryArea;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseConsumer;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StatisticsRegisterListPresenter extends BasePresenterImpl<StatisticsRegisterListContract.View> implements StatisticsRegisterListContract.Presenter {

    @Override
    public void getArea() {
        RetrofitFactory.getInstance().api().findCityArea(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson("")))
                .doOnNext(new BaseConsumer<BaseResponse<List<ResponseQueryArea>>>() {
                    @Override
                    public void accept(BaseResponse<List<ResponseQueryArea>> response) throws Exception {
                        super.accept(response);
                        if (response.responseData != null) {
                            mView.getAreaSuccess(response.responseData);
                        }
                    }
                }).flatMap(new Function<BaseResponse<List<ResponseQueryArea>>, Observable<BaseResponse<ResponseCountUser>>>() {
            @Override
            public Observable<BaseResponse<ResponseCountUser>> apply(BaseResponse<List<ResponseQueryArea>> response) throws Exception {
                //把第一个区域点查询一下注册量
                if (response.responseData != null && !response.responseData.isEmpty()) {

                    HashMap<String, Object> params = new HashMap<>();
                    // Queries the first area, matching the area the activity selects by default in
                    // getAreaSuccess.
                    params.put("areaid", response.responseData.get(0).getId());
                    // Dates are read from the view at this point; an empty value leaves that key
                    // out, so a start date with an empty end yields only areaid and beginTime.
                    if (!mView.getStartDate().equals("")) {
                        params.put("beginTime", mView.getStartDate());
                    }
                    if (!mView.getEndDate().equals("")) {
                        params.put("endTime", mView.getEndDate());
                    }

                    return RetrofitFactory.getInstance().api().queryUserNumber(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
                } else {
                    // Emits a newly constructed response so the observer still runs once without a
                    // second request.
                    return Observable.just(new BaseResponse<>());
                }
            }
        }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ResponseCountUser>>() {
            @Override
            protected void onSuccess(BaseResponse<ResponseCountUser> response) throws Exception {
                // Reached both for the chained count query and for the empty-area placeholder.
                mView.getDataSuccess(response.responseData);
            }

            @Override
            protected void onFailure(String msg, boolean netWork) throws Exception {
                mView.getDataFail(msg);
            }
        });
    }

    @Override
    public void queryData(ResponseQueryArea currentArea, String startDate, String endDate) {
        // Uses the same keys as the chained query in getArea: areaid only when an area is set,
        // time bounds only when non-empty; a null date string throws at the equals call.
        HashMap<String, Object> params = new HashMap<>();
        if (currentArea != null) {
            params.put("areaid", currentArea.getId());
        }
        if (!startDate.equals("")) {
            params.put("beginTime", startDate);
        }
        if (!endDate.equals("")) {
            params.put("endTime", endDate);
        }

        // A single request, unlike getArea, so the area list is not refreshed.
        RetrofitFactory.getInstance().api().queryUserNumber(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params))
        ).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ResponseCountUser>>() {
            @Override
            protected void onSuccess(BaseResponse<ResponseCountUser> response) throws Exception {
                mView.getDataSuccess(response.responseData);
            }

            @Override
            protected void onFailure(String msg, boolean netWork) throws Exception {
                mView.getDataFail(msg);
            }
        });
    }
}
