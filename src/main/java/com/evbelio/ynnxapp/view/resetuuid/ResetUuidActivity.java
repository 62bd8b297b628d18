/*
 * Screen for sending an account reset request from a user name and password. initView sets the
 * title and builds the loading dialog, and initData fills both fields from the launching intent's
 * extras. The reset button passes the field text to the presenter. The presenter reports back
 * through shoLoading, hideLoading, modifyError and modifySuccess, and a success closes the screen.
 */
package com.evbelio.ynnxapp.view.resetuuid;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;

public class ResetUuidActivity extends MVPBaseActivity<ResetUuidContract.View, ResetUuidPresenter> implements ResetUuidContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_user)
    TextView edUser;
    @BindView(R.id.ed_pass)
    EditText edPass;
    private LoadingDialog loadingDialog;


    @Override
    public void initView() {
        tv_title.setText("重置账号设备码");
        // The dialog exists only from here on, which is why shoLoading and hideLoading check it
        // for null.
        loadingDialog = new LoadingDialog(this, "正在重置中");
    }


    @Override
    public void initData() {
        // With no extras, both fields keep their layout defaults. A missing key fills its field
        // with an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString("name", "");
            String pass = bundle.getString("pass", "");
            edUser.setText(name);
            edPass.setText(pass);
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_resetUuid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_resetUuid:
                // Text goes over exactly as typed, with no trimming; the emptiness checks are in
                // the presenter.
                mPresenter.resetUuid(edUser.getText().toString(), edPass.getText().toString());
                break;
        }
    }

    @Override
    public void modifyError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void modifySuccess(String msg) {
        // The msg argument is ignored: a fixed success text is shown and the screen closes.
        ToastUtils.show("重置成功,请使用新手机登录帐号");
        finish();
    }

    @Override
    public void shoLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_resetuuid;
    }
}
