/*
 * Loads every bank for the bank picker in one request whose JSON body is an empty object. The
 * loading dialog is shown before the call and hidden in both the success and the failure callback.
 * After that, either the list or the error message goes to the view.
 */
package com.evbelio.ynnxapp.view.claimslist.querybank;

import com.evbelio.ynnxapp.bean.ResponseBank;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QueryBankPresenter extends BasePresenterImpl<QueryBankContract.View> implements QueryBankContract.Presenter {

    @Override
    public void getBank() {
        // Each callback below hides the dialog again, so it is closed whether the call succeeds or
        // fails.
        mView.showLoading();
        // The whole bank list comes in one reply; the view filters it by the typed name.
        RetrofitFactory.getInstance().api()
                .findAllBank(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .compose(Utils.io_main())
                .as(this.<BaseResponse<List<ResponseBank>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseBank>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseBank>> t) throws Exception {
                        mView.hideLoading();
                        // getData may be null; the view's setItems turns that into an empty list.
                        mView.getBankSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        // The view shows msg as a toast and keeps any list it already loaded.
                        mView.getBankFail(msg);
                    }
                });
    }
}
