/*
 * Fetches the mini-program report for an id and publishes it through reportSingleLiveEvent. The
 * inherited showLoading flag lets only one request run at a time.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import com.evbelio.ynnxapp.bean.WxReport;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SingleLiveEvent;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class LoadingClaimsViewModel extends BaseViewModel {
    /**
     * Receives the report on success only. A failure produces a toast and no event.
     */
    public SingleLiveEvent<WxReport> reportSingleLiveEvent = new SingleLiveEvent<>();
    public void loadData(String id){
        // A call while a request is in flight shows a toast and returns without fetching.
        if(showLoading.getValue()){
            ToastUtils.show("正在获取小程序数据");
            return;
        }
        // setValue applies at once on the main thread, so the flag is set before this
        // returns.
        showLoading.setValue(true);
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        RetrofitFactory.getInstance().api().getReportInfo(map).compose(Utils.io_main()).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<WxReport>>() {
            @Override
            protected void onSuccess(BaseResponse<WxReport> wxReportBaseResponse) throws Exception {
                // Both outcomes clear the flag, which lets the fragment's retry tap start a new
                // fetch.
                showLoading.postValue(false);
                reportSingleLiveEvent.postValue(wxReportBaseResponse.responseData);
            }
            @Override
            protected void onFailure(String message, boolean showMsg) throws Exception {
                showLoading.postValue(false);
                ToastUtils.show(message);
            }
        });
    }
}
