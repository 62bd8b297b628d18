package com.evbelio.ynnxapp.view.selfsign;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Screen contract for the farmer's signature pad. Neither side adds anything to the base view
 * and presenter.
 */
public class SelfSignContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
