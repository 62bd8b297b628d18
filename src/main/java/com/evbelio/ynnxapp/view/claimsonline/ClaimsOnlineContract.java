/*
 * Declares empty Presenter and View roles pairing the online claims screen with its presenter.
 */
package com.evbelio.ynnxapp.view.claimsonline;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class ClaimsOnlineContract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
