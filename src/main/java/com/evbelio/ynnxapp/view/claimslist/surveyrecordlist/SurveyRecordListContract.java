/*
 * Pairs the presenter and view of the survey record list. The presenter fetches records and plot
 * maps, and the view supplies the report number and receives results through getRecordSuccess and
 * getMapSuccess, with showLoading and hideLoading bracketing the map request.
 */
package com.evbelio.ynnxapp.view.claimslist.surveyrecordlist;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecord;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SurveyRecordListContract {
    interface Presenter extends BasePresenter<View> {
        void getRecord();

        void getMap(String checkId);
    }

    interface View extends BaseView {
        String getReportNo();

        void getRecordSuccess(List<ResponseSurveyRecord> responseSurveyRecords);

        void showLoading();

        void hideLoading();

        void getMapSuccess(List<AreaBean> districts, List<AreaBean> beanList, List<FarmerAreaBean> areas, String mLong, String mLa);
    }
}
