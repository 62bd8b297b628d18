/*
 * Presenter for the farmer home tab. It adds nothing to BasePresenterImpl, because the contract
 * declares nothing.
 */
package com.evbelio.ynnxapp.view.homefarmer.fragmenthomefarmer;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class FragmentHomeFarmerPresenter extends BasePresenterImpl<FragmentHomeFarmerContract.View> implements FragmentHomeFarmerContract.Presenter {
}
