/*
 * Sets the MVP contract for a paged policy list: the view gets one page of Policy records or an
 * error message and shows or hides loading, and the presenter fetches one page for the given
 * filters.
 */
package com.evbelio.ynnxapp.view.insurance.tbd;

import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class TbdContract {

    interface View extends BaseView {
        void getDataSuccess(List<Policy> list, int page);

        void getDataFailed(String msg);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page, String currentCarNo, String currentStartTime, String currentEndTime, String currentNumber);
    }
}
