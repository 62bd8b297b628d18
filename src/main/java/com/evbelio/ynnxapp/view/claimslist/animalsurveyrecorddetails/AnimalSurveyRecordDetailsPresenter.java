/*
 * Fetches survey details for the details screen from one of two endpoints. getDetails builds a
 * JSON body from checkId and registNo. When type is "1" it adds miniReportId and calls
 * getSettleDetails; any other value, including null or empty, calls getMassifinfo. Both requests
 * run on the IO thread, deliver on the main thread and are tied to the view's lifecycle. Success
 * passes responseData to getDetailsSuccess, and failure shows the error message as a toast and
 * calls hideLoading.
 */
package com.evbelio.ynnxapp.view.claimslist.animalsurveyrecorddetails;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.SafeSurveyVO;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnimalSurveyRecordDetailsPresenter extends BasePresenterImpl<AnimalSurveyRecordDetailsContract.View> implements AnimalSurveyRecordDetailsContract.Presenter {


    /**
     * 获取查勘详情，type 为 "1" 时按理赔详情查询
     */
    @Override
    public void getDetails(String checkId, String registNo, String type, String miniReportId) {
        // Loading starts before the request. Only the failure path calls hideLoading; the success
        // path leaves that to the view.
        mView.showLoading();
        // The map is serialized to JSON, so a null checkId or registNo is passed to Gson as a null
        // map value.
        final Map<String, String> mapNext = new HashMap<>();
        mapNext.put("checkId", checkId);
        mapNext.put("registNo", registNo);
        // For example, type "1" with miniReportId "" sends checkId, registNo and an empty
        // miniReportId to getSettleDetails, while type "2" sends only checkId and registNo to
        // getMassifinfo.
        if(!TextUtils.isEmpty(type) && type.equals("1")){
            mapNext.put("miniReportId", miniReportId);
            // bindLifecycle ties the subscription to the view's lifecycle, and io_main moves the
            // network call to IO and delivers results on the main thread.
            RetrofitFactory.getInstance().api().getSettleDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mapNext))).compose(Utils.io_main()).as(bindLifecycle()).
                    subscribe(new BaseObserver<BaseResponse<SafeSurveyVO>>() {
                        @Override
                        protected void onSuccess(BaseResponse<SafeSurveyVO> t) throws Exception {
                            mView.getDetailsSuccess(t.responseData);
                        }

                        @Override
                        protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                            ToastUtils.show(errorMsg);
                            mView.hideLoading();
                        }
                    });
        }else {
            RetrofitFactory.getInstance().api().getMassifinfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mapNext))).compose(Utils.io_main()).as(bindLifecycle()).
                    subscribe(new BaseObserver<BaseResponse<SafeSurveyVO>>() {
                        @Override
                        protected void onSuccess(BaseResponse<SafeSurveyVO> t) throws Exception {
                            mView.getDetailsSuccess(t.responseData);
                        }

                        @Override
                        protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                            ToastUtils.show(errorMsg);
                            mView.hideLoading();
                        }
                    });
        }

    }


}
