/*
 * Sends the bid list screen's requests to the server API and to the local cache and reports the
 * results through mView. Each server call builds its request, is composed with Utils.io_main, is
 * bound to the lifecycle through bindLifecycle, and hides its loading indicator in both the
 * success and the failure path. Page-1 fetches overwrite the cache that getLocalData reads, and
 * both use bid type 14.
 */
package com.evbelio.ynnxapp.view.collectanimalbidlist;

import com.evbelio.ynnxapp.bean.RequestBid;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.ResponseQd;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectAnimalBidListPresenter extends BasePresenterImpl<CollectAnimalBidListContract.View> implements CollectAnimalBidListContract.Presenter {
    @Override
    public void getData(int page) {
        // Hidden again in onSuccess or onFailure, in each case after the view callback.
        mView.showQueryLoading();
        Map<String, String> params = new HashMap<>();
        // The JSON body has string fields, e.g. page 1 gives current "1" and bidType "14".
        params.put("current", "" + page);
        params.put("bidType", "14");//养殖险的bidType为14
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        RetrofitFactory.getInstance().api().findBidAnimalList(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseQd>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseQd> baseResponse) throws Exception {
                        // For page 1 the cache is written before the view is updated, so it
                        // holds the unfiltered server list.
                        if (page == 1) {
                            // Later pages are not cached.
                            Utils.setBid(baseResponse.getData().list, 14);//更新缓存数据
                        }
                        mView.getDataSuccess(baseResponse.getData().list, page);
                        mView.hideQueryLoading();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.getDataFail(msg);
                        mView.hideQueryLoading();
                    }
                });
    }


    @Override
    public void deleteBid(String id, int position) {
        mView.showDeleteLoading();
        // The delete request carries only the bid id.
        RequestBid bid = new RequestBid();
        bid.id = id;
        RetrofitFactory.getInstance().api().deleteSafebid(bid)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) throws Exception {
                        mView.hideDeleteLoading();
                        mView.deleteSuccess(position);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.hideDeleteLoading();
                        // Delete failures reuse getDataFail, which toasts the message.
                        mView.getDataFail(msg);
                    }
                });
    }

    @Override
    public void getLocalData() {
        // A one-element array lets the inner classes store the result, since captured locals
        // cannot be reassigned.
        final List[] bids = {new ArrayList()};
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The cache is read inside the stream, so the read runs only once the
                        // stream is subscribed.
                        bids[0] = Utils.getBid(14);
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // A null cache gives no callback, so the list stays empty and its empty
                        // view shows.
                        if (bids[0] != null) {
                            mView.getDataSuccess(bids[0], 1);
                        }
                    }
                });
    }


    @Override
    public void getHouseHold(ResponseBid responseBid) {
        mView.showLoading();
        HashMap<String, String> params = new HashMap<>();
        // Only called by the activity for bids whose id is non-empty.
        params.put("bidId", responseBid.getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        RetrofitFactory.getInstance().api().findBidHouseholdBreed(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseHouseHold>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseHouseHold> baseResponse) throws Exception {
                        // The dialog is dismissed before the data check, so it closes in both
                        // branches.
                        mView.hideLoading();
                        if (baseResponse.responseData == null) {
                            mView.getDataFail("未查询到农户信息");
                        } else {
                            // The household is attached to the same ResponseBid object the list
                            // holds, and that object is then handed to the editor.
                            responseBid.setBidHouseholdVO(baseResponse.responseData);
                            mView.getHouseHoldSuceess(responseBid);
                        }
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.hideLoading();
                        mView.getDataFail(msg);
                    }
                });
    }
}
