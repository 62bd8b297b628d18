/*
 * Declares what MainActivity and MainPresenter call on each other: the view receives update data,
 * and the presenter exposes five start-up tasks.
 */
package com.evbelio.ynnxapp.view.home.main;

import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class MainContract {
    interface View extends BaseView {
       void getVersionSuccess(ResponseVersion data);
    }

    interface Presenter extends BasePresenter<View> {
        void getTime();
        void getVersion();
        void getArea();
        void saveData();
        void getLocation();
    }

}
