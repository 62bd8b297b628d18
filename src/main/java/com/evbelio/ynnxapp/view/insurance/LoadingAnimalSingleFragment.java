/*
 * Entry screen for single-household animal insurance that loads the users and sends the first one
 * on to the input screen. Both view models come from the activity, so the destination fragment
 * sees the same state. On each users update it takes the first user, or a new UserBean if the list
 * is empty, makes sure it has a list id, stores it in InsuranceViewModel and navigates forward.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.databinding.FragmentLoadinganimalBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;

import java.util.List;

public class LoadingAnimalSingleFragment extends BaseFragment {

    private AnimalInsuranceViewModel mViewModel;
    private InsuranceViewModel insuranceViewModel;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mViewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);
        insuranceViewModel = new ViewModelProvider(requireActivity()).get(InsuranceViewModel.class);
        FragmentLoadinganimalBinding binding = FragmentLoadinganimalBinding.bind(view);
        // An empty listener still makes the view clickable, so taps on it do not reach views
        // underneath.
        binding.ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.title.tvTitle.setText("养殖险投保(个体投保)");
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.users.observe(this, new Observer<List<UserBean>>() {
            @Override
            public void onChanged(List<UserBean> list) {
                UserBean user = new UserBean();
                if (list != null && !list.isEmpty()) {
                    user = list.get(0);
                }
                if (user != null) {
                    // Only a user without a list id gets one; the first such user in a session
                    // creates it from the current time and stores it in qdh, and later users reuse
                    // qdh.
                    if (TextUtils.isEmpty(user.user.getQdId())) {
                        String qdId = BaseApplication.getCurrentTimeMillis() + "";
                        if (TextUtils.isEmpty(mViewModel.qdh)) {
                            user.user.setQdId(qdId);
                            mViewModel.qdh = qdId;
                        } else {
                            user.user.setQdId(mViewModel.qdh);
                        }
                    }
                    insuranceViewModel.user = user;
                    // popUpTo with inclusive true removes this screen from the back stack, so
                    // going back from the input screen does not return here and navigate again.
                    NavHostFragment.findNavController(LoadingAnimalSingleFragment.this)
                            .navigate(R.id.action_loadingAnimalSingleFragment_to_animalInputSingleFragment, null,
                                    new NavOptions.Builder().setPopUpTo(R.id.loadingAnimalSingleFragment, true).build());
                }
            }
        });
        // The observer is registered before the load starts, so the loaded users reach it.
        mViewModel.getUsers();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_loadinganimal;
    }
}
