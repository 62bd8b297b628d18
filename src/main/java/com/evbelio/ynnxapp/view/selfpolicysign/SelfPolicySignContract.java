/*
 * Pairs the two interfaces of the signature confirmation screen: the presenter captures a
 * ScrollView, and the view receives loading state, the saved picture path or a failure message.
 */
package com.evbelio.ynnxapp.view.selfpolicysign;

import android.widget.ScrollView;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfPolicySignContract {

    interface View extends BaseView {

        String getSignPath();
        void showLoading();
        void saveDataFail(String msg);
        void hideLoading();
        void saveDataSuccess(String picUrl);
    }

    interface Presenter extends BasePresenter<View> {

        void savePicture(ScrollView scrollview);
    }
}
