package com.evbelio.ynnxapp.view.about;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

/**
 * Presenter for the about screen. AboutActivity calls getVersion from initData.
 */
public class AboutPresenter extends BasePresenterImpl<AboutContract.View>
        implements AboutContract.Presenter {

    @Override
    public void getVersion() {
    }
}
