/*
 * Empty contracts; the reader screen adds nothing beyond the base MVP interfaces.
 */
package com.evbelio.ynnxapp.view.bluetoothreq;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class BluetoothREQContract {
  interface Presenter extends BasePresenter<View> {

  }

  interface View extends BaseView {

  }


}
