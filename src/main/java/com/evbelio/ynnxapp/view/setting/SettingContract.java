/*
 * Pairs an empty view interface with an empty presenter interface typed to that view.
 */
package com.evbelio.ynnxapp.view.setting;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SettingContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
