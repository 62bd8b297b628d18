/*
 * Loads, caches and deletes the type-13 bid list for the insured-records screen and fetches plot
 * outlines, reporting each result to the contract view. Each network call builds a request, runs
 * it through Utils.io_main() and bindLifecycle(), and hides its loading indicator on both success
 * and failure. Paged results are merged into the list stored by Utils.setBid under type 13.
 * getLocalData reads that list back so the view can show cached rows without a fresh fetch.
 */
package com.evbelio.ynnxapp.view.collectbidlist.alreadyinsurance;

import android.util.Log;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.BlockBean;
import com.evbelio.ynnxapp.bean.RequestBid;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseQd;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlreadyInsurancePresenter extends BasePresenterImpl<AlreadyInsuranceContract.View>
        implements AlreadyInsuranceContract.Presenter {
    @Override
    public void getData(int page) {
        mView.showQueryLoading();
        // One-element array so the anonymous observer can keep the subscription it receives in
        // onSubscribe and cancel it from onNext.
        final Disposable[] disposable = new Disposable[1];
        // Emits 1 through 8, the first at once and then one per second, so the connectivity check
        // below runs eight times over about seven seconds before onComplete.
        Observable.intervalRange(1, 8, 0, 1, TimeUnit.SECONDS).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable[0] = d;
            }

            @Override
            public void onNext(Long value) {
                // A tick without connectivity disposes the stream, which stops further ticks, so
                // onComplete and its getDataSuccess never run after a failure.
                if (!Utils.isNetwork(mView.getContext())) {
                    disposable[0].dispose();
                    mView.getDataFail("网络状况不佳,请检查网络设置");
                    mView.hideQueryLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hideQueryLoading();
            }

            @Override
            public void onComplete() {
                mView.hideQueryLoading();
                // Success is reported only after all eight ticks passed the network check.
                mView.getDataSuccess(page);
            }
        });

    }

    @Override
    public void getData(boolean isHistory, int page) {
        Log.e("????", page + "");
        mView.showQueryLoading();
        // Paging body with the page number, ten rows per page and bid type 13, the same type the
        // cached list is stored under.
        Map map = new HashMap();
        map.put("current", page + "");
        map.put("size", "10");
        map.put("bidType", "13");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitFactory.getInstance().api().findBidList(body).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ResponseQd>>() {
            @Override
            protected void onSuccess(BaseResponse<ResponseQd> t) throws Exception {
                // Page 1 replaces the cache with the fresh rows, while later pages append to it,
                // so the view always receives the whole list accumulated so far; for example, page
                // 3 hands over up to 30 rows.
                if (page == 1) {
                    Utils.setBid(t.getData().list, 13);
                    mView.getDataSuccess(t.getData().list, page);
                } else {
                    // A null or empty later page means there is nothing more to load, and the
                    // cache is left unchanged.
                    if (t.getData().list != null && t.getData().list.size() != 0) {
                        List<ResponseBid> cache = Utils.getBid(13);
                        cache.addAll(t.getData().list);
                        Utils.setBid(cache, 13);
                        mView.getDataSuccess(cache, page);
                    } else {
                        mView.getDataSuccessNoMoreData();
                    }
                }
                mView.hideQueryLoading();
            }

            @Override
            protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                mView.getDataFail(msg);
                mView.hideQueryLoading();
            }
        });
    }

    @Override
    public void deleteBid(String bidId, int position) {
        mView.showDeleteLoading();
        RequestBid requestBid = new RequestBid();
        requestBid.id = bidId;
        RetrofitFactory.getInstance().api().deleteBid(requestBid).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void onSuccess(BaseResponse<Object> t) throws Exception {
                mView.hideDeleteLoading();
                // The position lets the view remove just that row; this method does not touch the
                // cached type-13 list.
                mView.deleteSuccess(position);
            }

            @Override
            protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                mView.hideDeleteLoading();
                // Delete failures use the same getDataFail channel as loading errors.
                mView.getDataFail(msg);
            }
        });
    }

    @Override
    public void getBlock(String bidId, int pos, int type) {
        mView.showLoading();
        Map map = new HashMap();
        map.put("bidId", bidId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitFactory.getInstance().api().getBlock(body).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<BlockBean>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<BlockBean>> t) throws Exception {
                // Each block becomes one AreaBean; a null or empty response still yields an empty
                // list, so the view is told either way.
                List<AreaBean> data = new ArrayList<>();
                if (t.getData() != null && !t.getData().isEmpty()) {
                    for (BlockBean blockBean : t.getData()) {
                        AreaBean areaBean = new AreaBean();
                        areaBean.setArea(blockBean.getBlockMeas());
                        try {
                            // The center is stored as [lon, lat], so "102.7" and "25.0" give
                            // {102.7, 25.0}; a non-numeric value is logged and the block is kept
                            // without a center.
                            areaBean.setCenter(new Double[]{Double.valueOf(blockBean.getBlockCenterLon()), Double.valueOf(blockBean.getBlockCenterLat())});
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        areaBean.setSize(1);
                        areaBean.setId(blockBean.getAredId());
                        areaBean.setOwnName(blockBean.getBlockName());
                        try {
                            // The outline JSON is read as three nested lists of doubles; if it is
                            // malformed, the block is logged and left out of the result, unlike a
                            // bad center.
                            areaBean.setPoins(new Gson().fromJson(blockBean.getBlockOutline(), new TypeToken<List<List<List<Double>>>>() {
                            }.getType()));
                            data.add(areaBean);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // pos and type are passed back unchanged so the view can match the reply to the
                // row and action that asked for it.
                mView.getBlockSuccess(data, pos, type);
                mView.hideLoading();
            }

            @Override
            protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                mView.getDataFail(msg);
                mView.hideLoading();

            }
        });
    }

    @Override
    public void getLocalData() {
        // Array holder lets the doOnNext callback hand the cached list to the subscriber callback.
        final List[] bidInfos = {new ArrayList<>()};
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Runs when the single item passes through, before the subscriber below reads
                // bidInfos[0].
                bidInfos[0] = Utils.getBid(13);
            }
        }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // A null cache, meaning nothing has been stored yet, shows nothing; otherwise the
                // list is shown as page 1.
                if (bidInfos[0] != null) {
                    mView.getDataSuccess(bidInfos[0], 1);
                }
            }
        });
    }
}
