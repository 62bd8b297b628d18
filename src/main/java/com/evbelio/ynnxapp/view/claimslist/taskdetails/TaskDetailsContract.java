/*
 * Pairs the task-details screen with its presenter. The presenter loads and accepts a report, and
 * the view shows progress, results and errors.
 */
package com.evbelio.ynnxapp.view.claimslist.taskdetails;

import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class TaskDetailsContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void getDetailsSuccess(ResponseCaseDetails response);

        void getDetailsFail(String message);

        void acceptSuccess();

        /**
         * Lets the presenter read back the details it delivered earlier.
         */
        ResponseCaseDetails.PolicyDetails getCaseDetails();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取报案详情
         *
         * @param reportNo
         */
        void getCaseDetails(String reportNo);

        void acceptCase();
    }
}
