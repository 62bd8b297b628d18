/*
 * Binds the base presenter implementation to this screen's view type, adding no behaviour.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoall;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfInfoAllPresenter extends BasePresenterImpl<SelfInfoAllContract.View> implements SelfInfoAllContract.Presenter {
}
