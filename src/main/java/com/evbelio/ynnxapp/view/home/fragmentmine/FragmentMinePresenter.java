/*
 * Loads and refreshes the data behind the "mine" screen: the user profile, the app version check,
 * the area lists and the local reference tables, plus a logout request. Each method builds one
 * Retrofit call, sends it through Utils.io_main() and bindLifecycle(), and reports back through a
 * BaseObserver to mView. The area and reference-data refreshes write their results to local
 * storage inside doOnNext, before the observer sees them. These two refreshes bracket their work
 * with showLoading and hideLoading, and hideLoading runs on both success and failure.
 */
package com.evbelio.ynnxapp.view.home.fragmentmine;

import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseBaseData;
import com.evbelio.ynnxapp.bean.ResponseUserInfo;
import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * mView and bindLifecycle() come from BasePresenterImpl, so each method here needs a view already
 * attached to the presenter.
 */
public class FragmentMinePresenter extends BasePresenterImpl<FragmentMineContract.View> implements FragmentMineContract.Presenter {
    @Override
    public void getData() {
        // The user info in the response goes to the view unchanged. No loading indicator is shown
        // for this request.
        RetrofitFactory.getInstance().api().getUserInfo()
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseUserInfo>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseUserInfo> t) throws Exception {
                        mView.getDataSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        // A failed user-info load is reported through the view's getDataFail
                        // callback.
                        mView.getDataFail(message);
                    }
                });
    }

    @Override
    public void getVersion(boolean auto) {
        // The auto flag separates a background check from one the user asked for. Only a
        // user-asked check is told when no update exists. Network errors are shown as a toast in
        // both cases.
        RetrofitFactory.getInstance().api().getVersion("01")
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseVersion>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseVersion> t) throws Exception {
                        // A response with no data payload counts as "no newer version", not as an
                        // error.
                        if (t != null && t.getData() != null) {
                            try {
                                // versCode arrives as a string and is compared as an int. For
                                // example, "12" against an installed code of 11 gives 12 > 11, so
                                // an update is offered. A non-numeric value throws here and ends
                                // in the catch below.
                                int newVersion = Integer.valueOf(t.getData().versCode);
                                int currentNum = Utils.getVersionCode(mView.getContext());
                                if (newVersion > currentNum) {
                                    // A newer version is offered only when its url is non-empty
                                    // and starts with "http". Otherwise nothing is reported, even
                                    // on a check the user asked for.
                                    if (!TextUtils.isEmpty(t.getData().url) && t.getData().url.startsWith("http")) {
                                        mView.getVersionSuccess(auto, t.getData());
                                    }
                                } else {
                                    // When auto is true, an up-to-date result stays silent.
                                    if (!auto) mView.getVersionFail("已是最新版本");
                                }
                            } catch (Exception e) {
                                // This handler also catches any exception thrown by getVersionCode
                                // or by the view callbacks inside the try block.
                                ToastUtils.show("服务器返回参数异常");
                            }
                        } else {
                            if (!auto) mView.getVersionFail("已是最新版本");
                        }
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        // A failed version request is always toasted, even when auto is true.
                        ToastUtils.show(message);
                    }
                });
    }

    @Override
    public void updataArea() {
        mView.showLoading();
        // The shared area list is emptied before the refresh starts. If either request fails, it
        // stays empty.
        BaseApplication.getApplicationViewModel().areaInfo.setValue(new ArrayList<>());
        // zip emits only after both the queryAreaTree and the getArea requests have emitted, and
        // an error in either one goes to onFailure. The body of each request is Gson's JSON for an
        // empty string, which is two quote characters.
        Observable.zip(RetrofitFactory.getInstance().api().queryAreaTree(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""))).doOnNext(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                List<ResponseAreaInfo> responseAreaInfos = new Gson().fromJson(stringBaseResponse.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                }.getType());
                // The tree response's data field is itself a JSON string. It is parsed into a list
                // of ResponseAreaInfo and stored under the key "worker".
                Utils.setData(BaseApplication.getContext(), responseAreaInfos, "worker");
            }
        }),
                RetrofitFactory.getInstance().api().getArea(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""))).doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        List<ResponseAreaInfo> responseAreaInfos = new Gson().fromJson(stringBaseResponse.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                        }.getType());
                        // This list is stored the same way, under the key "ck".
                        Utils.setData(BaseApplication.getContext(), responseAreaInfos, "ck");
                    }
                }),
                new BiFunction<BaseResponse<String>, BaseResponse<String>, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(BaseResponse<String> stringBaseResponse, BaseResponse<String> stringBaseResponse2) throws Exception {
                        // Only the second response is passed on. This is harmless because
                        // onSuccess does not read its argument.
                        return stringBaseResponse2;
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> t) throws Exception {
                        mView.hideLoading();
                        // This runs only after both doOnNext steps have stored their lists.
                        mView.getAreaSuccess();
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        // A failure of either area request is reported through the same
                        // getDataFail callback as a failed user-info load.
                        mView.getDataFail(message);
                    }
                });
    }

    @Override
    public void updateData() {
        mView.showLoading();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""));
        RetrofitFactory.getInstance().api().getData(body)
                .doOnNext(responseBaseDataBaseResponse -> {
                    ResponseBaseData data = responseBaseDataBaseResponse.getData();
                    // A table is replaced only when the server sends a non-null, non-empty list.
                    // An empty or missing list keeps the rows already stored.
                    if (data.getChannels() != null && !data.getChannels().isEmpty()) {
                        // All rows are deleted before the insert, so rows that are not in the new
                        // list do not survive the refresh.
                        BaseApplication.getDaoSession().getDb_ChannelDao().deleteAll();
                        BaseApplication.getDaoSession().getDb_ChannelDao().insertInTx(data.getChannels());
                    }
                    if (data.getClauses() != null && !data.getClauses().isEmpty()) {
                        BaseApplication.getDaoSession().getDb_ClauseDao().deleteAll();
                        BaseApplication.getDaoSession().getDb_ClauseDao().insertInTx(data.getClauses());
                    }
                    if (data.getJoints() != null && !data.getJoints().isEmpty()) {
                        BaseApplication.getDaoSession().getDb_JointInsuranceDao().deleteAll();
                        BaseApplication.getDaoSession().getDb_JointInsuranceDao().insertInTx(data.getJoints());
                    }
                    if (data.getProducts() != null && !data.getProducts().isEmpty()) {
                        BaseApplication.getDaoSession().getDb_ProductDao().deleteAll();
                        BaseApplication.getDaoSession().getDb_ProductDao().insertInTx(data.getProducts());
                    }
                    if (data.getSafeSubsidies() != null && !data.getSafeSubsidies().isEmpty()) {
                        BaseApplication.getDaoSession().getDb_SafeSubsidiesDao().deleteAll();
                        BaseApplication.getDaoSession().getDb_SafeSubsidiesDao().insertInTx(data.getSafeSubsidies());
                    }
                    if (data.getArranges() != null && !data.getArranges().isEmpty()) {
                        BaseApplication.getDaoSession().getDb_SpecialAgreementDao().deleteAll();
                        BaseApplication.getDaoSession().getDb_SpecialAgreementDao().insertInTx(data.getArranges());
                    }
                    if (data.getPolicyCoefficients() != null && !data.getPolicyCoefficients().isEmpty()) {
                        BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().deleteAll();
                        BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().insertInTx(data.getPolicyCoefficients());
                    }

                    if (data.getBids() != null && !data.getBids().isEmpty()) {
                        BaseApplication.getDaoSession().getDb_BidDetailsDao().deleteAll();
                        BaseApplication.getDaoSession().getDb_BidDetailsDao().insertInTx(data.getBids());
                    }


                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseBaseData>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseBaseData> t) throws Exception {
                        ToastUtils.show("标的信息更新成功");
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(message);
                        mView.hideLoading();
                    }
                });
    }

    public void loginOut() {
        // Unlike the other requests, this body is an empty string rather than the JSON text of
        // one.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        RetrofitFactory.getInstance().api().loginOut(body)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    // Neither outcome calls back into the view, so the caller gets no signal when
                    // logout finishes.
                    @Override
                    protected void onSuccess(BaseResponse<Object> t) throws Exception {

                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {

                    }
                });
    }
}
