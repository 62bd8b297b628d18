/*
 * Loads one page of survey records for a task. It builds a JSON body with status "2", the task id,
 * the page number as a string and a fixed size of 10. It posts the body through the shared
 * Retrofit API and passes the records or the failure message to the view.
 */
package com.evbelio.ynnxapp.view.claimsonline.plantingsurveyrecordlist;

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

public class PlantingSurveyRecordListPresenter extends BasePresenterImpl<PlantingSurveyRecordListContract.View>
        implements PlantingSurveyRecordListContract.Presenter {

    @Override
    public void getData(String taskId, int page) {
        Map map = new HashMap();
        map.put("status", "2");
        map.put("taskId", taskId);
        map.put("current", page + "");
        map.put("size", "10");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitFactory.getInstance().api().findSafeSurveyList(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseSurveyRecordBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseSurveyRecordBean> response) throws Exception {
                        // The page number sent back is the one requested, not one read from the
                        // response. The view relies on it to choose between replacing and
                        // appending: for page 1 it replaces.
                        mView.getDataSuccess(response.responseData.getList(), page);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.getDataFailed(msg);
                    }
                });

    }
}
