/*
 * Declares empty view and presenter interfaces for the weather screen, adding nothing to the base
 * contracts.
 */
package com.evbelio.ynnxapp.view.weather;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class WeatherContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
