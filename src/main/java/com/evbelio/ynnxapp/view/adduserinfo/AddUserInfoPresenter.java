/*
 * Talks to the household endpoints for the list screen: it fetches the household list, and it
 * deletes one household by id. Results go back to the view. Failures from both calls are reported
 * through getDataFail, and both requests are bound to the presenter's lifecycle.
 */
package com.evbelio.ynnxapp.view.adduserinfo;

import com.evbelio.ynnxapp.bean.RequestHouseHold;
import com.evbelio.ynnxapp.bean.ResponseHouse;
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

public class AddUserInfoPresenter extends BasePresenterImpl<AddUserInfoContract.View> implements AddUserInfoContract.Presenter {

    @Override
    public void getData() {
        // Both filters are always sent as empty strings, because this method takes no query. The
        // map becomes the JSON request body.
        Map<String, String> map = new HashMap<>();
        map.put("name", "");
        map.put("areaId", "");
        RetrofitFactory.getInstance()
                .api()
                .findHouseHold(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(this.bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseHouse>>() {
                               @Override
                               protected void onSuccess(BaseResponse<ResponseHouse> response) throws Exception {
                                   // Only the list inside the response data is passed on; the view
                                   // ignores a null list.
                                   mView.getDataSuccess(response.getData().list);
                               }

                               @Override
                               protected void onFailure(String message, boolean errorResponded) throws Exception {
                                   mView.getDataFail(message);
                               }
                           }
                );
    }

    @Override
    public void deleteHouseHold(String id, int position) {
        RequestHouseHold requestHouseHold = new RequestHouseHold();
        // Only the id is set on the request object before it is sent.
        requestHouseHold.id = id;
        RetrofitFactory.getInstance()
                .api()
                .deleteHouseHold(requestHouseHold)
                .compose(Utils.io_main())
                .as(this.bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                               @Override
                               protected void onSuccess(BaseResponse<Object> response) throws Exception {
                                   // The position is the one captured when delete was tapped. The
                                   // view removes whatever row sits at that index when the
                                   // response arrives.
                                   mView.deleteSuccess(position);
                               }

                               @Override
                               protected void onFailure(String message, boolean errorResponded) throws Exception {
                                   // Delete failures reuse getDataFail, which ends any refresh and
                                   // shows the message as a toast.
                                   mView.getDataFail(message);
                               }
                           }
                );
    }
}
