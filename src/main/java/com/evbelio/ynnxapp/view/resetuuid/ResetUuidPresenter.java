/*
 * Checks that the name and password are not empty, then posts them as a JSON body to the
 * releaseAccount call and reports the result to the view. The request is composed with
 * Utils.io_main and tied to the presenter's lifecycle through bindLifecycle before it is
 * subscribed.
 */
package com.evbelio.ynnxapp.view.resetuuid;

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

public class ResetUuidPresenter extends BasePresenterImpl<ResetUuidContract.View> implements ResetUuidContract.Presenter {

    @Override
    public void resetUuid(String userName, String passWord) {
        // Only the exact empty string is rejected; a name of spaces passes.
        if ("".equals(userName)) {
            mView.modifyError("账号不为空");
            return;
        }
        if ("".equals(passWord)) {
            mView.modifyError("密码不能为空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        // The password field carries Utils.MD5 of the name joined to the password, not the
        // password alone: name "alice" and password "123" hash the string "alice123".
        map.put("passWord", Utils.MD5(userName+passWord));
      // The dialog opens only after both checks pass, so a validation error never leaves it
      // showing.
      mView.shoLoading();
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitFactory.getInstance().api().releaseAccount(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) throws Exception {
                        // Both callbacks hide the dialog before reporting, so it closes on success
                        // and on failure alike.
                        mView.hideLoading();
                        mView.modifySuccess("重置成功");
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.modifyError(message);
                    }
                });
    }
}
