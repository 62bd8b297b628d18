/*
 * Carries out the screen's two network lookups and feeds their results to mView. getBidDetails
 * builds a request from the case's policy and registration records plus the insured's name and id
 * code. It sends that request through the shared Retrofit API and reports success, network failure
 * or server failure as different view calls. getPiccPerson posts a fixed JSON filter and passes
 * the returned list on. Both calls are tied to the presenter's lifecycle through bindLifecycle.
 */
package com.evbelio.ynnxapp.view.claimslist.animalssurveydetails;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.RequestGetBidDetails;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnimalsSurveyDetailsPresenter extends BasePresenterImpl<AnimalsSurveyDetailsContract.View> implements AnimalsSurveyDetailsContract.Presenter {

    @Override
    public void getBidDetails(ResponseCaseDetails.PolicyDetails householdList, DamageBean damageBean, int insuredIndex, String keyWord) {
        // With no policy details there is nothing to query, so the view gets failure type 1. No
        // loading state has been shown yet, so none needs hiding.
        if (householdList == null) {
            mView.getBidDetailsFail(1,damageBean);
            return;
        }
        // Every path after this point calls hideLoading in one of the two callbacks, which keeps
        // the loading state balanced.
        mView.showLoading();
        RequestGetBidDetails requestGetBidDetails = new RequestGetBidDetails();
        requestGetBidDetails.setInsuredName(damageBean.getInsuredName());
        requestGetBidDetails.setPolicyNo(householdList.getHBAppMovePolicyInfo().getPolicyNo());
        requestGetBidDetails.setRegistNo(householdList.getHBAppMoveRegistInfo().getRegistNo());
        requestGetBidDetails.setDamageDate(householdList.getHBAppMoveRegistInfo().getDamageDate());
        requestGetBidDetails.setIdentifyNumber(damageBean.getInsuredCode());
        // For example, the keyword "12" sets udid to "*12*". A null or empty keyword leaves udid
        // unset, so the lookup is not filtered by it.
        if (!TextUtils.isEmpty(keyWord)) {
            // wrap the keyword for a wildcard search
            requestGetBidDetails.setUdid("*"+keyWord+"*");
        }
        RetrofitFactory.getInstance().api().getHouseholdDetails(requestGetBidDetails).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseBidDetails>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseBidDetails>> responseData) throws Exception {
                        mView.hideLoading();
                        // The same TextUtils.isEmpty test used for the request tells the view
                        // whether this was an unfiltered lookup.
                        mView.getBidDetailsSuccess(TextUtils.isEmpty(keyWord),damageBean,responseData.responseData, insuredIndex);
                    }

                    @Override
                    protected void onFailure(String message, boolean isNet) throws Exception {
                        mView.hideLoading();
                        // isNet selects the callback: a network failure becomes type 2 with the
                        // same damageBean, and any other failure passes the server's message on.
                        if (isNet) {
                            mView.getBidDetailsFail(2,damageBean);
                        } else {
                            mView.getDataFail(message);
                        }
                    }
                });
    }

    @Override
    public void getPiccPerson() {
        // The body sent is the JSON object {"type":"2"}, serialised with Gson.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // Unlike getBidDetails, this lookup shows no loading state. A failure is only shown as a
        // toast, and the view is not told about it.
        RetrofitFactory.getInstance().api().getPiccUser(body).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponsePiccPerson>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponsePiccPerson>> listBaseResponse) throws Exception {
                        mView.getPiccPersonSuccess(listBaseResponse.responseData);
                    }

                    @Override
                    protected void onFailure(String message, boolean isNet) throws Exception {
                        ToastUtils.show(message);
                    }
                });
    }
}
