/*
 * Presenter for the report-details screen, adding nothing to the inherited base presenter
 * behaviour.
 */
package com.evbelio.ynnxapp.view.claimslist.reportdetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class ReportDetailsPresenter extends BasePresenterImpl<ReportDetailsContract.View> implements ReportDetailsContract.Presenter {
}
