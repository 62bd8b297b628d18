/*
 * Runs the login screen. It fills in remembered credentials, asks the presenter to check for an
 * app update, validates the phone number and password, and then asks the presenter to log in. On
 * success it opens the farmer or the general main screen according to the stored role. When a
 * newer version is reported, it shows a custom update dialog that downloads the package. The
 * "Remember", "USERNAME" and "PASSWORD" preferences are read here at start and written both by the
 * checkbox listener and at login.
 */
package com.evbelio.ynnxapp.view.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.UpdateDialog;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.forgetpass.ForgetPassActivity;
import com.evbelio.ynnxapp.view.home.main.MainActivity;
import com.evbelio.ynnxapp.view.mainfarmer.MainFarmerActivity;
import com.evbelio.ynnxapp.view.modifypass.ModifyPassActivity;
import com.evbelio.ynnxapp.view.regist.RegistActivity;

import java.io.File;

public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.ed_user)
    EditText ed_user;
    @BindView(R.id.ed_pass)
    EditText ed_pass;
    private LoadingDialog loadingDialog;
    /**
     * Set by the no-argument getVersionSuccess and passed to MainActivity in the isGetVersion
     * extra at login.
     */
    private boolean isGetVersion =  false;

    @Override
    public void initView() {
        // Both fields are prefilled from preferences only when the remember flag was saved as
        // true.
        if (SpUtils.getInstance().getBoolean("Remember")){
            checkbox.setChecked(true);
            ed_user.setText(SpUtils.getInstance().getString("USERNAME"));
            ed_pass.setText(SpUtils.getInstance().getString("PASSWORD"));
        }
        loadingDialog = new LoadingDialog(this,"正在登陆...");
        // Each toggle saves the current username, but keeps the password only while the box is
        // checked; unchecking stores an empty password.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.getInstance().setBoolean("Remember",isChecked);
                SpUtils.getInstance().setString("USERNAME",ed_user.getText().toString());
                SpUtils.getInstance().setString("PASSWORD",isChecked ? ed_pass.getText().toString() : "");
            }
        });
    }

    @Override
    public void initData() {
        JPushInterface.getRegistrationID(getApplicationContext());
        // The version check runs only when the activity was started without extras, so any launch
        // that passes extras skips it.
        if (getIntent().getExtras() == null){
            mPresenter.getVersion();
        }
        // Clears the push alias under sequence number 1 and stops push delivery for this app.
        JPushInterface.deleteAlias(getApplicationContext(),1);
        JPushInterface.stopPush(getApplicationContext());
    }


    @OnClick({R.id.tv_forgetpass})
    public void onclickForgetPass(){
        startActivity(ForgetPassActivity.class);
    }

    @OnClick({R.id.btn_regist})
    public void onclickRegister(){
        startActivity(RegistActivity.class);
    }

    @OnClick({R.id.btn_login})
    public void onclickLogin(){
        // Checks run in order, and each failure shows a toast and returns: empty phone, then empty
        // password, then password length.
        if (TextUtils.isEmpty(ed_user.getText())){
            ToastUtils.show("手机不能为空");
            return;
        }
        if (TextUtils.isEmpty(ed_pass.getText())){
            ToastUtils.show("密码不能为空");
            return;
        }
        // The remember choice is saved before the length check, so the credentials typed here are
        // stored even when the length check below stops the login.
        if (checkbox.isChecked()){
            SpUtils.getInstance().setBoolean("Remember",true);
            SpUtils.getInstance().setString("USERNAME",ed_user.getText().toString());
            SpUtils.getInstance().setString("PASSWORD",ed_pass.getText().toString());
        }else {
            SpUtils.getInstance().setBoolean("Remember",false);
            SpUtils.getInstance().setString("PASSWORD","");
        }
        // Accepted lengths are 6 to 20 inclusive; for example, a 5-character password is rejected
        // and a 20-character one passes.
        if (ed_pass.getText().length() < 6 || ed_pass.getText().length() > 20){
            ToastUtils.show("请输入6-20位登录密码");
            return;
        }
        // The dialog is shown before the request; hiding it is left to hideLoading.
        loadingDialog.show();
        mPresenter.login(ed_user.getText().toString(),ed_pass.getText().toString());
    }

    @Override
    public void loginSuccess() {
        String roleId = SpUtils.getInstance().getString("roleId");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGetVersion",isGetVersion);
        ToastUtils.show("登录成功");
        // Role "1" opens the farmer screen without extras; any other role opens MainActivity with
        // the isGetVersion flag.
        if (roleId.equals("1")){
            startActivity(MainFarmerActivity.class);
        }else {
            startActivity(MainActivity.class,bundle);
        }
        // Records the installed version code as a string under dbVersion before the login screen
        // closes.
        SpUtils.getInstance().setString("dbVersion",Utils.getVersionCode(BaseApplication.getContext())+"");
        finish();
    }

    @Override
    public void getVersionSuccess(ResponseVersion responseVersion) {
        boolean forceFlag = responseVersion.forceFlag;
        // The dialog is skipped only when the stored versionCode equals the server's versCode,
        // which the dialog's checkbox stores below.
        if (!SpUtils.getInstance().getString("versionCode").equals(responseVersion.versCode)){
            // For example, a miniOsVersion of 8 gives the label "V8".
            final String appVer = "V"+ responseVersion.miniOsVersion;
            DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(
                    UIData.create().setDownloadUrl(responseVersion.url).setTitle("版本升级").setContent(responseVersion.versDes)
            );
            builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                @Override
                public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                    UpdateDialog dialog = new UpdateDialog(context, R.style.MyDialogStyle, R.layout.completion_update);
                    TextView msg = dialog.findViewById(R.id.tv_msg);
                    msg.setText(versionBundle.getContent());
                    TextView tv_appVer = dialog.findViewById(R.id.tv_appVer);
                    tv_appVer.setText(appVer);
                    // A forced update hides both cancel controls and blocks dismissal, so the user
                    // can only go on with the download.
                    if (forceFlag){
                        dialog.setCancelable(false);
                        dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).setVisibility(View.GONE);
                        dialog.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                    }else {
                        // An optional update shows the section that holds the checkbox. Checking
                        // it stores this versCode so the same version is not offered again, and
                        // unchecking clears it.
                        dialog.findViewById(R.id.content).setVisibility(View.VISIBLE);
                        CheckBox checkbox = (CheckBox) dialog.findViewById(R.id.checkbox);
                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked){
                                    SpUtils.getInstance().setString("versionCode",responseVersion.versCode);
                                }else {
                                    SpUtils.getInstance().setString("versionCode","");
                                }
                            }
                        });
                    }
                    return dialog;
                }
            });
            // Always downloads a fresh copy to GlobalData.APP_PATH and shows progress in both a
            // dialog and a notification.
            builder.setDownloadAPKPath(GlobalData.APP_PATH).setForceRedownload(true);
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
                    // A successful download calls ActivityManager's exit.
                    ActivityManager.getInstance().exit();
                }
                @Override
                public void onDownloadFail() {
                }
            });
            builder.executeMission(this);
        }
    }

    @Override
    public void getVersionSuccess() {
        // Only records that the version check succeeded; loginSuccess reads the value.
        isGetVersion = true;
    }

    @Override
    public void showLoading() {
        // loadingDialog stays null until initView creates it, so a call made before then does
        // nothing.
        if (loadingDialog != null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void modifyPass() {
        // Opens the password change screen with resetPassword set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("resetPassword",true);
        startActivity(ModifyPassActivity.class,bundle);
    }

    @Override
    public void loginFail(String msg) {
        // Shows the presenter's failure message as given.
        ToastUtils.show(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_login;
    }

}
