/*
 * Checks each emitted response for a failure code and reacts to three server codes. For 504 and
 * 400 it only shows the server message. For 409 it also clears the saved token and local data,
 * closes open activities and starts the login screen. Successful responses pass through without
 * any action.
 */
package com.evbelio.ynnxapp.net;

import android.content.Intent;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.login.LoginActivity;

import io.reactivex.functions.Consumer;

public abstract class BaseConsumer<T> implements Consumer<T> {

    /**
     * 超时
     */
    private static final String TOKEN_OUTOFTIME="504";

    /**
     * 登录过期
     */
    private static final String TOKEN_OUTOFDATA = "409";

    /**
     * 校验返回结果
     */
    @Override
    public void accept(T t) throws Exception {

        // Every T is cast to BaseResponse, so a stream of any other type throws ClassCastException
        // out of accept.
        BaseResponse response = (BaseResponse)t;
        if (!response.isSuccess()) {
            try {
                // Wrapped in try so that a failure while handling the error, such as a null code
                // reaching the switch, is printed and not rethrown into the stream.
                onCodeError(response.getRetCode(),response.getRetMsg());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 返回错误状态码时
     */
    protected void onCodeError(String errorCode,String errorMessage) {
        switch (errorCode) {
            case TOKEN_OUTOFTIME:
                ToastUtils.show(errorMessage);
                break;
            case TOKEN_OUTOFDATA:
                ToastUtils.show(errorMessage);
                // The token is blanked before login starts. FLAG_ACTIVITY_NEW_TASK is required
                // because the intent is started from the application context, not from an
                // activity.
                SpUtils.getInstance().setString("token", "");
                BaseApplication.deleteData();
                Intent intent = new Intent(BaseApplication.getContext(),
                        LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityManager.getInstance().exit();
                BaseApplication.getContext().startActivity(intent);
                break;
            case "400":
                ToastUtils.show(errorMessage);
                break;
            default:
                break;
        }

    }
}
