/*
 * Defines the calls between the contact-collection screen and its presenter: the view asks for
 * areas and submits add or update requests, and the presenter answers through the view callbacks.
 * Update callbacks carry the list position back so the view can refresh the edited row.
 */
package com.evbelio.ynnxapp.view.collectcontact;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class CollectContactContract {
    interface Presenter extends BasePresenter<View> {
        void getArea();

        void addUser( String areaId, String areaName, String names, String cardId, String phone);

        void updateUser(int definePosition, ResponseHouseHold itemData, String areaId,String areaName);
    }

    interface View extends BaseView {

        void getAreaSuccess(List<ResponseAreaInfo> list);

        void upLoadSuccess(ResponseHouseHold houseHold);

        void upLoadFail(String error);

        void showLoading();

        void hideLoading();
        void updateSuccess(int definePosition, ResponseHouseHold itemData);
    }

}
