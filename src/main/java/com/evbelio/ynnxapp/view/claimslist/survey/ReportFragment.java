/*
 * Shows the survey report section by binding the activity-scoped SurveyRecordViewModel into the
 * layout, with this fragment as lifecycle owner so LiveData changes update the bound views.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.FragmentReportBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;

public class ReportFragment extends BaseFragment {

    private FragmentReportBinding binding;
    private SurveyRecordViewModel vm;

    public static ReportFragment newInstance() {
        return new ReportFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The same activity-scoped instance that PictureFragment and PolicyFragment obtain.
        vm = new ViewModelProvider(requireActivity()).get(SurveyRecordViewModel.class);
        binding = FragmentReportBinding.bind(view);
        binding.setVm(vm);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_report;
    }

}
