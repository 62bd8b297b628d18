package com.evbelio.ynnxapp.view.loading;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

/**
 * APP启动页面
 */
public class LoadingPresenter extends BasePresenterImpl<LoadingContract.View>
        implements LoadingContract.Presenter {
}
