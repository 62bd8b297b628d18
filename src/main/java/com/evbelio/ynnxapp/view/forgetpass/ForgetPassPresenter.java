/*
 * Checks forgot-password input for the contract's view, reporting an empty field through
 * modifyError and returning before any further work.
 */
package com.evbelio.ynnxapp.view.forgetpass;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description 忘记密码
 */
public class ForgetPassPresenter extends BasePresenterImpl<ForgetPassContract.View> implements ForgetPassContract.Presenter {

    @Override
    public void forgetPass(String username, String password) {
        // Only the empty string is rejected; a null username or password passes both checks.
        if ("".equals(username)) {
            mView.modifyError("账号不为空");
            return;
        } else if ("".equals(password)) {
            mView.modifyError("密码不能为空");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userName", username);
        params.put("password", password);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));


    }

    @Override
    public void getIdentify(String phone) {
        // An empty phone only triggers the error callback; the method does nothing else in either
        // case.
        if ("".equals(phone)) {
            mView.modifyError("账号不为空");
        }

    }
}
