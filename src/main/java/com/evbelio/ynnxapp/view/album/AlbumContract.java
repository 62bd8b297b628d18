/*
 * Pairs the album screen's callbacks with the two presenter requests that trigger them. Each
 * request reports back through its own success method or through getDataFail.
 */
package com.evbelio.ynnxapp.view.album;

import com.evbelio.ynnxapp.bean.ResponsePig;
import com.evbelio.ynnxapp.bean.ResponsePigCount;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class AlbumContract {

    interface View extends BaseView {

        void getWeightSuccess(ResponsePig data);

        /**
         * position is carried back from the request so the view knows which image the result
         * belongs to.
         */
        void getQtySuccess(ResponsePigCount data, int position);

        void getDataFail(String message);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {

        void getPigSpotMeasurement(String path);

        void getPigPointsNumber(String path, int position);
    }

}
