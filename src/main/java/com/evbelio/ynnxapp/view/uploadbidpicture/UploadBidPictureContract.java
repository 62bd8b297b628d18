/*
 * Defines what the upload presenter may ask of its screen: both ID photo paths, both photo groups,
 * the report, loading control, and success or failure callbacks. The presenter side exposes
 * upLoadPicture.
 */
package com.evbelio.ynnxapp.view.uploadbidpicture;

import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class UploadBidPictureContract {
    interface View extends BaseView {
        void uploadSuccess();

        void uploadFail(String errMsg);

        void showLoading();

        void hideLoading();

        String getIdCard1();

        String getIdCard2();

        List<LocalMedia> getLpImgs();

        List<LocalMedia> getCkImgs();

        RequestReport getReport();
    }

    interface Presenter extends BasePresenter<View> {
        void upLoadPicture();
    }
}
