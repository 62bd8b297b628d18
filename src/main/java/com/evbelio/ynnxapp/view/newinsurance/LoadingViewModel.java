/*
 * Fetches one inventory's details by id and publishes the payload on data for LoadingFragment to
 * observe. showLoading, from BaseViewModel, also serves as a busy flag so that only one request
 * runs at a time.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.bean.ResponseList;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoadingViewModel extends BaseViewModel {
    public MutableLiveData<ResponseList> data = new MutableLiveData<>();

    public void getData(String id) {
        // A second call while a request is in flight only shows a toast and returns.
        if (showLoading.getValue()) {
            ToastUtils.show("正在获取清单中");
            return;
        }
        showLoading.setValue(true);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", id);
        // The request body is the JSON object {"id": id} sent as UTF-8.
        RetrofitFactory.getInstance().api().insureDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestMap)))
                .compose(Utils.io_main()).doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<ResponseList>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseList> response) throws Exception {
                        // Only success posts to data; on failure data keeps its old value, so the
                        // observer does not fire and the screen stays put.
                        showLoading.postValue(false);
                        data.postValue(response.responseData);
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(message);
                        showLoading.postValue(false);
                    }
                });
    }
}
