/*
 * Presenter for this detail screen; it adds no behaviour beyond BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.selfobjectdetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfObjectDetailsPresenter extends BasePresenterImpl<SelfObjectDetailsContract.View> implements SelfObjectDetailsContract.Presenter {

}
