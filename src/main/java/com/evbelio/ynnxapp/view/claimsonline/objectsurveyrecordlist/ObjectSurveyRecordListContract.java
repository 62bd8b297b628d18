/*
 * Declares the view and presenter interfaces of the survey record list screen: getData requests
 * records for a task and page, and the result returns through getDataSuccess with that page or
 * through getDataFailed with a message.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectsurveyrecordlist;

import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class ObjectSurveyRecordListContract {
    interface View extends BaseView {
        void getDataSuccess(List<ResponseSurveyRecordBean.ListBean> mList, int page);

        void getDataFailed(String msg);
    }

    interface Presenter extends BasePresenter<ObjectSurveyRecordListContract.View> {
        void getData(String taskId,int page);
    }
}
