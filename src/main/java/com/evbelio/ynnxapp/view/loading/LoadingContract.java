/*
 * Declares the view and presenter roles for the launch screen; neither adds methods to its base
 * interface.
 */
package com.evbelio.ynnxapp.view.loading;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * APP启动页面
 */
public class LoadingContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
