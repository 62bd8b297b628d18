/*
 * Presenter for the policy details screen, with no behaviour beyond its base class.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectpolicydetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class ObjectPolicyDetailsPresenter extends BasePresenterImpl<ObjectPolicyDetailsContract.View> implements ObjectPolicyDetailsContract.Presenter {
}
