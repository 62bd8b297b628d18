/*
 * Empty contracts for the scan-and-add screen; both only inherit the base MVP members.
 */
package com.evbelio.ynnxapp.view.collectcontact.scanadd;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class ScanAddContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }

}
