/*
 * Gets the device's city and district with the AMap location SDK and passes them to the view. Each
 * getLocation call builds its own client with the SignIn purpose, starts it, and registers a
 * listener. That listener reports either the city and district or a fixed failure message, then
 * destroys the client. No client is kept in a field, so overlapping calls run independent clients.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfonearby;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfInfoNearbyPresenter extends BasePresenterImpl<SelfInfoNearbyContract.View> implements SelfInfoNearbyContract.Presenter {
    @Override
    public void getLocation() {
        // The client is created from the view's context, so the view must be attached when
        // getLocation is called.
        AMapLocationClient client = new AMapLocationClient(mView.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        client.setLocationOption(option);
        client.stopLocation();
        client.startLocation();

        // The listener is the only remaining reference to the client, and it is the only place
        // where the client gets destroyed.
        client.setLocationListener(aMapLocation -> {
            // Error code 0 means a fix was obtained. The client is destroyed on either path;
            // failures are reported and logged with the code and info.
            if (aMapLocation.getErrorCode() == 0) {
                mView.getLocationSuccess(aMapLocation.getCity(), aMapLocation.getDistrict());
                client.onDestroy();
            } else {
                // The view gets only this fixed text, while the SDK's error code and info go to
                // the log.
                mView.getLocationFail("获取附近区域失败");
//                定位失败
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                client.onDestroy();
            }
        });
    }
}
