/*
 * Presenter with no behaviour of its own; it only inherits BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.bluetoothreq;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class BluetoothREQPresenter extends BasePresenterImpl<BluetoothREQContract.View>
    implements BluetoothREQContract.Presenter {
}
