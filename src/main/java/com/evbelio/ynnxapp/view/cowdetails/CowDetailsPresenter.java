/*
 * Presenter for the cow details screen; all of its behaviour comes from BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.cowdetails;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class CowDetailsPresenter extends BasePresenterImpl<CowDetailsContract.View>
    implements CowDetailsContract.Presenter {

}
