/*
 * showLoading starts as false and loadStatus starts with no value. Each subscription that passes
 * this object to doOnSubscribe adds its Disposable through accept, and onCleared disposes them all
 * once the ViewModel is discarded.
 */
package com.evbelio.ynnxapp.mvp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * ViewModel 基类。作为 doOnSubscribe 的 Consumer 收集订阅，ViewModel 清除时统一取消
 */
public class BaseViewModel extends ViewModel implements Consumer<Disposable> {
    //是否显示加载框，同时作为请求进行中的标记
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);
    //提交/加载是否成功，没有结果前不发出值
    public MutableLiveData<Boolean> loadStatus = new MutableLiveData<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void accept(Disposable disposable) throws Exception {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every held subscription but leaves the container open for further
        // additions.
        compositeDisposable.clear();
    }
}
