/*
 * Turns a page number and the filter strings into a paged policy request, and hands the records or
 * the failure code back to the view. Only non-empty filters are sent, and the two dates go through
 * Utils.transferTimeToSs first. The subscription is tied to bindLifecycle.
 */
package com.evbelio.ynnxapp.view.insurance.bd;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.RequestBd;
import com.evbelio.ynnxapp.bean.ResponseNewBd;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;

public class BdPresenter extends BasePresenterImpl<BdContract.View> implements BdContract.Presenter {


    @Override
    public void getData(int page, String carNo, String startTime, String endTime, String number) {
        RequestBd requestBd = new RequestBd();
        requestBd.setCurrent(page);
        // Fixed at 20 records per page; the view stops load-more only when a later page comes back
        // empty, not when a page is short.
        requestBd.setSize(20);
        if (!TextUtils.isEmpty(carNo)) {
            requestBd.setCardNo(carNo);
        }
        if (!TextUtils.isEmpty(startTime)) {
            requestBd.setStartDate(Utils.transferTimeToSs(startTime));
        }
        if (!TextUtils.isEmpty(endTime)) {
            requestBd.setEndDate(Utils.transferTimeToSs(endTime));
        }
        if (!TextUtils.isEmpty(number)) {
            // The filter the view calls number is sent as the farmer name.
            requestBd.setFarmerName(number);
        }

        RetrofitFactory.getInstance().api()
                .newfindBd(requestBd)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseNewBd>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseNewBd> s) throws Exception {
                        // The requested page is passed back, so the view can tell whether to
                        // replace the list or append to it.
                        mView.getDataSuccess(s.getData().getRecords(), page);
                    }

                    @Override
                    protected void onFailure(String code, boolean cancel) throws Exception {
                        mView.getDataFailed(code);
                    }
                });
    }
}
