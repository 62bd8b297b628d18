/*
 * Pairs the payee view, which must supply a ResponseBank through getBank, with a presenter that
 * adds nothing to BasePresenter.
 */
package com.evbelio.ynnxapp.view.claimslist.payee;

import com.evbelio.ynnxapp.bean.ResponseBank;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class PayeeContract {
    interface View extends BaseView {
        ResponseBank getBank();
    }

    interface Presenter extends BasePresenter<PayeeContract.View> {
    }
}
