/*
 * Binds the base presenter implementation to this screen's view type, adding no behaviour.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoinsurance;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfInfoInsurancePresenter extends BasePresenterImpl<SelfInfoInsuranceContract.View> implements SelfInfoInsuranceContract.Presenter {
}
