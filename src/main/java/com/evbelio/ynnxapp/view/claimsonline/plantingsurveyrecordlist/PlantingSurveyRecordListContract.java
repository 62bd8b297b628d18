/*
 * Pairs the two sides of the screen: the presenter fetches one page of a task's survey records,
 * and the view receives that page with its page number, or an error message.
 */
package com.evbelio.ynnxapp.view.claimsonline.plantingsurveyrecordlist;

import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class PlantingSurveyRecordListContract {

  interface Presenter extends BasePresenter<View> {
    /**
     * 查询任务的查勘记录（分页）
     */
    void getData(String taskId, int currentPage);
  }

  interface View extends BaseView {
    void getDataSuccess(List<ResponseSurveyRecordBean.ListBean> bean, int currentPage);

    void getDataFailed(String msg);
  }
}
