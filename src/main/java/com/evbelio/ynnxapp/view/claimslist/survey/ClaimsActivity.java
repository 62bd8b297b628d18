/*
 * Hosts the claim-survey screen and keeps its state in SurveyRecordViewModel. initView copies the
 * launch extras into the view model and then chooses a data source. It loads a stored local record
 * when a cacheId is given, otherwise it uses the app-wide cached policy details, and otherwise it
 * asks getCaseDetails to fetch. With no extras at all it creates a new local record. Back presses
 * ask for confirmation when the visible destination is NewInsuranceFragment or LoadingFragment.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.mvp.BaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.view.newinsurance.LoadingFragment;
import com.evbelio.ynnxapp.view.newinsurance.NewInsuranceFragment;

import java.math.BigDecimal;

public class ClaimsActivity extends BaseActivity {

    private SurveyRecordViewModel vm;

    /**
     * Rather than returning an id, this sets the content view through data binding.
     */
    @Override
    public void getLayoutId() {
        DataBindingUtil.setContentView(this, R.layout.aty_claims);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        vm = new ViewModelProvider(this).get(SurveyRecordViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            vm.reportNo.setValue(bundle.getString("reportNo", ""));
            vm.taskId = bundle.getString("taskId", "");
            vm.remark.setValue(bundle.getString("remark", ""));
            vm.miniReportId = bundle.getString("miniReportId", "");
            // -1 marks "no local cache"; any other id loads that stored record and skips the app
            // cache below.
            vm.cacheId = bundle.getLong("cacheId", -1L);
            vm.showRight = bundle.getBoolean("showRight", true);
            if (vm.cacheId != -1L) {
                vm.getLocalData(vm.cacheId);
            } else {
                BaseApplication.getApplicationViewModel().getCache().observe(this
                        , new Observer<ResponseCaseDetails.PolicyDetails>() {
                            @Override
                            public void onChanged(ResponseCaseDetails.PolicyDetails policyDetails) {
                                // Details without an insurance type are treated as missing, so the
                                // case details are fetched instead.
                                if (policyDetails != null && policyDetails.getInsuranceType() != null) {
                                    // Only the first item unit amount feeds the unit amount and
                                    // rate; an empty or null list leaves both unit values unset.
                                    if (policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts() != null
                                            && !policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().isEmpty()) {
                                        vm.unitAmount.postValue(policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().
                                                get(0).getUnitAmount());
                                        BigDecimal bigDecimal = new BigDecimal("0");
                                        try {
                                            // Unit premium is amount × rate × 0.01 ÷ insured
                                            // count, cut to two decimals; for example 1000 × 5 ×
                                            // 0.01 = 50, ÷ 4 = 12.50.
                                            bigDecimal = new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getAmount())
                                                    .multiply(new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().get(0).getRate()))
                                                    .multiply(new BigDecimal(0.01))
                                                    .divide(new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getInsuredNum()), 2, BigDecimal.ROUND_DOWN);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // postValue hands the value to the main thread later,
                                        // whereas the setValue calls below update immediately.
                                        vm.unitPremium.postValue(bigDecimal.toPlainString());
                                    }
                                    vm.policyDetails.setValue(policyDetails);
                                    // The registration number from the cached details replaces the
                                    // reportNo taken from the extras.
                                    vm.reportNo.setValue(policyDetails.getHBAppMoveRegistInfo().getRegistNo());
                                } else {
                                    vm.getCaseDetails();
                                }
                            }
                        });
            }
        } else {
            vm.createLocalData();
        }
    }

    @Override
    public void onBackPressed() {
        // The primary navigation fragment of the host's child manager is taken as the screen
        // currently shown; a missing host gives null, which matches neither type and falls through
        // to the default back behaviour.
        Fragment mainFragment = getSupportFragmentManager().findFragmentById(R.id.insurance_fragment_host);
        Fragment currentFragment = null;
        if (mainFragment != null) {
            currentFragment = mainFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        if (currentFragment instanceof NewInsuranceFragment || currentFragment instanceof LoadingFragment) {
            // Only OK finishes the activity; dismissing the dialog keeps the user on the current
            // screen.
            DialogUtils.showDialog("是否确认退出", this, new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                    finish();
                }
            });
        } else
            super.onBackPressed();
    }
}
