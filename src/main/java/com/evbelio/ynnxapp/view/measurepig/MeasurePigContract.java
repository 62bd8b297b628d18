/*
 * Pairs the measuring screen's view, which supplies the image path and size and shows loading,
 * results and errors, with a presenter that measures, saves the picture and sends the user's
 * corrected values.
 */
package com.evbelio.ynnxapp.view.measurepig;

import com.evbelio.ynnxapp.bean.MeasureBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class MeasurePigContract {
    interface View extends BaseView {
        String getPath();

        int getWidth();

        int getHeight();

        MeasureBean getResult();

        void measureFail(String msg);

        void showSaveLoading();

        void hideSaveLoading();

        void showLoading();

        void hideLoading();

        void measureSuccess(MeasureBean measureBean);

        void saveSuccess(String filePath);

        void correctSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void savePic();

        void measure();

        void correctData(String bc, String tz, String nl);
    }
}
