/*
 * Presenter for the home fragment; it only inherits BasePresenterImpl behavior.
 */
package com.evbelio.ynnxapp.view.home.fragmenthome;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class FragmentHomePresenter extends BasePresenterImpl<FragmentHomeContract.View> implements FragmentHomeContract.Presenter {


}
