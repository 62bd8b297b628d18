/*
 * Declares both sides of the screen's MVP split: the presenter fetches areas and adds or updates a
 * household, and the view offers callbacks for results, failures and the loading dialog.
 */
package com.evbelio.ynnxapp.view.collectcontactanimal;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class CollectContactAnimalContract {

    interface View extends BaseView {

        void getAreaSuccess(List<ResponseAreaInfo> list);
        void upLoadSuccess(ResponseHouseHold data);
        void upLoadFail(String string);
        void showLoading();
        void hideLoading();
        /**
         * pos is the history list index passed to updateUser; the activity hands it to modifyData.
         */
        void updateSuccess(int pos , ResponseHouseHold responseHouseHold);
    }

    interface Presenter extends BasePresenter<View> {

        void getArea();
        void addUser(String name , String idCard , String phone , String insuranceType  , String bidName);
        /**
         * pos identifies which history row to refresh once updateSuccess returns it.
         */
        void updateUser(int pos , ResponseHouseHold responseHouseHold , String insuranceType ,String bidName);

    }
}
