/*
 * Defines the view and presenter interfaces for a household search by area, name, ID card and
 * mobile: the presenter's getData reports back through getDataSuccess or getDataFail, around
 * showLoading and dismissLoading calls.
 */
package com.evbelio.ynnxapp.view.collectcontact.scanhistory;

import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class ScanHistoryContract {
    interface View extends BaseView {
        void getDataFail(boolean isToast, String msg);

        void getDataSuccess(boolean isToast, List<ResponseHouseHold> list);


        void showLoading();

        void dismissLoading();


    }

    interface Presenter extends BasePresenter<View> {
        void getData(boolean isToast, String townId, String name, String cardNo, String mobile);
    }
}
