/*
 * Pairs a view that receives a located city and district, or a failure message, with a presenter
 * whose getLocation starts the lookup.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfonearby;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfInfoNearbyContract {
    interface View extends BaseView {

        void getLocationSuccess(String city, String dsitrict);

        void getLocationFail(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void getLocation();
    }
}
