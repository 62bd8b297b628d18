/*
 * Declares an empty view and presenter pair for the details screen, adding nothing to the base MVP
 * interfaces.
 */
package com.evbelio.ynnxapp.view.selfplantingdetails;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class SelfPlantingDetailsContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
    }
}
