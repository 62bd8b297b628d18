/*
 * Declares empty view and presenter interfaces that type the list activity's MVP base and add no
 * methods of their own.
 */
package com.evbelio.ynnxapp.view.collectbidlist;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class CollectBidListContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
