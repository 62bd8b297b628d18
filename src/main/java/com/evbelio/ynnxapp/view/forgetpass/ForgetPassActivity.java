/*
 * Hosts the password reset screen: it inflates the data-bound layout, attaches a
 * ForgetPassViewMode as the binding's vm variable, and reacts to the view model's loading and
 * result LiveData. A successful reset shows a toast and closes the screen, and the back button
 * closes it without any request.
 */
package com.evbelio.ynnxapp.view.forgetpass;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.AtyForgetpassBinding;
import com.evbelio.ynnxapp.mvp.BaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;

public class ForgetPassActivity extends BaseActivity {

    private AtyForgetpassBinding binding;
    private ForgetPassViewMode viewMode;

    @Override
    public void getLayoutId() {
        // binding is only assigned here, and initView and initData dereference it, so this must
        // run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_forgetpass);
    }

    @Override
    public void initView() {
        viewMode = new ViewModelProvider(this).get(ForgetPassViewMode.class);
        binding.setVm(viewMode);
        // Without a lifecycle owner the layout's bindings would not observe changes to the view
        // model's LiveData fields.
        binding.setLifecycleOwner(this);
        binding.title.tvTitle.setText("忘记密码");
    }

    @Override
    public void initData() {
        viewMode.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading(aBoolean, "重置密码中");
            }
        });
        viewMode.loadStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.show("重置密码成功");
                    finish();
                }
            }
        });
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
