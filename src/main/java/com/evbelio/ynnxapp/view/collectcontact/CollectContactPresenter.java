/*
 * Loads the area list for the contact-collection screen and sends add and update requests for a
 * household member, reporting each result to the view. getArea reads a locally cached list first
 * and falls back to getNetArea only when the cache is null, empty or the read throws. getNetArea
 * saves the parsed network result under the same key, so the next getArea call can use it. addUser
 * and updateUser both show the loading state first and hide it in both the success and failure
 * callbacks. Every method uses the mView reference from the base presenter, so a view must already
 * be attached.
 */
package com.evbelio.ynnxapp.view.collectcontact;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.RequestHouseHold;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectContactPresenter extends BasePresenterImpl<CollectContactContract.View> implements CollectContactContract.Presenter {

    @Override
    public void getArea() {
        // The cache read runs inside the Observable, so it goes through the same io_main transform
        // as the network calls, and anything it throws reaches onError instead of the caller.
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter) throws Exception {
                emitter.onNext(Utils.getData(BaseApplication.getContext(), "worker"));
                emitter.onComplete();
            }
        }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<List<ResponseAreaInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ResponseAreaInfo> list) {
                // A null or empty cached list counts as a miss and triggers the network request
                // instead of showing an empty list.
                if (list == null || list.isEmpty()) {
                    getNetArea();
                } else {
                    mView.getAreaSuccess(list);
                }
            }

            @Override
            public void onError(Throwable e) {

                // A failed cache read also falls back to the network rather than reporting an
                // error to the view.
                getNetArea();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getNetArea() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""));
        RetrofitFactory.getInstance().api()
                .queryAreaTree(body)
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Null data skips caching here, and onSuccess skips the view update for
                        // the same response, so the view gets no callback at all.
                        if (response.getData() == null) return;
                        // The data field is a JSON string; the TypeToken lets Gson build a typed
                        // List of ResponseAreaInfo from it.
                        List<ResponseAreaInfo> list = new Gson().fromJson(response.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                        }.getType());
                        Utils.setData(BaseApplication.getContext(), list, "worker");
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (stringBaseResponse.getData() == null) return;
                        // The same string is parsed a second time here to hand the list to the
                        // view.
                        List<ResponseAreaInfo> list = new Gson().fromJson(stringBaseResponse.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                        }.getType());
                        mView.getAreaSuccess(list);
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        // Area load failures reuse upLoadFail, and no hideLoading call is needed
                        // because getArea never shows the loading state.
                        mView.upLoadFail(errorMsg);

                    }
                });
    }

    @Override
    public void addUser(String areaId, String areaName, String names, String cardId, String phone) {
        mView.showLoading();
        ResponseHouseHold houseHold = new ResponseHouseHold();
        houseHold.setName(names);
        // Card type is always "1" for added members; name, card number, mobile and area come from
        // the arguments.
        houseHold.setCardType("1");
        houseHold.setCardNo(cardId);
        houseHold.setMobile(phone);
        houseHold.setAreaId(areaId);
        houseHold.setAreaName(areaName);
        RetrofitFactory.getInstance().api()
                .addHouseHold(houseHold)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RequestHouseHold>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<RequestHouseHold>> response) throws Exception {
                        mView.hideLoading();
                        // The view receives the locally built houseHold rather than anything in
                        // the response list, so fields only the server returns are not set on it.
                        mView.upLoadSuccess(houseHold);
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        mView.upLoadFail(errorMsg);
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void updateUser(int definePosition, ResponseHouseHold itemData, String areaId, String areaName) {
        mView.showLoading();
        // itemData is changed in place before the request, so its area fields keep the new values
        // even when the update fails.
        itemData.setAreaId(areaId);
        itemData.setAreaName(areaName);
        RequestHouseHold houseHold = new RequestHouseHold();
        houseHold.id = itemData.getId();
        // Name, card number and mobile come from the origin getters of itemData; only the area
        // fields come from the arguments.
        houseHold.name =itemData.getOriginName();
        houseHold.cardType = "1";
        houseHold.cardNo = (itemData.getOriginCardId());
        houseHold.mobile= itemData.getOriginMobile();
        houseHold.areaId = (areaId);
        houseHold.areaName = (areaName);
        RetrofitFactory.getInstance().api()
                .updateHouseHold(houseHold)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) throws Exception {
                        // definePosition is passed back unchanged so the view can find the edited
                        // row, and itemData already holds the new area.
                        mView.updateSuccess(definePosition, itemData);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        mView.upLoadFail(errorMsg);
                        mView.hideLoading();
                    }
                });

    }
}
