/*
 * Pairs the planting-details screen with its presenter: the view supplies a business id and
 * receives the household images the presenter fetches.
 */
package com.evbelio.ynnxapp.view.plantingdetails;

import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class PlantingDetailsContract {
    interface View extends BaseView {
        String getBusId();

        void getPicSuccess(List<HouseHoldImg> imgs);
    }

    interface Presenter extends BasePresenter<View> {
        void getPicture();
    }
}
