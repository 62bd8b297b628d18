/*
 * Pairs an empty view interface with a presenter interface typed to that view; neither adds
 * methods.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoall;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfInfoAllContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter<View> {

    }
}
