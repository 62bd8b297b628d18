/*
 * Drives the password reset form through LiveData fields bound to the layout: getSms checks the
 * phone number, requests an SMS code and starts a 30 second countdown, and modifyPass checks the
 * code and new password before submitting the reset. The calls must happen in that order, because
 * modifyPass refuses to run until getSms has stored the msgId from a successful response.
 * enableClick and status are shared by the SMS request and the countdown, while showLoading,
 * loadStatus and isReset report reset progress to the observing activity.
 */
package com.evbelio.ynnxapp.view.forgetpass;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.bean.ResponseSms;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @Description 忘记密码
 */
public class ForgetPassViewMode extends BaseViewModel {
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> newPass = new MutableLiveData<>();
    public MutableLiveData<String> smsCode = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>("获取验证码");
    /**
     * Guards against repeated SMS requests: it is false from the moment a request starts until
     * that request fails or the countdown ends.
     */
    public MutableLiveData<Boolean> enableClick = new MutableLiveData<>(true);
    public MutableLiveData<String> isReset = new MutableLiveData<>();
    /**
     * Set only by a successful SMS request and sent back with the reset request.
     */
    private String msgId;

    public void getSms() {
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtils.show("请输入手机号");
            return;
        } else if (!Utils.isTelPhoneNumber(phone.getValue())) {
            ToastUtils.show("请输入正确的手机号");
            return;
        } else if (!enableClick.getValue()) {
            ToastUtils.show("正在获取中");
            return;
        }
        // Disabled before the call, so a second tap while the request is in flight hits the guard
        // above.
        enableClick.postValue(false);
        Map<String, String> params = new HashMap<>();
        params.put("mobileNumber", phone.getValue());
        RetrofitFactory.getInstance().api().getIdentifyNum(params).compose(Utils.io_main()).doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<ResponseSms>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseSms> t) throws Exception {
                        msgId = t.responseData.msgId;
                        count();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(msg);
                        enableClick.postValue(true);
                    }

                });
    }

    public void modifyPass() {
        String passValue = newPass.getValue();
        if (TextUtils.isEmpty(msgId)) {
            ToastUtils.show("请先获取验证码");
            return;
        } else if (TextUtils.isEmpty(smsCode.getValue())) {
            ToastUtils.show("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(passValue)) {
            ToastUtils.show("请输入密码");
            return;
        } else if (passValue.length() < 8 || passValue.length() > 20) {
            ToastUtils.show("密码的长度为8-20位！");
            return;
        } else if (!Utils.isPasswordValid(passValue)) {
            ToastUtils.show("密码必须包含数字和大小写字母和特殊字符");
            return;
        }
        // 是否修改的标识
        isReset.postValue("1");

        showLoading.postValue(true);
        Map<String, String> params = new HashMap<>();
        params.put("mobileNumber", phone.getValue());
        params.put("smsNumber", phone.getValue());
        // The password is hashed together with the phone number, e.g. phone 123 and password
        // Abcdef1! hash the string 123Abcdef1!; the same hash fills both pwd and surePwd.
        String pass = Utils.MD5(phone.getValue() + newPass.getValue());
        params.put("pwd", pass);
        params.put("surePwd", pass);
        params.put("verificationCode", smsCode.getValue());
        params.put("codeType", "2");
        params.put("msgId", msgId);
        RetrofitFactory.getInstance().api().forgetPassWord(params).compose(Utils.io_main()).doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> t) throws Exception {
                        loadStatus.postValue(true);
                        showLoading.postValue(false);
                        isReset.postValue("2");
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        loadStatus.postValue(false);
                        showLoading.postValue(false);
                        ToastUtils.show(msg);
                        isReset.setValue("");
                    }

                });
    }

    private void count() {
        // Emits 1 through 30, the first at once and then one per second, so the label runs from
        // 29秒 down to 0秒; completion then restores the button text and re-enables getSms.
        Observable.intervalRange(1, 30, 0, 1, TimeUnit.SECONDS).compose(Utils.io_main()).doOnSubscribe(this)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        status.postValue(30 - aLong + "秒");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        status.postValue("获取验证码");
                        enableClick.postValue(true);
                    }
                });
    }
}
