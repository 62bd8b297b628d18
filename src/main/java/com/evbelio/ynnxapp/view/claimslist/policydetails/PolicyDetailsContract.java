/*
 * Defines empty view and presenter contracts for the policy details screen, adding nothing beyond
 * the base MVP interfaces.
 */
package com.evbelio.ynnxapp.view.claimslist.policydetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class PolicyDetailsContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
    }
}
