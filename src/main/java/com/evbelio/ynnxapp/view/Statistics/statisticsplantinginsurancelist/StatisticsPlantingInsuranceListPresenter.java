/*
 * Fetches the data for the list screen and reports back through mView. getArea loads the stored
 * "worker" area tree, and falls back to Utils.getArea when that result is null or empty or the
 * stream errors. getData posts the area id and current product code as JSON to findAllPlanting. It
 * shows the loading dialog before the call and hides it on success or failure. Both streams are
 * composed with Utils.io_main and tied to the view through bindLifecycle.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsplantinginsurancelist;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.StatisticsBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StatisticsPlantingInsuranceListPresenter extends BasePresenterImpl<StatisticsPlantingInsuranceListContract.View> implements StatisticsPlantingInsuranceListContract.Presenter {
    @Override
    public void getArea() {
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter) throws Exception {
                // The read happens inside subscribe, so it runs only once the chain is subscribed.
                emitter.onNext(Utils.getData(BaseApplication.getContext(), "worker"));
                emitter.onComplete();
            }
        })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Observer<List<ResponseAreaInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ResponseAreaInfo> responseAreaInfos) {
                        if (responseAreaInfos != null && !responseAreaInfos.isEmpty()) {
                            mView.getAreaSuccess(responseAreaInfos);
                        } else {
                            List<ResponseAreaInfo> list = Utils.getArea();
                            mView.getAreaSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors take the same fallback as an empty result, so the view still
                        // receives an area list to build the picker from.
                        List<ResponseAreaInfo> list = Utils.getArea();
                        mView.getAreaSuccess(list);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getData(String id) {
        // An empty product code returns before showLoading, so no dialog is left open.
        if (mView.getProductCode().equals("")) {
            mView.getDataFail("请选择标的");
                return;
        }
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("areaId", id);
        map.put("productCode", mView.getProductCode());
        Gson gson = new Gson();
        // Example body: {"areaId": id, "productCode": "8FM"}, sent with a UTF-8 JSON media type.
        String content = gson.toJson(map);
        RetrofitFactory.getInstance()
                .api()
                .findAllPlanting(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<StatisticsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<StatisticsBean>> listBaseResponse) throws Exception {
                        // Null data skips getDataSuccess, leaving the list and totals as they were
                        // while the dialog still closes.
                        if (listBaseResponse.getData() != null) {
                            mView.getDataSuccess(listBaseResponse.getData());
                        }
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        // Only the message reaches the view; isNetWorkError is not passed on.
                        mView.getDataFail(message);
                        mView.hideLoading();
                    }
                });
    }
}
