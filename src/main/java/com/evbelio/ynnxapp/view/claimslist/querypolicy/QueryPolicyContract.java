/*
 * Declares the two sides of the policy query screen. The view supplies the two search inputs and
 * receives results, errors and loading changes, while the presenter runs paged policy searches and
 * detail lookups for a single result row.
 */
package com.evbelio.ynnxapp.view.claimslist.querypolicy;

import com.evbelio.ynnxapp.bean.ResponseBidNameDetails;
import com.evbelio.ynnxapp.bean.ResponsePolicyData;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

public class QueryPolicyContract {
    interface View extends BaseView {
        String getIdCard();
        String getPolicyNo();
        void queryFail(String msg);
        void showLoading();
        void hideLoading();
        void querySuccess(ResponsePolicyData responsePolicyData);
        void getDetailsSuccess(ResponseBidNameDetails responseBidNameDetails);
    }

    interface Presenter extends BasePresenter<View> {
        void queryPolicy(int page);

        void queryBidDetails(ResponsePolicyData.ResultBean resultBean);
    }
}
