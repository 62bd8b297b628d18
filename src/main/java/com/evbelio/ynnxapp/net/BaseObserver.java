/*
 * Base RxJava observer that splits each BaseResponse into a success path and a failure path, and
 * turns any error into one user-facing message. onNext calls onSuccess when the code is 200.
 * Otherwise it runs onCodeError and then onError with the server message, and an exception thrown
 * from onSuccess is also routed to onError. onError picks the exception just above the root cause,
 * maps its type and text to a fixed message, and passes that message with a timeout flag to
 * onFailure. The message is kept in the instance field error, so each failure overwrites it.
 */
package com.evbelio.ynnxapp.net;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.login.LoginActivity;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * T 返回一个BaseResponse 实体类，return一个 BaseResponse，然后根据情况是否再次handler
 *
 * onSuccess(T t) 获取解析之后的实体类
 */

public abstract class BaseObserver<T> implements Observer<T> {
    private final static String tag = BaseObserver.class.getSimpleName();
    /**
     * 超时
     */
    private static final String TOKEN_OUTOFTIME = "504";
    /**
     * 登录过期
     */
    private static final String TOKEN_OUTOFDATA = "409";
    /**
     * 后台业务异常
     */
    public static final String errorOutMsg = "后台服务处理异常，请联系管理员";
    /**
     * 连接网络超时提醒，网络无信号连接
     */
    public static final String connectOutMsg = "网络不给力,请检查网络设置";
    /**
     * 没网
     */
    public static final String connectMsg = "网络不给力,请检查网络设置";
    /**
     * 内部服务连接超时提示
     */

    public static final String connectOutMsg_504 = "网络不给力，请稍后再试";
    private final String networkMsg = "网络错误";
    private final String cookieOutMsg = "登录过期，请重新登录";
    private final String parseMsg = "服务器数据解析错误";
    private final String unknownMsg = "未知错误";
    private final String errorTimeOut = "服务器开了个小差，请稍后再试";

    /**
     * 错误信息提醒
     */
    String error = null;

    protected BaseObserver() {
    }

    /**
     * 处理返回结果
     */
    @Override
    public void onNext(T t) {
        // T must be a BaseResponse, or this cast throws ClassCastException from onNext.
        BaseResponse response = (BaseResponse) t;
        if (response.isSuccess()) {
            try {
                onSuccess(t);
            } catch (Exception e) {
                // Wrapping the exception with new Throwable(e.toString()) drops its original type
                // and cause, so onError reaches its last else branch and reports the toString
                // text.
                onError(new Throwable(e.toString()));
            }
        } else {
            try {
                // The code-specific reaction runs first, so for 409 the login screen is started
                // before onFailure fires. A null code makes the switch throw; the catch swallows
                // it, so onError is skipped.
                onCodeError(response.getRetCode(), response.getRetMsg());
                onError(new Throwable(response.getRetMsg()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 成功回调处理
     */
    protected abstract void onSuccess(T t) throws Exception;

    /**
     * 失败或者错误方法 主动调用
     */
    protected abstract void onFailure(String msg, boolean b) throws Exception;


    /**
     * 返回错误状态码时
     */
    protected void onCodeError(String errorCode, String errorMessage) {
        switch (errorCode) {
            case TOKEN_OUTOFTIME:
                ToastUtils.show(errorMessage);
                break;
            case TOKEN_OUTOFDATA:
                ToastUtils.show(errorMessage);
                SpUtils.getInstance().setString("token", "");
                BaseApplication.deleteData();
                Intent intent = new Intent(BaseApplication.getContext(),
                        LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityManager.getInstance().exit();
                BaseApplication.getContext().startActivity(intent);

                break;
            default:
                break;
        }

    }

    /**
     * 错误处理
     */
    @Override
    public void onError(Throwable e) {
        Throwable throwable = e;
        //取异常链中根源异常的上一层异常
        while (e.getCause() != null) {
            throwable = e;
            e = e.getCause();
        }
        boolean isTimeOut = false;
        // ConnectException is an IOException, so it must be tested before the generic IOException
        // branch below, or it would fall into that branch.
        if (throwable instanceof ConnectException) {
            Log.e(tag, "ConnectException");
            error = connectOutMsg;
        } else if (throwable instanceof HttpException) {
            Log.e(tag, "HttpException");
            HttpException httpException = (HttpException) throwable;
            // Retrofit's HttpException message has the form "HTTP code message", so the contains
            // checks below match the status code. Appending an empty string turns a null message
            // into the text null.
            error = throwable.getLocalizedMessage() + "";
            if (error != null && error.contains("500")) {
                error = errorOutMsg;

            }
            // Only a message containing 504 sets isTimeOut, so this is the one case in which
            // onFailure receives true.
            if (error != null && error.contains("504")) {
                isTimeOut = true;
                error = connectOutMsg_504;
            }
        } else if (throwable instanceof ApiException) {
            //服务器返回的错误信息
            String errorCode = ((ApiException) throwable).getErrorCode();

            // Code 409 maps to the fixed login-expired text; any other code shows the exception's
            // own message.
            switch (errorCode) {
                case TOKEN_OUTOFDATA:

                    error = cookieOutMsg;
                    break;
                default:
                    error = throwable.getLocalizedMessage();
                    break;
            }

        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException) {
            Log.e(tag, "JsonParseException JSONException");
            error = parseMsg;
        } else if (throwable instanceof IOException) {
            Log.e(tag, "IOException");
            if (throwable instanceof SocketTimeoutException) {
                Log.e(tag, "SocketTimeoutException");
                //请求超时
                error = connectMsg;
            } else if ("Canceled".equals(throwable.getMessage()) || "Socket closed".equals(throwable.getMessage())) {
                return;
            } else {
                //其他异常, 无网络等
                error = connectMsg;
            }

        } else {
            error = throwable.getLocalizedMessage();
        }
        try {
            // The HttpException 500 case has already been replaced by errorOutMsg, so this check
            // only rewrites messages from other branches that still contain HTTP 500.
            if (!TextUtils.isEmpty(error) && error.contains("HTTP 500")) {
                error = errorTimeOut;
            }
            // Exceptions thrown by the subclass's onFailure are printed and not rethrown.
            onFailure(error, isTimeOut);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    /**
     * The Disposable is not kept, so this class cannot cancel the subscription itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }


    @Override
    public void onComplete() {

    }
}
