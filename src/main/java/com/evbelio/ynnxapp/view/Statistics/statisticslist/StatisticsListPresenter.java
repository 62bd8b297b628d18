/*
 * Presenter for the statistics menu; it inherits everything and issues no requests.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticslist;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class StatisticsListPresenter extends BasePresenterImpl<StatisticsListContract.View> implements StatisticsListContract.Presenter {
}
