/*
 * Declares the View and Presenter interfaces shared by the tree-insurance entry screen and its
 * presenter.
 */
package com.evbelio.ynnxapp.view.selfaddforest;

import com.evbelio.ynnxapp.bean.RequestFarmBid;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SelfAddForestContract {
    /**
     * The screen exposes form text, picture and signature path lists, and result and loading
     * callbacks.
     */
    interface View extends BaseView {
        List<String> getList1();

        List<String> getList2();

        List<String> getList3();

        List<String> getList4();

        String getFarmerId();

        void upLoadSuccess();

        void upLoadFail(String msg);

        String getBidName();

        String getPlanAddress();

        String getAge();

        String getNumber();

        String getBe();

        String getBxfl();

        String getLqzh();

        String getUnit();

        void signIdentifySuccess(RequestFarmBid requestFarmBid);

        void hideLoading();

        void showLoading();
    }

    /**
     * signIdentify is triggered by the sign view, uploadData by the next button, and saveData on
     * back and on state save.
     */
    interface Presenter extends BasePresenter<View> {
        void signIdentify();

        void uploadData();

        void saveData();
    }
}
