/*
 * Requests the server version for the farmer main screen. When the server's version code is higher
 * than the installed one and its url starts with http, it sets updateApp to "new" and passes the
 * data to the view's getVersionSuccess; otherwise it clears the flag.
 */
package com.evbelio.ynnxapp.view.mainfarmer;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;

public class MainFarmerPresenter extends BasePresenterImpl<MainFarmerContract.View> implements MainFarmerContract.Presenter {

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
                        // A null response or null data clears updateApp without any comparison.
                        if (t != null && t.getData() != null) {
                            // A non-numeric versCode is caught silently and leaves updateApp
                            // unchanged.
                            try {
                                //解析服务器参数，比较来判断是否要更新
                                if (Integer.valueOf(t.getData().versCode) >  Utils.getVersionCode(mView.getContext())) {
                                    // Example: versCode "5" against installed 4 with an https url
                                    // shows the update. The same code without an http url only
                                    // clears the flag.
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
                            }
                        } else {
                            SpUtils.getInstance().setString("updateApp", "");
                        }
                    }

                    // Request failures are ignored: no message is shown and updateApp is not
                    // changed.
                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                    }
                });
    }
}
