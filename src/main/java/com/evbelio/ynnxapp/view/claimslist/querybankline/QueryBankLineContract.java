package com.evbelio.ynnxapp.view.claimslist.querybankline;

import com.evbelio.ynnxapp.bean.ResponseBankLine;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

/**
 * Pairs the branch picker with its presenter, which loads the branches of one bank in one area.
 */
public class QueryBankLineContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * May receive null; the view then shows an empty list.
         */
        void getBankLineSuccess(List<ResponseBankLine> list);

        void getBankLineFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getBankLine(String bankCode, String nameCode, String areaName);
    }
}
