/*
 * Declares empty View and Presenter roles that pair this screen with its presenter.
 */
package com.evbelio.ynnxapp.view.selfreportdetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfReportDetailsContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<SelfReportDetailsContract.View> {

    }
}
