/*
 * Declares what the claims list view and presenter exchange. The presenter loads areas and queries
 * data; the view receives area lists, result sets and failure messages, and supplies its current
 * date bounds when asked.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsobjectclaimslist;

import com.evbelio.ynnxapp.bean.ResponseObjectClaims;
import com.evbelio.ynnxapp.bean.ResponseQueryArea;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class StatisticsObjectClaimsListContract {
    interface View extends BaseView {
        void getAreaSuccess(List<ResponseQueryArea> responseData);
        void getDataFail(String obj);

        void getDataSuccess(ResponseObjectClaims responseData);

        String getStartDate();

        String getEndDate();
    }

    interface Presenter extends BasePresenter<View> {
        void getArea();
        void queryData(ResponseQueryArea responseQueryArea, String startTime, String endTime);
    }

}
