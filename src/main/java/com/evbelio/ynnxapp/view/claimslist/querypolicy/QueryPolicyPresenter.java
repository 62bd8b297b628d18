/*
 * Checks the search inputs read from the view, posts a JSON policy search or detail request
 * through the Retrofit API, and reports each outcome back to the view. queryPolicy needs at least
 * one of ID card or policy number, and checks the length of whichever is filled before it shows
 * the loading dialog. queryBidDetails needs only the row's policy number. Both requests send the
 * date part of BaseApplication.getCurrentTime as damageDate and are tied to the presenter's
 * lifecycle through bindLifecycle.
 */
package com.evbelio.ynnxapp.view.claimslist.querypolicy;

import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseBidNameDetails;
import com.evbelio.ynnxapp.bean.ResponsePolicyData;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QueryPolicyPresenter extends BasePresenterImpl<QueryPolicyContract.View> implements QueryPolicyContract.Presenter {
    @Override
    public void queryPolicy(int page) {
        // Checks stop at the first failure: no input at all, then an ID card that is not 18
        // characters, then a policy number that is not 22. For example, a 17-character ID with a
        // valid policy number is still rejected. Each failure goes through queryFail, which also
        // stops the refresh indicators.
        if(TextUtils.isEmpty(mView.getIdCard())&&TextUtils.isEmpty(mView.getPolicyNo())){
            mView.queryFail("请输入查询条件");
            return;
        }
        if(!TextUtils.isEmpty(mView.getIdCard())){
            if(mView.getIdCard().length()!=18){
                mView.queryFail("请输入正确的身份证号");
                return;
            }
        }
        if(!TextUtils.isEmpty(mView.getPolicyNo())){
            if(mView.getPolicyNo().length()!=22){
                mView.queryFail("您输入的保单号不是22位");
                return;
            }
        }
        // The loading dialog appears only after the checks pass, so a rejected search never shows
        // it.
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        // split(" ")[0] keeps the text before the first space; if there is no space, the whole
        // value is sent.
        map.put("damageDate", BaseApplication.getCurrentTime().split(" ")[0]);
        map.put("identifyNumber", mView.getIdCard());
        map.put("policyNo", mView.getPolicyNo());
        // Page numbers start at 1, as the activity sends them, and the page size is fixed at 10
        // rows. A blank input field is sent as an empty string.
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        RetrofitFactory.getInstance()
                .api()
                .findPolicy(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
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
    public void queryBidDetails(ResponsePolicyData.ResultBean resultBean) {
        Map<String, String> map = new HashMap<>();
        map.put("policyNo", resultBean.getPolicyNo());
        map.put("damageDate",BaseApplication.getCurrentTime().split(" ")[0]);
        RetrofitFactory.getInstance()
                .api()
                .getBidDetailName(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseBidNameDetails>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseBidNameDetails>> t) throws Exception {
                        mView.hideLoading();
                        // Only the first detail record is used: the tapped row's policy number is
                        // copied into it before it goes to the view. A null or empty list is
                        // reported as a failure instead.
                        if(t.responseData==null||t.responseData.isEmpty()){
                            mView.queryFail("该保单没有查询到详细标的信息");
                            return;
                        }
                        t.responseData.get(0).policyNo=resultBean.getPolicyNo();
                        mView.getDetailsSuccess(t.responseData.get(0));
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.queryFail(msg);

                    }
                });
    }
}
