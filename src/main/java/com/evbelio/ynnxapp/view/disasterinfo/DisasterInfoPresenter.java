/*
 * Implements the disaster information presenter on top of the shared Retrofit API: each request is
 * built, passed through the project's io_main transformer and lifecycle binding, and its result is
 * handed to the attached view. Warning queries send the filters as a JSON body and the page as a
 * separate argument, while the warning-type lookup takes no input. Both requests report failures
 * through the same getDataFail callback, so the view cannot tell which one failed.
 */
package com.evbelio.ynnxapp.view.disasterinfo;

import com.evbelio.ynnxapp.bean.RequestDisaster;
import com.evbelio.ynnxapp.bean.ResponseWeatherWarn;
import com.evbelio.ynnxapp.bean.SearchWarmVO;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DisasterInfoPresenter extends BasePresenterImpl<DisasterInfoContract.View> implements DisasterInfoContract.Presenter {


    @Override
    public void getWeatherWarning(String areaCode, int page, String startDate, String endDate, String warmType) {
        SearchWarmVO requestVO = new SearchWarmVO();
        requestVO.setAreaCode(areaCode);
        requestVO.setStartDate(startDate);
        requestVO.setEndDate(endDate);
        requestVO.setWarmType(warmType);
        // The filters are serialized with Gson into a UTF-8 JSON request body; by Gson's default,
        // null filters are left out of the JSON rather than sent as null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestVO));
        RetrofitFactory.getInstance().api().getWeatherWarning(body, page, 10).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseWeatherWarn>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseWeatherWarn> t) throws Exception {
                        // The page number comes from the method argument captured by this
                        // callback, not from the response, and is echoed back so the view knows
                        // which page these records belong to.
                        mView.getWeatherSuccess(t.getData().getRecords(), page);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.getDataFail(msg);
                    }

                });

    }

    @Override
    public void getWeatherDisaster() {
        RetrofitFactory.getInstance().api().getFindAllData().compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RequestDisaster>>() {
                    @Override
                    protected void onSuccess(BaseResponse<RequestDisaster> t) throws Exception {
                        // Only the warm_type list of the response data is forwarded; any other
                        // fields of the response are dropped here.
                        mView.loadingWeatherDisasterSuccess(t.getData().getWarm_type());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.getDataFail(msg);
                    }
                });

    }
}
