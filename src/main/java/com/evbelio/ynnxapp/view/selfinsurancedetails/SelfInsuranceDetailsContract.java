/*
 * Groups the details screen's view and presenter interfaces; neither declares any method beyond
 * what its base interface provides.
 */
package com.evbelio.ynnxapp.view.selfinsurancedetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfInsuranceDetailsContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
