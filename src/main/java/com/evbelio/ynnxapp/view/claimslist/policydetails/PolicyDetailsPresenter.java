/*
 * Presenter for the policy details screen; it adds nothing to the base presenter.
 */
package com.evbelio.ynnxapp.view.claimslist.policydetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class PolicyDetailsPresenter extends BasePresenterImpl<PolicyDetailsContract.View> implements PolicyDetailsContract.Presenter {
}
