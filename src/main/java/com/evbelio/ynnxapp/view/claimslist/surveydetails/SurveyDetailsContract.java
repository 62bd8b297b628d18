/*
 * Pairs the view and presenter for the survey details screen. The presenter's getOtherData fetches
 * nearby plot data for a longitude and latitude. It answers through the view's loading, success
 * and failure callbacks.
 */
package com.evbelio.ynnxapp.view.claimslist.surveydetails;

import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SurveyDetailsContract {
    interface View extends BaseView {
        void showLoadingFarmerData();//获取周边农户数据

        /**
         * Returns the request coordinates so the view can pass the same position on.
         */
        void getOtherDataSuccess(List<FarmerAreaBean> farmerAreaBeans, String longt, String lat);

        void dismissLoadingFarmerData();

        void getDataFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getOtherData(String longt, String lat);//获取周边地块数据
    }
}
