/*
 * Pairs the household list screen with its presenter. The view receives a loaded list, an error
 * message, or the position of a deleted row.
 */
package com.evbelio.ynnxapp.view.adduserinfo;

import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class AddUserInfoContract {
    interface View extends BaseView {
        void getDataSuccess(List<ResponseHouseHold> list);

        void getDataFail(String message);

        /**
         * The position is the adapter index that was passed to deleteHouseHold, sent back
         * unchanged.
         */
        void deleteSuccess(int position);
    }

    interface Presenter extends BasePresenter<View> {

        void getData();

        void deleteHouseHold(String id, int position);
    }
}
