/*
 * Presenter for the signature screen, adding nothing to its base.
 */
package com.evbelio.ynnxapp.view.selfsign;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfSignPresenter extends BasePresenterImpl<SelfSignContract.View> implements SelfSignContract.Presenter {
}
