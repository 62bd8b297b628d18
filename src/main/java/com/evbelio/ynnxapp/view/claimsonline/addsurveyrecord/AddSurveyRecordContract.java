/*
 * Defines the MVP contract for the add-survey-record screen. The presenter validates and uploads
 * the record, gets a location fix, loads nearby plots and lists areas under a parent id. The view
 * supplies the form values and the task being surveyed, and receives each asynchronous result
 * through its success, failure, status and loading callbacks.
 */
package com.evbelio.ynnxapp.view.claimsonline.addsurveyrecord;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.util.List;

public class AddSurveyRecordContract {
  interface Presenter extends BasePresenter<View> {
    /**
     * Reads every form value it needs through the View getters rather than taking parameters.
     */
    void upLoadData();
    //查询高德地图
    void getLocation();

    void getOtherData(String longitude, String latitude);

    /**
     * The id is matched against each area's parent id, and the matches come back through
     * getAreaSuccess.
     */
    void getArea(String aredId);
  }

  interface View extends BaseView {

    void addDataFail(String message);

    void upLoadSuccess(List<ImgBean> imgBeans);

    String getTime();

    String getAreaId();

    ResponseLp.CaseDetails getTask();

    List<AreaBean> getDrawMap();

    List<AreaBean> getDamageMap();

    String getDamageLoss();

    String getAddress();

    String getName();

    List<ImgBean> getImg();

    /**
     * The position is an index into the list returned by getImg.
     */
    void updateStatus(int position);

    void getLocationSuccess(String longitude, String latitude);

    void getOtherDataSuccess(List<FarmerAreaBean> beans, String longitude, String latitude);

    void showLoadingFarmerData();

    void dismissLoadingFarmerData();

    void showLoading();

    void dismissLoading();

    void getAreaSuccess(List<ResponseAreaInfo> responseAreaInfos);

    String getMapPath();
  }
}
