/*
 * Pairs an empty cow-screen view contract with a presenter contract whose one addition is
 * createTbd(startTime, endTime).
 */
package com.evbelio.ynnxapp.view.cow;

import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class CowContract {
    interface View extends BaseView {

    }


    interface Presenter extends BasePresenter<CowContract.View> {
        /**
         * 添加
         */
        void createTbd(String startTime, String endTime);
    }

}
