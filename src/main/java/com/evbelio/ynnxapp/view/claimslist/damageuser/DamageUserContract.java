package com.evbelio.ynnxapp.view.claimslist.damageuser;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Screen contract for adding loss household details. It adds nothing to the base types.
 */
public class DamageUserContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
