/*
 * Base fragment for MVP screens. It inflates the subclass layout, binds views with ButterKnife,
 * attaches a presenter and, for classes annotated with BindEventBus, registers an EventBus
 * subscription. Setup follows the lifecycle: onAttach keeps the host, onCreate creates the
 * presenter and registers, onCreateView inflates and binds, and onViewCreated runs the subclass
 * hooks. onDestroyView and onDestroy undo the binding and the registration.
 */
package com.evbelio.ynnxapp.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Fragment 基类
 * 加载 setLayoutId() 的布局并绑定 ButterKnife，按第二个泛型参数创建 Presenter，
 * 然后依次调用 initBundle(getArguments())、initView(View)、initView()、initData()
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {
    /**
     * Stays null when MVPBaseActivity.getInstance returns null, so subclasses must check it before
     * use.
     */
    public T mPresenter;
    protected FragmentActivity mActivity;
    protected View rootView;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity. The startActivity
        // helpers read this field, so they only work after attach.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MVPBaseActivity.getInstance(this, 1);
        if (mPresenter != null) {
            // The view is set before any subclass hook runs, because onViewCreated comes after
            // onCreate.
            mPresenter.mView = (V) this;
        }
        // onDestroy repeats this same check, so each register is paired with exactly one
        // unregister.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setLayoutId(), container, false);
        // Binding is done per view because onCreateView can run again on the same fragment, for
        // example when it returns from the back stack.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBundle(getArguments());
        initView(view);
        initView();
        initData();
    }

    protected abstract int setLayoutId();

    protected void initBundle(Bundle bundle) {
    }

    protected void initView(View view) {
    }

    protected void initView() {
    }

    protected void initData() {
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
        // Follows the fragment lifecycle, not the view lifecycle: a subscription made while
        // created is disposed at destroy, and one made after start is disposed at stop.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
