/*
 * Captures the given ScrollView into a JPEG file under GlobalData.PIC_SIGN_PATH and reports the
 * outcome to the view. The work is wrapped in Observable.just(1) with no scheduler, so the
 * consumer runs at once on the calling thread, which is the UI thread when called from the click
 * handler.
 */
package com.evbelio.ynnxapp.view.selfpolicysign;

import android.widget.ScrollView;

import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.PicUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

public class SelfPolicySignPresenter extends BasePresenterImpl<SelfPolicySignContract.View> implements SelfPolicySignContract.Presenter {


    @Override
    public void savePicture(ScrollView scrollView) {
        mView.showLoading();
        Observable.just(1)
                .as(bindLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        try {
                            // The directory is created on demand, and each capture gets a new file
                            // named by the current time in milliseconds.
                            File pictureDir = new File(GlobalData.PIC_SIGN_PATH);
                            if (!pictureDir.exists()) {
                                pictureDir.mkdirs();
                            }
                            File picture = new File(pictureDir, System.currentTimeMillis() + ".jpg");
                            if (!picture.exists()) {
                                picture.createNewFile();
                            }
                            PicUtils.savePicture(PicUtils.shotScrollView(scrollView), picture);
                            // On success, loading is hidden before saveDataSuccess closes the
                            // screen. On IOException, the failure message is shown first and then
                            // loading is hidden.
                            mView.hideLoading();
                            mView.saveDataSuccess(picture.getAbsolutePath());
                        } catch (IOException e) {
                            mView.saveDataFail("保存图片失败！");
                            mView.hideLoading();
                        }
                    }
                });
    }

}
