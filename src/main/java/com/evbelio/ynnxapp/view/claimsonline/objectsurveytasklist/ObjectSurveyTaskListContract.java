/*
 * Declares the two sides of the task-list screen. The presenter fetches a page or a task's
 * records, and the view receives the page with its number or an error message and supplies the bid
 * type through getTye.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectsurveytasklist;

import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class ObjectSurveyTaskListContract {
    interface View extends BaseView {
        void getDataSuccess(ResponseLp data, int currentPage);

        void getDataFailed(String msg);

        String getTye();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String status, int page);

        void getRecord(ResponseLp.CaseDetails bean);

    }
}
