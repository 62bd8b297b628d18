/*
 * Pairs view and presenter interfaces for the forest details screen; neither adds methods to its
 * base.
 */
package com.evbelio.ynnxapp.view.selfforestdetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfForestDetailsContract {

    interface View extends BaseView {


    }

    interface Presenter extends BasePresenter<View> {


    }
}
