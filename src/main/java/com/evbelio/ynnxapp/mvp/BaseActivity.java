/*
 * Base for activities that build their own layout: onCreate calls getLayoutId, registers with
 * EventBus when the class carries BindEventBus, then runs initView and initData in that order. One
 * LoadingDialog is created on first use and reused by loading, and onDestroy unregisters from
 * EventBus and dismisses the dialog before the activity goes away.
 */
package com.evbelio.ynnxapp.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evbelio.ynnxapp.util.LoadingDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据绑定页面的 Activity 基类
 * getLayoutId() 由子类自己设置布局（DataBindingUtil.setContentView），然后调用 initView()、initData()
 */
public abstract class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId returns nothing, so it must set the content view itself; initView runs right
        // after and needs the views to exist.
        getLayoutId();
        // Because BindEventBus is @Inherited, this also sees it on a superclass; the same check in
        // onDestroy keeps register and unregister paired.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    /**
     * 设置布局
     */
    public abstract void getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * 显示或隐藏加载框
     */
    public void loading(Boolean show, String msg) {
        // A null show counts as false and hides the dialog.
        if (show != null && show) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, msg);
            } else if (!TextUtils.isEmpty(msg)) {
                loadingDialog.setContent(msg);
            }
            // A dialog is not shown on an activity that is already finishing.
            if (!isFinishing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Pass to an Rx stream's as() so the subscription is disposed at the matching lifecycle event
     * of this activity.
     */
    public <X> AutoDisposeConverter<X> bindLifecycle() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    protected void onDestroy() {
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
