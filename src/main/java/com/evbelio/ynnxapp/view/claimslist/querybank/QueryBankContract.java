package com.evbelio.ynnxapp.view.claimslist.querybank;

import com.evbelio.ynnxapp.bean.ResponseBank;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

/**
 * Pairs the bank picker with its presenter, which loads every bank once.
 */
public class QueryBankContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * May receive null; the view then shows an empty list.
         */
        void getBankSuccess(List<ResponseBank> list);

        void getBankFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getBank();
    }
}
