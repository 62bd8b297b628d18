/*
 * Declares the camera screen's contract: the view receives the saved photo path, and the presenter
 * takes the captured file.
 */
package com.evbelio.ynnxapp.view.measurepignum;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.io.File;

public class MeasurePigNumContract {

    interface View extends BaseView {
        void takePictureSuccess(String path);
    }

    interface Presenter extends BasePresenter<View> {
        void savePicture(File file);

    }
}
