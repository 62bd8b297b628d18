/*
 * Hosts the new-insurance navigation graph and carries the inventory id and number from the
 * launching intent for its fragments to read. It creates the NewInsuranceViewModel that its
 * fragments share, and asks for confirmation before the back key leaves the loading or entry
 * screen.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.BaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;

public class NewInsuranceActivity extends BaseActivity {
    private NewInsuranceViewModel viewModel;
    /**
     * Both default to empty and stay empty when the intent has no extras.
     */
    public String id = "";
    public String qdh = "";

    @Override
    public void getLayoutId() {
        DataBindingUtil.setContentView(this, R.layout.aty_newinsurance);

    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(NewInsuranceViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            qdh = bundle.getString("qdh", "");
        }
    }


    @Override
    public void onBackPressed() {
        Fragment activeNavFragment = null;
        Fragment navHostFragment =
                getSupportFragmentManager().findFragmentById(R.id.insurance_fragment_host);
        if (navHostFragment != null) {
            // The primary navigation fragment is the destination currently shown in the host.
            activeNavFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        // When any other fragment is primary, back gets the default handling.
        if (activeNavFragment instanceof NewInsuranceFragment || activeNavFragment instanceof LoadingFragment) {
            DialogUtils.showDialog("是否确认退出", this, new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
