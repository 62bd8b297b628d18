/*
 * Pairs the two sides of the pig counting screen: the view supplies image size, path, bitmaps,
 * rotation, the stored result and the marker count, and receives outcomes and loading switches,
 * while the presenter offers measuring and saving.
 */
package com.evbelio.ynnxapp.view.measurepignum.measurepignumalbum;

import android.graphics.Bitmap;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class MeasurePigNumAlbumContract {
    interface View extends BaseView{
        int getWidth();
        int getHeight();
        String getPath();
        void measureFail(String msg);
        /**
         * Receives the nested list from the counting request, possibly null; getResult later
         * returns what was stored here.
         */
        void measureSuccess(List<List<List<String>>> result);
        /**
         * 保存水印图片
         */
        void saveSuccess(String path);

        List<List<List<String>>> getResult();

        Bitmap getBitmap();

        Bitmap getImgBitmap();

        float getRotation();

        int  getPigSize();

        /**
         * 展示loading
         */
        void showSaveLoading();

        /**
         * 隐藏loading
         */
        void hideSaveLoading();

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * 识别
         */
        void measure();

        /**
         * 保存图片，水印图片保存，
         */
        void savePic();
    }
}
