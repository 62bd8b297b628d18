/*
 * Hosts a claim survey record screen with four tabs, each backed by a child fragment in a
 * ViewPager. initView binds the layout to a SurveyRecordViewModel and sets up the tabs and the
 * title bar. initData then subscribes to the view model's LiveData, which drives the loading
 * dialog, closes the activity, and opens preview dialogs. It also turns any "commitClaims"
 * LiveEventBus message into a commit. The view model comes from the host activity's scope, so it
 * outlives this fragment's view, and onPause saves its state locally each time the fragment
 * pauses.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.bean.PreviewBean;
import com.evbelio.ynnxapp.databinding.FragmentSurveyrecordBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class SurveyRecordFragment extends BaseFragment {
    private FragmentSurveyrecordBinding binding;
    private SurveyRecordViewModel vm;
    /**
     * The adapter pairs titles with the fragments added below by index, so both must stay in the
     * same order.
     */
    private String titles[] = {"报案信息", "保单信息", "查勘记录", "查勘照片"};
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment reportFragment, policyFragment, surveyFragment, pictureFragment;



    @Override
    public void initView(View view) {
        binding = FragmentSurveyrecordBinding.bind(view);
        // Scoped to the activity, not this fragment, so the same instance is returned while the
        // activity lives.
        vm = new ViewModelProvider(requireActivity()).get(SurveyRecordViewModel.class);
        binding.setVm(vm);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.title.tvTitle.setText("查勘定损(小程序)");
        // showRight is read only once, when the view is created; setting it later does not show
        // the button.
        if (vm.showRight) {
            binding.title.llRight.setVisibility(View.VISIBLE);
            binding.title.tvRight.setTextSize(12);
            binding.title.tvRight.setBackgroundResource(0);
            binding.title.tvRight.setText("打回重填");
        }
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        reportFragment = ReportFragment.newInstance();
        policyFragment = PolicyFragment.newInstance();
        surveyFragment = SurveyFragment.newInstance();
        pictureFragment = PictureFragment.newInstance();
        fragments.add(reportFragment);
        fragments.add(policyFragment);
        fragments.add(surveyFragment);
        fragments.add(pictureFragment);
        // The child fragment manager ties the four pages to this fragment's lifecycle rather than
        // the activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setTabIndicatorFullWidth(false);
        // setupWithViewPager repopulates the tab strip from the adapter, so the adapter's page
        // titles decide what the tabs finally show.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.title.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnData runs only after the user confirms in the dialog; dismissing it does
                // nothing.
                DialogUtils.showDialog("是否打回给农户重新录入？", requireContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        vm.returnData();
                    }
                });
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when the user leaves the screen, so the current state is
        // saved before the fragment goes out of view.
        vm.saveLocal(false);
    }

    @Override
    public void initData() {
        vm.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading(aBoolean);
            }
        });

        // Only a true value closes the activity; false is ignored.
        vm.loadStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    requireActivity().finish();
                }
            }
        });
        vm.loadingMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setLoadingMsg(s);
            }
        });

        // Each new emission opens a new dialog, built from the bean's url and clickable flag.
        vm.previewUrl.observe(this, new Observer<PreviewBean>() {
            @Override
            public void onChanged(PreviewBean s) {
                QuickClaimDialogFragment.newInstance("http://oss-host.example:9529/oss/get/" + s.url, s.clickable).show(requireActivity().getSupportFragmentManager(), "");
            }
        });

        // The Boolean payload is ignored; any message on this channel triggers commit(false).
        LiveEventBus.get("commitClaims", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                vm.commit(false);
            }
        });
    }



    @Override
    protected int setLayoutId() {
        return R.layout.fragment_surveyrecord;
    }


}
