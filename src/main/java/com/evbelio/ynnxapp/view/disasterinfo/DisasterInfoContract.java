/*
 * Defines the two-way contract for the disaster information screen: the presenter loads weather
 * warnings by page and the warning-type list, and answers through view callbacks, with both
 * requests sharing one failure callback.
 */
package com.evbelio.ynnxapp.view.disasterinfo;

import com.evbelio.ynnxapp.bean.RequestDisaster;
import com.evbelio.ynnxapp.bean.ResponseWeatherWarn;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class DisasterInfoContract {

    interface View extends BaseView {

        void getWeatherSuccess(List<ResponseWeatherWarn.RecordsBean> list, int page);

        void getDataFail(String errorMsg);

        void loadingWeatherDisasterSuccess(List<RequestDisaster.WarmTypeBean> data);

    }

    interface Presenter extends BasePresenter<View> {
        void getWeatherWarning(String areaCode, int page, String startDate, String endDate, String warmType);

        void getWeatherDisaster();
    }
    
    
}
