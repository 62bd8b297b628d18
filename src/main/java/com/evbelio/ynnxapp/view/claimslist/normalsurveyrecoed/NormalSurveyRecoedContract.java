/*
 * Declares the contract between the normal survey record screen and its presenter. The view
 * supplies the case id, the two area maps, three image lists and the report text. In return it
 * receives loading, location, detail and save callbacks. The presenter loads location and case
 * details and submits the survey record.
 */
package com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.util.List;

public class NormalSurveyRecoedContract {
    interface View extends BaseView {
        ResponseCaseDetails.PolicyDetails getCaseDetails();

        String getId();
        void showLoading();
        void hideLoading();

        void updateStatus(int data);

        List<AreaBean> getDamageMap();

        List<AreaBean> getDrawMap();

        List<ImgBean> getImgaes1();
        List<ImgBean> getImgaes2();
        List<ImgBean> getImgaes3();

        String getReport();

        void getLocationSuccess(String spotName,String personSport);//获取位置信息成功

        void showTips(String tips);

        void getDetailsSuccess(ResponseCaseDetails details);

        void getDetailsFail(String tips);

        void addSurveySuccess();
    }

    /**
     * Results of these calls return through the view's callbacks, such as getLocationSuccess,
     * getDetailsSuccess or getDetailsFail, and addSurveySuccess.
     */
    interface Presenter extends BasePresenter<NormalSurveyRecoedContract.View> {
        void getLocation();//获取位置信息

        void getCaseDetails(String caseId);

        void addSurveyRecord();
    }
}
