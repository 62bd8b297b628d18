/*
 * Validates the registration form field by field and posts it to the register endpoint as JSON.
 * register stops at the first failing check and passes that check's message to registerFail, so
 * the user sees one error at a time. It builds the request only when every check passes. The role
 * name is mapped back to its GlobalData.ROLE key, and each password field is hashed together with
 * the phone number before sending. Both network calls go through Utils.io_main and bindLifecycle,
 * and their results reach the view only through the contract callbacks.
 */
package com.evbelio.ynnxapp.view.regist;

import android.util.Log;

import com.evbelio.ynnxapp.bean.ResponseArea;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegistPresenter extends BasePresenterImpl<RegistContract.View> implements RegistContract.Presenter {

    @Override
    public void register() {

        // The order of the checks decides which message appears first: phone, password,
        // confirmation, name, ID card, organization, then role.
        if ("".equals(mView.getUserName())) {
            mView.registerFail("手机号不为空");
            return;
        }
        if (!Utils.isTelPhoneNumber(mView.getUserName())) {
            mView.registerFail("手机号格式错误，请重新输入");
            return;
        }

        if ("".equals(mView.getPassWord())) {
            mView.registerFail("密码不为空");
            return;
        }
        // Length is counted in chars, so a 7-character password fails here before the content
        // checks run.
        if (mView.getPassWord().length() < 8 || mView.getPassWord().length() > 20) {
            mView.registerFail("请输入8-20位密码");
            return;
        }

        // These two checks use separate tests but share one message, so a password that fails
        // either one shows the same text.
        if (Utils.isInteger(mView.getPassWord())) {
            mView.registerFail("密码必须包含数字和字母");
            return;
        }

        if (Utils.isString(mView.getPassWord())) {
            mView.registerFail("密码必须包含数字和字母");
            return;
        }

        if ("".equals(mView.getRePassWord())) {
            mView.registerFail("确认密码不为空");
            return;
        }
        if (mView.getRePassWord().length() < 8 || mView.getRePassWord().length() > 20) {
            mView.registerFail("请输入8-20位确认密码");
            return;
        }
        // Exact String equality, so case and spacing must match.
        if (!(mView.getPassWord().equals(mView.getRePassWord()))) {
            mView.registerFail("密码和确认密码输入不一致");
            return;
        }
        if (mView.getRealName().equals("")) {
            mView.registerFail("请输入姓名");
            return;
        }
        // Only the length is checked, so any 18-character value passes, for example 17 digits
        // followed by X.
        if (mView.getIdCard().equals("") || mView.getIdCard().length()!=18) {
            mView.registerFail("请输入正确的身份证");
            return;
        }
        // Both the displayed name and the stored id must be set. The id comes only from the
        // chooser event, so typed area text alone fails this check.
        if (mView.getAreaName().equals("") || mView.getAreaId().equals("")){
            mView.registerFail("请选择所属机构");
            return;
        }
        if (mView.getRole().equals("")){
            mView.registerFail("请选择角色");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("phone", mView.getUserName());
        params.put("realName", mView.getRealName());
        params.put("cardNo", mView.getIdCard());
        // The role key is found by reverse lookup over the ROLE values. If no value matches,
        // roleId is sent as an empty string; if two keys share a value, the first in iteration
        // order wins.
        String RoleId = "";
        for (Map.Entry<String, String> entry : GlobalData.ROLE.entrySet()) {
            if (entry.getValue().equals(mView.getRole())){
                RoleId = entry.getKey();
                break;
            }
        }
        params.put("roleId", RoleId);
        params.put("organId", mView.getAreaId());

        // Each password is hashed with the phone number in front of it: phone P and password W
        // give MD5(P + W). After the match check above, confirmPwd always equals pwd.
        params.put("pwd", Utils.MD5(mView.getUserName() + mView.getPassWord()));
        params.put("confirmPwd", Utils.MD5(mView.getUserName() + mView.getRePassWord()));
        String jsonObject = new Gson().toJson(params);
        // The body is the JSON map encoded as UTF-8, sent with a JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        // Utils.io_main and bindLifecycle are applied before subscribe; the observer's two
        // callbacks are the only way the result reaches the view.
        RetrofitFactory.getInstance().api().register(requestBody)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) throws Exception {
                        mView.registerSuccess();
                    }

                    @Override
                    protected void onFailure(String exception, boolean isNetWorkError) throws Exception {
                        // Server errors and network errors both end up in registerFail;
                        // isNetWorkError is not used to tell them apart.
                        mView.registerFail(exception);
                    }
                });

    }

    @Override
    public void getArea() {
        getNetArea();
    }

    private void getNetArea() {
        RetrofitFactory.getInstance().api().findAllOrgan()
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ResponseArea>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseArea>> listBaseResponse) throws Exception {
                        // Passes the response's responseData list straight to the view.
                        mView.getAreaSuccess(listBaseResponse.responseData);
                    }

                    @Override
                    protected void onFailure(String exception, boolean isNetWorkError) throws Exception {
                        Log.e("error",exception+"");
                        // The failure is logged and then reported through registerFail, the same
                        // path that form errors use.
                        mView.registerFail(exception);
                    }

                });
    }
}
