/*
 * Drives a farmer entry form through mView, the view held by BasePresenterImpl. It loads the area
 * list through an Rx pipeline and asks the AMap SDK for one location fix, whose address goes to
 * the view. It also validates the view's text fields before posting them as a RequestFarmer to the
 * addFarm API. No method keeps state between calls; results, failures and the loading state all
 * return to the view as callbacks.
 */
package com.evbelio.ynnxapp.view.selfaddfarmerinfo;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.bean.RequestFarmer;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelfAddFarmerInfoPresenter extends BasePresenterImpl<SelfAddFarmerInfoContract.View> implements SelfAddFarmerInfoContract.Presenter{


    @Override
    public void getArea() {
        // Utils.getArea() runs inside the subscribe lambda, so anything it throws is routed by
        // Observable.create to onError below and shown as a toast with the exception message.
        Observable.create((ObservableOnSubscribe<List<ResponseAreaInfo>>) emitter -> {
            List<ResponseAreaInfo> list = Utils.getArea();
            emitter.onNext(list);
            emitter.onComplete();
        }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<List<ResponseAreaInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ResponseAreaInfo> list) {
                // Only a non-empty list reaches the view; an empty result ends with no callback,
                // so the view keeps whatever area data it already had.
                if (list != null && !list.isEmpty()) {
                    mView.getAreaSuccess(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getLocation() {
        // A new client is built on every call; it is destroyed after the first result, fix or failure.
        AMapLocationClient mlocationClient = new AMapLocationClient(mView.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Applies the SDK's SignIn usage preset to the option before the client receives it.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mlocationClient.setLocationOption(option);
        mlocationClient.stopLocation();
        mlocationClient.startLocation();
        mlocationClient.setLocationListener(aMapLocation -> {
            // The SDK reports success as error code 0, and only then is the address string
            // forwarded; any other code gives the view a fixed failure message and logs the code
            // and info.
            if (aMapLocation.getErrorCode() == 0) {
                mView.getLocationSuccess(aMapLocation.getAddress());
                mlocationClient.onDestroy();
            } else {
                mView.getLocationFail("获取附近区域失败");
                //定位失败,可以查看错误信息，错误码
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                mlocationClient.onDestroy();
            }
        });
    }

    @Override
    public void uploadData() {
        // The checks run in a fixed order, and the first empty field stops the upload with its own
        // message, so the user sees one prompt at a time and no request is built. For the area
        // only the name is checked; the area id is copied as it is.
        if (mView.getName().equals("")) {
            mView.upLoadFail("请输入被保险人");
            return;
        }
        if (mView.getIdCard().equals("")) {
            mView.upLoadFail("请输入身份证号");
            return;
        }
        if (mView.getBankCard().equals("")) {
            mView.upLoadFail("请输入银行卡号");
            return;
        }
        if (mView.getBankName().equals("")) {
            mView.upLoadFail("请输入银行名称");
            return;
        }
        if (mView.getAddress().equals("")) {
            mView.upLoadFail("请输入地址");
            return;
        }
        if (mView.getPhone().equals("")) {
            mView.upLoadFail("请输入手机号");
            return;
        }
        if (mView.getAreaName().equals("")) {
            mView.upLoadFail("请选择区域");
            return;
        }
        RequestFarmer requestFarmer = new RequestFarmer();
        String cardType = mView.getCardType();
        requestFarmer.setName(mView.getName());
        // Maps the selected card type to a code: "身份证" gives "1", "其他" gives "3", and any other
        // value, null included, gives "2".
        requestFarmer.setCardType("身份证".equals(cardType) ? "1" : "其他".equals(cardType) ? "3" : "2");
        requestFarmer.setCardNo(mView.getIdCard());
        requestFarmer.setBankName(mView.getBankName());
        requestFarmer.setBankNo(mView.getBankCard());
        requestFarmer.setAdress(mView.getAddress());
        requestFarmer.setMobile(mView.getPhone());
        requestFarmer.setAreaId(mView.getAreaId());
        requestFarmer.setAreaName(mView.getAreaName());
        // The loading indicator is shown just before the request, and both callbacks below hide it
        // before reporting, so it is dismissed on either outcome BaseObserver delivers.
        mView.showLoading();
        RetrofitFactory.getInstance()
                .api()
                .addFarm(requestFarmer)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RequestFarmer>>() {
                    @Override
                    protected void onSuccess(BaseResponse<RequestFarmer> baseResponse) throws Exception {
                        mView.hideLoading();
                        mView.upLoadSuccess(baseResponse.responseData);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        // The server or network message goes through the same upLoadFail path as
                        // the validation prompts above.
                        mView.upLoadFail(msg);
                    }
                });
    }
}
