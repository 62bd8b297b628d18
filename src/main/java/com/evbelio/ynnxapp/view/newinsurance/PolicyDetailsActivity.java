/*
 * Hosts the policy details screen: it sets the data-bound layout, then reads the Policy passed as
 * "details" and the "position" extra, which PolicyDetailsFragment takes from this activity.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.mvp.BaseActivity;

public class PolicyDetailsActivity extends BaseActivity {

    public Policy policy;
    /**
     * Stays -1 when no extras are passed or the key is absent.
     */
    public int position =-1;

    @Override
    public void getLayoutId() {
        DataBindingUtil.setContentView(this, R.layout.aty_policydetails);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            policy = (Policy) bundle.getSerializable("details");
            position = bundle.getInt("position",-1);
        }
    }

    @Override
    public void initData() {
    }

}
