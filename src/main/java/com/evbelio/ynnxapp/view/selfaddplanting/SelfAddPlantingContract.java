/*
 * Declares the pair of interfaces that SelfAddPlantingActivity and its presenter use to talk to
 * each other. The presenter reads form text and image lists through View and replies through its
 * callbacks.
 */
package com.evbelio.ynnxapp.view.selfaddplanting;

import com.evbelio.ynnxapp.bean.RequestFarmBid;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SelfAddPlantingContract {

    interface View extends BaseView {
        List<String > getList1();
        List<String > getList2();
        List<String > getList3();
        List<String > getList4();
        String getFarmerId();

        String getBidName();

        String getPlanAddress();

        String getUnit();

        String getNumber();

        String getBe();

        String getBxfl();

        void upLoadSuccess();

        void upLoadFail(String msg);

        void signIdentifySuccess(RequestFarmBid requestFarmBid);

        void showLoading();
        void hideLoading();
    }

     /**
      * The activity calls saveData on back press and when saving state. It calls uploadData and
      * signIdentify from button clicks.
      */
     interface Presenter extends BasePresenter<SelfAddPlantingContract.View> {
        void uploadData();

         void signIdentify();

         void saveData();
    }
}
