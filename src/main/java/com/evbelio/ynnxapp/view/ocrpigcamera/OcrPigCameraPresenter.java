/*
 * Uploads an ear-tag photo for recognition and reports a cleaned list of ear numbers, or a failure
 * message, to the view. ocrEar builds a multipart request from the file and the app id string. It
 * composes the call with Utils.io_main and ties the subscription to the presenter's lifecycle
 * through bindLifecycle. On a reply, it hides the loading indicator before calling ocrSuccess or
 * ocrFail.
 */
package com.evbelio.ynnxapp.view.ocrpigcamera;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OcrPigCameraPresenter extends BasePresenterImpl<OcrPigCameraContract.View> implements OcrPigCameraContract.Presenter {

    @Override
    public void ocrEar(File file) {
        // Sent like the other AI calls: the image in the "imgFile" part and the app id from
        // resources as a JSON-typed body.
        RequestBody uploadBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The photo's own file name is sent as the filename of the part.
        MultipartBody.Part uploadFilePart = MultipartBody.Part.createFormData("imgFile", file.getName(), uploadBody);
        RetrofitFactory.getInstance().api()
                .ocrPigEar(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mView.getContext().getResources().getString(R.string.appId_ocr)), uploadFilePart)
                .compose(Utils.io_main())
                .as(this.<BaseResponse<List<String>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<String>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<String>> t) throws Exception {
                        // Loading is hidden before the result is handed over, on success and on
                        // failure alike.
                        mView.hideLoading();
                        List<String> earCodes = new ArrayList<>();
                        if (t.getResult() != null) {
                            // Blank entries are dropped; the rest keep the order of the reply.
                            for (String earCode : t.getResult()) {
                                if (earCode != null && !earCode.trim().isEmpty()) {
                                    earCodes.add(earCode.trim());
                                }
                            }
                        }
                        // A null result still reaches the view as an empty list. For example, ["
                        // 123 ", "", null, "456"] becomes ["123", "456"].
                        mView.ocrSuccess(earCodes);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.hideLoading();
                        // Only msg from BaseObserver is passed on; the network-error flag is not.
                        mView.ocrFail(msg);
                    }
                });
    }
}
