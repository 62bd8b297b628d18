/*
 * Pairs the policy details screen's view and presenter types, adding nothing to the base MVP
 * interfaces.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectpolicydetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class ObjectPolicyDetailsContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
