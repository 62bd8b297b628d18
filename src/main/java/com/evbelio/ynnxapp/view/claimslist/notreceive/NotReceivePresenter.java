/*
 * Loads pages of not-received tasks and accepts a single case. Accepting takes two chained
 * requests: the case details are fetched by report number, reshaped into the fields the accept
 * request takes, and sent, and only then does the view hear of success. Each request sends a JSON
 * body built from a string map, runs through Utils.io_main and is bound to the presenter's
 * lifecycle. Each callback hands back the page or list position it was called with.
 */
package com.evbelio.ynnxapp.view.claimslist.notreceive;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.ReponseTask;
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

public class NotReceivePresenter extends BasePresenterImpl<NotReceiveContract.View> implements NotReceiveContract.Presenter {

    @Override
    public void getData(int page) {
        // The body carries current set to the page and size set to 10, both as strings. page is
        // echoed to the view so it knows whether to replace or append.
        Map<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", "10");

        RetrofitFactory.getInstance().api().findNotReceivedTaskList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ReponseTask>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ReponseTask> t) throws Exception {
                        mView.getDataSuccess(t.getData(), page);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.getDataFailed(msg, page);
                    }
                });
    }

    @Override
    public void getCaseDetails(String reportNo, int position) {
        // The loading dialog stays up across both requests and is hidden on each of the three
        // outcomes.
        mView.showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("registNo", reportNo);
        RetrofitFactory.getInstance().api().getCaseDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseCaseDetails>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseCaseDetails> t) throws Exception {

                        Map<String, String> map = new HashMap<>();
                        ResponseCaseDetails.PolicyDetails bean = t.responseData.getData();

                        // Copies policy and registration fields from the details response into the
                        // accept request's field names.
                        map.put("detailedNo", bean.getHBAppMovePolicyInfo().getPolicyNo());
                        map.put("insuredName", bean.getHBAppMovePolicyInfo().getInsuredName());
                        map.put("reportMobile", bean.getHBAppMoveRegistInfo().getReportNumber());
                        try {
                            // Each date is parsed by its yyyy-MM-dd prefix and reformatted with a
                            // midnight time. If either fails to parse, both raw values get "
                            // 00:00:00" appended instead.
                            map.put("reportTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd").parse(bean.getHBAppMoveRegistInfo().getReportTime())));
                            map.put("riskTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd").parse(bean.getHBAppMoveRegistInfo().getDamageDate())));
                        } catch (Exception e) {
                            map.put("reportTime", bean.getHBAppMoveRegistInfo().getReportTime() + " 00:00:00");
                            map.put("riskTime", bean.getHBAppMoveRegistInfo().getDamageDate() + " 00:00:00");
                        }

                        map.put("reportNum", bean.getHBAppMovePolicyInfo().getInsuredNum());
                        String damageType = bean.getHBAppMoveRegistInfo().getDamageType();
                        // reportType stays 1 when damageType is empty or the lookup in
                        // GlobalData.GXR_CAUSE throws.
                        int typeNumber = 1;
                        if (!TextUtils.isEmpty(damageType)) {
                            try {
                                typeNumber = Utils.getKey(GlobalData.GXR_CAUSE, damageType);
                            } catch (Exception e) {
                            }
                        }
                        map.put("reportType", typeNumber + "");
                        // insuranceType 1 maps to bidType 13, 2 maps to 14, and any other value
                        // maps to 15.
                        map.put("bidType", bean.getInsuranceType().equals("1") ? "13" : (bean.getInsuranceType().equals("2") ? "14" : "15"));
                        map.put("adress", bean.getHBAppMoveRegistInfo().getDamageAddress());
                        map.put("reportNo", bean.getHBAppMoveRegistInfo().getRegistNo());
                        // explains carries the whole details object serialised as JSON.
                        map.put("explains", new Gson().toJson(bean));


                        // The second request is sent only after the details arrive, and its
                        // success is what marks the row accepted.
                        RetrofitFactory.getInstance().api().acceptTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                                .compose(Utils.io_main())
                                .as(bindLifecycle())
                                .subscribe(new BaseObserver<BaseResponse<String>>() {
                                    @Override
                                    protected void onSuccess(BaseResponse<String> t) throws Exception {
                                        mView.hideLoading();
                                        mView.acceptSuccess(position);
                                    }

                                    @Override
                                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                                        mView.hideLoading();
                                        mView.getCaseDetailsFail(msg);
                                    }
                                });
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // A failed details request ends the flow without calling acceptTask. It
                        // reports through the same callback as a failed acceptance.
                        mView.hideLoading();
                        mView.getCaseDetailsFail(msg);
                    }
                });


    }
}
