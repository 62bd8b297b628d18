/*
 * Pairs the reset screen's view, which receives loading toggles and an error or success message,
 * with a presenter that takes the user name and password to submit.
 */
package com.evbelio.ynnxapp.view.resetuuid;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class ResetUuidContract {
    interface View extends BaseView {

        void modifyError(String msg);

        void modifySuccess(String msg);

        void shoLoading();

        void hideLoading();

    }


    interface Presenter extends BasePresenter<View> {

        void resetUuid(String userName, String passWord);


    }

}
