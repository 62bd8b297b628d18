package com.evbelio.ynnxapp.view.claimslist.alreadyreceive;

import android.os.Bundle;

import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Pairs the received task list screen with its presenter. Each page number is passed back so the
 * view can tell a refresh from an appended page.
 */
public class AlreadyReceiveContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * page is the page number that was requested. 1 means the loaded data is replaced; any
         * higher value means it is appended.
         */
        void getDataSuccess(ResponseLp t, int page);

        void getDataFailed(String msg, int page);

        /**
         * available tells whether the local draft with this id can still be read. The other
         * arguments are handed back unchanged, so the view can open the survey screen.
         */
        void dataAvailable(boolean available, String bidType, Bundle bundle, Long id, String miniReportId);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page);

        /**
         * Checks whether the local draft id still has a readable survey file.
         */
        void queryDataAvailable(Long id, String bidType, Bundle bundle, String miniReportId);
    }
}
