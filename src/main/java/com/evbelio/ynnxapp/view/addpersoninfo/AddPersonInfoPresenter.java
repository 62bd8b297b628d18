/*
 * Checks the person-info form read from the view, sends it to the server as JSON, and on success
 * stores the chosen area in SpUtils and passes the returned user info to the view. A separate call
 * loads the area list through an Observable and gives it to the view. Both requests are bound to
 * the presenter's lifecycle through bindLifecycle.
 */
package com.evbelio.ynnxapp.view.addpersoninfo;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseUserBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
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

public class AddPersonInfoPresenter extends BasePresenterImpl<AddPersonInfoContract.View> implements AddPersonInfoContract.Presenter {

    @Override
    public void uploadInfo() {
        // The checks run in order: name, empty ID number, ID number format, then area. Each failed
        // check shows a toast and returns before showLoading, so an invalid form never sends a
        // request.
        String name = mView.getUserName();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        String idCard = mView.getIdCard();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show("输入身份证号码");
            return;
        }
        if (!Utils.isIdCard(idCard)) {
            ToastUtils.show("身份证号码格式错误,请重新输入");
            return;
        }
        String areaName = mView.getAreaName();
        if (TextUtils.isEmpty(areaName)) {
            ToastUtils.show("请选择区域");
            return;
        }

        // Values are read from the view again rather than reused from the checked locals. Gender,
        // area id and the three bank fields are not checked and are sent as they are.
        Map<String, String> map = new HashMap<>();
        map.put("realName", mView.getUserName());
        map.put("sex", mView.getGender());
        map.put("cardNo", mView.getIdCard());
        map.put("bankPerson", mView.getBankCardPeople());
        map.put("bankCard", mView.getBankCardNum());
        map.put("bankName", mView.getBankCardName());
        map.put("regLocalId", mView.getAreaId());
        map.put("regLocal", mView.getAreaName());
        mView.showLoading();
        // The body is the map serialized by Gson as one JSON object and sent with an
        // application/json UTF-8 media type.
        RetrofitFactory.getInstance()
                .api()
                .repairInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(this.bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseUserBean.UserInfo>>() {
                               @Override
                               protected void onSuccess(BaseResponse<ResponseUserBean.UserInfo> response) throws Exception {
                                   mView.hideLoading();
                                   // The area is saved only after the server accepts the upload.
                                   // It is read from the view when the response arrives, so a
                                   // selection changed while the request was running is the one
                                   // stored.
                                   SpUtils.getInstance().setString("areaId", mView.getAreaId());
                                   SpUtils.getInstance().setString("areaName", mView.getAreaName());
                                   mView.uploadInfoSuccess(response.getData());
                               }

                               @Override
                               protected void onFailure(String message, boolean errorResponded) throws Exception {
                                   // Only the message is passed on; the errorResponded flag is not
                                   // used here.
                                   mView.uploadInfoFail(message);
                               }
                           }
                );


    }

    @Override
    public void getArea() {
        // Utils.getArea is called inside create, so it runs when the Observable is subscribed. It
        // emits exactly one list and then completes.
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter) throws Exception {
                List<ResponseAreaInfo> list = Utils.getArea();
                emitter.onNext(list);
                emitter.onComplete();
            }
        })
                .compose(Utils.io_main())
                .as(this.bindLifecycle())
                .subscribe(new Observer<List<ResponseAreaInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ResponseAreaInfo> list) {
                        // A null or empty area list is dropped without telling the view.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        mView.getAreaSuccess(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any exception thrown by Utils.getArea ends up here and its message is
                        // shown as a toast.
                        ToastUtils.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
