/*
 * Checks the search input, posts it as a JSON body to the household lookup call, and hands either
 * the result list or an error message back to the view. The caller's isToast flag goes back with
 * it unchanged. The loading dialog is shown only after the checks pass, and it is dismissed on
 * both the success and the failure path.
 */
package com.evbelio.ynnxapp.view.collectcontact.scanhistory;

import com.evbelio.ynnxapp.bean.ResponseHouse;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScanHistoryPresenter extends BasePresenterImpl<ScanHistoryContract.View> implements ScanHistoryContract.Presenter {

    @Override
    public void getData(boolean isToast, String townId, String name, String cardNo, String mobile) {
        Map<String, Object> map = new HashMap<>();
        // Failed checks return before showLoading, so no dialog is left open.
        if(townId==null||townId.equals("")){
            mView.getDataFail(isToast, "请选择地区");
            return;
        }

        if(name.equals("")&& cardNo.equals("")&& mobile.equals("")){
            mView.getDataFail(isToast, "请输入搜索条件");
            return;
        }
        // Empty fields are still sent as empty strings, so all four keys are always present in the
        // body.
        map.put("name",name);
        map.put("areaId",townId);
        map.put("cardNo", cardNo);
        map.put("mobile",mobile);
        mView.showLoading();
        RetrofitFactory.getInstance().api().findHouseHold(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))).compose(Utils.io_main()).as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseHouse>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseHouse> t) throws Exception {
                        // Each item's current mobile, name and card number are copied into its
                        // origin fields before the view receives the list.
                        List<ResponseHouseHold> list = t.getData().list;
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setOriginMobile(list.get(i).getMobile());
                                list.get(i).setOriginName(list.get(i).getName());
                                list.get(i).setOriginCardId(list.get(i).getCardNo());
                            }
                        }
                        mView.getDataSuccess(isToast, list);
                        mView.dismissLoading();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // Only an exact match on this network error text gets the offline hint
                        // added; any other message is passed through unchanged.
                        if (msg.equals("网络不给力,请检查网络设置")) {
                            msg = msg + ",请通过扫描新增关联离线操作";
                        }
                        mView.getDataFail(isToast, msg);
                        mView.dismissLoading();
                    }
                });
    }
}
