/*
 * Pairs the policy list screen with its presenter: getData asks for one page with the given
 * filters, and the view gets that page's records with the page number, or an error message.
 */
package com.evbelio.ynnxapp.view.insurance.bd;

import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class BdContract {

    interface View extends BaseView {
        void showLoading();

        /**
         * page is the number that was requested, so the view can tell a first page from a later
         * one.
         */
        void getDataSuccess(List<Policy> list, int page);

        void getDataFailed(String msg);

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {

        void getData(int page, String carNo, String startTime, String endTime, String number);
    }
}
