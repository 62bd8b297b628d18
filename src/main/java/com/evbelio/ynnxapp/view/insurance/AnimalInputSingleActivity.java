/*
 * Hosts the navigation host for single-entry animal input and shares an AnimalInsuranceViewModel
 * scoped to this activity with it. initData copies the channel id and system flag from the launch
 * extras into that view model, so it relies on initView having already created the view model.
 * Back presses and isFragmentExit both look up the current destination as the primary navigation
 * fragment of the host's child manager. The activity also passes the result of the Bluetooth
 * enable request on to the application view model.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.akexorcist.bluetotohspp.library.BluetoothState;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.databinding.AtyAnimalinputsingleBinding;
import com.evbelio.ynnxapp.mvp.BaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class AnimalInputSingleActivity extends BaseActivity {

    private AtyAnimalinputsingleBinding binding;
    private AnimalInsuranceViewModel mViewModel;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_animalinputsingle);
    }

    @Override
    public void initView() {
        // Scoped to this activity, so this instance is kept across configuration changes rather
        // than built again.
        mViewModel = new ViewModelProvider(this).get(AnimalInsuranceViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to an empty channel id and system = true. With no extras at
            // all, the view model keeps its own field defaults.
            mViewModel.qdh = bundle.getString("id", "");
            mViewModel.system = bundle.getBoolean("system", true);
        }
    }

    @Override
    public void onBackPressed() {
        // The host's child manager marks the destination now shown as its primary navigation
        // fragment, which is what both checks below look at.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.insurance_fragment_host);
        Fragment fragment1 = null;
        if (fragment != null) {
            fragment1 = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        // instanceof is false for null, so a missing host or destination falls through to the
        // default back handling.
        if (fragment1 instanceof AnimalInputSingleFragment) {
            // Only the input screen asks for confirmation. OK finishes the whole activity, and
            // dismissing the dialog leaves everything as it was.
            DialogUtils.showDialog("是否确认退出", this, new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                    AnimalInputSingleActivity.this.finish();
                }
            });

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Matches on the simple class name of the destination on screen. It returns false when the
     * host or the primary fragment is missing.
     */
    public boolean isFragmentExit(String fragment) {
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.insurance_fragment_host);
        Fragment fragment1 = null;
        if (frag != null) {
            fragment1 = frag.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        if (fragment1 != null && fragment1.getClass().getSimpleName().equals(fragment)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For the enable-Bluetooth request, OK starts Bluetooth. Any other result, including
        // cancel, notifies listeners and marks the connection DISCONNECT.
        if (requestCode == BluetoothState.REQUEST_ENABLE_BT) {
            // 启动蓝牙信号监听
            if(resultCode == RESULT_OK) {
                BaseApplication.getApplicationViewModel().initBluetooth();
            } else {
                LiveEventBus.get("clickCancelBlueTooth", Boolean.class).post(true);
                BaseApplication.getApplicationViewModel().connectStatus.postValue(ConnectStatus.DISCONNECT);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
