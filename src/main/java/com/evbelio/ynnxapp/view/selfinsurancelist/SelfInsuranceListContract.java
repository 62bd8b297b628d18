/*
 * Groups the category screen's view and presenter interfaces; neither declares any method beyond
 * its base interface.
 */
package com.evbelio.ynnxapp.view.selfinsurancelist;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfInsuranceListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
