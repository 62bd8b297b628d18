/*
 * Base for MVP activities: onCreate sets the layout when getLayoutId is non-zero, binds
 * ButterKnife, builds the presenter by reflection from the class's generic arguments and points
 * its mView at this activity, registers with EventBus when BindEventBus is present, then calls
 * initBundle, initView and initData. onDestroy undoes the EventBus registration and the
 * ButterKnife binding. getInstance walks up the class hierarchy to the first parameterized
 * superclass and calls the no-argument constructor of the chosen type argument.
 */
package com.evbelio.ynnxapp.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;

/**
 * MVP Activity 基类
 * 加载 getLayoutId() 的布局并绑定 ButterKnife，按第二个泛型参数创建 Presenter，
 * 然后依次调用 initBundle(savedInstanceState)、initView()、initData()
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {
    public T mPresenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layoutId = getLayoutId();
        // A layout id of 0 skips setContentView, leaving the subclass to set its content another
        // way.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Binding comes after setContentView so the annotated view fields can find their views.
        unbinder = ButterKnife.bind(this);
        // Index 1 selects T, the presenter, from <V, T>; the result is null when no concrete
        // presenter class can be found, and mView is then never set.
        mPresenter = getInstance(this, 1);
        if (mPresenter != null) {
            mPresenter.mView = (V) this;
        }
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initBundle(savedInstanceState);
        initView();
        initData();
    }

    /**
     * 布局 id
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * 取回保存的状态（onCreate 的 savedInstanceState）
     */
    protected void initBundle(Bundle bundle) {
    }

    @Override
    public Context getContext() {
        return this;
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

    public void showTips(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 绑定生命周期，页面销毁时自动取消订阅
     */
    public <X> AutoDisposeConverter<X> bindLifecycle() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    public <X> ObservableTransformer<X, X> io_main() {
        return Utils.io_main();
    }

    @Override
    protected void onDestroy() {
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 按泛型参数创建实例（Presenter 为第 2 个参数）
     */
    @SuppressWarnings("unchecked")
    static <E> E getInstance(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        Class<?> clz = o.getClass();
        // 子类没有直接写泛型时向上查找
        while (!(type instanceof ParameterizedType) && clz != null && clz != Object.class) {
            clz = clz.getSuperclass();
            type = clz == null ? null : clz.getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        // A type argument that is itself generic or a type variable is not a Class, so no instance
        // is made.
        if (args.length <= i || !(args[i] instanceof Class)) {
            return null;
        }
        try {
            // getDeclaredConstructor with setAccessible also reaches a non-public no-argument
            // constructor; a class without one, or whose constructor throws, ends in the
            // RuntimeException below.
            java.lang.reflect.Constructor<?> constructor = ((Class<?>) args[i]).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("无法创建 " + args[i], e);
        }
    }
}
