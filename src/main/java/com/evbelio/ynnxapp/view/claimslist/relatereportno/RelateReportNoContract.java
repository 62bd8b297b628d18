/*
 * Pairs the callbacks RelateReportNoActivity implements with the presenter's two requests: a
 * listing paged by page number, and a detail lookup by report number.
 */
package com.evbelio.ynnxapp.view.claimslist.relatereportno;

import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class RelateReportNoContract {

    interface View extends BaseView {
        void getDataSuccess(ResponseLp data, int page);

        void getDataFailed(String msg, int pageNo);

        void showLoading();

        void hideLoading();

        void getDetailsSuccess(ResponseCaseDetails data);

        String getBidType();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page);

        /**
         * type true adds the template check and the acceptTask step before success is reported.
         */
        void queryCaseDetails(String reportNo, boolean type);
    }
}
