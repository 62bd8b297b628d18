/*
 * Pairs the view and presenter interfaces for the list of reports not yet received: the presenter
 * loads pages and accepts a case, and answers through the view callbacks, which carry back the
 * page number or list position it was given.
 */
package com.evbelio.ynnxapp.view.claimslist.notreceive;

import com.evbelio.ynnxapp.bean.ReponseTask;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class NotReceiveContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void getDataSuccess(ReponseTask t, int page);

        void getDataFailed(String msg, int page);

        void acceptSuccess(int position);

        void getCaseDetailsFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page);

        void getCaseDetails(String reportNo, int position);
    }
}
