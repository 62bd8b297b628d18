package com.evbelio.ynnxapp.view.homefarmer.fragmenthomefarmer;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Screen contract for the farmer's home tab. It only opens other screens, so neither side adds
 * anything to the base view and presenter.
 */
public class FragmentHomeFarmerContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
