/*
 * Defines the view callbacks (location failure, picture ready) and the presenter operations
 * (location fix, photo processing and saving) shared by the measurement activity and its
 * presenter.
 */
package com.evbelio.ynnxapp.view.measurepoints;

import android.graphics.Bitmap;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.io.File;

public class MeasurePointsContract {
    interface View extends BaseView {
        void getLocationFail(String error) ;
        void takePictureSuccess(String path) ;
    }

    interface Presenter extends BasePresenter<View> {
        void getLocation() ;
        void takePhoto(File file ) ;
        void savePicture(Bitmap bitmap) ;
        void savePicture(File file) ;
    }
}
