package com.evbelio.ynnxapp.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Presenter 基类。mView 由 MVPBaseActivity / MVPBaseFragment 创建 Presenter 时赋值
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;

    /**
     * 绑定 View 的生命周期，View 销毁时自动取消订阅
     */
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView));
    }
}
