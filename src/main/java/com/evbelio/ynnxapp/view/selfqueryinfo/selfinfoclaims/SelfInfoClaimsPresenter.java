/*
 * Binds the base presenter implementation to this screen's view type, adding no behaviour.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoclaims;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfInfoClaimsPresenter extends BasePresenterImpl<SelfInfoClaimsContract.View> implements SelfInfoClaimsContract.Presenter {
}
