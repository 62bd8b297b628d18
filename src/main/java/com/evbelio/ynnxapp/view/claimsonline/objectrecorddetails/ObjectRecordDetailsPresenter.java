/*
 * Fetches the images attached to a survey record for the record details screen. It sends the task
 * number to the findPageImages endpoint, composes the call with Utils.io_main and ties it to the
 * presenter through bindLifecycle. It then hands the returned list to the view, or shows the
 * failure message as a toast.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectrecorddetails;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectRecordDetailsPresenter extends BasePresenterImpl<ObjectRecordDetailsContract.View> implements ObjectRecordDetailsContract.Presenter {

    @Override
    public void getPicture(String taskNo) {
        // TextUtils.isEmpty covers both null and "", so a missing task number ends here with a
        // toast; no request is sent and getRecordSuccess is not called.
        if (TextUtils.isEmpty(taskNo)) {
            ToastUtils.show("没有查询到图片");
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        // The task number is sent under the key "id" as the only parameter.
        paramMap.put("id", taskNo);
        RetrofitFactory.getInstance()
                .api()
                .findPageImages(paramMap)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseSurveyRecordBean.ListBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseSurveyRecordBean.ListBean>> t) throws Exception {
                        // responseData is passed to the view as received, with no null check here.
                        mView.getRecordSuccess(t.responseData);
                    }

                    @Override
                    protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not read: network and server failures are both shown
                        // only as a toast, and the view gets no failure callback.
                        ToastUtils.show(errorMsg);
                    }
                });
    }
}
