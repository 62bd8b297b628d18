/*
 * Declares the cow details view and presenter contracts; neither adds methods beyond BaseView and
 * BasePresenter.
 */
package com.evbelio.ynnxapp.view.cowdetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class CowDetailsContract {
    interface View extends BaseView {

    }


    interface Presenter extends BasePresenter<CowDetailsContract.View> {

    }

}
