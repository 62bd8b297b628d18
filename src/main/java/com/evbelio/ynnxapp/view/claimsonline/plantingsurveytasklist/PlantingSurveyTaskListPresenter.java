/*
 * Loads one page of tasks for the list screen. getData builds a JSON body holding an empty status,
 * the page number, a page size of 10 and the view's type as bidType. It posts that body through
 * findSafeTask and reports the result back to the view.
 */
package com.evbelio.ynnxapp.view.claimsonline.plantingsurveytasklist;

import com.evbelio.ynnxapp.bean.ResponseLp;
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

public class PlantingSurveyTaskListPresenter extends BasePresenterImpl<PlantingSurveyTaskListContract.View> implements PlantingSurveyTaskListContract.Presenter {

    @Override
    public void getData(String status, int page) {
        Map<String, String> map = new HashMap<>();
        // status is always sent as an empty string, whatever argument was passed in.
        map.put("status", "");
        map.put("current", page + "");
        map.put("size", "10");
        map.put("bidType",mView.getTye());


        RetrofitFactory.getInstance().api()
                .findSafeTask(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseLp>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseLp> response) throws Exception {

                        // The requested page is passed back so the view can decide whether to
                        // replace or append rows and update currentPage.
                        mView.getDataSuccess(response.getData(), page);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.getDataFailed(msg);
                    }


                });
    }


}
