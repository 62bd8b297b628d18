/*
 * Presenter for the weather screen; it adds no behavior beyond BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.weather;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class WeatherPresenter extends BasePresenterImpl<WeatherContract.View> implements WeatherContract.Presenter {


}
