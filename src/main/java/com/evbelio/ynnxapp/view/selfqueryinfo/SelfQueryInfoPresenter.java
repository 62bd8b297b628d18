/*
 * Presenter with nothing beyond what it inherits from BasePresenterImpl, namely mView and
 * bindLifecycle.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfQueryInfoPresenter extends BasePresenterImpl<SelfQueryInfoContract.View> implements SelfQueryInfoContract.Presenter {
}
