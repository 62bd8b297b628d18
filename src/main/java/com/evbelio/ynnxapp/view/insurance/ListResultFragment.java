/*
 * Shows the outcome of a successful upload and leaves the insurance flow. The "qdh" argument
 * decides both the message and where the back and finish buttons go: InsuranceListActivity when it
 * is non-empty, otherwise BidCacheActivity, after which the host activity is finished.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.text.TextUtils;
import android.view.View;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.FragmentListresultBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.view.bidcache.BidCacheActivity;
import com.evbelio.ynnxapp.view.insurance.insurancelist.InsuranceListActivity;

public class ListResultFragment extends BaseFragment {
    private FragmentListresultBinding binding;
    /**
     * Starts empty, so without a "qdh" argument both buttons go to BidCacheActivity.
     */
    private String qdh = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_listresult;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        binding = FragmentListresultBinding.bind(view);
        binding.setLifecycleOwner(this);
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(qdh))
                    startActivity(InsuranceListActivity.class);
                else
                    startActivity(BidCacheActivity.class);
                // Finishing the host removes the whole insurance flow from the back stack.
                mActivity.finish();
            }
        });
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(qdh))
                    startActivity(InsuranceListActivity.class);
                else
                    startActivity(BidCacheActivity.class);
                mActivity.finish();
            }
        });

        if (getArguments() != null) {
            // getString returns null when only "bid" was passed; TextUtils.isEmpty treats null as
            // empty, so that case goes to the else branch.
            qdh = getArguments().getString("qdh");
            if (!TextUtils.isEmpty(qdh)) {
                binding.tvQdh.setText("清单号：" + qdh + "\n提交农险核心业务系统成功");
                binding.title.tvTitle.setText("清单确认成功");
            } else {
                binding.tvQdh.setText("提交标的成功");
                binding.title.tvTitle.setText("提交标的成功");
            }
        }
    }
}
