/*
 * Builds the entry screen as a tab bar over a ViewPager of four child pages, with each page
 * labelled by the title at the same position. The pages share data through the activity-scoped
 * NewInsuranceViewModel, whose qdh also feeds the title here. changePage lets callers jump to a
 * page by index.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.databinding.FragmentNewinsuranceBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewInsuranceFragment extends BaseFragment {
    private FragmentNewinsuranceBinding binding;
    /**
     * titles[i] labels fragments[i], so both must keep the same length and order.
     */
    private String[] titles = {"基本信息", "关系人信息", "影像采集", "缴费计划"};
    private Fragment baseInfoFragment, insuredFragment, collectImgFragment, payPlanFragment;
    private NewInsuranceViewModel newInsuranceViewModel;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_newinsurance;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        newInsuranceViewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);
        binding = FragmentNewinsuranceBinding.bind(view);
        // Lets layout bindings observe LiveData within this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.title.tvTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        baseInfoFragment = BaseInfoFragment.newInstance();
        insuredFragment = InsuredFragment.newInstance();
        collectImgFragment = CollectImgFragment.newInstance();
        payPlanFragment = PayPlanFragment.newInstance();
        // The view is made again on return from a pushed screen; the pages are listed afresh.
        fragments.clear();
        fragments.add(baseInfoFragment);
        fragments.add(insuredFragment);
        fragments.add(collectImgFragment);
        fragments.add(payPlanFragment);
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            // Any drag, settle or idle change hides the soft keyboard so it does not cover the
            // next page; a failure here is only logged.
            @Override
            public void onPageScrollStateChanged(int state) {
                try {
                    Utils.hideInput(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The title follows qdh, which NewInsuranceViewModel.setData posts from the inventory's
        // detailed number.
        newInsuranceViewModel.qdh.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.title.tvTitle.setText("清单号:" + s);
            }
        });
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title-bar back button leaves the whole flow without the confirmation dialog
                // that the activity shows for the system back key.
                mActivity.finish();
            }
        });
    }

    /**
     * index counts from 0 in titles order, so 0 to 3 are valid.
     */
    public void changePage(int index) {
        binding.viewPager.setCurrentItem(index);
    }


}
