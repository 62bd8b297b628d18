/*
 * Loads the area list for the household form and submits a new household to the server for the
 * view. getArea reads a list cached under the key "worker" and calls the remote area query only
 * when that cache is empty, null or fails to load; a successful remote query refreshes the same
 * cache. addUser builds a household record, links it to the view's current insurance id and
 * reports the server-assigned id back through upLoadSuccess. Every result returns through mView,
 * and the loading indicator addUser shows is hidden on both success and failure.
 */
package com.evbelio.ynnxapp.view.completehousehold;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.RequestBid;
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

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompleteHouseholdPresenter extends BasePresenterImpl<CompleteHouseholdContract.View>
        implements CompleteHouseholdContract.Presenter{



    @Override
    public void getArea() {
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter) throws Exception {
                // The cache read runs inside the Observable, so it goes through io_main like the
                // network calls; the key "worker" must match the one getNetArea writes.
                List<ResponseAreaInfo> list= Utils.getData(BaseApplication.getContext(),"worker");
                // RxJava 2 rejects a null onNext value by routing a NullPointerException to
                // onError, so a missing cache also ends in the network fallback.
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).compose(Utils.io_main()).as(this.<List<ResponseAreaInfo>>bindLifecycle())
                .subscribe(new Observer<List<ResponseAreaInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ResponseAreaInfo> list) {
                        // An empty cache is treated like a missing one, so the view receives only
                        // a non-empty cached list or whatever the server returns.
                        if (list==null||list.isEmpty()){
                            getNetArea();
                        }else {
                            mView.getAreaSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getNetArea();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addUser(String areaId,String areaName,String name, String cardNo, String mobile) {
        // Builds the record from the form fields; cardType is fixed to "1" for every household
        // added this way.
        ResponseHouseHold responseHouseHold =new ResponseHouseHold();
        responseHouseHold.setName(name);
        responseHouseHold.setCardType("1");
        responseHouseHold.setCardNo(cardNo);
        responseHouseHold.setMobile(mobile);
        responseHouseHold.setAreaId(areaId);
        responseHouseHold.setAreaName(areaName);
        addUser(areaId,areaName,responseHouseHold);
    }

    public void addUser(String areaId,String areaName,ResponseHouseHold responseHouseHold) {
        // Without a selected insurance there is no id to link the household to, so the call
        // returns before showLoading and the view gets no callback at all.
        if (mView.getInsurance() == null) {
            return;
        }
        mView.showLoading();
        // Overwrites any area already on the record, so a caller passing a prebuilt household
        // always gets the area given here.
        responseHouseHold.setAreaId(areaId);
        responseHouseHold.setAreaName(areaName);
        RequestBid requestBid =new RequestBid();
        requestBid.safeHouseholdVO=responseHouseHold;
        requestBid.id=mView.getInsurance().getId();

        RetrofitFactory.getInstance().api().contactHousehold(requestBid).compose(Utils.<BaseResponse<ResponseHouseHold>>io_main()).as(this.<BaseResponse<ResponseHouseHold>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseHouseHold>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseHouseHold> data) throws Exception {
                        // Copies the id the server assigned onto the local record, so the object
                        // handed to upLoadSuccess carries that id along with the entered fields.
                        responseHouseHold.setId(data.getData().getId());
                        mView.upLoadSuccess(responseHouseHold);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        mView.upLoadFail(errorMsg);
                        mView.hideLoading();
                    }
                });
    }

    private void getNetArea(){
        RequestBody requestBody =RequestBody .create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""));
        RetrofitFactory.getInstance().api().queryAreaTree(requestBody).compose(Utils.<BaseResponse<String>>io_main()).as(this.<BaseResponse<String>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> data) throws Exception {
                        // The payload arrives as a JSON string and is parsed with a TypeToken,
                        // because Gson cannot recover the element type from List.class alone.
                        List<ResponseAreaInfo> data1 =new Gson().fromJson(data.getData(),new TypeToken<List<ResponseAreaInfo>>(){}.getType());
                        mView.getAreaSuccess(data1);
                        // Cached after the view is updated; the next getArea call then serves this
                        // list without a network request.
                        Utils.setData(BaseApplication.getContext(),data1,"worker");
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        // Area load failures reuse the upload failure callback, so the view
                        // reports them the same way as a failed household submission.
                        mView.upLoadFail(errorMsg);
                    }
                });

    }

}
