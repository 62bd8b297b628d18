package com.evbelio.ynnxapp.view.ocrpigcamera;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.io.File;
import java.util.List;

/**
 * Pairs the ear-tag camera with its presenter, which sends the photo to the ear-number
 * recognition and hands back the numbers read.
 */
public class OcrPigCameraContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * The ear numbers read from the photo, possibly none.
         */
        void ocrSuccess(List<String> earCodes);

        void ocrFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Receives a photo the camera has already written.
         */
        void ocrEar(File file);
    }
}
