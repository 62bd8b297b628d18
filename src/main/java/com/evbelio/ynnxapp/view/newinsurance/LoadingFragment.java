/*
 * Shows a loading screen that fetches one insurance inventory by the activity's id, then hands it
 * to the activity-wide NewInsuranceViewModel and moves on to the entry screen. LoadingViewModel
 * makes the request and exposes the result as LiveData. This fragment checks the result, so only
 * an inventory with both a product code and a clause code gets through. A failed or rejected load
 * leaves the user here, where tapping the empty view tries again.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseList;
import com.evbelio.ynnxapp.databinding.FragmentLoadingBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.ToastUtils;

public class LoadingFragment extends BaseFragment {
    private LoadingViewModel loadingViewModel;


    private NewInsuranceViewModel newInsuranceViewModel;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_loading;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        FragmentLoadingBinding binding = FragmentLoadingBinding.bind(view);

        // Scoped to the activity so that NewInsuranceFragment sees the same instance and the data
        // set here; LoadingViewModel is scoped to this fragment only.
        newInsuranceViewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);
        loadingViewModel = new ViewModelProvider(this).get(LoadingViewModel.class);

        // Retries the fetch; getData itself ignores taps while a request is still running.
        binding.ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingViewModel.getData(((NewInsuranceActivity) mActivity).id);
            }
        });

        binding.title.tvTitle.setText("清单号:" + ((NewInsuranceActivity) mActivity).qdh);
        binding.title.tvTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // loadingViewModel is assigned in initView, so this needs initView to have run first.
        loadingViewModel.data.observe(this, new Observer<ResponseList>() {
            @Override
            public void onChanged(ResponseList responseList) {
                if (responseList == null || responseList.safeInventory == null || TextUtils.isEmpty(responseList.safeInventory.getProductCode()) || TextUtils.isEmpty(responseList.safeInventory.getClauseCode())) {
                    ToastUtils.show("该清单产品或条款代码缺失,不支持新保录入");
                } else {
                    newInsuranceViewModel.setData(responseList);
                    // Popping loadingFragment inclusively removes this screen from the back stack,
                    // so navigating back never returns to the loading screen.
                    NavHostFragment.findNavController(LoadingFragment.this).navigate(R.id.action_loadingFragment_to_newInsuranceFragment, null,
                            new NavOptions.Builder().setPopUpTo(R.id.loadingFragment, true).build());
                }
            }
        });
        loadingViewModel.getData(((NewInsuranceActivity) mActivity).id);
    }
}
