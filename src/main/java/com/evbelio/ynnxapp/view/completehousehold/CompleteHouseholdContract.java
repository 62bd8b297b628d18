/*
 * Defines the view and presenter contract for the complete-household screen: the presenter loads
 * areas and adds users, and the view receives the area tree, upload results, loading state and the
 * insurance record.
 */
package com.evbelio.ynnxapp.view.completehousehold;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class CompleteHouseholdContract {
    interface View extends BaseView {
        void getAreaSuccess(List<ResponseAreaInfo> areaInfo);

        void upLoadSuccess(ResponseHouseHold user);

        void upLoadFail(String error);

        void showLoading();

        void hideLoading();

        ResponseBid getInsurance();
    }

    interface Presenter extends BasePresenter<View> {
        void getArea();
        void addUser(String areaId, String areaName, String name, String cardNo, String mobile);
    }

}
