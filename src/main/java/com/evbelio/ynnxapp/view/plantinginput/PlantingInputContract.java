/*
 * Declares the view and presenter roles of the planting-input screen as nested interfaces. The
 * presenter starts loading, location, upload and local-save work. The view reports results back
 * through its success and fail callbacks. The view also answers getter calls that hand the
 * presenter the form's current values and images.
 */
package com.evbelio.ynnxapp.view.plantinginput;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PlantingInputContract {

    /**
     * Implemented by the screen; the get methods supply form input to the presenter, and the
     * remaining methods receive results or toggle loading indicators.
     */
    interface View extends BaseView {

        void addDataFail(String message);

        /**
         * Called after a successful upload with a message and the server's returned ResponseBid.
         */
        void addDataSuccess(String message,ResponseBid back);

        void showLoadingFarmerData();

        void dismissLoadingFarmerData();

        List<AreaBean> getAreaBean();

        String getAreaName();

        String getAreaId();

        void getAreaSuccess(List<ResponseAreaInfo> back);

        void getOtherDataSuccess(List<FarmerAreaBean> farmerAreaList, String farmerMobile, String farmerName);

        void getOtherDataFail(String message);

        void showLoading();

        void dismissLoading();

        String getAddress();

        String getBankName();

        String getBankNo();

        void getHistorySuccess(List<ResponseBid> bidResult);

        String getCardType();

        String getCardNo();

        /**
         * Carries the outcome of a location request as a flag together with latitude and longitude
         * strings.
         */
        void getLocationSuccess(boolean isTrue, String lat, String lon);

        boolean isVerificationMap();

        String getName();

        List<String> getZzdd();

        Db_BidInfo getSaveInfo();

        String getMapResult();

        int getBidType();

        String getBxsl();

        List<ImgBean> getBidList1();

        List<LocalMedia> getBidList2();

        Db_Clause getClause();

        List<HouseHoldImg> getImageList();

        /**
         * Receives the Db_BidInfo that was written by saveLocal().
         */
        void saveSuccess(Db_BidInfo saveInfo);

        Db_BidDetails getBidDetails();

        String getHouseHold();

        String getBidAmount();

        String getBidName();

        String getTkName();

        void showAlertDialog(String string);

        ResponseHouseHold getResponseHouseHold();

        String getMobile();

    }

    /**
     * Bound to a View through BasePresenter; each method works asynchronously or synchronously and
     * reports back through the matching View callback.
     */
    interface Presenter extends BasePresenter<View> {

        void getArea();

        void getBidHistory();

        /**
         * Takes an id card number as input.
         */
        void getLocation(String idCard);

        void uploadingPlantingInfoData();

        void saveLocal();

        /**
         * On completion, the result comes back through getOtherDataSuccess, together with the same
         * mobile and name, or through getOtherDataFail.
         */
        void getOtherData(String farmerMobile,String farmerName);

    }
}
