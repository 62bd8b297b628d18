/*
 * Presenter for the scan-and-add screen, adding nothing to the base presenter implementation.
 */
package com.evbelio.ynnxapp.view.collectcontact.scanadd;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class ScanAddPresenter extends BasePresenterImpl<ScanAddContract.View> implements ScanAddContract.Presenter {

}
