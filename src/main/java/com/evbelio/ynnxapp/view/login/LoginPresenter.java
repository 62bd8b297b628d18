/*
 * Drives the login screen. It sends the credentials, and when the login succeeds and the typed
 * password passes Utils.isPasswordValid, it fetches the base data, stores it in the local DAO
 * tables and saves the session fields in SpUtils; only after that does it call the view's
 * loginSuccess. A login whose password fails that check stops before any base data or token is
 * saved and asks the view to change the password. Loading is shown at the start of loginNext and
 * hidden on every end path of both requests. getVersion is separate: it compares the server's
 * version code with the installed one to set the updateApp flag.
 */
package com.evbelio.ynnxapp.view.login;

import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseBaseData;
import com.evbelio.ynnxapp.bean.ResponseUserBean;
import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.bean.UserLoginBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(String userName, String passWord) {
        // login only delegates, so loginNext is the one path for both, and it is public so it can
        // also be called directly.
        loginNext(userName,passWord);
    }

    //登录
    public void loginNext(String userName, String passWord) {
        mView.showLoading();

        // The password is not sent as typed. The second field is Utils.MD5 of the user name and
        // password joined with no separator, so "abc" and "123" hash "abc123". The last two fields
        // each come from a separate Utils.getUUID call.
        UserLoginBean bean = new UserLoginBean(userName, Utils.MD5(userName + passWord), Utils.getUUID(), Utils.getUUID());


        RetrofitFactory.getInstance()
                .api()
                .login(bean)
                .doOnNext(new Consumer<BaseResponse<ResponseUserBean>>() {
                    @Override
                    public void accept(BaseResponse<ResponseUserBean> responseUserBeanBaseResponse) throws Exception {
                        // Runs for every emitted response, whatever its content, before onSuccess
                        // or onFailure. MainFarmerActivity later reads USERNAME as the push alias.
                        SpUtils.getInstance().setString("USERNAME", userName);
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseUserBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<ResponseUserBean> t) throws Exception {
                        //登录成功
                        if (!Utils.isPasswordValid(passWord)) {
                            mView.hideLoading();
                            mView.modifyPass();
                        } else {
                            initData(t);
                        }

                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();

                        // Only a message containing the bound-phone phrase is rewritten to a
                        // longer hint. An empty or null msg goes to loginFail unchanged.
                        if(!TextUtils.isEmpty(msg)&&msg.contains("请使用绑定手机登录")) {
                            msg = "请使用绑定手机登录！解除绑定请前往滇农保中台系统操作";
                        }

                        mView.loginFail(msg);

                    }
                });
    }

    //获取基础数据
    private void initData(BaseResponse<ResponseUserBean>  t ){

        // Gson turns the empty string into the JSON string literal made of two quote characters,
        // so the body holds that literal rather than nothing.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new Gson()).toJson(""));

        RetrofitFactory.getInstance()
                .api()
                .getData(body)
                .doOnNext(new Consumer<BaseResponse<ResponseBaseData>>() {
                    @Override
                    public void accept(BaseResponse<ResponseBaseData> dataResponseBaseResponse) throws Exception {
                        // Runs before the inserts below. Each list is inserted in one transaction,
                        // and only when it is non-null and non-empty, so a missing list leaves its
                        // table as deleteBaseData left it.
                        BaseApplication.deleteBaseData();
                        ResponseBaseData data = dataResponseBaseResponse.getData();
                        if (null != data.getChannels() && !data.getChannels().isEmpty()) {
                            BaseApplication.getDaoSession().getDb_ChannelDao().insertInTx(dataResponseBaseResponse.getData().getChannels());
                        }

                        if (null != data.getClauses() && !data.getClauses().isEmpty()) {
                            BaseApplication.getDaoSession().getDb_ClauseDao().insertInTx(dataResponseBaseResponse.getData().getClauses());
                        }

                        if (null != data.getJoints() && !data.getJoints().isEmpty()) {
                            BaseApplication.getDaoSession().getDb_JointInsuranceDao().insertInTx(dataResponseBaseResponse.getData().getJoints());
                        }

                        if (null != data.getProducts() && !data.getProducts().isEmpty()) {
                            BaseApplication.getDaoSession().getDb_ProductDao().insertInTx(dataResponseBaseResponse.getData().getProducts());
                        }

                        if (null != data.getSafeSubsidies() && !data.getSafeSubsidies().isEmpty()) {
                            BaseApplication.getDaoSession().getDb_SafeSubsidiesDao().insertInTx(dataResponseBaseResponse.getData().getSafeSubsidies());
                        }

                        if (null != data.getArranges() && !data.getArranges().isEmpty()) {
                            BaseApplication.getDaoSession().getDb_SpecialAgreementDao().insertInTx(dataResponseBaseResponse.getData().getArranges());
                        }

                        if (null != data.getBids() && !data.getBids().isEmpty()) {
                            BaseApplication.getDaoSession().getDb_BidDetailsDao().insertInTx(dataResponseBaseResponse.getData().getBids());
                        }

                        // The session fields come from the login response t but are saved here,
                        // inside the base-data doOnNext. They are therefore persisted only once a
                        // base-data response is emitted; if that request errors, no token is
                        // stored.
                        SpUtils.getInstance().setInt("isMarkMan",t.getData().userInfo.isMarkMan);
                        SpUtils.getInstance().setString("token", t.getData().token);
                        SpUtils.getInstance().setString("piccNumberRole", t.responseData.userInfo.piccNumberRole);
                        SpUtils.getInstance().setString("id", t.responseData.userInfo.id);
                        SpUtils.getInstance().setString("realName", t.getData().userInfo.realName);
                        SpUtils.getInstance().setString("sex", t.getData().userInfo.sex);
                        SpUtils.getInstance().setString("cardNo", t.getData().userInfo.cardNo);
                        SpUtils.getInstance().setString("bankCard", t.getData().userInfo.bankCard);
                        SpUtils.getInstance().setString("bankPerson", t.getData().userInfo.bankPerson);

                        // Area keys are written only when areaInfo exists, and a null id or name
                        // is stored as an empty string. When areaInfo is null these keys are not
                        // written at all.
                        if (t.getData().areaInfo != null) {
                            SpUtils.getInstance().setString("areaId", t.getData().areaInfo.regLocalId != null ? t.getData().areaInfo.regLocalId : "");
                            SpUtils.getInstance().setString("areaName", t.getData().areaInfo.regLocal != null ? t.getData().areaInfo.regLocal : "");
                        }

                        SpUtils.getInstance().setString("bankName", t.getData().userInfo.bankName);
                        // Organ keys are likewise skipped entirely when userOrgan is null.
                        if (t.getData().userOrgan != null) {
                            SpUtils.getInstance().setString("organCode", t.getData().userOrgan.organCode);
                            SpUtils.getInstance().setString("organName", t.getData().userOrgan.organName);
                        }
                        SpUtils.getInstance().setString("piccNumber", t.getData().userInfo.piccNumber);
                        SpUtils.getInstance().setString("roleId", t.getData().userInfo.roleId);
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseBaseData>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseBaseData> t) throws Exception {
                        // Success is reported only after the base data and session fields were
                        // stored upstream in doOnNext.
                        mView.hideLoading();
                        mView.loginSuccess();

                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // Failure reports the message; the session fields were not written,
                        // because doOnNext only runs when a response is emitted.
                        mView.loginFail(msg);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getVersion() {
        RetrofitFactory.getInstance()
                .api()
                .getVersion("01")
                .compose(Utils.io_main()) // 在主线程中操作
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseVersion>>() {

                    @Override
                    protected void onSuccess(BaseResponse<ResponseVersion> t) throws Exception {

                        // This no-argument callback fires on every successful response, before the
                        // version comparison and regardless of its outcome.
                        mView.getVersionSuccess();
                        if (t != null && t.getData() != null) {
                            try {
                                // Example: server versCode "12" against installed code 11 sets
                                // updateApp to "new" and hands the data to the view, but only if
                                // url is non-empty and starts with "http". An equal or lower code,
                                // or an unusable url, clears the flag.
                                if (Integer.valueOf(t.getData().versCode) >  Utils.getVersionCode(mView.getContext())) {
                                    if(!TextUtils.isEmpty(t.getData().url)
                                            && t.getData().url.startsWith("http")) {
                                        SpUtils.getInstance().setString("updateApp", "new");
                                        mView.getVersionSuccess(t.getData());
                                    } else {
                                        SpUtils.getInstance().setString("updateApp", "");
                                    }
                                } else {
                                    SpUtils.getInstance().setString("updateApp", "");
                                }

                            } catch (NumberFormatException e) {
                                // A non-numeric versCode leaves updateApp as it was and only shows
                                // a toast.
                                ToastUtils.show("服务器返回参数异常");
                            }
                        } else {
                            SpUtils.getInstance().setString("updateApp", "");
                        }
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // Failures only show the message; updateApp is not touched.
                        ToastUtils.show(msg);
                    }
                });
    }
}
