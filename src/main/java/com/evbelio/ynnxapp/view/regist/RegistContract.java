/*
 * Pairs the registration screen's view and presenter. The presenter pulls every form value through
 * the View getters and answers through registerSuccess, registerFail or getAreaSuccess.
 */
package com.evbelio.ynnxapp.view.regist;

import com.evbelio.ynnxapp.bean.ResponseArea;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class RegistContract {

    interface Presenter extends BasePresenter<View> {
        void register();

        void getArea();
    }

    interface View extends BaseView {
        String  getUserName();

        String  getPassWord();

        String  getRePassWord();

        String  getRealName();

        String  getIdCard();

        String  getRole();

        String  getAreaName();

        /**
         * Id of the chosen organization, sent as organId; the area name is only displayed.
         */
        String  getAreaId();

        void registerSuccess();

        void registerFail(String msg);

        void getAreaSuccess(List<ResponseArea> areas);
    }
}
