/*
 * Checks the search fields, sends paged policy searches and the link request as JSON bodies, and
 * passes the results back to the view. Every network call sits between showLoading and
 * hideLoading, and every failure, local or remote, reaches the view through queryFail.
 */
package com.evbelio.ynnxapp.view.claimslist.relatepolicy;

import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponsePolicyData;
import com.evbelio.ynnxapp.bean.ResponseRelatedPolicy;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RelatePolicyPresenter extends BasePresenterImpl<RelatePolicyContract.View> implements RelatePolicyContract.Presenter {


    @Override
    public void queryPolicy(int pageNumber) {
        // At least one field is needed, and each field that is filled in must have an exact
        // length: 18 characters for the ID and 22 for the policy number, measured on the untrimmed
        // text. For example, an 18-character ID with an empty policy number passes.
        if (TextUtils.isEmpty(mView.getIdCard()) && TextUtils.isEmpty(mView.getPolicyNo())) {
            mView.queryFail("请输入查询条件");
            return;
        }
        if (!TextUtils.isEmpty(mView.getIdCard()) && mView.getIdCard().length() != 18) {
            mView.queryFail("请输入正确的身份证号");
            return;
        }
        if (!TextUtils.isEmpty(mView.getPolicyNo()) && mView.getPolicyNo().length() != 22) {
            mView.queryFail("您输入的保单号不是22位");
            return;
        }
        // The loading dialog shows only after the checks pass, so the early returns need no
        // hideLoading.
        mView.showLoading();
        Map<String,String> params = new HashMap<>();
        // damageDate is the part of the current-time string before its first space.
        params.put("damageDate",BaseApplication.getCurrentTime().split(" ")[0]);
        // Empty fields are sent as empty strings, and pageSize is fixed at 10.
        params.put("identifyNumber",mView.getIdCard());
        params.put("policyNo",mView.getPolicyNo());
        params.put("pageNo",pageNumber+"");
        params.put("pageSize","10");
        RetrofitFactory.getInstance().api().findPolicy(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponsePolicyData>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponsePolicyData> t) throws Exception {
                        mView.hideLoading();
                        mView.querySuccess(t.responseData);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.queryFail(msg);
                    }
                });
    }

    @Override
    public void relatedPolicy() {
        ResponsePolicyData.ResultBean bean = null;
        // This takes the first ticked row; the activity keeps at most one row ticked, so this is
        // the user's choice.
        for (ResponsePolicyData.ResultBean resultBean:mView.getPolicyList()) {
            if (resultBean.isChecked()) {
                bean = resultBean;
                break;
            }
        }
        if (bean == null) {
            mView.queryFail("请勾选需要报案的保单");
            return;
        }
        mView.showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("policyNo",bean.getPolicyNo());
        // registNo is the report number the activity read from its intent, and is empty if none
        // was passed.
        params.put("registNo",mView.getReportNo());
        RetrofitFactory.getInstance().api().relatedPolicy(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseRelatedPolicy>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseRelatedPolicy> t) throws Exception {
                        mView.hideLoading();
                        mView.relatedPolicySuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.queryFail(msg);
                    }
                });
    }
}
