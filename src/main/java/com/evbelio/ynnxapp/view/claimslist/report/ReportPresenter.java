/*
 * Checks a claim report form held by the view, turns its labels into request codes and submits it;
 * it also loads the claims staff list and area data. report() reads each field through mView and
 * stops at the first failed check with a toast. Otherwise it builds a RequestReort. If the view
 * has no insured-item detail, it fetches one by policy number before calling createReport, which
 * adds a remark and posts the report. getArea tries the list cached under "ck" first and falls
 * back to getNetArea, which reports progress through areaDataStatus and rewrites that cache.
 */
package com.evbelio.ynnxapp.view.claimslist.report;

import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.RequestReort;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.bean.ResponseBidNameDetails;
import com.evbelio.ynnxapp.bean.ResponseReport;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the report screen: each method reads its input from mView and sends results,
 * toasts and loading state back to it.
 */
public class ReportPresenter extends BasePresenterImpl<ReportContract.View> implements ReportContract.Presenter {

    @Override
    public void report() {
        // The policy number must be present and start with "P"; failing either check ends the
        // report with a toast.
        if (TextUtils.isEmpty(mView.getPolicyNo())) {
            ToastUtils.show("保单号不为空");
            return;
        } else {
            if (!mView.getPolicyNo().startsWith("P")) {
                ToastUtils.show("请输入正确的保单号");
                return;
            }
        }

        // 类型判断
        if (!TextUtils.isEmpty(mView.getBidType())) {
            // Drops the first and last characters, so "PH1234X" gives policyCount "H1234";
            // Math.max keeps the end index at least 1, so "P" or "PH" gives an empty string
            // instead of an invalid range.
            String policyCount = mView.getPolicyNo().substring(1, Math.max(1, mView.getPolicyNo().length() - 1));
            String type = "";
            if (policyCount.startsWith("H") || policyCount.startsWith("8") || policyCount.startsWith("9")) {
                type = "13";
            } else if (policyCount.startsWith("I") || policyCount.startsWith("6")) {
                type = "14";
            } else if (policyCount.startsWith("M")){
                type = "15";
            }

            if (TextUtils.isEmpty(type)) {
                ToastUtils.show("请输入正确的保单号");
                return;
            }

            // The check fails whenever the bid type chosen in the view differs from the type
            // derived above. The toast depends on the chosen type: "14" gets the first message and
            // every other value gets the second.
            if ((type.equals("14") && (mView.getBidType().equals("13") || mView.getBidType().equals("15"))) || !mView.getBidType().equals(type)) {
                if (mView.getBidType().equals("14")) {
                    ToastUtils.show("该保单不是养殖险");
                } else {
                    ToastUtils.show("该保单不是种林险");
                }
                return;
            }
        }

        // Required text fields are checked in turn, each with its own toast, so only the first
        // empty one is reported.
        if (TextUtils.isEmpty(mView.getName())) {
            ToastUtils.show("报案人姓名不为空");
            return;
        }
        if (TextUtils.isEmpty(mView.getPhone())) {
            ToastUtils.show("报案人电话不为空");
            return;
        }
        if (TextUtils.isEmpty(mView.getAdress())) {
            ToastUtils.show("出险地区和自然村名字不为空");
            return;
        }
        if (TextUtils.isEmpty(mView.getRiskTime())) {
            ToastUtils.show("出险时间不为空");
            return;
        }
        if (TextUtils.isEmpty(mView.getReportTime())) {
            ToastUtils.show("报案时间不为空");
            return;
        }
        // 时间判断
        String reportTime = mView.getReportTime();
        String cl = mView.getRiskTime();
        // Both times are expected as "yyyy-MM-dd HH:mm:ss"; a report time earlier than the risk
        // time is rejected, while equal times pass.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (sdf.parse(reportTime).before(sdf.parse(cl))){
                ToastUtils.show("报案时间不能早于出险时间");
                return;
            }
        } catch (ParseException e) {
            // If either string fails to parse, the trace is printed and validation continues
            // without the ordering check.
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(mView.getType())) {
            ToastUtils.show("出险原因不为空");
            return;
        }
        if (TextUtils.isEmpty(mView.getDamageNumber())) {
            ToastUtils.show("损失数量不为空");
            return;
        } else {
            try {
                // The BigDecimal is built only to prove the text is numeric, so "12.5" passes and
                // "12a" fails; the value is discarded and the raw string is what gets sent.
                new BigDecimal(mView.getDamageNumber());
            } catch (Exception e) {
                ToastUtils.show("损失数量输入有误");
                return;
            }
        }
        if (TextUtils.isEmpty(mView.getDamageAmount())) {
            ToastUtils.show("损失金额不为空");
            return;
        } else {
            try {
                new BigDecimal(mView.getDamageAmount());
            } catch (Exception e) {
                ToastUtils.show("损失金额输入有误");
                return;
            }
        }
        // The reporter and the contact get the same name and phone, both taken from the view.
        RequestReort requestReort = new RequestReort();
        requestReort.setPolicyNo(mView.getPolicyNo());
        requestReort.setReportorName(mView.getName());
        requestReort.setLinkerName(mView.getName());
        requestReort.setReportorNumber(mView.getPhone());
        requestReort.setPhoneNumber(mView.getPhone());
        requestReort.setDamageAddress(mView.getAdress());
        requestReort.setDamageName(mView.getType());
        // The damage code is looked up in GlobalData.DAMAGE_TYPE using the cause label shown on
        // screen.
        requestReort.setDamageCode(GlobalData.DAMAGE_TYPE.get(mView.getType()));
        // Splitting each timestamp on its single space gives the date half at index 0 and the time
        // half at index 1, which the request carries in separate fields.
        requestReort.setReportDate(mView.getReportTime().split(" ")[0]);
        requestReort.setReportHour(mView.getReportTime().split(" ")[1]);
        requestReort.setDamageDate(mView.getRiskTime().split(" ")[0]);
        requestReort.setDamageHour(mView.getRiskTime().split(" ")[1]);
        requestReort.setLoseNum(mView.getDamageNumber());
        requestReort.setEstimateLoss(mView.getDamageAmount());
        // Only the label "不一致" maps to "0", and any other label maps to "1"; only the label "一致"
        // also copies the address into the detail field.
        requestReort.setMatchFlag(mView.getMatchFlag().equals("不一致") ? "0" : "1");
        if (mView.getMatchFlag().equals("一致")) {
            requestReort.setDamageAddressDetail(mView.getAdress());
        }
        // Each handling label maps to a fixed code; a label not listed keeps the default "1", the
        // same code as the first case.
        String handleCode = "1";
        switch (mView.getHandleInfo()) {
            case "第一现场报案":
                handleCode = "1";
                break;
            case "自助报案":
                handleCode = "2";
                break;
            case "客户放弃索赔":
                handleCode = "4";
                break;
            case "不属于保险责任":
                handleCode = "5";
                break;
            case "重大案件通报":
                handleCode = "6";
                break;
            case "补报案":
                handleCode = "9";
                break;
            case "现场查勘":
                handleCode = "0";
                break;
        }
        // These defaults apply when no case matches: the relationship falls back to "000" and the
        // urgency to "0"; unitCode "2" is sent only for "其他部门", and "1" is sent otherwise.
        String unitCode = "2";
        String relationship = "000";
        String mercyCode = "0";
        switch (mView.getRelationship()) {
            case "本人":
                relationship = "000";
                break;
            case "家属":
                relationship = "001";
                break;
            case "朋友":
                relationship = "002";
                break;
            case "同事":
                relationship = "003";
                break;
            case "代理人":
                relationship = "005";
                break;
            case "PICC员工":
                relationship = "007";
                break;
            case "被保险人单位员工":
                relationship = "008";
                break;
            case "分户被保险人":
                relationship = "009";
                break;
            case "其他":
                relationship = "999";
                break;
        }
        switch (mView.getMercyFlag()) {
            case "一般":
                mercyCode = "0";
                break;
            case "重要":
                mercyCode = "1";
                break;
            case "紧急":
                mercyCode = "2";
                break;
            case "延迟":
                mercyCode = "3";
                break;
        }
        requestReort.setHandleInfo(handleCode);
        requestReort.setSolutionUnit(mView.getSolutionUnit().equals("其他部门") ? unitCode : "1");
        requestReort.setRelationship(relationship);
        requestReort.setMercyFlag(mercyCode);
        // "非独立查勘" is sent as "1" and every other label as "0".
        requestReort.setSendCheckFlag(mView.getSendCheckFlag().equals("非独立查勘") ? "1" : "0");
        // The loading indicator shown here is hidden on each later outcome: in the lookup
        // callbacks when the lookup ends without a report, and otherwise in createReport's
        // callbacks.
        mView.showLoading();
        // When the view has no item detail, the server is asked for the policy's items, using the
        // date half of the current time as damageDate.
        if (TextUtils.isEmpty(mView.getBidNameDetails())) {
            Map<String, String> params = new HashMap<>();
            params.put("policyNo", mView.getPolicyNo());
            params.put("damageDate", BaseApplication.getCurrentTime().split(" ")[0]);
            String tokenJson = new Gson().toJson(params);
            RetrofitFactory.getInstance().api()
                    .getBidDetailName(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    tokenJson))
                    .compose(Utils.io_main())
                    .as(bindLifecycle())
                    .subscribe(new BaseObserver<BaseResponse<List<ResponseBidNameDetails>>>() {
                        @Override
                        protected void onSuccess(BaseResponse<List<ResponseBidNameDetails>> t) throws Exception {
                            // A null or empty result stops the report here with a toast, so
                            // createReport never runs.
                            if (t.responseData == null || t.responseData.isEmpty()) {
                                mView.hideLoading();
                                ToastUtils.show("该保单没有查询到详细标的信息");
                                return;
                            }
                            // Only the first returned entry's itemDetail is used, even when
                            // several come back.
                            requestReort.setDamageDetailItem(t.responseData.get(0).itemDetail);
                            createReport(requestReort);
                        }

                        @Override
                        protected void onFailure(String msg, boolean isNetError) throws Exception {
                            mView.hideLoading();
                            ToastUtils.show(msg);
                        }
                    });
        } else {
            // Detail already present in the view is used directly and skips the server lookup.
            requestReort.setDamageDetailItem(mView.getBidNameDetails());
            createReport(requestReort);
        }
    }

    /**
     * Builds the remark and then submits. The damage detail item must already be set on the
     * request, because the remark reads it back from there.
     */
    private void createReport(RequestReort requestReort) {
        // The remark joins risk time, cause, address, reporter name, insured item and loss count
        // into one sentence; commas are removed from the address, so "A,B" becomes "AB".
        requestReort.setRemark(mView.getRiskTime() + "因" + mView.getType() + "导致" + mView.getAdress().replace(",", "")
                + mView.getName() + "投保的" + requestReort.getDamageDetailItem()
                + "受灾,出险数量为" + mView.getDamageNumber() + "。");
        RetrofitFactory.getInstance().api()
                .createReport(requestReort)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseReport>>() {

                    @Override
                    protected void onSuccess(BaseResponse<ResponseReport> t) throws Exception {
                        // The server's report data goes to the view before the indicator is
                        // hidden; on failure only the message is toasted.
                        mView.reportSuccess(t.responseData);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        ToastUtils.show(msg);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getClaimsPeople() {
        // Sends an empty body. The list goes straight to the view with no loading indicator, and a
        // failure is only toasted.
        String json = "";
        RetrofitFactory.getInstance().api().findLpy(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        json))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseAssistant>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseAssistant>> t) throws Exception {
                        mView.getAssistantSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void getArea() {
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter) throws Exception {
                // Reads the area list cached under key "ck", which getNetArea writes; it emits
                // that single value and then completes.
                List<ResponseAreaInfo> data = Utils.getData(BaseApplication.getContext(), "ck");
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).compose(Utils.io_main()).as(bindLifecycle())
                .subscribe(new Observer<List<ResponseAreaInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ResponseAreaInfo> responseAreaInfo) {
                        // A null or empty cache, like any error in onError below, falls back to
                        // the network request.
                        if (responseAreaInfo == null || responseAreaInfo.isEmpty()) {
                            getNetArea();
                        } else {
                            mView.getAreaSuccess(responseAreaInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getNetArea();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getNetArea() {
        // Status codes sent to the view: 1 when the request starts, 4 when the server returns no
        // areas, 2 for one specific server error message, and 3 for any other failure.
        mView.areaDataStatus(1);
        String json = new Gson().toJson("");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstance().api().getArea(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> t) throws Exception {
                        // The data field is itself a JSON string, so it is parsed a second time
                        // with a TypeToken to get the list.
                        List<ResponseAreaInfo> list = new Gson().fromJson(t.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                        }.getType());
                        if (list == null || list.isEmpty()) {
                            mView.areaDataStatus(4);
                        }
                        // An empty list is still passed to the view and cached under "ck"; the
                        // next getArea then finds the cache empty and goes back to the network.
                        mView.getAreaSuccess(list);
                        Utils.setData(BaseApplication.getContext(), list, "ck");
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        // The exact message text decides between status 2 and status 3, and the
                        // message is toasted in both cases.
                        if (msg.equals("后台服务处理异常，请联系管理员")) {
                            mView.areaDataStatus(2);
                        } else {
                            mView.areaDataStatus(3);
                        }
                        ToastUtils.show(msg);
                    }
                });
    }
}
