/*
 * Presenter for the category screen; it only inherits the base presenter implementation.
 */
package com.evbelio.ynnxapp.view.selfinsurancelist;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfInsuranceListPresenter extends BasePresenterImpl<SelfInsuranceListContract.View> implements SelfInsuranceListContract.Presenter {
}
