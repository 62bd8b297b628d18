/*
 * Defines what the login screen and its presenter offer each other. The presenter takes login and
 * update-check requests, and the view receives the results through its callbacks, which include a
 * request to change the password and a failure message.
 */
package com.evbelio.ynnxapp.view.login;

import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * 登录页面
 */
public class LoginContract {

    /**
     * Of the two getVersionSuccess overloads, the one taking a ResponseVersion carries update
     * details, while the other only reports that the check succeeded.
     */
    interface View extends BaseView {
        /**
         * 登录成功
         */
        void loginSuccess();
        /**
         * 获取版本成功
         */
        void getVersionSuccess(ResponseVersion version);
        /**
         * 获取版本成功
         */
        void getVersionSuccess();
        /**
         * 加载中
         */
        void showLoading();

        /**
         * 隐藏加载中
         */
        void hideLoading();
        /**
         * 修改密码
         */
        void modifyPass();

        /**
         * 登录失败
         * @param msg 失败原因
         */
        void loginFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 登录
         * @param userName 用户名
         * @param pass 密码
         */
        void login(String userName ,String pass);
        /**
         * 检查APP是否有更新
         */
        void getVersion();
    }
}
