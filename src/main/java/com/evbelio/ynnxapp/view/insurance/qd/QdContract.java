/*
 * Contract for the unconfirmed list screen. QdPresenter answers each getData call on the view with
 * one call to either getDataSuccess or getDataFailed.
 */
package com.evbelio.ynnxapp.view.insurance.qd;

import com.evbelio.ynnxapp.bean.QdBean;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class QdContract {
    interface View extends BaseView {
        void getDataSuccess(List<QdBean> list);
        void getDataFailed(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
