/*
 * Declares the pair of interfaces that connect the animal survey details screen to its presenter.
 * The presenter runs two lookups: household bid details for one insured entry, and a list of staff
 * people. It reports the results back through the View callbacks. The bid lookup shows and hides a
 * loading state around each request.
 */
package com.evbelio.ynnxapp.view.claimslist.animalssurveydetails;

import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class AnimalsSurveyDetailsContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * isEmptyKey is true when the lookup ran without a search keyword. damageBean and
         * insuredIndex are the caller's own values, handed back unchanged so the view knows which
         * insured row the list belongs to.
         */
        void getBidDetailsSuccess(boolean isEmptyKey,DamageBean damageBean,List<ResponseBidDetails> list, int insuredIndex);

        /**
         * In the presenter, type 1 means no policy details were passed in, and type 2 means the
         * request failed on the network.
         */
        void getBidDetailsFail(int type,DamageBean damageBean);

        void getPiccPersonSuccess(List<ResponsePiccPerson> data);

        void getDataFail(String message);
    }

    interface Presenter extends BasePresenter<AnimalsSurveyDetailsContract.View> {
        void getBidDetails(ResponseCaseDetails.PolicyDetails householdList,DamageBean damageBean, int insuredIndex, String keyWord);

        /**
         * 获取人保用户
         */
        void getPiccPerson();
    }
}
