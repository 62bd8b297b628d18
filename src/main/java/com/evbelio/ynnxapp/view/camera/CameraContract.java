/*
 * Defines the MVP contract for the camera screen. The view supplies launch data, the measured size
 * and the mode, and takes location, save-result and loading callbacks. The presenter offers
 * location lookup and saving a captured file.
 */
package com.evbelio.ynnxapp.view.camera;

import com.evbelio.ynnxapp.bean.WaterMaskBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.io.File;
import java.util.List;

public class CameraContract {
    interface View extends BaseView {
        void tvAtLocation();
        List<String> getWaterList();//获取水印数据
        boolean isHasWaterMask(); //获取是否需要水印

        int getWidth();
        int getHeight();
        WaterMaskBean getWaterMask();
        String getTime();
        String getArea();
        String getBidName();
        void saveSuccess(String localPath);
        void saveFail(String message);
        void showLoading();
        void hideLoading();
        int getModel();
    }

    interface Presenter extends BasePresenter<CameraContract.View> {
        void getLocation();
        void savePicture(File originScalePic);
    }
}
