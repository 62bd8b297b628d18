/*
 * Declares the contract between the planting survey details screen and its presenter. The
 * presenter fetches survey details by two identifiers and nearby block data by coordinates, and
 * the view receives the results and toggles two separate loading states.
 */
package com.evbelio.ynnxapp.view.claimslist.plantingsurveydetails;

import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.SafeSurveyVO;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class PlantingSurveyDetailsContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void getDetailsSuccess(SafeSurveyVO responseData);

        void getOtherDataSuccess(List<FarmerAreaBean> listBeans, String lon, String lat);

        void showLoadingFarmerData();

        void dismissLoadingFarmerData();
    }

    interface Presenter extends BasePresenter<View> {
        void getDetails(String reportNo, String customNo);

        void getOtherData(String lon, String lat);
    }
}
