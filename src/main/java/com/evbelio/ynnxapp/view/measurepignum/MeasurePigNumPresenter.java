/*
 * Passes a captured photo file back to the view as its absolute path, with no processing of its
 * own. The activity calls it from the capture callback on the executor thread.
 */
package com.evbelio.ynnxapp.view.measurepignum;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

import java.io.File;

public class MeasurePigNumPresenter extends BasePresenterImpl<MeasurePigNumContract.View> implements MeasurePigNumContract.Presenter {
    public void savePicture(File outFile){
        mView.takePictureSuccess(outFile.getAbsolutePath());
    }

}
