/*
 * Presenter for the payee contract; all of its behaviour comes from BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.claimslist.payee;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class PayeePresenter extends BasePresenterImpl<PayeeContract.View> implements PayeeContract.Presenter {

}
