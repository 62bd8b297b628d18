/*
 * Declares both sides of the related-policy screen: the presenter's query and link actions, and
 * the view's input getters, loading toggles and result callbacks.
 */
package com.evbelio.ynnxapp.view.claimslist.relatepolicy;

import com.evbelio.ynnxapp.bean.ResponsePolicyData;
import com.evbelio.ynnxapp.bean.ResponseRelatedPolicy;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class RelatePolicyContract {
    interface Presenter extends BasePresenter<RelatePolicyContract.View> {

        void queryPolicy(int page);

        void relatedPolicy();
    }

    interface View extends BaseView {
        List<ResponsePolicyData.ResultBean> getPolicyList();

        String getReportNo();

        String getIdCard();

        String getPolicyNo();

        void showLoading();

        void hideLoading();

        /**
         * queryFail carries both server errors and input-check messages.
         */
        void querySuccess(ResponsePolicyData bean);

        void queryFail(String msg);

        void relatedPolicySuccess(ResponseRelatedPolicy bean);
    }
}
