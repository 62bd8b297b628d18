/*
 * Contract between the claim report form and its presenter, which has no arguments to work from:
 * it pulls the form's text through the view's getters and returns the loaded assistants, the areas
 * and the created report through the view's callbacks.
 */
package com.evbelio.ynnxapp.view.claimslist.report;

import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.bean.ResponseReport;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class ReportContract {
    /**
     * The presenter reads the raw text of the report form through these getters and sends results
     * back through the callbacks.
     */
    interface View extends BaseView {

        String getBidType();

        String getPolicyNo();

        String getBidNameDetails();

        String getName();

        String getPhone();

        String getAdress();

        String getRiskTime();

        String getReportTime();

        String getType();

        String getDamageNumber();

        String getDamageAmount();

        String getMatchFlag();

        String getHandleInfo();

        String getSolutionUnit();

        String getRelationship();

        String getMercyFlag();

        String getSendCheckFlag();

        String getPeopleId();

        void showLoading();

        void hideLoading();

        void getAssistantSuccess(List<ResponseAssistant> list);

        void reportSuccess(ResponseReport responseReport);

        void getAreaSuccess(List<ResponseAreaInfo> list);

        void areaDataStatus(int status);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes no arguments, so every value it sends comes from the view's getters above.
         */
        void report();

        void getClaimsPeople();

        void getArea();
    }
}
