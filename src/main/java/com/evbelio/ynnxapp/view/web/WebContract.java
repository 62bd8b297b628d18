package com.evbelio.ynnxapp.view.web;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Screen contract for the web page screen. Neither side adds anything to the base view and
 * presenter.
 */
public class WebContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
