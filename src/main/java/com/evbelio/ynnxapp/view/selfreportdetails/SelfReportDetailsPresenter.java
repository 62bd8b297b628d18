/*
 * Presenter for the details screen; it adds nothing beyond the base implementation.
 */
package com.evbelio.ynnxapp.view.selfreportdetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfReportDetailsPresenter extends BasePresenterImpl<SelfReportDetailsContract.View> implements SelfReportDetailsContract.Presenter {
}
