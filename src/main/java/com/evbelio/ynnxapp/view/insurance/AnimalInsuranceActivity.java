/*
 * Hosts the insurance navigation graph and fills the shared AnimalInsuranceViewModel from the
 * launch extras: remark, image path, system flag, channel id, batch flag and an input type. When a
 * channel id is given and a stored channel record matches it, that record's way replaces the type
 * extra before the type is posted. initData then starts the view model's user load for that
 * channel. Back presses on the list screens close the activity. getFragment and isFragmentExit let
 * callers find destinations by simple class name, and the Bluetooth enable result is passed on to
 * the application view model.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.akexorcist.bluetotohspp.library.BluetoothState;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.greendao.Db_QdDao;
import com.evbelio.ynnxapp.mvp.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class AnimalInsuranceActivity extends BaseActivity {

    private AnimalInsuranceViewModel mViewModel;
    /**
     * Defaults to 0, which is used when there are no extras or the extra is missing. It is
     * overridden by the channel record's way when one is found.
     */
    public int type = 0;

    @Override
    public void getLayoutId() {
        DataBindingUtil.setContentView(this, R.layout.aty_insurance);
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(this).get(AnimalInsuranceViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            mViewModel.remark = bundle.getString("remark", "");
            mViewModel.imagePath = bundle.getString("imagePath", "");
            mViewModel.system = bundle.getBoolean("system", true);
            mViewModel.qdh = bundle.getString("id", "");

            if (!TextUtils.isEmpty(mViewModel.qdh)) {
                // The lookup by QdId yields null when no channel matches. In that case the extra
                // type stands: for example, an extra type of 0 with a stored way of 2 posts 2,
                // while the same extra with no record posts 0.
                Db_Qd qd = BaseApplication.getDaoSession().getDb_QdDao().queryBuilder().where(Db_QdDao.Properties.QdId.eq(mViewModel.qdh)).unique();
                if (qd != null) {
                    type = qd.getWay();
                }
            }
            mViewModel.isBatch = bundle.getBoolean("isBatch", false);
            // postValue delivers asynchronously to observers. Without extras this line is skipped,
            // and the type LiveData never receives a value.
            mViewModel.type.postValue(type);
        }
    }

    @Override
    public void initData() {
        mViewModel.getUsers();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.insurance_fragment_host);
        Fragment fragment1 = null;
        if (fragment != null) {
            fragment1 = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        // On either list screen, back closes the whole activity instead of popping a destination.
        // The check is false when there is no host or no destination.
        if (fragment1 instanceof ListFragment || fragment1 instanceof ListResultFragment) {
            AnimalInsuranceActivity.this.finish();

        } else {
            super.onBackPressed();
        }
    }

    public Fragment getFragment(String fragment) {
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.insurance_fragment_host);
        if (frag != null) {
            // The list is copied because entries for the back stack are appended to it. The list
            // returned by the manager is not modified.
            List<Fragment> fragments = new java.util.ArrayList<>(frag.getChildFragmentManager().getFragments());
            // Fragments under the one on screen are no longer added; the navigator tags each with its back-stack entry id.
            for (androidx.navigation.NavBackStackEntry entry : androidx.navigation.fragment.NavHostFragment.findNavController(frag).getCurrentBackStack().getValue()) {
                // findFragmentByTag may return null for an entry with no fragment. Such entries
                // are skipped by the null check below.
                fragments.add(frag.getChildFragmentManager().findFragmentByTag(entry.getId()));
            }
            // The first match by simple class name wins, and attached fragments are checked before
            // the ones found through back-stack tags. Null is returned when nothing matches or the
            // host is absent.
            for (Fragment fragment1 : fragments) {
                if (fragment1 != null && fragment1.getClass().getSimpleName().equals(fragment)) {
                    return fragment1;
                }
            }
        }
        return null;
    }

    /**
     * Unlike getFragment, this looks only at the destination now on screen.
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
        // Any result other than OK posts true on clickCancelBlueTooth and sets connectStatus to
        // DISCONNECT. Other request codes go straight to the superclass.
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
