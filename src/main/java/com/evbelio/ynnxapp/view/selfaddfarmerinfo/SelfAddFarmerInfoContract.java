/*
 * Declares the View and Presenter interfaces for the farmer-info screen. The presenter's getArea,
 * getLocation and uploadData are answered through the View's success and failure callbacks, and
 * the presenter reads form values through the View's getters.
 */
package com.evbelio.ynnxapp.view.selfaddfarmerinfo;

import com.evbelio.ynnxapp.bean.RequestFarmer;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SelfAddFarmerInfoContract {

    interface View extends BaseView {


        String getName();

        String getCardType();

        String getIdCard();

        String getBankCard();

        String getBankName();

        String getAddress();

        String getPhone();

        /**
         * Area id is exposed separately from the area name because the view tracks it apart from
         * the displayed text.
         */
        String getAreaId();

        String getAreaName();

        /**
         * 获取地区信息成功
         */
        void getAreaSuccess(List<ResponseAreaInfo> responseAreaInfo);

        void getLocationSuccess(String address);

        void getLocationFail(String errMsg);

        /**
         * 上传投保人信息成功
         */
        void upLoadSuccess(RequestFarmer requestFarmer);

        /**
         * 上传投保人信息失败
         */
        void upLoadFail(String errMsg);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取地区信息
         */
        void getArea();

        void getLocation();

        /**
         * Reads the form through the View getters. Success passes a RequestFarmer to
         * upLoadSuccess, which forwards it to the next screen; failure passes a message that the
         * view shows as a toast.
         */
        void uploadData();
    }


}
