/*
 * Turns raw sensor angles into four coarse screen orientations and notifies a listener only when
 * the bucket changes. The platform calls `onOrientationChanged` with a clockwise angle of 0 to 359
 * degrees, or an unknown marker. That angle is mapped to an enum value and compared with the last
 * reported one in the `screenOrientation` field. Callers must call `enable()` (inherited) to start
 * receiving angles and `disable()` to stop.
 */
package com.evbelio.ynnxapp.util;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 根据传感器角度判断屏幕方向，方向变化时回调（相机页面固定竖屏时用来确定照片方向）
 */
public class OrientationManager extends OrientationEventListener {

    public enum ScreenOrientation {
        PORTRAIT, LANDSCAPE, REVERSED_PORTRAIT, REVERSED_LANDSCAPE
    }

    public interface OrientationListener {
        void onOrientationChange(ScreenOrientation screenOrientation);
    }

    /**
     * Starts as null, so the first known reading always differs from it and always reaches the
     * listener.
     */
    private ScreenOrientation screenOrientation;
    private final OrientationListener listener;

    /**
     * @param rate 传感器频率，如 SensorManager.SENSOR_DELAY_NORMAL
     */
    public OrientationManager(Context context, int rate, OrientationListener listener) {
        super(context, rate);
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The unknown marker arrives when the device lies roughly flat; returning here keeps the
        // last bucket instead of falling through to PORTRAIT.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        ScreenOrientation newOrientation;
        // The ranges share their end points, and the first test that matches wins: 140 maps to
        // REVERSED_LANDSCAPE, 220 to REVERSED_PORTRAIT and 300 to LANDSCAPE, while 301 or 30 fall
        // through to PORTRAIT.
        if (orientation >= 60 && orientation <= 140) {
            newOrientation = ScreenOrientation.REVERSED_LANDSCAPE;
        } else if (orientation >= 140 && orientation <= 220) {
            newOrientation = ScreenOrientation.REVERSED_PORTRAIT;
        } else if (orientation >= 220 && orientation <= 300) {
            newOrientation = ScreenOrientation.LANDSCAPE;
        } else {
            newOrientation = ScreenOrientation.PORTRAIT;
        }
        // Small wobbles inside one bucket never reach the listener; only a move into a different
        // bucket does.
        if (newOrientation != screenOrientation) {
            screenOrientation = newOrientation;
            if (listener != null) {
                listener.onOrientationChange(newOrientation);
            }
        }
    }

}
