/*
 * Loads areas and statistics from the server for the claims list screen. getArea chains two
 * requests: it fetches the areas and hands them to the view, then queries statistics for the first
 * area using the view's current dates. queryData runs only the statistics request, for a given
 * area and date range. Both send JSON bodies, pass through Utils.io_main and bindLifecycle, and
 * report through getDataSuccess or getDataFail.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsobjectclaimslist;

import com.evbelio.ynnxapp.bean.ResponseObjectClaims;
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

public class StatisticsObjectClaimsListPresenter extends BasePresenterImpl<StatisticsObjectClaimsListContract.View> implements StatisticsObjectClaimsListContract.Presenter {
    @Override
    public void getArea() {

        RetrofitFactory.getInstance().api().findCityArea(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""))).
                doOnNext(new BaseConsumer<BaseResponse<List<ResponseQueryArea>>>() {
                    @Override
                    public void accept(BaseResponse<List<ResponseQueryArea>> listBaseResponse) throws Exception {
                        // super.accept runs the shared response handling before the view is
                        // touched. A null area list skips the view call, but the chain still
                        // reaches flatMap.
                        super.accept(listBaseResponse);
                        if (listBaseResponse.responseData != null) {
                            mView.getAreaSuccess(listBaseResponse.responseData);
                        }
                    }
                }).
                flatMap(new Function<BaseResponse<List<ResponseQueryArea>>, Observable<BaseResponse<ResponseObjectClaims>>>() {
                    @Override
                    public Observable<BaseResponse<ResponseObjectClaims>> apply(BaseResponse<List<ResponseQueryArea>> responseQueryAreaBaseResponse) throws Exception {
                        // With a null or empty area list no statistics request is made; a fresh
                        // empty BaseResponse goes to the observer instead.
                        if (responseQueryAreaBaseResponse.responseData != null && !responseQueryAreaBaseResponse.responseData.isEmpty()) {
                            HashMap map = new HashMap<>();
                            map.put("areaid", responseQueryAreaBaseResponse.responseData.get(0).getId());
                            // The dates are read from the view when the area reply arrives, so
                            // they reflect whatever the user has picked by then; empty strings
                            // leave those keys out.
                            if (!mView.getStartDate().equals("")) {
                                map.put("beginTime", mView.getStartDate()
                                );
                            }
                            if (!mView.getEndDate().equals("")) {
                                map.put("endTime", mView.getEndDate());
                            }
                            return RetrofitFactory.getInstance().api().queryBreedTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
                        }

                        return Observable.just(new BaseResponse<ResponseObjectClaims>());
                    }
                })
                .compose(Utils.io_main()).as(bindLifecycle()).
                subscribe(new BaseObserver<BaseResponse<ResponseObjectClaims>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseObjectClaims> responseObjectClaimsBaseResponse) throws Exception {
                        mView.getDataSuccess(responseObjectClaimsBaseResponse.responseData);
                    }

                    @Override
                    protected void onFailure(String obj, boolean isNetWorkError) throws Exception {
                        mView.getDataFail(obj);
                    }
                });
    }

    @Override
    public void queryData(ResponseQueryArea responseQueryArea, String startTime, String endTime) {
        // Only present filters are added. For example, a non-null area with a non-empty start and
        // an empty end gives a body holding areaid and beginTime only, and a null area leaves out
        // areaid.
        HashMap map = new HashMap<>();

        if (responseQueryArea != null) {
            map.put("areaid", responseQueryArea.getId());
        }
        if (!startTime.equals("")) {
            map.put("beginTime", startTime
            );
        }
        if (!endTime.equals("")) {
            map.put("endTime", endTime);
        }


        // Routes success and failure the same way as the second step of getArea, so both paths
        // update the list through getDataSuccess.
        RetrofitFactory.getInstance().api().queryBreedTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))).compose(Utils.io_main()).as(bindLifecycle()).
                subscribe(new BaseObserver<BaseResponse<ResponseObjectClaims>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseObjectClaims> responseObjectClaimsBaseResponse) throws Exception {
                        mView.getDataSuccess(responseObjectClaimsBaseResponse.responseData);
                    }

                    @Override
                    protected void onFailure(String obj, boolean isNetWorkError) throws Exception {
                        mView.getDataFail(obj);
                    }
                });
    }
}
