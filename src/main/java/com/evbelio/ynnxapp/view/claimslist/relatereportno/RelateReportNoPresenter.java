/*
 * Runs the two network requests behind the screen, each sent as a JSON body through
 * RetrofitFactory, moved to the main thread by Utils.io_main and tied to the lifecycle by
 * bindLifecycle. getData fetches one page of received tasks and hands it, with its page number, to
 * the view. queryCaseDetails looks up a report's policy details; with type false it returns them
 * directly, and with type true it first checks the insurance type against the view's bidType,
 * builds a task from the details and calls acceptTask. It reports the original details only after
 * acceptTask succeeds, and hides the loading dialog on its success, rejection and failure
 * branches.
 */
package com.evbelio.ynnxapp.view.claimslist.relatereportno;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RelateReportNoPresenter extends BasePresenterImpl<RelateReportNoContract.View> implements RelateReportNoContract.Presenter{
    @Override
    public void getData(final int page) {
        Map<String, String> data = new HashMap<>();
        // current is the page as passed by the view, starting at 1, and size fixes ten rows per
        // page; both go as strings.
        data.put("current", page + "");
        data.put("size", "10");
        RetrofitFactory.getInstance()
                .api()
                .findAlreadyReceivedTaskList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseLp>>() {
                    @Override
                    protected void onSuccess(final BaseResponse<ResponseLp> response) throws Exception {
                        mView.getDataSuccess(response.getData(), page);
                    }

                    @Override
                    protected void onFailure(final String code, final boolean isNetWorkError) throws Exception {
                        // The failure code string becomes the view's toast message, and page tells
                        // the view which request failed.
                        mView.getDataFailed(code, page);
                    }
                });
    }

    @Override
    public void queryCaseDetails(final String reportNo, final boolean type) {
        // An empty or null report number stops here with a toast, before the loading dialog is
        // shown, so no hide is needed.
        if (TextUtils.isEmpty(reportNo)) {
            ToastUtils.show("请输入需要关联的报案号");
            return;
        }
        mView.showLoading();
        Map<String, String> params = new HashMap<>();
        // The report number travels under the key registNo.
        params.put("registNo", reportNo);
        RetrofitFactory.getInstance()
                .api()
                .getCaseDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseCaseDetails>>() {
                    @Override
                    protected void onSuccess(final BaseResponse<ResponseCaseDetails> response) throws Exception {
                        // type is the caller's choice, not a bid type: true comes from the typed
                        // report number, false from a list row.
                        if (type) {
                            Map<String, String> data = new HashMap<>();
                            ResponseCaseDetails.PolicyDetails policyDetails = response.responseData.getData();
                            // Without an insurance type the report has no policy attached, so
                            // nothing is accepted.
                            if (policyDetails.getInsuranceType() == null) {
                                ToastUtils.show("报案号[" + reportNo + "]还未关联保单,请先关联保单");
                                mView.hideLoading();
                                return;
                            }
                            // insuranceType "1" maps to "13", "2" maps to "14", and any other
                            // value maps to "15"; the bidType field below repeats the same
                            // mapping.
                            String apiType = policyDetails.getInsuranceType().equals("1") ? "13" : (policyDetails.getInsuranceType().equals("2") ? "14" : "15");
                            // Rejects whenever the view's bidType differs from apiType; e.g.
                            // insuranceType "2" gives "14", so a screen opened with bidType "13",
                            // or with an empty one, stops here.
                            if ((apiType.equals("14") && (mView.getBidType().equals("13") || mView.getBidType().equals("15"))) || !mView.getBidType().equals(apiType)) {
                                ToastUtils.show("您查勘的模板与报案出险的险种不同");
                                mView.hideLoading();
                                return;
                            }

                            data.put("detailedNo", policyDetails.getHBAppMovePolicyInfo().getPolicyNo());
                            data.put("insuredName", policyDetails.getHBAppMovePolicyInfo().getInsuredName());
                            data.put("reportMobile", policyDetails.getHBAppMoveRegistInfo().getReportNumber());
                            try{
                                // A yyyy-MM-dd value is parsed and printed again with the time at
                                // midnight; if either parse throws, both fields fall back to their
                                // raw text with " 00:00:00" appended.
                                data.put("reportTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd").parse(policyDetails.getHBAppMoveRegistInfo().getReportTime())));
                                data.put("riskTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd").parse(policyDetails.getHBAppMoveRegistInfo().getDamageDate())));
                            }catch (Exception e){
                                data.put("reportTime", policyDetails.getHBAppMoveRegistInfo().getReportTime() + " 00:00:00");
                                data.put("riskTime", policyDetails.getHBAppMoveRegistInfo().getDamageDate() + " 00:00:00");
                            }

                            data.put("reportNum", policyDetails.getHBAppMovePolicyInfo().getInsuredNum());
                            String causeType=policyDetails.getHBAppMoveRegistInfo().getDamageType();
                            // reportType stays 1 when causeType is empty or when the Utils.getKey
                            // lookup in GlobalData.GXR_CAUSE throws.
                            int reportType=1;
                            try{if(!TextUtils.isEmpty(causeType)) {reportType = Utils.getKey(GlobalData.GXR_CAUSE,causeType);}}catch (Exception e){}
                            data.put("reportType",reportType+"");

                            data.put("bidType", policyDetails.getInsuranceType().equals("1") ? "13" : (policyDetails.getInsuranceType().equals("2") ? "14" : "15"));
                            data.put("adress", policyDetails.getHBAppMoveRegistInfo().getDamageAddress());
                            data.put("reportNo", policyDetails.getHBAppMoveRegistInfo().getRegistNo());
                            // The full details are stored as JSON in explains, which the activity
                            // later parses from a list row to link without a request.
                            data.put("explains", new Gson().toJson(policyDetails));

                            RetrofitFactory.getInstance()
                                    .api()
                                    .acceptTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data)))
                                    .compose(Utils.io_main())
                                    .as(bindLifecycle())
                                    .subscribe(new BaseObserver<BaseResponse<String>>() {
                                        // The content of acceptResponse is not used; the view
                                        // receives the outer case-details response.
                                        @Override
                                        protected void onSuccess(final BaseResponse<String> acceptResponse) throws Exception {
                                            mView.hideLoading();
                                            mView.getDetailsSuccess(response.getData());
                                        }

                                        // A failed acceptTask, like a failed detail lookup, only
                                        // hides the dialog and toasts the code, leaving the screen
                                        // open.
                                        @Override
                                        protected void onFailure(final String code, final boolean isNetWorkError) throws Exception {
                                            mView.hideLoading();
                                            ToastUtils.show(code);
                                        }
                                    });

                        } else {
                            // Without type the details go to the view as they came, with no
                            // template check and no task created.
                            mView.hideLoading();
                            mView.getDetailsSuccess(response.getData());
                        }
                    }

                    @Override
                    protected void onFailure(final String code, final boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        ToastUtils.show(code);
                    }
                });
    }
}
