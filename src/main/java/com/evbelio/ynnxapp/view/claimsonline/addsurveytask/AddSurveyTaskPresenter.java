/*
 * Drives the add-survey-task screen: it loads the list of claims staff, loads the area list from a
 * local cache under "ck" with a network fallback, and validates the form fields read from the view
 * before posting them as a new survey task. Every request runs through Utils.io_main and
 * bindLifecycle, and its results go to mView. getArea and getNetArea share that cache: a
 * successful network load writes the list back, and a later getArea call reads it.
 */
package com.evbelio.ynnxapp.view.claimsonline.addsurveytask;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.bean.SurveyTaskBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddSurveyTaskPresenter extends BasePresenterImpl<AddSurveyTaskContract.View> implements AddSurveyTaskContract.Presenter {

    @Override
    public void getClaimsPeople() {
        // The staff lookup sends an empty JSON object, "{}", as its body.
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitFactory.getInstance()
                .api()
                .findLpy(requestBody)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseAssistant>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseAssistant>> response) throws Exception {
                        // Whatever list the server returns is passed straight to the view.
                        mView.getAssistantSuccess(response.getData());
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    @Override
    public void getArea() {
        // The cache read is wrapped in an Observable so it goes through the same io_main
        // scheduling as the network calls.
        Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter) throws Exception {
                List<ResponseAreaInfo> list = Utils.getData(BaseApplication.getContext(), "ck");
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Observer<List<ResponseAreaInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ResponseAreaInfo> responseAreaInfos) {
                        // A missing or empty cache falls through to the network, so the first
                        // visit fetches the areas and a later visit can read the saved copy.
                        if (responseAreaInfos == null || responseAreaInfos.isEmpty()) {
                            getNetArea();
                        }else {
                            mView.getAreaSuccess(responseAreaInfos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed cache read also falls back to the network rather than leaving
                        // the area list blank.
                        getNetArea();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void upLoadData() {
        // Checks run in a fixed order and stop at the first failure, so the view shows one message
        // at a time; each compares with "" only, so a whitespace-only field passes, and every
        // getter must return a non-null string because equals is called on it directly.
        if (mView.getTaskName().equals("")) {
            mView.upLoadDataFail("任务名称不为空");
            return;
        }
        if (mView.getReportNo().equals("")) {
            mView.upLoadDataFail("报案号不为空");
            return;
        }

        if (mView.getName().equals("")) {
            mView.upLoadDataFail("报案人不为空");
            return;
        }

        // An empty phone and a phone that fails Utils.isTelPhoneNumber both give the same message.
        if (mView.getPhone().equals("")) {
            mView.upLoadDataFail("报案人电话有误");
            return;
        }

        if (!Utils.isTelPhoneNumber(mView.getPhone())) {
            mView.upLoadDataFail("报案人电话有误");
            return;
        }

        if (mView.getCause().equals("")) {
            mView.upLoadDataFail("出险原因不为空");
            return;
        }

        if (mView.getProcess().equals("")) {
            mView.upLoadDataFail("出险经过不为空");
            return;
        }

        if (mView.getAreaName().equals("")) {
            mView.upLoadDataFail("出险区域不为空");
            return;
        }

        if (mView.getTime().equals("")) {
            mView.upLoadDataFail("出险时间不为空");
            return;
        }

        if (mView.getPeopleId().equals("")) {
            mView.upLoadDataFail("查勘人员不为空");
            return;
        }

        if (mView.getDamageNumber().equals("")) {
            mView.upLoadDataFail("报损数量不为空");
            return;
        }

        // only checks that the damage number is a valid decimal
        try {
            // For example "12.5" passes, while "abc" makes the constructor throw and ends the
            // upload; the parsed value is not kept.
            BigDecimal bigDecimal = new BigDecimal(mView.getDamageNumber());
        }catch (Exception e){
            mView.upLoadDataFail("报损数量输入有误");
            return;
        }

        if (mView.getProductName().equals("")) {
            mView.upLoadDataFail("产品名称不为空");
            return;
        }

        // Loading is shown only after every check passes, and both result paths below hide it
        // again.
        mView.showLoading();


        SurveyTaskBean surveyTaskBean = new SurveyTaskBean();
        surveyTaskBean.setTaskName(mView.getTaskName());
        surveyTaskBean.setInsuredName(mView.getName());
        surveyTaskBean.setReportNo(mView.getReportNo());
        surveyTaskBean.setReportMobile(mView.getPhone());
        surveyTaskBean.setReportReason(mView.getCause());
        // Report type and bid type are sent as the fixed strings "1" and "13" on every task.
        surveyTaskBean.setReportType("1");
        surveyTaskBean.setCompensation(mView.getPeopleId());
        surveyTaskBean.setCompensationName(mView.getPeopleName());
        surveyTaskBean.setBidType("13");
        surveyTaskBean.setReportTime(mView.getTime());
        surveyTaskBean.setAreaId(mView.getAreaId());
        surveyTaskBean.setAdress(mView.getAreaName());
        surveyTaskBean.setReportAfter(mView.getProcess());
        // The damage count is sent as the raw string, not the parsed BigDecimal.
        surveyTaskBean.setReportNum(mView.getDamageNumber());
        surveyTaskBean.setProductName(mView.getProductName());


        RetrofitFactory.getInstance()
                .api()
                .addSurveyTask(surveyTaskBean)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<SurveyTaskBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<SurveyTaskBean> response) throws Exception {
                        mView.hideLoading();
                        mView.upLoadDataSuccess();
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        // Server and network errors reach the view through the same upLoadDataFail
                        // callback used for validation failures.
                        mView.upLoadDataFail(errorMsg);
                    }
                });
    }

    /**
     * Fetches the area list from the server and reports progress through areaDataStatus: 1 before
     * the request, 4 for an empty result, 2 or 3 on failure.
     */
    private void getNetArea() {
        mView.areaDataStatus(1);
        // Serialising an empty Java string makes the body the JSON string literal "" rather than
        // an empty object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""));
        RetrofitFactory.getInstance().api()
                .getArea(requestBody)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) throws Exception {
                        Gson gson = new Gson();
                        // The response data is itself a JSON string, so it is parsed a second time
                        // into the area list.
                        List<ResponseAreaInfo> responseAreaInfoList = gson.fromJson(response.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                        }.getType());

                        // An empty or null result sets status 4 but does not stop the flow: the
                        // list is still handed to the view and written to the cache.
                        if (responseAreaInfoList == null || responseAreaInfoList.isEmpty()) {
                            mView.areaDataStatus(4);
                        }
                        mView.getAreaSuccess(responseAreaInfoList);
                        Utils.setData(BaseApplication.getContext(), responseAreaInfoList, "ck");
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        // Only an exact match on this one server error text gives status 2; every
                        // other failure, network errors included, gives 3.
                        if (errorMsg.equals("后台服务处理异常，请联系管理员")) {
                            mView.areaDataStatus(2);
                        } else {
                            mView.areaDataStatus(3);
                        }
                        mView.upLoadDataFail(errorMsg);
                    }
                });
    }
}
