/*
 * Pairs the presenter actions of SelfAddObjectActivity with the view methods that supply form
 * values and receive results. The Presenter pulls all input through the View getters and reports
 * back through upLoadSuccess, upLoadFail, signIdentifySuccess and the loading calls.
 */
package com.evbelio.ynnxapp.view.selfaddobject;

import com.evbelio.ynnxapp.bean.RequestFarmBid;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SelfAddObjectContract {
    interface Presenter extends BasePresenter<View> {
        void uploadData();

        void signIdentify();

        void saveData();
    }


    interface View extends BaseView {
        /**
         * In SelfAddObjectActivity the list getters and getSbm return its live lists, not copies.
         */
        List<String> getList1();

        List<String> getList2();

        List<String> getList3();

        List<String> getList4();

        String getFarmerId();

        void upLoadSuccess();

        void upLoadFail(String msg);

        void showLoading();

        String getBidName();

        String getPlanAddress();

        List<String> getSbm();

        String getAge();

        String getAgeUnit();

        String getNumber();

        String getUnit();

        String getBe();

        String getBxfl();

        void signIdentifySuccess(RequestFarmBid requestFarmBid);

        void hideLoading();

    }
}
