/*
 * Adds nothing to BasePresenterImpl; the activity reads its data from the Intent instead.
 */
package com.evbelio.ynnxapp.view.selfplantingdetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfPlantingDetailsPresenter extends BasePresenterImpl<SelfPlantingDetailsContract.View> implements SelfPlantingDetailsContract.Presenter {

}
