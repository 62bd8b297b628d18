/*
 * Pairs a presenter that runs a scan with a view that receives the resulting Db_Ear list.
 */
package com.evbelio.ynnxapp.view.bluetoothear;

import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class BluetoothEarContract {


  interface Presenter extends BasePresenter<View> {

    void scanFile();
  }

  interface View extends BaseView {

    void getDataSuccess(List<Db_Ear> data);

  }

}
