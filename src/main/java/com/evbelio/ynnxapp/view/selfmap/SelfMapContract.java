/*
 * Pairs the map screen's presenter and view interfaces: the presenter declares location, farm-area
 * and address requests, and the view declares the callbacks that location and area results come
 * back through.
 */
package com.evbelio.ynnxapp.view.selfmap;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SelfMapContract {

    interface Presenter extends BasePresenter<View> {
        void getLocation();
        void getFarmArea(Double[] points);
        void getAddress(List<AreaBean> aredList);
    }

    interface View extends BaseView {
        void getLocationSuccess(double lat, double lng);
        void getLocationFail(String msg);

        void getDataSuccess(List<FarmerAreaBean> bean);
    }
}
