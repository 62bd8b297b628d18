/*
 * Checks the password inputs again, hashes each password together with the username, and posts the
 * result as JSON to the change-password API. The view gets showLoading before the request, and
 * then hideLoading followed by modifySuccess or modifyError when it ends. The subscription is tied
 * to the presenter's lifecycle through bindLifecycle, and Utils.io_main sets the threads it runs
 * on.
 */
package com.evbelio.ynnxapp.view.modifypass;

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

public class ModifyPassPresenter extends BasePresenterImpl<ModifyPassContract.View> implements ModifyPassContract.Presenter {

    @Override
    public void modifyPassWord(String userName, String oldPass, String newPass, String rePass) {
        // Each empty field returns early with a message and sends no request, so showLoading is
        // never called in that case.
        if("".equals(oldPass)){
            mView.modifyError("旧密码不能为空");
            return;
        }
        if("".equals(newPass)){
            mView.modifyError("新密码不能为空");
            return;
        }
        if("".equals(rePass)){
            mView.modifyError("确认密码不能为空");
            return;
        }
        // Compares the confirmation with the new password; the old password is not part of this
        // check.
        if(!rePass.equals(newPass)){
            mView.modifyError("新旧密码不一致");
            return;
        }
        Map map = new HashMap();
        map.put("userName",userName);
        // Each value is Utils.MD5 of the username followed by the password: for user "abc" and
        // password "Xy1!abcd" the hashed text is "abcXy1!abcd", so the same password gives a
        // different hash for another user.
        map.put("oldPassword", Utils.MD5(userName+oldPass));
        map.put("newPassword",Utils.MD5(userName+newPass));
        map.put("confirmPassword",Utils.MD5(userName+rePass));
        mView.showLoading();
        // Gson turns the map into one JSON object with the four keys userName, oldPassword,
        // newPassword and confirmPassword.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitFactory.getInstance().api().changePassWord(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) throws Exception {
                        // Both outcomes call hideLoading before reporting, so the loading dialog
                        // is gone before the toast appears or the screen finishes.
                        mView.hideLoading();
                        mView.modifySuccess("修改成功");
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.modifyError(msg);
                    }
                });
    }
}
