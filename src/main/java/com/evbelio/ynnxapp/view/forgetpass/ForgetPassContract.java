/*
 * Pairs a forgot-password presenter, which checks a username, password or phone, with a view that
 * receives an error message or a success result.
 */
package com.evbelio.ynnxapp.view.forgetpass;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * @Description 忘记密码
 */
public class ForgetPassContract {


    interface Presenter extends BasePresenter<View> {
        void forgetPass(String username, String password);

        void getIdentify(String phone);
    }


    interface View extends BaseView {
        void modifyError(String msg);

        void modifySuccess(String data);

    }

}
