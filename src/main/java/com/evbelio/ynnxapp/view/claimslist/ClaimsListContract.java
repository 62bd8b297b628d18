package com.evbelio.ynnxapp.view.claimslist;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Screen contract for the claims hub. The tabs load their own data, so neither side adds anything
 * to the base view and presenter.
 */
public class ClaimsListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
