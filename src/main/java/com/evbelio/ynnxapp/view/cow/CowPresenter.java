/*
 * Implements the cow presenter contract, taking its view attach and detach handling from
 * BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.cow;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class CowPresenter extends BasePresenterImpl<CowContract.View>
    implements CowContract.Presenter {

  @Override
  public void createTbd(String startTime, String endTime) {

  }
}
