/*
 * Declares the contract between the self-report screen and its presenter. The view exposes the
 * form's current values and receives results, while the presenter runs the area lookup, the
 * location lookup, the upload and the local save that read those values.
 */
package com.evbelio.ynnxapp.view.selfreport;

import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class SelfReportContract {

  /**
   * These getters return the form's text, and the presenter treats an empty string as a missing
   * field.
   */
  interface View extends BaseView {
    String getAreaName();
    String getAreaId();

    String getCause();

    String getIdCard();

    void next(RequestReport report);

    void getAreaSuccess(List<ResponseAreaInfo> lists);

    String getName();

    String getPhone();

    String getDate();

    String getAddress();

    String getNumber();

    String getMoney();

    String getExplain();

    List<String> getlpImg();

    List<String> getckImg();

    void uploadSuccess();

    void uploadFail(String msg);

    String getPolicyNo();

    String getPayName();

    String getPayBankName();

    String getPayBankNum();

    String getBidName();

    void getLocationSuccess(String address);

    void getLocationFail(String msg);

    void showLoading();

    void hideLoading();
  }

  interface Presenter extends BasePresenter<View> {

    void getArea();

    void uploadReport();

    void getLocation();

    void saveData();
  }
}
