/*
 * Loads areas and statistics rows for the village planting-insurance screen. getArea walks the
 * area tree from Utils.getArea, collects every node whose parent id matches the given id into the
 * shared infos list, and passes that list to the view. getData posts the chosen area id and the
 * view's current product code as JSON to findAllPlantingVillage. It shows loading before the
 * request, then returns either the rows or the failure message and hides loading.
 */
package com.evbelio.ynnxapp.view.Statistics.staticsplantinginsurancevillage;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.StatisticsBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StaticsPlantingInsuranceVillagePresenter extends BasePresenterImpl<StaticsPlantingInsuranceVillageContract.View> implements StaticsPlantingInsuranceVillageContract.Presenter {

    /**
     * The view receives this same list object, so a later getArea call clears and refills the list
     * that the view's area popup indexes into.
     */
    List<ResponseAreaInfo> infos = new ArrayList<>();

    @Override
    public void getArea(final String id) {
        // just(1) only drives the doOnNext work through the io_main transformer; the emitted value
        // itself is ignored.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                List<ResponseAreaInfo> list = Utils.getArea();
                infos.clear();
                sortData(list, id);
            }
        }).compose(Utils.<Integer>io_main())
                .as(this.<Integer>bindLifecycle())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // When no area matched, the view is not called at all.
                        if (infos != null && !infos.isEmpty()) {
                            mView.getAreaSuccess(infos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error while loading areas is only shown as a toast; the view gets no
                        // callback.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void getData( String id) {
        // This check runs before showLoading, so a missing product never leaves the loading dialog
        // open.
        if (mView.getProductCode().equals("")) {
            mView.getDataFail("请选择标的");
            return;
        }
        mView.showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("areaId", id);
        map.put("productCode", mView.getProductCode());
        RetrofitFactory.getInstance().api()
                .findAllPlantingVillage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map)))
                .compose(Utils.<BaseResponse<List<StatisticsBean>>>io_main())
                .as(this.<BaseResponse<List<StatisticsBean>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<StatisticsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<StatisticsBean>> t) throws Exception {
                        // Null data leaves the current rows and totals as they are, but loading is
                        // still hidden.
                        if (t.getData() != null) {
                            mView.getDataSuccess(t.getData());
                        }
                        mView.hideLoading();

                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.getDataFail(msg);
                        mView.hideLoading();
                    }
                });
    }

    private void sortData(List<ResponseAreaInfo> list, String id) {
        for (ResponseAreaInfo i : list) {
            // Concatenating with "" turns parentId into text so it can be compared with the string
            // id whatever its type.
            if (("" + i.getParentId()).equals(id)) {
                infos.add(i);
            }
            // The walk goes into every subtree, matched or not, so children of id are found at any
            // depth. For example, with id "7", the children of a node 7 that sits three levels
            // down are still collected.
            if (i.getChildren() != null && !i.getChildren().isEmpty()) {
                sortData(i.getChildren(), id);
            }
        }
    }
}
