/*
 * Runs the launch screen. On startup it asks for camera, storage and location permissions
 * together, and once all are granted it counts down from 3 on the skip button. Either the
 * countdown finishing or a tap on the skip button calls launchActivity, which picks the next
 * screen from the stored token and role and then closes this screen. The flagLaunch guard ensures
 * only the first of those two calls opens anything.
 */
package com.evbelio.ynnxapp.view.loading;

import android.Manifest;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.home.main.MainActivity;
import com.evbelio.ynnxapp.view.login.LoginActivity;
import com.evbelio.ynnxapp.view.mainfarmer.MainFarmerActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @description APP启动页
 */

public class LoadingActivity extends MVPBaseActivity<LoadingContract.View, LoadingPresenter>
        implements LoadingContract.View {

    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.btn_skip)
    TextView btn_skip;

    /**
     * Set by the first launchActivity call, so a later skip tap or countdown completion does
     * nothing.
     */
    private boolean flagLaunch = false;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Permissions are requested first because the countdown, and so the move to the next
        // screen, starts only once they are all granted.
        initPermission();
    }

    @OnClick(R.id.btn_skip)
    public void onClickSkip(){
        launchActivity();
    }

    /**
     * Being synchronized makes the flag check and set one atomic step, so the skip tap and the end
     * of the countdown cannot both start a screen.
     */
    private synchronized void launchActivity(){
        if (!flagLaunch){
            flagLaunch = true;
            // A stored token other than the empty string leads to a main screen: role "1" gets
            // MainFarmerActivity and every other role gets MainActivity, while an empty token
            // leads to LoginActivity.
            if (!"".equals(SpUtils.getInstance().getString("token"))){
                if (SpUtils.getInstance().getString("roleId").equals("1")){
                    startActivity(MainFarmerActivity.class);
                }else {
                    startActivity(MainActivity.class);
                }
            }else {
                startActivity(LoginActivity.class);
            }
            // Finishing removes the launch screen from the back stack, so Back from the next
            // screen does not return here.
            finish();
        }
    }

    private void initPermission(){
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined yields one Permission summarising all four, so granted is true only
        // when every one of them was allowed.
        rxPermissions
                .requestEachCombined(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .as(this.<Permission>bindLifecycle())
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted){
                            startCount();
                        }
                        else if (permission.shouldShowRequestPermissionRationale) {// 用户拒绝了该权限，没有选中『不再提示』（且拒绝当前权限）
                            // Asking again reopens the system prompt, so the user loops here until
                            // they allow all four or choose not to be asked again.
                            initPermission();
                            ToastUtils.show("请同意相关权限，否则该功能无法使用");
                        } else {//用户勾选了『不再提示』
                            ToastUtils.show("请前往系统权限设置开启相关权限，否则该功能无法使用");
                            // With the prompt suppressed, the permissions cannot be granted from
                            // this screen, so the process ends instead of waiting.
                            System.exit(0);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_loading;
    }

    void startCount() {
        // Emits 1 to 4 one second apart, starting immediately, so the label reads 3, 2, 1, 0 over
        // about three seconds and completion follows the fourth value.
        Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
                .compose(Utils.<Long>io_main())
                .as(this.<Long>bindLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        btn_skip.setText("跳过(" + (4 - aLong) + ")");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The end of the countdown hands off to the same guarded launch as the
                        // skip button.
                        launchActivity();
                    }
                });
    }
}
