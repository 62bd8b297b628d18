/*
 * Camera-list presenter that adds no behaviour to BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.cameralist;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class CameraListPresenter extends BasePresenterImpl<CameraListContract.View> implements CameraListContract.Presenter {

}
