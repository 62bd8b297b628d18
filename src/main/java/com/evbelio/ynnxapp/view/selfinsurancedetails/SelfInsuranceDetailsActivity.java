/*
 * Binds the self-insurance details screen to its presenter through the generic base activity,
 * which receives the view and presenter types as type arguments.
 */
package com.evbelio.ynnxapp.view.selfinsurancedetails;

import com.evbelio.ynnxapp.mvp.MVPBaseActivity;

public class SelfInsuranceDetailsActivity extends MVPBaseActivity<SelfInsuranceDetailsContract.View, SelfInsuranceDetailsPresenter> implements SelfInsuranceDetailsContract.View {

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
