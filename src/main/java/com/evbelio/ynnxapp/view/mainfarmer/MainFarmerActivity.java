/*
 * Main screen for the farmer role. It hosts a home fragment and a mine fragment in the content
 * container and switches between them by hiding and showing, tracking the visible one by class
 * name in tag_fragment. On start it registers the push alias and tag, asks the presenter for the
 * server version, and opens AddPersonInfoActivity when profile fields saved at login are empty.
 * The presenter calls getVersionSuccess only when a newer version with an http url exists, and
 * this class then shows the download dialog. Back must be pressed twice within two seconds to
 * close.
 */
package com.evbelio.ynnxapp.view.mainfarmer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.UpdateDialog;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.addpersoninfo.AddPersonInfoActivity;
import com.evbelio.ynnxapp.view.homefarmer.fragmenthomefarmer.FragmentHomeFarmer;
import com.evbelio.ynnxapp.view.homefarmer.fragmentminefarmer.FragmentMineFarmer;
import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MainFarmerActivity extends MVPBaseActivity<MainFarmerContract.View, MainFarmerPresenter>
        implements MainFarmerContract.View, OnTabChangedListner{

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.alphaIndicator)
    AlphaTabsIndicator alphaIndicator;


    private Fragment fragmentHome;
    private Fragment fragmentMine;

    /**
     * Class name of the fragment currently shown. It is also that fragment's tag and is saved in
     * onSaveInstanceState, so switching still works after recreation.
     */
    private String tag_fragment = "";

    /**
     * Not restored after recreation; switchFragment rebuilds it from tag_fragment before each
     * switch.
     */
    private Fragment currentFragment;

    /**
     * True for two seconds after a back press; a second press inside that window finishes the
     * activity.
     */
    private boolean flagClose = false;

    private String roleId = "";


    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // After recreation the fragment manager already holds the fragments, so they are looked up
        // by their class-name tags instead of being added again. Either one is null if it was
        // never added.
        if (savedInstanceState != null) {
            fragmentHome = getSupportFragmentManager().findFragmentByTag(FragmentHomeFarmer.class.getName());
            fragmentMine = getSupportFragmentManager().findFragmentByTag(FragmentMineFarmer.class.getName());
            tag_fragment = savedInstanceState.getString("currentFragment");
        } else {
            // On a fresh start only the home fragment is created and added; the mine fragment is
            // made when its tab is first selected.
            fragmentHome = FragmentHomeFarmer.newInstance("");
            currentFragment = fragmentHome;
            tag_fragment = currentFragment.getClass().getName();
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragmentHome, fragmentHome.getClass().getName()).commitAllowingStateLoss();
        }
    }


    @Override
    public void initView() {
        alphaIndicator.setOnTabChangedListner(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_mainfarmer;
    }

    @Override
    public void initData() {
        //极光推送
        JPushInterface.resumePush(getApplicationContext());
        // The alias is the user name LoginPresenter saved under USERNAME, and the same sequence
        // number 1 is used for both the alias and the tags.
        JPushInterface.setAlias(getApplicationContext(), 1, SpUtils.getInstance().getString("USERNAME"));
        Set<String> set = new HashSet<>();
        set.add("农户");
        JPushInterface.setTags(getApplicationContext(), 1, set);

        // The answer arrives through getVersionSuccess only when the presenter finds a newer
        // version with an http url.
        mPresenter.getVersion();

        // If any one of the four fields is empty, the profile screen opens with isShowBack false.
        // This activity is not finished and stays underneath.
        if (SpUtils.getInstance().getString("areaName").equals("")
                || SpUtils.getInstance().getString("areaId").equals("")
                || SpUtils.getInstance().getString("realName").equals("")
                || SpUtils.getInstance().getString("cardNo").equals("")) {

            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowBack", false);
            Intent intent = new Intent(MainFarmerActivity.this, AddPersonInfoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onTabSelected(int tabNum) {
        // Tab 0 is home and tab 1 is mine; any other index does nothing.
        switch (tabNum) {

            case 0://home
                // The fragment is created on first selection; switchFragment adds it to the
                // content container if it has not been added yet.
                if (fragmentHome == null) {
                    fragmentHome = FragmentHomeFarmer.newInstance("第1个");
                    getSupportFragmentManager().beginTransaction().add(fragmentHome, FragmentHomeFarmer.class.getName());
                }
                switchFragment(fragmentHome);
                break;
            case 1://mine
                if (fragmentMine == null) {
                    fragmentMine = FragmentMineFarmer.newInstance("第2个");
                    getSupportFragmentManager().beginTransaction().add(fragmentMine, FragmentMineFarmer.class.getName());
                }
                switchFragment(fragmentMine);
                break;


        }
    }

    public void switchFragment(final Fragment fragment) {

        // Selecting the tab already shown does nothing. Otherwise currentFragment is re-derived
        // from the tag, which matters after recreation, when it is null.
        if (tag_fragment.equals(fragment.getClass().getName())) {
            return;
        } else if (tag_fragment.equals(FragmentHomeFarmer.class.getName())) {
            currentFragment = fragmentHome;
        }
        else if (tag_fragment.equals(FragmentMineFarmer.class.getName())) {
            currentFragment = fragmentMine;
        }


        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Example: home is shown and mine is chosen for the first time, so home is hidden and mine
        // is added with its class-name tag. Later switches only hide and show.
        if (!fragment.isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.content, fragment, fragment.getClass().getName()).commit();
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment).commit();
        }
        tag_fragment = fragment.getClass().getName();
    }


    @Override
    public void onBackPressed() {
        // Trace: a press at 0 s shows the toast and sets the flag, and a press at 1 s finishes.
        // Without a second press, the timer clears the flag at 2 s and the next press shows the
        // toast again.
        if (flagClose) {
            this.finish();
        } else {
            ToastUtils.show("再按一下退出应用");
        }
        flagClose = true;
        // Each press starts its own two-second timer, and only its onComplete does anything.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(Utils.io_main()) // 在主线程中操作
                .as(bindLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        flagClose = false;
                    }
                });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tag is written before super, into the bundle that initBundle later reads back as
        // currentFragment.
        outState.putString("currentFragment", tag_fragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void getVersionSuccess(ResponseVersion t) {
        final String appVer = "V" + t.miniOsVersion;
        final int forceFlag = t.flag;    //0：强制更新，2：忽略更新

        // Flag 2 skips the dialog entirely; any other value, including 0, sets up the download.
        if (forceFlag != 2) {
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setDownloadUrl(t.url).setTitle("版本升级").setContent(t.versDes)
                    );
            builder
                    .executeMission(this);
            builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                @Override
                public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                    UpdateDialog baseDialog = new UpdateDialog(context, R.style.MyDialogStyle, R.layout.completion_update);
                    ((TextView) baseDialog.findViewById(R.id.tv_msg)).setText(versionBundle.getContent());
                    ((TextView) baseDialog.findViewById(R.id.tv_appVer)).setText(appVer);
                    // For flag 0 the dialog cannot be dismissed: it is not cancelable and both
                    // cancel views are hidden.
                    if (forceFlag == 0) {
                        baseDialog.setCancelable(false);
                        baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel).setVisibility(android.view.View.GONE);
                        baseDialog.findViewById(R.id.tv_cancel).setVisibility(android.view.View.GONE);
                    }
                    return baseDialog;

                }
            });
            // The APK goes to GlobalData.APP_PATH and is downloaded again even if a file already
            // exists. A progress dialog and a notification are shown during the download.
            builder.setDownloadAPKPath(GlobalData.APP_PATH);
            builder.setForceRedownload(true);
            builder.setShowDownloadingDialog(true);
            builder.setShowNotification(true);

            builder.setForceUpdateListener(() -> {
            });

            builder.setApkDownloadListener(new APKDownloadListener() {
                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadSuccess(File file) {
                    // Only a finished download acts, calling ActivityManager exit; progress and
                    // failure callbacks do nothing.
                    ActivityManager.getInstance().exit();
                }

                @Override
                public void onDownloadFail() {

                }
            });
        }
    }
}
