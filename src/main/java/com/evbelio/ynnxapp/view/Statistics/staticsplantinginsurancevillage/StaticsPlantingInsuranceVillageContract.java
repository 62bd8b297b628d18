/*
 * Declares both sides of the village planting-insurance statistics screen. The view supplies the
 * selected product code and receives areas, rows, errors and loading state, while the presenter
 * loads the areas under a parent id and the rows for an area.
 */
package com.evbelio.ynnxapp.view.Statistics.staticsplantinginsurancevillage;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.StatisticsBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class StaticsPlantingInsuranceVillageContract {

    interface View extends BaseView {
        String getProductCode();

        void getAreaSuccess(List<ResponseAreaInfo> list);

        void getDataFail(String s);

        void hideLoading();

        void showLoading();
        void getDataSuccess(List<StatisticsBean> list);

    }

    interface Presenter extends BasePresenter<View> {

        void getArea(String id);
        void getData( String id);
    }
}
