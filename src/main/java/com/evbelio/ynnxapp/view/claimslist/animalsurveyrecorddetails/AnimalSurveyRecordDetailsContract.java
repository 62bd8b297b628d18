/*
 * Declares the MVP contract for the survey details screen. The presenter fetches survey details by
 * check id, registration number, query type and report id, and hands the result to the view's
 * getDetailsSuccess.
 */
package com.evbelio.ynnxapp.view.claimslist.animalsurveyrecorddetails;

import com.evbelio.ynnxapp.bean.SafeSurveyVO;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class AnimalSurveyRecordDetailsContract {

    interface View extends BaseView {

        void getDetailsSuccess(SafeSurveyVO record);

        void hideLoading();

        void showLoading();
    }
    interface Presenter extends BasePresenter<View> {

        /**
         * Only type "1" uses miniReportId.
         */
        public void getDetails(String checkId, String registNo, String type, String miniReportId);
    }

}
