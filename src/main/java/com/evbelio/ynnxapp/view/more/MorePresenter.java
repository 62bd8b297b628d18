/*
 * Presenter for the tool grid, adding nothing to BasePresenterImpl.
 */
package com.evbelio.ynnxapp.view.more;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class MorePresenter extends BasePresenterImpl<MoreContract.View> implements MoreContract.Presenter {
}
