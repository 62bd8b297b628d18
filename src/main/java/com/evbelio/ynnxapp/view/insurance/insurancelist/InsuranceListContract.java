/*
 * Declares the empty view and presenter interfaces that pair InsuranceListActivity with
 * InsuranceListPresenter.
 */
package com.evbelio.ynnxapp.view.insurance.insurancelist;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class InsuranceListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
