/*
 * Declares the calls between the password-change screen and its presenter: the view shows loading,
 * errors and success messages, and the presenter takes the username with the old, new and
 * confirmation passwords.
 */
package com.evbelio.ynnxapp.view.modifypass;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class ModifyPassContract {
    interface View extends BaseView {
        void modifyError(String msg);

        void modifySuccess(String msg);

        void hideLoading();

        void showLoading();
    }

    interface Presenter extends BasePresenter<View> {
        void modifyPassWord(String userName, String oldPass, String newPass, String rePass);
    }
}
