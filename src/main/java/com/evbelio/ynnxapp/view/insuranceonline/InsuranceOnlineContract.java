/*
 * Declares empty view and presenter interfaces that tie the online underwriting screen to the MVP
 * base types.
 */
package com.evbelio.ynnxapp.view.insuranceonline;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class InsuranceOnlineContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
