/*
 * Defines the calls between the livestock survey record screen and its presenter. The presenter
 * reads bank details, the bid code, task data, the animal rows and the image list from the View.
 * It reports back through addDataFail on a failure, through updateStatus with the index of an
 * image whose upload state changed, and through upLoadSuccess with the final image list.
 * showLoading and dismissLoading bracket the upload.
 */
package com.evbelio.ynnxapp.view.claimsonline.addobjectsurveyrecord;

import com.evbelio.ynnxapp.bean.AnimalsBean;
import com.evbelio.ynnxapp.bean.SurveyTaskBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.util.List;

public class AddObjectSurveyRecordContract {

    interface Presenter extends BasePresenter<AddObjectSurveyRecordContract.View> {
        void getLocation();

        void upLoadData();
    }

    interface View extends BaseView {
        void showLoading();

        void dismissLoading();

        String getReportNo();

        String getAdress();

        String getId();

        List<ImgBean> getImg();

        //受灾类型
        String getReportType();

        //原因
        String getReportReason();

        //原因补充
        String getReportAfter();
        SurveyTaskBean getTask();

        List<AnimalsBean> getAnimalBean();

        //银行卡号
        String getBankNo();

        //银行名称
        String getBankName();

        //户主
        String getBankPerson();

        String getBidCode();

        boolean isSameName();

        void upLoadSuccess(List<ImgBean> imgBean);
        void addDataFail(String msg);
        void updateStatus(int pos);
    }
}
