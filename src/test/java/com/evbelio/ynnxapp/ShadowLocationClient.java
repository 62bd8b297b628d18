package com.evbelio.ynnxapp;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The AMap location SDK gives no fix under Robolectric: this shadow keeps the listeners the app
 * registers, and {@link #deliver} hands them a fix (or a failure) as the SDK would.
 * Use with @Config(shadows = ShadowLocationClient.class).
 */
@Implements(AMapLocationClient.class)
public class ShadowLocationClient {

    private static final List<AMapLocationListener> LISTENERS = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        LISTENERS.add(listener);
    }

    @Implementation
    protected void startLocation() {
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }

    /** A fix (errorCode 0) in the given city and district at the address, to every waiting listener. */
    public static void deliver(String city, String district, String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(0);
        location.setCity(city);
        location.setDistrict(district);
        location.setAddress(address);
        deliver(location);
    }

    /** A fix (errorCode 0) at the longitude and latitude with the address, to every waiting listener. */
    public static void deliver(double longitude, double latitude, String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setAddress(address);
        location.setErrorCode(0);
        deliver(location);
    }

    /** A failed fix with the SDK's error code. */
    public static void fail(int errorCode) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(errorCode);
        location.setErrorInfo("no fix");
        deliver(location);
    }

    private static void deliver(AMapLocation location) {
        List<AMapLocationListener> waiting = new ArrayList<>(LISTENERS);
        LISTENERS.clear();
        for (AMapLocationListener l : waiting) {
            l.onLocationChanged(location);
        }
    }

    /**
     * Forgets the listeners of earlier tests; AppTestSupport calls it before each test, as Robolectric
     * keeps statics within a sandbox and runs no @Resetter of a shadow given in @Config.
     */
    public static void reset() {
        LISTENERS.clear();
    }
}
