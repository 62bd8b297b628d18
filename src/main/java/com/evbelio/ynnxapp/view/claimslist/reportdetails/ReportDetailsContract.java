/*
 * Declares the empty view and presenter interfaces that tie the report-details fragment and
 * presenter types together.
 */
package com.evbelio.ynnxapp.view.claimslist.reportdetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class ReportDetailsContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
