/*
 * Presenter for the forest details screen, adding no behaviour beyond BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.selfforestdetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfForestDetailsPresenter extends BasePresenterImpl<SelfForestDetailsContract.View> implements SelfForestDetailsContract.Presenter{
}
