/*
 * Declares the camera list's MVP view and presenter types, which add nothing to their bases.
 */
package com.evbelio.ynnxapp.view.cameralist;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class CameraListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
