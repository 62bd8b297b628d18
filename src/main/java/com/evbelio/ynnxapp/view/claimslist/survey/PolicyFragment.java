/*
 * Shows the survey's policy information by binding the activity-scoped SurveyRecordViewModel into
 * the layout, with this fragment as lifecycle owner so LiveData in the view model refreshes the
 * bound views.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.FragmentPolicyBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;

/**
 * 查勘录入 保单信息 fragment
 */
public class PolicyFragment extends BaseFragment {

    private SurveyRecordViewModel vm;
    private FragmentPolicyBinding binding;

    public static PolicyFragment newInstance() {
        return new PolicyFragment();
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // The same activity-scoped instance that PictureFragment and ReportFragment obtain.
        vm = new ViewModelProvider(requireActivity()).get(SurveyRecordViewModel.class);
        binding = FragmentPolicyBinding.bind(view);
        binding.setVm(vm);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_policy;
    }
}
