package com.evbelio.ynnxapp.view.selfqueryinfo;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Screen contract for the contact tabs. Each tab loads its own contacts, so neither side adds
 * anything to the base view and presenter.
 */
public class SelfQueryInfoContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
