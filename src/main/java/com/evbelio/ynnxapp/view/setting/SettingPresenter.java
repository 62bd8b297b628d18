/*
 * Presenter for SettingContract.View that takes all its behaviour from BasePresenterImpl
 * unchanged.
 */
package com.evbelio.ynnxapp.view.setting;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter {
}
