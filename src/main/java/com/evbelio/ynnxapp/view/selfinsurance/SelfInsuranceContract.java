/*
 * Declares the location callbacks for the self-insurance screen: the presenter's getLocation
 * answers through the view's success or failure call.
 */
package com.evbelio.ynnxapp.view.selfinsurance;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfInsuranceContract {

    interface View extends BaseView {

        void getLocationSuccess(String city, String district, String address);

        void getLocationFail(String info);

    }

    interface Presenter extends BasePresenter<View> {

        void getLocation();

    }
}
