/*
 * Pairs an empty view interface with a presenter interface typed to that view; neither adds any
 * methods.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoinsurance;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfInfoInsuranceContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter<View> {

    }
}
