package com.evbelio.ynnxapp.view.homefarmer.fragmentminefarmer;

import android.text.TextUtils;

import com.evbelio.ynnxapp.bean.ResponseVersion;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

public class FragmentMineFarmerPresenter extends BasePresenterImpl<FragmentMineFarmerContract.View> implements FragmentMineFarmerContract.Presenter {

    @Override
    public void getVersion(boolean auto) {
        // The same check as the staff "mine" tab (FragmentMinePresenter.getVersion).
        RetrofitFactory.getInstance().api().getVersion("01")
                .compose(Utils.io_main())
                .as(this.<BaseResponse<ResponseVersion>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ResponseVersion>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseVersion> t) throws Exception {
                        if (t != null && t.getData() != null) {
                            try {
                                int newVersion = Integer.valueOf(t.getData().versCode);
                                int currentNum = Utils.getVersionCode(mView.getContext());
                                if (newVersion > currentNum) {
                                    // Only an http(s) download address is offered.
                                    if (!TextUtils.isEmpty(t.getData().url) && t.getData().url.startsWith("http")) {
                                        mView.getVersionSuccess(auto, t.getData());
                                    }
                                } else {
                                    if (!auto) mView.getVersionFail("已是最新版本");
                                }
                            } catch (Exception e) {
                                ToastUtils.show("服务器返回参数异常");
                            }
                        } else {
                            if (!auto) mView.getVersionFail("已是最新版本");
                        }
                    }

                    @Override
                    protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(message);
                    }
                });
    }
}
