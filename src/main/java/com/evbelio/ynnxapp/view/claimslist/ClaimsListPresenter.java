/*
 * Adds nothing to BasePresenterImpl; each tab fragment loads its own list.
 */
package com.evbelio.ynnxapp.view.claimslist;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class ClaimsListPresenter extends BasePresenterImpl<ClaimsListContract.View> implements ClaimsListContract.Presenter {
}
