/*
 * Declares empty view and presenter interfaces that tie FragmentHome to FragmentHomePresenter
 * through the base MVP types.
 */
package com.evbelio.ynnxapp.view.home.fragmenthome;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class FragmentHomeContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
