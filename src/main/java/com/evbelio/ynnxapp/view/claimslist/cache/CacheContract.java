/*
 * Empty MVP view and presenter interfaces shared by the local survey list.
 */
package com.evbelio.ynnxapp.view.claimslist.cache;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class CacheContract {
    interface View extends BaseView {
    }

    interface  Presenter extends BasePresenter<View>{
    }
}
