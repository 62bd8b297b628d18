/*
 * Loads survey tasks for the list screen by posting a JSON body to the remote API and reporting
 * the response back to the view. getData builds the request from the page number and the view's
 * bid type. It passes the requested page into getDataSuccess so the view can tell a first page
 * from a later one. getRecord queries the records of one task; only its failure is passed on,
 * through the same getDataFailed path.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectsurveytasklist;

import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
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

public class ObjectSurveyTaskListPresenter extends BasePresenterImpl<ObjectSurveyTaskListContract.View> implements ObjectSurveyTaskListContract.Presenter {
    @Override
    public void getData(String status, int page) {
        // The body is a flat string map. Page 3 with type "14" carries status "", current "3",
        // size "10" and bidType "14". The status argument is not used, so every request sends an
        // empty status.
        Map<String, String> map = new HashMap<>();
        map.put("status", "");
        map.put("current", page + "");
        map.put("size", "10");
        map.put("bidType", mView.getTye());
        RetrofitFactory.getInstance().api().findSafeTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseLp>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseLp> o) throws Exception {
                        // page is captured from the call, not read from the response, so the
                        // view's paging relies on the value it asked for.
                        mView.getDataSuccess(o.getData(), page);
                    }

                    @Override
                    protected void onFailure(String e, boolean isNetWorkError) throws Exception {
                        mView.getDataFailed(e);
                    }
                });

    }

    @Override
    public void getRecord(ResponseLp.CaseDetails bean) {
        Map<String, String> map = new HashMap<>();
        // Records are requested with status "2" for the given task's id.
        map.put("status", "2");
        map.put("taskId", bean.getId());
        RetrofitFactory.getInstance().api().findSafeSurveyList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseSurveyRecordBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseSurveyRecordBean> o) throws Exception {
                    }

                    @Override
                    protected void onFailure(String e, boolean isNetWorkError) throws Exception {
                        mView.getDataFailed(e);
                    }
                });
    }
}
