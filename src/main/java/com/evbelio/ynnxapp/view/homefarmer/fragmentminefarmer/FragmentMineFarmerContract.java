package com.evbelio.ynnxapp.view.homefarmer.fragmentminefarmer;

import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

/**
 * Contract of the farmer's "mine" tab; like the staff tab it checks for a newer app version.
 */
public class FragmentMineFarmerContract {
    interface View extends BaseView {
        void getVersionSuccess(boolean isAuto, ResponseVersion data);

        void getVersionFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * isAuto is true for the silent check when the tab opens; only a manual check reports
         * "已是最新版本".
         */
        void getVersion(boolean isAuto);
    }
}
