/*
 * Defines the two sides of the add-survey-task screen. The view supplies form values and receives
 * area, staff and save results. The presenter loads areas and claims staff and uploads the form.
 */
package com.evbelio.ynnxapp.view.claimsonline.addsurveytask;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class AddSurveyTaskContract {
    interface View extends BaseView{

        String getTaskName();

        String getReportNo();

        String getName();

        String getPhone();

        String getCause();

        String getProcess();

        /**
         * The id of the chosen area node, which may differ from the name shown by getAreaName.
         */
        String getAreaId();

        String getAreaName();

        String getTime();

        /**
         * Comma-separated staff ids in the same order as the names from getPeopleName.
         */
        String getPeopleId();

        String getPeopleName();

        String getDamageNumber();

        String getProductName();

        void getAreaSuccess(List<ResponseAreaInfo> list);

        void getAssistantSuccess(List<ResponseAssistant> list);

        void upLoadDataSuccess();

        void upLoadDataFail(String value);

        void showLoading();

        void hideLoading();

        /**
         * Reports the area loading state. The activity uses this value to pick its message while
         * no area picker exists.
         */
        void areaDataStatus(int status);
    }

    interface Presenter extends BasePresenter<View>{

        void getArea();

        void getClaimsPeople();

        void upLoadData();
    }
}
