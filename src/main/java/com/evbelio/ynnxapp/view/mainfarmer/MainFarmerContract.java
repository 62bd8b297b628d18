/*
 * Pairs the farmer main screen with its presenter: getVersion requests the server version, and
 * getVersionSuccess receives the data of an available update.
 */
package com.evbelio.ynnxapp.view.mainfarmer;

import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class MainFarmerContract {

    interface View extends BaseView{

        public void getVersionSuccess(ResponseVersion t);
    }

    interface Presenter extends BasePresenter<MainFarmerContract.View> {

        public void getVersion();
    }

}
