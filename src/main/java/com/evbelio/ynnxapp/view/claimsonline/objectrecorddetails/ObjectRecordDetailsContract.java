/*
 * Pairs the activity, which receives survey records through getRecordSuccess, with a presenter
 * whose getPicture takes a case id.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectrecorddetails;

import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class ObjectRecordDetailsContract {
    interface View extends BaseView {
        void getRecordSuccess(List<ResponseSurveyRecordBean.ListBean> listBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getPicture(String caseId);
    }
}
