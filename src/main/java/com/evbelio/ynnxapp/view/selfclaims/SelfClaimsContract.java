/*
 * Defines the calls between the self-claims screen and its presenter: the presenter starts a
 * location lookup, and each result reaches the view through one of two callbacks.
 */
package com.evbelio.ynnxapp.view.selfclaims;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfClaimsContract {
    interface View extends BaseView {
        void getLocationSuccess(String cityCode, String adCode, String address);
        void getLocationFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getLocation();
    }
}
