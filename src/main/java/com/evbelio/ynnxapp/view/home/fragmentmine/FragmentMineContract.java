/*
 * Declares the calls between FragmentMine and its presenter: version, user-data and area requests
 * one way, and results plus loading state the other. The isAuto flag given to getVersion comes
 * back in getVersionSuccess.
 */
package com.evbelio.ynnxapp.view.home.fragmentmine;

import com.evbelio.ynnxapp.bean.ResponseUserInfo;
import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class FragmentMineContract {
    interface View extends BaseView {
        void getVersionSuccess(boolean isAuto, ResponseVersion data);

        void getVersionFail(String msg);

        void getAreaSuccess();

        void getDataSuccess(ResponseUserInfo data);

        void getDataFail(String msg);

        void hideLoading();

        void showLoading();
    }

    interface Presenter extends BasePresenter<View> {
        void getVersion(boolean isAuto);

        void getData();

        void updateData();

        void updataArea();

    }
}
