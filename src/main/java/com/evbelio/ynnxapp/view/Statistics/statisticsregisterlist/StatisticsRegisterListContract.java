/*
 * Pairs the statistics screen's view callbacks with the presenter's two requests; the presenter
 * reads the date filter back through getStartDate and getEndDate.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsregisterlist;

import com.evbelio.ynnxapp.bean.ResponseCountUser;
import com.evbelio.ynnxapp.bean.ResponseQueryArea;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class StatisticsRegisterListContract {

  interface  View extends BaseView {
    void getAreaSuccess(List<ResponseQueryArea> responseData);
    void getDataSuccess(ResponseCountUser responseData);
    void getDataFail(String msg);
    String getStartDate();
    String getEndDate();
  }

  interface Presenter extends BasePresenter<StatisticsRegisterListContract.View> {
    void getArea();
    /**
     * currentArea may be null; both date strings must be non-null, with empty meaning no bound.
     */
    void queryData(ResponseQueryArea currentArea, String startDate, String endDate);
  }
}
