/*
 * Declares the two MVP interfaces for a survey-record entry screen. The View side works both ways:
 * its getters hand over the form's input (fee flag, report text, cause, three image groups,
 * damages, survey type, case details, staff person), and its callbacks receive results such as
 * loaded details, a location fix, an uploaded survey, bid details, accept and complete. The
 * Presenter's three operations take at most a case id, so whatever else the submission needs can
 * only come from the View getters or from the presenter's own state.
 */
package com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord;

import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.util.List;

public class AnimalSurveyRecordContract {

    /**
     * Getters supply input for the presenter to read; the void methods are the callbacks it
     * invokes after asynchronous work finishes.
     */
    interface View extends BaseView {

        /**是否有查勘费*/
        int getIsHasSurveyFee();

        String getId();

        String getLsReport();

        String getCauseDetails();

        String getCauseCode();

        String getCauseName();

        /**图片1*/
        public List<ImgBean> getImgaes1();

        /**图片2*/
        public List<ImgBean> getImgaes2();

        /**图片3*/
        public List<ImgBean> getImgaes3();

        List<DamageBean> getDamage();

        String getSurveyReport();

        /**快赔照片*/
        public List<ImgBean> getQuickClaimPicture();


        /**案件详情*/
        public ResponseCaseDetails.PolicyDetails getCaseDetails();

        String getDamageName();

        /**查勘类型*/
        public int getSurveyType();


        void getDetailsSuccess(ResponseCaseDetails record);


        void getDetailsFail(String msg);

        void updateStatus(int status);

        ResponsePiccPerson getPiccPerson();

        void showTips(String msg);

        void showLoading();

        void hideLoading();

        /**获取定位成功*/
        void getLocationSuccess(String lng, String lat);

        void updateClamisStatus();

        /**查勘信息上传成功*/
        void addSurveySuccess(List<ImgBean> listImg);

        /**
         * The survey type arrives here as a String, while getSurveyType returns an int.
         */
        void getBidDetailsSuccess(String surveyType, List<ResponseBidDetails> responseBidDetailsList);

        void acceptSuccess(String msg);

        void completeSuccess();
    }
    /**
     * Only getCaseDetails takes an id; location and submission take no arguments.
     */
    interface Presenter extends BasePresenter<View> {
        /***获取定位*/
        public void getLocation();

        /**获取案件详情*/
        public void getCaseDetails(String id);


        /**提交查勘报告*/
        public void addSurveyRecord();

    }

}
