/*
 * Loads the policy list for the history screen and reports the result to the view. getData either
 * answers at once with an empty list or posts a JSON request to the insurance-list endpoint. The
 * request is passed through the shared scheduler transformer and bound to this presenter's
 * lifecycle helper before it is subscribed. The observer forwards the data to the view on success
 * and the message to the view on failure.
 */
package com.evbelio.ynnxapp.view.selfinsuranhistory;

import com.evbelio.ynnxapp.bean.ResponseSelfInsurance;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelfInsuranceHistoryPresenter extends BasePresenterImpl<SelfInsuranceHistoryContract.View> implements SelfInsuranceHistoryContract.Presenter {


    @Override
    public void getData() {

        // When the stored username equals "123456", the view gets an empty list and no request is
        // sent.
        if (SpUtils.getInstance().getString("USERNAME").equals("123456")) {

            mView.getDataSuccess(new ArrayList<>());
            return;

        }
        // The body is sent with a JSON media type in UTF-8, built from Gson's serialization.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(""));
        RetrofitFactory.getInstance().api()
                .findInsuranceList(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseSelfInsurance>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseSelfInsurance>> listBaseResponse) throws Exception {
                        // getData() may be null; the view then stops refreshing and keeps its
                        // current rows.
                        mView.getDataSuccess(listBaseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        // The isNetError flag is not used, so network and server errors look the
                        // same to the view.
                        mView.getDataFail(msg);
                    }
                });
    }
}
