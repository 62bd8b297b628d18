/*
 * Defines the history screen's two-way contract: the presenter loads the policy list when getData
 * is called, and the view gets either the list or a failure message.
 */
package com.evbelio.ynnxapp.view.selfinsuranhistory;

import com.evbelio.ynnxapp.bean.ResponseSelfInsurance;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SelfInsuranceHistoryContract {
    interface View extends BaseView {
        /**
         * Receives the list as the server returned it, which may be null.
         */
        void getDataSuccess(List<ResponseSelfInsurance> responseSelfInsurances);

        void getDataFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
