/*
 * Builds a RequestBd for one page of 20 policies and sets only the filters that are non-empty. It
 * sends the request through the RetrofitFactory API and passes either the records or the error
 * message back to the view. Start and end dates are converted with Utils.transferTimeToSs before
 * sending. The call is composed with Utils.io_main and tied to this presenter with bindLifecycle.
 */
package com.evbelio.ynnxapp.view.insurance.tbd;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.RequestBd;
import com.evbelio.ynnxapp.bean.ResponseNewBd;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;

public class TbdPresenter extends BasePresenterImpl<TbdContract.View> implements TbdContract.Presenter {

    @Override
    public void getData(int page, String currentCarNo, String currentStartTime, String currentEndTime, String currentNumber) {

        RequestBd bd = new RequestBd();

        bd.setCurrent(page);
        bd.setSize(20);

        if (!TextUtils.isEmpty(currentCarNo)) bd.setCardNo(currentCarNo);

        if (!TextUtils.isEmpty(currentStartTime))
            bd.setStartDate(Utils.transferTimeToSs(currentStartTime));

        if (!TextUtils.isEmpty(currentEndTime))
            bd.setEndDate(Utils.transferTimeToSs(currentEndTime));

        if (!TextUtils.isEmpty(currentNumber)) bd.setFarmerName(currentNumber);


        RetrofitFactory.getInstance().api().newfindTbd(bd)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseNewBd>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseNewBd> baseResponse) throws Exception {
                        // Passes back the page number that was requested, not one read from the
                        // response, so the view can tell a first page from one it should append.
                        mView.getDataSuccess(baseResponse.getData().getRecords(), page);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.getDataFailed(msg);
                    }
                });
    }
}
