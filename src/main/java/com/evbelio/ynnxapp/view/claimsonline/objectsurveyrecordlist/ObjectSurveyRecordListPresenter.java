/*
 * Loads the survey records of one task. getData serialises a two-key map to a JSON body, posts it
 * to findSafeSurveyList, composes the call with Utils.io_main and ties it to the presenter through
 * bindLifecycle. It then passes the record list and the requested page to the view, or reports the
 * error message.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectsurveyrecordlist;

import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ObjectSurveyRecordListPresenter extends BasePresenterImpl<ObjectSurveyRecordListContract.View> implements ObjectSurveyRecordListContract.Presenter {
    @Override
    public void getData(String taskId, int page) {
        Map<String, String> map = new HashMap<>();
        // The body holds only status "2" and taskId; page is not sent and is just passed back to
        // the view with the result.
        map.put("status", "2");
        map.put("taskId", taskId);
        RetrofitFactory.getInstance()
                .api()
                .findSafeSurveyList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseSurveyRecordBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseSurveyRecordBean> t) throws Exception {
                        // A null list becomes an empty one, so the view's addAll always receives a
                        // list; responseData itself is not checked.
                        mView.getDataSuccess(t.responseData.getList()!=null?t.responseData.getList(): new ArrayList<>(),page);
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        // Network and server failures alike reach the view only as the message
                        // text.
                        mView.getDataFailed(errorMsg);
                    }
                });
    }
}
