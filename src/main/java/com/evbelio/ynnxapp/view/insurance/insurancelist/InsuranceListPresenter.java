/*
 * Presenter for the insurance list screen; all of its behaviour comes from BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.insurance.insurancelist;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class InsuranceListPresenter extends BasePresenterImpl<InsuranceListContract.View> implements InsuranceListContract.Presenter {

}
