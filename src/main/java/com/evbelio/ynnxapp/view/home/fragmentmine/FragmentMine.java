/*
 * Account screen that shows the stored username, checks for an app update, and sends taps on its
 * rows to other activities, presenter actions or confirm dialogs. Network work goes through
 * FragmentMinePresenter, which reports back through the success and failure callbacks and through
 * showLoading and hideLoading. The check started in initData only shows the imgNew badge. A check
 * the user starts goes on to update, which has the version-checker library download the APK and,
 * on success, calls ActivityManager's exit.
 */
package com.evbelio.ynnxapp.view.home.fragmentmine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseUserInfo;
import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.UpdateDialog;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.about.AboutActivity;
import com.evbelio.ynnxapp.view.addpersoninfo.AddPersonInfoActivity;
import com.evbelio.ynnxapp.view.login.LoginActivity;
import com.evbelio.ynnxapp.view.modifypass.ModifyPassActivity;
import com.evbelio.ynnxapp.view.question.QuestionActivity;
import com.evbelio.ynnxapp.view.resetuuid.ResetUuidActivity;

import java.io.File;

public class FragmentMine extends MVPBaseFragment<FragmentMineContract.View, FragmentMinePresenter> implements FragmentMineContract.View, View.OnClickListener {

    /**
     * Stays "" unless initBundle finds a "title" argument.
     */
    private String title = "";
    @BindView(R.id.imgNew)
    public ImageView imgNew;
    @BindView(R.id.tv_username)
    public TextView tvUsername;

    public static FragmentMine newInstance(String title) {
        FragmentMine fragmentMine = new FragmentMine();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragmentMine.setArguments(bundle);
        return fragmentMine;
    }

    /**
     * Created in initView; the null checks in showLoading and hideLoading cover calls that arrive
     * before then.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {
        super.initView();
        tvUsername.setText(Utils.maskIdCard(SpUtils.getInstance().getString("USERNAME")));
        loadingDialog = new LoadingDialog(mActivity, "正在获取中");

    }

    @Override
    protected void initBundle(Bundle bundle) {
        // getArguments is null when the fragment was built without newInstance, and title then
        // keeps "".
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Passing true marks an automatic check, so a found version only shows the badge and opens
        // no dialog.
        mPresenter.getVersion(true);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void getVersionSuccess(boolean isAuto, ResponseVersion data) {
        imgNew.setVisibility(View.VISIBLE);
        if (!isAuto) {
            update(data);
        }
    }

    /**
     * app升级
     *
     * @param data
     */
    private void update(ResponseVersion data) {

        // The label shown in the dialog: a miniOsVersion of 2.1 becomes "V2.1".
        final String appVer = "V" + data.miniOsVersion;
        // downloadOnly builds a task from the given url, title and content, without the library
        // asking a server for version data itself.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        UIData.create().setDownloadUrl(data.url)
                                .setTitle("版本升级")
                                .setContent(data.versDes)
                );
        builder.executeMission(getContext());

        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // The dialog layout must contain tv_msg and tv_appVer; otherwise findViewById
                // returns null and setText throws. It shows versDes, which arrives through
                // UIData's content, along with the captured appVer.
                UpdateDialog mUpdateDialog = new UpdateDialog(context, R.style.MyDialogStyle, R.layout.completion_update);
                TextView msg = (TextView) mUpdateDialog.findViewById(R.id.tv_msg);
                TextView tvAppVer = mUpdateDialog.findViewById(R.id.tv_appVer);
                msg.setText(versionBundle.getContent());
                tvAppVer.setText(appVer);
                return mUpdateDialog;
            }
        });

        // setForceRedownload(true) downloads the APK again even when a file already exists under
        // APP_PATH.
        builder.setDownloadAPKPath(GlobalData.APP_PATH).setForceRedownload(true);
        builder.setShowDownloadingDialog(true);
        builder.setShowNotification(true);
        builder.setForceUpdateListener(() -> {
        });
        // Only a successful download acts; the progress and failure callbacks leave the screen
        // unchanged.
        builder.setApkDownloadListener(new APKDownloadListener() {
            @Override
            public void onDownloading(int i) {
            }

            @Override
            public void onDownloadSuccess(File file) {
                ActivityManager.getInstance().exit();
            }

            @Override
            public void onDownloadFail() {
            }
        });


    }

    @Override
    public void getVersionFail(String msg) {
        // A failed check hides the badge, so it reflects only the most recent check.
        ToastUtils.show(msg);
        imgNew.setVisibility(View.GONE);
    }

    @Override
    public void getDataSuccess(ResponseUserInfo data) {

    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getAreaSuccess() {
        ToastUtils.show("地区更新成功");
    }


    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @OnClick({R.id.layout_reset, R.id.layout_logout, R.id.layout_resetUuid
            , R.id.layout_clean, R.id.layout_about, R.id.layout_version, R.id.layout_question
            , R.id.layout_updateData, R.id.layout_updateArea, R.id.layout_completeData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_completeData:
                startActivity(AddPersonInfoActivity.class);
                break;
            case R.id.layout_question:
                startActivity(QuestionActivity.class);
                break;
            case R.id.layout_updateData:
                mPresenter.updateData();
                break;
            case R.id.layout_updateArea:
                mPresenter.updataArea();
                break;
            case R.id.layout_version:
                mPresenter.getVersion(false);
                break;
            case R.id.layout_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.layout_clean:
                // The cache under BASE_PATH is cleared only after the user confirms; cancelling
                // does nothing.
                DialogUtils.showDialog("是否清除缓存", getContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        Utils.clearCache(new File(GlobalData.BASE_PATH));
                        ToastUtils.show("已清除缓存");
                    }
                });
                break;
            case R.id.layout_resetUuid:
                // ResetUuidActivity receives the stored username and an empty "pass" entry.
                Bundle bundle = new Bundle();
                bundle.putString("name", SpUtils.getInstance().getString("USERNAME"));
                bundle.putString("pass", "");
                startActivity(ResetUuidActivity.class, bundle);
                break;
            case R.id.layout_reset:
                startActivity(ModifyPassActivity.class);
                break;
            case R.id.layout_logout:
                // On confirm, LoginActivity is started before BaseApplication.deleteData runs and
                // the host activity finishes. The host activity therefore drops off the back
                // stack, and the login screen stays.
                DialogUtils.showDialog("是否确认退出当前账号", getContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        startActivity(LoginActivity.class);
                        BaseApplication.deleteData();
                        mActivity.finish();
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
