/*
 * Declares the view callbacks and the presenter's fetch method through which the task list screen
 * and its presenter talk to each other.
 */
package com.evbelio.ynnxapp.view.claimsonline.plantingsurveytasklist;

import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class PlantingSurveyTaskListContract {

  interface View extends BaseView {
    void getDataSuccess(ResponseLp response, int page);

    void getDataFailed(String str);
    String getTye();

  }

  interface Presenter extends BasePresenter<View> {
    void getData(String status, int page);
  }
}
