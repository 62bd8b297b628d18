/*
 * Hosts the main screen: a tab bar over one container in which FragmentHome and FragmentMine are
 * swapped by hiding and showing them, plus start-up work handed to the presenter. initBundle
 * builds or recovers the fragments, initView wires the tab bar to onTabSelected, and initData
 * starts the location, version and area requests and push registration. The class name of the
 * visible tab, kept in tag_fragment, is the shared state. switchFragment reads and updates it, and
 * onSaveInstanceState and initBundle carry it across recreation. getVersionSuccess is the
 * presenter's callback and builds the upgrade dialog.
 */
package com.evbelio.ynnxapp.view.home.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.UpdateDialog;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.home.fragmenthome.FragmentHome;
import com.evbelio.ynnxapp.view.home.fragmentmine.FragmentMine;
import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter> implements MainContract.View,
        OnTabChangedListner {

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.alphaIndicator)
    AlphaTabsIndicator alphaIndicator;

    //当前fragment的tag
    private String tag_fragment = "";
    //上一次显示的Fragment
    private Fragment currentFragment;
    /**
     * Each is either created on demand or recovered by tag. After a restore, either may be null if
     * that tab was never added.
     */
    private Fragment fragmentHome;
    private Fragment fragmentMine;
    /**
     * The first back press sets this and a 2-second timer clears it. A press while it is true
     * finishes the activity.
     */
    private boolean flagClose = false;


    /**
     * 恢复时取回已有的Fragment，否则添加首页
     *
     * @param bundle
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // On restore the fragment manager already holds the fragments, so they are found again by
        // the class-name tags used when adding them. currentFragment stays null here, and
        // switchFragment later works it out from tag_fragment.
        if (bundle != null) {
            fragmentHome = getSupportFragmentManager().findFragmentByTag(FragmentHome.class.getName());
            fragmentMine = getSupportFragmentManager().findFragmentByTag(FragmentMine.class.getName());
            tag_fragment = bundle.getString("currentFragment");

        } else {
            // On a fresh start only the home tab is added. The mine tab is added the first time it
            // reaches switchFragment.
            fragmentHome = FragmentHome.newInstance("");
            currentFragment = fragmentHome;
            tag_fragment = currentFragment.getClass().getName();
            FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss avoids the exception a plain commit throws if state has
            // already been saved.
            tran.add(R.id.content, fragmentHome, fragmentHome.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_mainfarmer;
    }

    @Override
    public void initView() {
        alphaIndicator.setOnTabChangedListner(this);
    }

    @Override
    public void initData() {
        mPresenter.getLocation();
        File dir = BaseApplication.getContext().getExternalCacheDir();
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) {
                // Each file in the external cache dir is copied into the block folder of the
                // external files dir, and files whose name already exists there are skipped. The
                // copy sits in doOnNext, upstream of io_main, so it runs on the scheduler that
                // transformer subscribes on. The subscriber only logs.
                Observable.fromArray(files)
                        .doOnNext(file -> {
                            File fileNew = new File(BaseApplication.getContext().getExternalFilesDir("block"), file.getName());
                            if (!fileNew.exists()) {
                                Log.e("bbbbbbbbb", Utils.CopySdcardFile(file.getAbsolutePath(), fileNew.getAbsolutePath()) + "---" + fileNew.getAbsolutePath());
                            }
                        })
                        .compose(Utils.io_main())
                        .as(bindLifecycle())
                        .subscribe(new Observer<File>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(File file) {
                                Log.e("onNext", "" + file.getAbsolutePath());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e("onComplete", "!!!");
                            }
                        });
            }
        }
        Bundle bundle = getIntent().getExtras();
        // The version request is skipped only when the launching intent carries isGetVersion=true.
        // No extras, a missing flag or a false flag all lead to getVersion.
        if (bundle == null ? true : !bundle.getBoolean("isGetVersion", false)) {
            mPresenter.getVersion();
        }
        mPresenter.getArea();
        JPushInterface.resumePush(getApplicationContext());

        // The push alias is the stored USERNAME and the tag set holds one fixed tag. Both calls
        // use sequence number 1.
        JPushInterface.setAlias(getApplicationContext(), 1, SpUtils.getInstance().getString("USERNAME"));

        Set<String> set = new HashSet<>();
        set.add("内部人员");
        JPushInterface.setTags(getApplicationContext(), 1, set);
    }

    @Override
    public void onTabSelected(int position) {
        // Position 0 maps to FragmentHome and 1 to FragmentMine; other positions do nothing. A
        // null fragment is created here so that switchFragment can add it to the container.
        switch (position) {
            case 0:
                if (fragmentHome == null) {
                    fragmentHome = FragmentHome.newInstance("第1个");
                    getSupportFragmentManager().beginTransaction().add(fragmentHome, FragmentHome.class.getName());
                }
                switchFragment(fragmentHome);
                break;
            case 1:
                if (fragmentMine==null){
                    fragmentMine = FragmentMine.newInstance("第2个");
                    getSupportFragmentManager().beginTransaction().add(fragmentMine, FragmentMine.class.getName());
                }
                switchFragment(fragmentMine);
                break;

        }
    }

    /**
     * Precondition: tag_fragment names the class of the visible tab. currentFragment is recomputed
     * from that tag because after a restore initBundle never assigns it. Selecting the tab that is
     * already visible returns at once.
     */
    public void switchFragment(Fragment to) {
        if (tag_fragment.equals(to.getClass().getName())) {
            return;
        }
        if (tag_fragment.equals(FragmentHome.class.getName())) {
            currentFragment = fragmentHome;
        } else if (tag_fragment.equals(FragmentMine.class.getName())) {
            currentFragment = fragmentMine;
        }
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        // A fragment not yet added goes into the content container tagged with its class name,
        // which is what initBundle searches for after a restore. An added fragment is just shown.
        if (!to.isAdded()) {
            tran.hide(currentFragment).add(R.id.content, to, to.getClass().getName()).commit();
        } else {
            tran.hide(currentFragment).show(to).commit();
        }
        // The tag is updated after the commit, so the next switch and onSaveInstanceState see the
        // new tab.
        tag_fragment = to.getClass().getName();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 s shows the toast and sets the flag, and a press at 1 s finishes.
        // If no second press comes, the timer completes at 2 s and clears the flag, so the next
        // press shows the toast again.
        if (flagClose) {
            finish();
        } else {
            ToastUtils.show("再按一下退出应用");
        }
        flagClose = true;
        Observable.timer(2, TimeUnit.SECONDS).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<Long>() {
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
        // The key must match the one initBundle reads back into tag_fragment.
        outState.putString("currentFragment", tag_fragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void getVersionSuccess(ResponseVersion data) {
        boolean forceFlag = data.forceFlag;
        String status = SpUtils.getInstance().getString("versionCode");
        // The versionCode preference holds a version the user chose to skip. Example: stored 12
        // and offered 12 shows nothing, while offered 13 builds the dialog.
        if (!status.equals(data.versCode)) {
            // The text for tv_appVer is miniOsVersion with a leading V, captured as a final for
            // the dialog callback.
            final String appVer = "V" + data.miniOsVersion;
            DownloadBuilder builder1 = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(UIData.create().setDownloadUrl(data.url)
                            .setTitle("版本升级").setContent(data.versDes));
            builder1.executeMission(this);
            builder1.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                @Override
                public Dialog getCustomVersionDialog(Context context, UIData uiData) {
                    UpdateDialog baseDialog = new UpdateDialog(context, R.style.MyDialogStyle, R.layout.completion_update);
                    ((TextView) (baseDialog.findViewById(R.id.tv_msg))).setText(uiData.getContent());
                    ((TextView) (baseDialog.findViewById(R.id.tv_appVer))).setText(appVer);
                    // A forced update makes the dialog non-cancelable and hides both cancel views.
                    // An optional update shows the content area that holds the skip checkbox.
                    if (forceFlag) {
                        baseDialog.setCancelable(false);
                        baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel).setVisibility(View.GONE);
                        baseDialog.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                    } else {
                        baseDialog.findViewById(R.id.content).setVisibility(View.VISIBLE);
                        ((CheckBox) (baseDialog.findViewById(R.id.checkbox))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Checking the box stores this versCode, so later checks skip this
                                // version. Unchecking clears the value, so the dialog returns.
                                if (isChecked) {
                                    SpUtils.getInstance().setString("versionCode", data.versCode);
                                } else {
                                    SpUtils.getInstance().setString("versionCode", "");
                                }

                            }
                        });
                    }
                    return baseDialog;
                }
            });
            // The APK is saved under GlobalData.APP_PATH and downloaded again even when a copy
            // exists, with a downloading dialog and a notification.
            builder1.setDownloadAPKPath(GlobalData.APP_PATH)
                    .setForceRedownload(true);
            builder1.setShowDownloadingDialog(true);
            builder1.setShowNotification(true);
            builder1.setForceUpdateListener(() -> {
            });
            builder1.setApkDownloadListener(new APKDownloadListener() {
                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFail() {

                }

                @Override
                public void onDownloadSuccess(File file) {
                    // Once the APK is downloaded the app exits through ActivityManager. Progress
                    // and failure are ignored.
                    ActivityManager.getInstance().exit();
                }
            });

        }

    }

}
