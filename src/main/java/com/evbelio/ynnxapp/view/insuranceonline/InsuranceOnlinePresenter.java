/*
 * Presenter for InsuranceOnlineActivity, with no behaviour beyond BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.insuranceonline;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class InsuranceOnlinePresenter extends BasePresenterImpl<InsuranceOnlineContract.View> implements InsuranceOnlineContract.Presenter {

}
