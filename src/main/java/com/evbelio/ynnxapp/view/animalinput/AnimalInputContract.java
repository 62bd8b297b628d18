/*
 * Defines the MVP contract for the animal input screen. The View exposes the entered form values
 * and receives loading and result callbacks. The Presenter uses the View either to upload the
 * record or to save it locally.
 */
package com.evbelio.ynnxapp.view.animalinput;

import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.util.List;

public class AnimalInputContract {
    interface View extends BaseView {

        /**
         * Receives an int status code from the presenter. Its meaning is defined by the
         * implementing screen.
         */
        void updateStatus(int i);

        ResponseHouseHold getHouseHold();

        Db_Clause getTk();

        List<HouseHoldImg> getImageList();

        String getBidDetailsName();

        List<ImgBean> getBidList();

        int getBidType();

        Db_BidDetails getBidDetails();

        String getAnimalAddress();

        Db_Product getCp();

        List<String> getSbm();

        /**
         * Tells the presenter whether the list returned by getSbm is relevant to the record.
         */
        boolean isSbm();

        String getPch();

        String getGroup();

        String getAge();

        String getAgeUnit();

        String getNumber();

        String getUnit();

        String getUnitAmount();

        String getRate();

        String getBankName();

        String getBankNumber();

        //添加成功
        void addDataSuccess(List<ResponseBid> header);

        //添加失败
        void addDataFail(String tag);

        void dismissLoading();

        void showLoading();
    }

     /**
      * Each Presenter method reads its inputs from the View getters and reports back through
      * addDataSuccess, addDataFail and the loading calls.
      */
     interface Presenter extends BasePresenter<View> {
        void uploadingAnimalInfoData();

        void saveLocal();

    }
}
