/*
 * Declares the add-personal-info screen's contract. The view exposes each form field as a string
 * getter, reports upload results through uploadInfoSuccess or uploadInfoFail, receives the area
 * tree in getAreaSuccess, and can show or hide a loading indicator. The presenter offers
 * uploadInfo and getArea.
 */
package com.evbelio.ynnxapp.view.addpersoninfo;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseUserBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

/**
 * 添加个人信息
 */
public class AddPersonInfoContract {

    interface View extends BaseView {

        String getUserName();

        String getIdCard();

        /**
         * The activity returns "1" for male, "2" for female and null if neither is chosen.
         */
        String getGender();

        String getBankCardPeople();

        String getBankCardNum();

        String getBankCardName();

        String getAreaName();

        /**
         * The id pairs with getAreaName and comes from the area picker's selection or from the
         * stored value.
         */
        String getAreaId();

        void uploadInfoSuccess(ResponseUserBean.UserInfo userInfo);

        void uploadInfoFail(String msg);
        void getAreaSuccess(List<ResponseAreaInfo> list);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {

        void uploadInfo();

        void getArea();
    }
}
