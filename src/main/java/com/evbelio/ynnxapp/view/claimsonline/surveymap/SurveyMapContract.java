/*
 * Defines the survey-map screen's view callbacks (loading, location result, farm-block list) and
 * the presenter requests that feed them, with the presenter bound to this View through
 * BasePresenter.
 */
package com.evbelio.ynnxapp.view.claimsonline.surveymap;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SurveyMapContract {
    interface View extends BaseView {

        void showLoading();

        void dismissLoading();

        void getLocationSuccess(double lng, double lat);

        void getLocationFail(String error);

        void getDataSuccess(List<FarmerAreaBean> beans);
    }

    interface Presenter extends BasePresenter<SurveyMapContract.View> {

        void getLocation();

        void getAddress(List<AreaBean> addressBeans);

        /**
         * location is passed as a two-element array.
         */
        void getFarmArea(Double[] location, boolean isShow);
    }
}
