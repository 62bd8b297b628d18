/*
 * Gets one location fix for the self-insurance screen through the AMap location client. It passes
 * the city, district and address back to the view, or a failure message if the fix fails.
 */
package com.evbelio.ynnxapp.view.selfinsurance;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfInsurancePresenter extends BasePresenterImpl<SelfInsuranceContract.View> implements SelfInsuranceContract.Presenter {

    @Override
    public void getLocation() {
        // A new client is made on every call. It is destroyed after the first fix or failure,
        // which ends its updates.
        AMapLocationClient client = new AMapLocationClient(mView.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        client.setLocationOption(option);
        client.stopLocation();
        client.startLocation();
        client.setLocationListener(location -> {
            // Error code 0 means success. Any other code takes the failure path, which logs the
            // code and error info and shows the view a fixed message rather than the SDK's text.
            if (location.getErrorCode() == 0) {
                mView.getLocationSuccess(location.getCity(), location.getDistrict(), location.getAddress());
                client.onDestroy();
            } else {
                //定位失败
                mView.getLocationFail("获取附近区域失败");
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                client.onDestroy();
            }
        });
    }

}
