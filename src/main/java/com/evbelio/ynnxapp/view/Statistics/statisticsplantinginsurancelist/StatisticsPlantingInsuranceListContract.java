/*
 * Pairs the presenter and view for this screen: the presenter loads the area tree and the
 * statistics rows, and calls back into the view for results, errors and the loading dialog.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsplantinginsurancelist;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.StatisticsBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class StatisticsPlantingInsuranceListContract {
    interface Presenter extends BasePresenter<View> {
        void getArea();

        void getData(String id);
    }

    interface View extends BaseView {
        /**
         * The presenter pulls the product code at query time instead of taking it as a getData
         * argument.
         */
        String getProductCode();

        void getAreaSuccess(List<ResponseAreaInfo> list);

        void getDataFail(String err);

        void hideLoading();

        void showLoading();

        void getDataSuccess(List<StatisticsBean> list);
    }
}
