/*
 * Declares empty view and presenter interfaces for this detail screen, adding nothing to their
 * bases.
 */
package com.evbelio.ynnxapp.view.selfobjectdetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfObjectDetailsContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
