/*
 * Empty view and presenter contracts for the tool grid, kept so that MoreActivity fits the MVP
 * base types.
 */
package com.evbelio.ynnxapp.view.more;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class MoreContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
