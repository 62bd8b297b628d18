package com.evbelio.ynnxapp.view.selfreporthistory;

import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

/**
 * Contract for the claim report history: the presenter loads, and the view gets the list or an
 * error message.
 */
public class SelfReportHistoryContract {
    interface View extends BaseView {
        /**
         * May receive null; the view then keeps its current rows.
         */
        void getDataSuccess(List<RequestReport> list);

        void getDataFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Each call ends in exactly one of the two callbacks so the refresh spinner stops.
         */
        void getData();
    }
}
