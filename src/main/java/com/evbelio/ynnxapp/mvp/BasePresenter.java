package com.evbelio.ynnxapp.mvp;

/**
 * MVP 的 Presenter 层基础接口
 */
public interface BasePresenter<V extends BaseView> {
}
