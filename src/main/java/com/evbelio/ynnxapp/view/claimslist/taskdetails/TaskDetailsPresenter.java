/*
 * Runs the two network calls behind the task-details screen: loading a report's details by number,
 * and accepting the report. Each call shows the view's loading indicator and posts a JSON body
 * through the shared Retrofit API. It hides the indicator before passing the result or the error
 * message back to the view. Accepting builds its request from the details the view cached after
 * loading, so it needs a successful load first.
 */
package com.evbelio.ynnxapp.view.claimslist.taskdetails;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TaskDetailsPresenter extends BasePresenterImpl<TaskDetailsContract.View>
        implements TaskDetailsContract.Presenter {
    @Override
    public void getCaseDetails(String registNo) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        // Sent as the JSON object {"registNo": reportNo}.
        map.put("registNo", registNo);
        RetrofitFactory.getInstance()
                .api()
                .getCaseDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseCaseDetails>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseCaseDetails> baseResponse) throws Exception {
                        mView.hideLoading();
                        // Passes the unwrapped ResponseCaseDetails; the activity then calls its
                        // own getData() for the policy details.
                        mView.getDetailsSuccess(baseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.hideLoading();
                        mView.getDetailsFail(msg);
                    }
                });
    }

    @Override
    public void acceptCase() {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        // These are the details the activity cached from the last successful load.
        ResponseCaseDetails.PolicyDetails caseDetails = mView.getCaseDetails();
        map.put("detailedNo", caseDetails.getHBAppMovePolicyInfo().getPolicyNo());//保险单号
        map.put("insuredName", caseDetails.getHBAppMovePolicyInfo().getInsuredName());//被保险人姓名
        map.put("reportMobile", caseDetails.getHBAppMoveRegistInfo().getReportNumber());//报案人联系电话
        try {
            // Each date is parsed as yyyy-MM-dd, reading only the leading date part, and
            // reformatted with a midnight time, so a value that has a time of day loses it. If
            // either parse throws, the catch sets both fields by appending " 00:00:00" to the raw
            // text. This overwrites a reportTime that had already been put.
            String reportTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd").parse(caseDetails.getHBAppMoveRegistInfo().getReportTime()));
            map.put("reportTime", reportTime);//报案时间
            String riskTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd").parse(caseDetails.getHBAppMoveRegistInfo().getDamageDate()));
            map.put("riskTime", riskTime);//出险时间
        } catch (Exception e) {
            map.put("reportTime", caseDetails.getHBAppMoveRegistInfo().getReportTime() + " 00:00:00");//报案时间
            map.put("riskTime", caseDetails.getHBAppMoveRegistInfo().getDamageDate() + " 00:00:00");//出险时间
        }

        map.put("reportNum", caseDetails.getHBAppMovePolicyInfo().getInsuredNum());//出险数量

        String damageType = caseDetails.getHBAppMoveRegistInfo().getDamageType();
        // The reason code defaults to 1. A non-empty damage type is looked up as a value in
        // GlobalData.GXR_CAUSE and its key is used; any exception from that lookup keeps 1.
        int type = 1;
        if (!TextUtils.isEmpty(damageType)) {
            try {
                type = Utils.getKey(GlobalData.GXR_CAUSE, (Object) damageType).intValue();
            } catch (Exception ignore) {
            }
        }
        map.put("reportType", "" + type);//出险原因

        // Insurance type "1" maps to "13", "2" to "14", and any other value to "15".
        map.put("bidType", caseDetails.getInsuranceType().equals("1") ? "13" : caseDetails.getInsuranceType().equals("2") ? "14" : "15");//险种代码

        map.put("adress", caseDetails.getHBAppMoveRegistInfo().getDamageAddress());//出险地点
        map.put("reportNo", caseDetails.getHBAppMoveRegistInfo().getRegistNo());//报案号
        // The whole details object is also sent, serialized as JSON text inside the request.
        map.put("explains", new Gson().toJson(caseDetails));

        RetrofitFactory.getInstance()
                .api()
                .acceptTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) throws Exception {
                        mView.hideLoading();
                        mView.acceptSuccess();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.hideLoading();
                        // Accept failures reuse getDetailsFail, which shows the message as a
                        // toast.
                        mView.getDetailsFail(msg);
                    }
                });
    }

}
