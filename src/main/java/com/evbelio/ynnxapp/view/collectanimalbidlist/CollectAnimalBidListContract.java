/*
 * Declares the two sides of the bid list screen. Presenter holds the requests the activity makes:
 * fetch a page, delete, load the cache and look up a household. View holds the callbacks that
 * carry results back and toggle three separate loading indicators.
 */
package com.evbelio.ynnxapp.view.collectanimalbidlist;

import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class CollectAnimalBidListContract {
    interface View extends BaseView {
        /**
         * currentPage is the page the presenter requested; the activity's implementation ignores
         * it.
         */
        void getDataSuccess(List<ResponseBid> list, int currentPage);

        void getDataSuccessNoMoreData();

        void getDataSuccess(int currentPage);

        void getDataFail(String msg);

        /**
         * position is passed back unchanged from deleteBid.
         */
        void deleteSuccess(int position);

        void showQueryLoading();

        void showLoading();

        void hideQueryLoading();

        void hideLoading();

        void getHouseHoldSuceess(ResponseBid bid);

        void showDeleteLoading();

        void hideDeleteLoading();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int page);

        void deleteBid(String id, int position);

        void getLocalData();

        void getHouseHold(ResponseBid responseBid);
    }
}
