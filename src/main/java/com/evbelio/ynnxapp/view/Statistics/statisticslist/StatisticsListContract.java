/*
 * Declares the view and presenter interfaces for the statistics menu; neither adds methods to its
 * base type.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticslist;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class StatisticsListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
