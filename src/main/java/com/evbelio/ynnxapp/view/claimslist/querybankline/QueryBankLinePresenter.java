/*
 * Loads the branches that match a bank code, name code and area name for the branch picker. The
 * three values go into a map that Gson turns into the JSON body, so the map keys become the
 * request's field names. The loading dialog is shown before the call and hidden in each callback
 * before the list or the message reaches the view.
 */
package com.evbelio.ynnxapp.view.claimslist.querybankline;

import com.evbelio.ynnxapp.bean.ResponseBankLine;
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

public class QueryBankLinePresenter extends BasePresenterImpl<QueryBankLineContract.View> implements QueryBankLineContract.Presenter {

    @Override
    public void getBankLine(String bankCode, String nameCode, String areaName) {
        // The three values the payee form hands over: the bank, its name code and the bank
        // location chosen there.
        Map<String, String> map = new HashMap<>();
        // Empty strings from the activity's defaults are sent as they are, not left out.
        map.put("bankCode", bankCode);
        map.put("nameCode", nameCode);
        map.put("areaName", areaName);
        // The dialog goes up before the request, and both callbacks close it first.
        mView.showLoading();
        RetrofitFactory.getInstance().api()
                .findBankLine(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .as(this.<BaseResponse<List<ResponseBankLine>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseBankLine>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseBankLine>> t) throws Exception {
                        mView.hideLoading();
                        // A null data list reaches setItems, which then shows an empty picker.
                        mView.getBankLineSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        // The activity shows msg as a toast; isNetWorkError is not used to tell
                        // network errors from other failures.
                        mView.getBankLineFail(msg);
                    }
                });
    }
}
