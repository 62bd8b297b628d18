/*
 * Runs one AMap location request on behalf of the view and hands back the result. A successful fix
 * passes the city, the district and the address to getLocationSuccess. Any non-zero error code
 * sends a fixed message to getLocationFail and logs the code and its info. The client is destroyed
 * after the first result either way.
 */
package com.evbelio.ynnxapp.view.selfclaims;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SelfClaimsPresenter extends BasePresenterImpl<SelfClaimsContract.View> implements SelfClaimsContract.Presenter {
    @Override
    public void getLocation() {
        // Each call builds a new client from the view's context, so calling getLocation twice runs
        // two separate requests.
        AMapLocationClient aMapLocationClient = new AMapLocationClient(mView.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        aMapLocationClient.setLocationOption(option);
        aMapLocationClient.stopLocation();
        aMapLocationClient.startLocation();
        aMapLocationClient.setLocationListener(aMapLocation -> {
            // Error code 0 means the fix succeeded. The client is destroyed on both branches.
            if (aMapLocation.getErrorCode() == 0) {
                // The district fills the second parameter, which the contract names adCode and the
                // activity names city.
                mView.getLocationSuccess(aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getAddress());
                aMapLocationClient.onDestroy();
            } else {
                mView.getLocationFail("获取附近区域失败");
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                aMapLocationClient.onDestroy();
            }
        });

    }
}
