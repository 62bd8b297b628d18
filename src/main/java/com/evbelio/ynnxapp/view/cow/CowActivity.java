/*
 * Lists the policy records stored through the application's DAO session and drives each one
 * through verification, policy number creation and claims. Verification and claims are handed to
 * an activity in the separate package com.evbelio.ynnxapp.ai via startActivityForResult. Every
 * such action first checks that this package is installed at versionCode 4 or higher, and
 * otherwise offers to unpack and install a bundled APK. Policy numbers are built on the device and
 * posted to the server, and they are written back to the record only when the server accepts them.
 * The list field is shared with the adapter, and each database write is followed by refreshData so
 * the screen mirrors the table.
 */
package com.evbelio.ynnxapp.view.cow;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.RequestPostPolicy;
import com.evbelio.ynnxapp.bean.model.Db_Policy;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.net.BaseResponseAi;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.cowdetails.CowDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Des：牛只
 */
public class CowActivity extends MVPBaseActivity<CowContract.View, CowPresenter> implements CowContract.View {
    /**
     * Created in initData; refreshData notifies it, so refreshData cannot run before initData has
     * built it.
     */
    private BaseQuickAdapter adapter;
    /**
     * Handed to the adapter by reference; refreshData refills it in place rather than replacing
     * it, so the adapter keeps seeing the same object.
     */
    private List<Db_Policy> list = new ArrayList<>();
    /**
     * Shared by the policy-number requests and the plug-in unpacking; each flow sets its own text
     * before showing it.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Minimum versionCode of com.evbelio.ynnxapp.ai accepted by checkAppInstalled; an older
     * install counts as missing.
     */
    private int version = 4;
    @Override
    public int getLayoutId() {
        return R.layout.aty_cow;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "生成投保单号中");
        tvTitle.setText("牛脸识别");
    }

    @Override
    public void initData() {
        adapter = new BaseQuickAdapter<Db_Policy, BaseViewHolder>(R.layout.item_cow, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Db_Policy item) {
                // Binds the policy number and insurance id; the visibility of the img view follows
                // the verify flag, which onActivityResult sets after a successful check.
                holder.setText(R.id.tv_qdh, item.getPolicyNo())
                        .setText(R.id.tvInsuranceId, item.getInsuranceId())
                        .setGone(R.id.img, item.getVerify());

                // Opens the details screen keyed only by this record's insuranceId.
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle =new Bundle();
                        bundle.putString("insuranceId",item.getInsuranceId());
                        startActivity(CowDetailsActivity.class,bundle);
                    }
                })
                .setOnClickListener(R.id.btnInsurance, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops here when the companion package is absent or too old; installXbApp
                        // has then already shown the install prompt.
                        if (!installXbApp())return;
                        //验标
                        Intent intent = new Intent();
                        intent.putExtra("insuranceId", item.getInsuranceId());
                        // type 1 together with request code 98 selects verification;
                        // onActivityResult matches the returned insuranceId to set the verify
                        // flag.
                        intent.putExtra("type", 1);
                        intent.setClassName("com.evbelio.ynnxapp.ai", "com.evbelio.ynnxapp.ai.MainActivity");
                        startActivityForResult(intent, 98);
                    }
                })
                        .setOnClickListener(R.id.btnCreateTbd, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingDialog.setContent("生成投保单号中");
                                loadingDialog.show();
                                // A fixed prefix plus month, day, hour, minute and an unpadded
                                // seconds field; at 14:07:09 on 5 March the suffix is 030514079,
                                // so numbers created within the same second are identical.
                                String policyNo = "P6BN20215330N" + new SimpleDateFormat("MMddHHmms").format(new Date());
                                RequestPostPolicy postPolicy = new RequestPostPolicy();
                                postPolicy.insuranceId = item.getInsuranceId();
                                postPolicy.policyNo = policyNo;
                                RetrofitFactory.getInstance().api().policy(postPolicy).compose(Utils.io_main()).as(CowActivity.this.bindLifecycle())
                                        .subscribe(new Observer<BaseResponseAi<Object>>() {
                                            @Override
                                            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                                            }

                                            @Override
                                            public void onNext(@io.reactivex.annotations.NonNull BaseResponseAi<Object> objectBaseResponseAi) {
                                                loadingDialog.hide();
                                                if (objectBaseResponseAi.isSuccess()) {
                                                    ToastUtils.show("生成测试单号成功");
                                                    // The number is stored on the record only after the
                                                    // server accepts it; a rejected request or an error
                                                    // leaves the record unchanged.
                                                    item.setPolicyNo(policyNo);
                                                    // Writes the updated entity back, then refreshData
                                                    // reloads the whole list from the table.
                                                    BaseApplication.getDaoSession().getDb_PolicyDao().insertOrReplace(item);
                                                    refreshData();
                                                } else {
                                                    ToastUtils.show(objectBaseResponseAi.getMessage());
                                                    loadingDialog.hide();
                                                }
                                            }

                                            @Override
                                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                                ToastUtils.show(e.toString());
                                                loadingDialog.hide();
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        })
                        .setOnClickListener(R.id.btnClaims, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //理赔
                                if (!installXbApp())return;
                                // A claim needs a policy number, so a record without one gets a
                                // number created and posted first, and the companion is launched
                                // only after the server accepts it.
                                if (TextUtils.isEmpty(item.getPolicyNo())) {
                                    loadingDialog.setContent("生成投保单号中");
                                    loadingDialog.show();
                                    // Declared final because the anonymous observer below reads it
                                    // when it launches the claim and saves the number.
                                    final String policyNo = "P6BN20215330N" + new SimpleDateFormat("MMddHHmms").format(new Date());
                                    RequestPostPolicy postPolicy = new RequestPostPolicy();
                                    postPolicy.insuranceId = item.getInsuranceId();
                                    postPolicy.policyNo = policyNo;
                                    RetrofitFactory.getInstance().api().policy(postPolicy).compose(Utils.io_main()).as(CowActivity.this.bindLifecycle())
                                            .subscribe(new Observer<BaseResponseAi<Object>>() {
                                                @Override
                                                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                                                }

                                                @Override
                                                public void onNext(@io.reactivex.annotations.NonNull BaseResponseAi<Object> objectBaseResponseAi) {
                                                    loadingDialog.hide();
                                                    if (objectBaseResponseAi.isSuccess()) {
                                                        String insuranceId = item.getInsuranceId();
                                                        Intent intent = new Intent();
                                                        // type 2 with request code 99 selects the claim flow
                                                        // in the companion and passes the policy number
                                                        // along.
                                                        intent.putExtra("type", 2);
                                                        intent.putExtra("insuranceId", insuranceId);
                                                        intent.putExtra("policyNo", policyNo);
                                                        intent.setClassName("com.evbelio.ynnxapp.ai", "com.evbelio.ynnxapp.ai.MainActivity");
                                                        startActivityForResult(intent, 99);
                                                        // Saved after launching the companion, so the next
                                                        // claim on this record takes the direct branch
                                                        // below.
                                                        item.setPolicyNo(policyNo);
                                                        BaseApplication.getDaoSession().getDb_PolicyDao().insertOrReplace(item);
                                                        refreshData();
                                                    } else {
                                                        ToastUtils.show(objectBaseResponseAi.getMessage());
                                                        loadingDialog.hide();
                                                    }
                                                }

                                                @Override
                                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                                    ToastUtils.show(e.toString());
                                                    loadingDialog.hide();
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                } else {
                                    // The record already has a number, so the claim starts without
                                    // contacting the server.
                                    Intent intent = new Intent();
                                    intent.putExtra("type", 2);
                                    intent.putExtra("insuranceId", item.getInsuranceId());
                                    intent.putExtra("policyNo", item.getPolicyNo());
                                    intent.setClassName("com.evbelio.ynnxapp.ai", "com.evbelio.ynnxapp.ai.MainActivity");
                                    startActivityForResult(intent, 99);
                                }
                            }
                        });
            }
        };
        // Empty-state view the adapter shows when the table has no rows.
        View view =View.inflate(this,R.layout.content_nodatarefresh,null);
        adapter.setEmptyView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load runs only after the adapter is attached, because refreshData notifies it.
        refreshData();
        refreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        //长按删除
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Deletion happens only after the user confirms; the record is looked up by
                // position in the current list at confirmation time.
                DialogUtils.showDialog("是否删除该条记录", CowActivity.this, new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        BaseApplication.getDaoSession().getDb_PolicyDao().delete(list.get(position));
                        refreshData();
                    }
                });
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @OnClick({R.id.btnAdd, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //新增
            case R.id.btnAdd:
                // A new record uses the current millisecond time both as its insuranceId,
                // converted to a string, and as its creation time.
                Db_Policy db_museum = new Db_Policy();
                long time = System.currentTimeMillis();
                db_museum.setInsuranceId(time + "");
                db_museum.setCreateTime(time);
                BaseApplication.getDaoSession().getDb_PolicyDao().insert(db_museum);
                ToastUtils.show("新增成功");
                refreshData();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void refreshData() {
        // Reads every row of the table with no paging or filter, so the whole table is reloaded on
        // each call.
        list.clear();
        list.addAll(BaseApplication.getDaoSession().getDb_PolicyDao().queryBuilder().list());
        adapter.notifyDataSetChanged();
        // Ends the pull-to-refresh animation for the pull case; the method also serves every write
        // path.
        refreshLayout.finishRefresh();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only verification results with request code 98 are processed here; the record whose
        // insuranceId equals the returned one is flagged.
        if (requestCode == 98) {
            if (data != null) {
                //耳号
                String cattle_ear = data.getStringExtra("ear");
                String insuranceId = data.getStringExtra("insuranceId");
                if (insuranceId != null) {
                    Log.e("onActivityResult", insuranceId);
                }
                ToastUtils.show("验标成功");
                for (Db_Policy db_policy : list) {
                    if (db_policy.getInsuranceId().equals(insuranceId)) {
                        //验标成功，可以上传照片
                        db_policy.setVerify(true);
                        BaseApplication.getDaoSession().getDb_PolicyDao().insertOrReplace(db_policy);
                        // refreshData clears and refills list while this loop is iterating it, so
                        // the break right after it is what prevents a
                        // ConcurrentModificationException on the next step.
                        refreshData();
                        break;
                    }
                }
            }
        }

    }

    /**
     * 首先判断小八是否已经安装
     * 安装就跳转到小八
     * 没有安装就安装
     */
    private boolean installXbApp() {
        // Returns true at once when a suitable version is present, letting the caller continue.
        boolean installed = checkAppInstalled("com.evbelio.ynnxapp.ai");
        if (installed) return true;
        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(this);
        builder.setMessage("该功能需要安装牛脸识别模块,是否安装?")
                .setPositiveButton("安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        requestPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.dismiss();
                    }
                });
        // The dialog cannot be dismissed with the back key or by touching outside; the user must
        // choose install or cancel.
        builder.setCancelable(false);
        builder.show();
        // Returns false even while the dialog is open, so the caller's click is abandoned and must
        // be repeated after installation.
        return false;
    }

    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission summarizing the request; write access to
        // external storage is asked for before the APK is unpacked.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .as(this.<Permission>bindLifecycle())
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            prepareInstall();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied but still askable, so the user is asked to agree next time.
                            ToastUtils.show("请同意相关权限，否则该功能无法使用");
                        } else {
                            // Denied with "don't ask again", so only the system settings can grant
                            // it now.
                            ToastUtils.show("请前往系统权限设置开启相关权限，否则该功能无法使用");
                        }
                    }
                });
    }

    /**
     * 解压插件
     */
    void prepareInstall() {
        // Observable.just(1) serves only as a trigger so the asset copy and install intent run
        // inside the io_main chain; the emitted value is ignored.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Copies the bundled asset test.apk to an apk folder under the app's
                        // external files directory, because a package installer cannot read an
                        // asset directly.
                        InputStream inputStream = BaseApplication.getContext().getAssets().open("test.apk");
                        String ctl_file_path = getExternalFilesDir(null).getAbsolutePath() + "/apk/";
                        File f = new File(ctl_file_path);
                        // getExternalFilesDir creates its own directory, so only the apk folder
                        // may be missing and a single mkdir is enough.
                        if (!f.exists()) {
                            f.mkdir();
                        }
                        String filePath = getExternalFilesDir(null).getAbsolutePath() + "/apk/test.apk";
                        File file = new File(filePath);
                        // createNewFile does nothing if the file exists; FileOutputStream then
                        // truncates it, so a rerun overwrites the previous copy.
                        file.createNewFile();
                        //写数据到本应用的外部存储目录
                        writeStreamToFile(inputStream, file);
                        // The first argument is the FileProvider authority prefix, not the package
                        // being installed.
                        installApp("com.evbelio.ynnxapp", filePath);
                        loadingDialog.dismiss();
                    }
                }).compose(Utils.io_main()).as(bindLifecycle())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Shown in onSubscribe so it is visible before the copy starts; both
                        // onComplete and onError dismiss it.
                        loadingDialog.setContent("加载插件中");
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Integer integer) {
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Any copy or intent failure, including the RuntimeException from
                        // writeStreamToFile, ends here as a toast.
                        ToastUtils.show(e.toString());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 插件安装
     */
    private void installApp(String packageName, String fileName) {
        File file = new File(fileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果 SDK 版本不低于 7.0
            Uri contentUri = FileProvider.getUriForFile(this, packageName+".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    /**
     * Copies the stream in 1 KB chunks until read returns 0 or -1, then flushes.
     */
    private void writeStreamToFile(InputStream stream, File file) {
        OutputStream output = null;
        try {
            try {
                // A failure to open the output is wrapped and rethrown, then wrapped once more by
                // the outer catch.
                output = new FileOutputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
            final byte[] buffer = new byte[1024];
            int read;
            try {
                while ((read = stream.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                // The output is closed even if a write fails; the outer finally closes the input
                // whatever happened.
                output.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            try {
                // A failure while closing the input is only logged, so it does not replace an
                // exception already being thrown.
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean checkAppInstalled(String packageName) {
        Context context = BaseApplication.getContext();
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> infos = packageManager.getInstalledPackages(0);
        if (infos == null) return false;
        for (PackageInfo pi : infos) {
            // Both name and version must match: with version 4, an installed versionCode 3 is
            // reported as not installed and leads to the install prompt.
            if (packageName.equals(pi.packageName) && version <= pi.versionCode) {
                return true;
            }
        }
        return false;
    }
}
