/*
 * Presenter for the local-records screen, adding nothing to the base presenter's behaviour.
 */
package com.evbelio.ynnxapp.view.collectbidlist.localinsurance;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class LocalInsurancePresenter extends BasePresenterImpl<LocalInsuranceContract.View>
        implements LocalInsuranceContract.Presenter {
}
