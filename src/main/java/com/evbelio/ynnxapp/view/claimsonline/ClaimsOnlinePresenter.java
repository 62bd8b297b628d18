/*
 * Presenter for the online claims screen; adds nothing to the base implementation.
 */
package com.evbelio.ynnxapp.view.claimsonline;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class ClaimsOnlinePresenter extends BasePresenterImpl<ClaimsOnlineContract.View> implements ClaimsOnlineContract.Presenter {
}
