/*
 * Pairs the cached-list screen's callbacks with the single presenter call that loads the data and
 * reports either the result or an error message.
 */
package com.evbelio.ynnxapp.view.bidcache;

import com.evbelio.ynnxapp.bean.QdBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class BidCacheContract {
    interface View extends BaseView {
        void getDataSuccess(List<QdBean> list);

        void getDataFailed(String msg);
    }

    interface Presenter extends BasePresenter<BidCacheContract.View> {
        void getData();
    }
}
