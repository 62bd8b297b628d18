/*
 * Presenter tied to the contract's view, with no behaviour beyond its base class.
 */
package com.evbelio.ynnxapp.view.collectbidlist;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;

public class CollectBidListPresenter extends BasePresenterImpl<CollectBidListContract.View>
        implements CollectBidListContract.Presenter {
}
