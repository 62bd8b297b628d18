/*
 * Ties SettingContract.View to SettingPresenter through the MVP base activity; the layout id and
 * both setup hooks carry no content.
 */
package com.evbelio.ynnxapp.view.setting;

import com.evbelio.ynnxapp.mvp.MVPBaseActivity;

public class SettingActivity extends MVPBaseActivity<SettingContract.View, SettingPresenter> implements SettingContract.View {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
