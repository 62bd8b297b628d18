/*
 * Presenter for the details screen; it inherits all of its behaviour from the base presenter
 * implementation and adds nothing.
 */
package com.evbelio.ynnxapp.view.selfinsurancedetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfInsuranceDetailsPresenter extends BasePresenterImpl<SelfInsuranceDetailsContract.View> implements SelfInsuranceDetailsContract.Presenter {
}
