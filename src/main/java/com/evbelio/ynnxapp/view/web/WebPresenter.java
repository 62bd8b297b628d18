/*
 * Presenter for the web page screen, adding nothing to its base.
 */
package com.evbelio.ynnxapp.view.web;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class WebPresenter extends BasePresenterImpl<WebContract.View> implements WebContract.Presenter {
}
