/*
 * Base for fragments: onAttach keeps the host as mActivity, onCreate registers with EventBus when
 * the class carries BindEventBus, onCreateView inflates the layout from setLayoutId, and
 * onViewCreated runs initView then initData. loadingMsg remembers the last non-empty prompt so
 * loading(show) can reuse it. The dialog belongs to the view, so onDestroyView dismisses and drops
 * it, while onDestroy unregisters from EventBus.
 */
package com.evbelio.ynnxapp.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evbelio.ynnxapp.util.LoadingDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据绑定页面的 Fragment 基类
 * 加载 setLayoutId() 的布局，视图创建后调用 initView(View)、initData()
 */
public abstract class BaseFragment extends Fragment {
    protected FragmentActivity mActivity;
    private LoadingDialog loadingDialog;
    //加载框最后一次的提示文字
    private String loadingMsg = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host context that is not a FragmentActivity makes this cast throw; mActivity is the
        // context used for the dialog and for intents below.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    protected abstract int setLayoutId();

    protected void initView(View view) {
    }

    protected void initData() {
    }

    /**
     * 显示或隐藏加载框，沿用上一次的提示文字
     */
    public void loading(Boolean show) {
        loading(show, loadingMsg);
    }

    /**
     * 显示或隐藏加载框
     */
    public void loading(Boolean show, String msg) {
        // An empty msg keeps the previous text: loading(true, "Saving") followed by loading(true,
        // "") shows "Saving" again.
        if (!TextUtils.isEmpty(msg)) {
            loadingMsg = msg;
        }
        if (show != null && show) {
            // Before onAttach there is no activity to show a dialog on, so the request is ignored.
            if (mActivity == null) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mActivity, loadingMsg);
            } else {
                // Unlike BaseActivity, the text is always reset here, to the remembered
                // loadingMsg.
                loadingDialog.setContent(loadingMsg);
            }
            if (!mActivity.isFinishing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 修改加载框的提示文字
     */
    public void setLoadingMsg(String msg) {
        // Unlike loading, this stores msg even when it is empty or null.
        loadingMsg = msg;
        if (loadingDialog != null) {
            loadingDialog.setContent(msg);
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(mActivity, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 绑定生命周期，Fragment 销毁时自动取消订阅
     */
    public <X> AutoDisposeConverter<X> bindLifecycle() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the first loading call after the view is recreated builds a new dialog
            // instead of reusing the old one.
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
