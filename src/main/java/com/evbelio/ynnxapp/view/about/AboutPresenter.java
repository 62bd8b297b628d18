/*
 * Fetches version info for code "01" and forwards the download URL to the view only when the
 * server's version code is higher than the installed one; failures pass their message to the view.
 */
package com.evbelio.ynnxapp.view.about;

import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;

public class AboutPresenter extends BasePresenterImpl<AboutContract.View>
        implements AboutContract.Presenter {

    @Override
    public void getVersion() {
        RetrofitFactory.getInstance().api().getVersion("01")
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseVersion>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseVersion> t) throws Exception {
                        // 只有比当前安装版本新的版本才交出下载地址
                        if (t != null && t.getData() != null && Integer.valueOf(t.getData().versCode) > Utils.getVersionCode(mView.getContext())) {
                            mView.getVersionSuccess(t.getData().url);
                        }
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        // The network-error flag is not used; every failure reaches the view only
                        // as its message.
                        mView.getVersionFail(message);
                    }
                });
    }
}
