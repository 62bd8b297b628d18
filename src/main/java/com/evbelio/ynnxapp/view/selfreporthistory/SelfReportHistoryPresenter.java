/*
 * Fetches the claim report history for its view. getData builds a JSON request body and calls
 * findPayment. The call runs through io_main and the view's lifecycle binding, and the response
 * data or the failure message goes back to mView.
 */
package com.evbelio.ynnxapp.view.selfreporthistory;

import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelfReportHistoryPresenter extends BasePresenterImpl<SelfReportHistoryContract.View> implements SelfReportHistoryContract.Presenter {

    @Override
    public void getData() {
        // Like the policy history, the body carries no filter; the server answers the reports of
        // the logged-in user.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(""));
        // No loading state is kept here. A second getData while one is pending starts another
        // request, and each reply updates the view.
        RetrofitFactory.getInstance().api()
                .findPayment(body)
                .compose(Utils.io_main())
                .as(this.<BaseResponse<List<RequestReport>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RequestReport>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<RequestReport>> listBaseResponse) throws Exception {
                        // The data is passed on unchecked, so a null reaches the view as it is.
                        mView.getDataSuccess(listBaseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.getDataFail(msg);
                    }
                });
    }
}
