/*
 * Defines the About screen's two view callbacks and the presenter call that triggers them; the
 * string given to getVersionSuccess is the new build's download URL.
 */
package com.evbelio.ynnxapp.view.about;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class AboutContract {

    interface View extends BaseView {

        void getVersionSuccess(String version);

        void getVersionFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void getVersion();
    }
}
