/*
 * Pairs the detail screen's callbacks with the presenter's single request: the view shows loading,
 * then receives either the nearby blocks with the queried coordinates or a failure message, and
 * loading is dismissed.
 */
package com.evbelio.ynnxapp.view.claimsonline.surveyrecorddetails;

import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public  class SurveyRecordDetailsContract {
    interface View extends BaseView {
        void showLoadingFarmerData();
        void dismissLoadingFarmerData();
        void getOtherDataSuccess(List<FarmerAreaBean> sizeList, String mLong, String mLa);
        void addDataFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getOtherData(String mLong, String mLa);
    }
}
