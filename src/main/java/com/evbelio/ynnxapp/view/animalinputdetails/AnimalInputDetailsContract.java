/*
 * Declares the view and presenter sides of the bid-details screen: the view supplies the bid id
 * and receives pictures; the presenter fetches them.
 */
package com.evbelio.ynnxapp.view.animalinputdetails;

import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class AnimalInputDetailsContract {
    interface View extends BaseView{
        String getBusId();
        void getPicSuccess(List<HouseHoldImg> list);
    }

    interface Presenter extends BasePresenter<View>{
        void getPicture();
    }
}
