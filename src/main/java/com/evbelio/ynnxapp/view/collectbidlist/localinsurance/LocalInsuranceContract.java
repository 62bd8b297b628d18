/*
 * Declares the empty view and presenter interfaces that pair the local-records fragment with its
 * presenter.
 */
package com.evbelio.ynnxapp.view.collectbidlist.localinsurance;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class LocalInsuranceContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
