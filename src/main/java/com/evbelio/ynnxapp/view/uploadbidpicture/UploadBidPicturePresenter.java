/*
 * Checks that the view supplies both ID card images and at least one image in each of two lists.
 * It then turns them into HouseHoldImg entries, uploads every local file as a multipart part, and
 * finally submits the view's report with those entries through addPayment. The entry list is
 * shared by the upload stream and its observer. Each response rewrites the entry at a running
 * position, so entries are matched to responses by arrival count. Loading is shown before the
 * uploads and hidden on an upload error or when the report request succeeds or fails.
 */
package com.evbelio.ynnxapp.view.uploadbidpicture;

import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadBidPicturePresenter extends BasePresenterImpl<UploadBidPictureContract.View> implements UploadBidPictureContract.Presenter {


    @Override
    public void upLoadPicture() {
        // The checks run in this order and only the first missing item is reported; an empty
        // string means that ID card side has not been given.
        if (mView.getIdCard1().equals("")) {
            mView.uploadFail("请拍摄/上传身份证正面");
            return;
        }
        if (mView.getIdCard2().equals("")) {
            mView.uploadFail("请拍摄/上传身份证反面");
            return;
        }
        if (mView.getLpImgs().isEmpty()) {
            mView.uploadFail("请拍摄/上传理赔资料");
            return;
        }
        if (mView.getCkImgs().isEmpty()) {
            mView.uploadFail("请拍摄/上传查勘资料");
            return;
        }
        // Entries carry a type per group and a useType: 1 and 2 for the two ID card sides (type
        // 14), and the zero-based list index for the other groups. For example, two images from
        // getLpImgs and one from getCkImgs give five entries as (type, useType): (14,1), (14,2),
        // (15,0), (15,1), (16,0).
        List<HouseHoldImg> list = new ArrayList<>();
        HouseHoldImg houseHoldImg = new HouseHoldImg();
        houseHoldImg.setImageUrl(mView.getIdCard1());
        houseHoldImg.setName(mView.getIdCard1());
        houseHoldImg.setUseType(1);
        houseHoldImg.setType(14);
        list.add(houseHoldImg);
        HouseHoldImg houseHoldImg2 = new HouseHoldImg();
        houseHoldImg2.setImageUrl(mView.getIdCard2());
        houseHoldImg2.setName(mView.getIdCard2());
        houseHoldImg2.setUseType(2);
        houseHoldImg2.setType(14);
        list.add(houseHoldImg2);

        for (int i = 0; i < mView.getLpImgs().size(); i++) {
            LocalMedia media = mView.getLpImgs().get(i);
            HouseHoldImg houseHoldImg3 = new HouseHoldImg();
            houseHoldImg3.setImageUrl(media.getPath());
            houseHoldImg3.setName(media.getPath());
            houseHoldImg3.setUseType(i);
            houseHoldImg3.setType(15);
            list.add(houseHoldImg3);
        }
        for (int j = 0; j < mView.getCkImgs().size(); j++) {
            LocalMedia media = mView.getCkImgs().get(j);
            HouseHoldImg houseHoldImg4 = new HouseHoldImg();
            houseHoldImg4.setImageUrl(media.getPath());
            houseHoldImg4.setName(media.getPath());
            houseHoldImg4.setUseType(j);
            houseHoldImg4.setType(16);
            list.add(houseHoldImg4);
        }

        if (!list.isEmpty()) {
            mView.showLoading();
            // One-element arrays let the anonymous callbacks change these values, since captured
            // locals must be effectively final; position counts the responses handled so far.
            final int[] position = {0};
            final File[] file = new File[1];
            Observable.fromIterable(list)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<HouseHoldImg, ObservableSource<BaseResponse<String>>>() {
                        @Override
                        public ObservableSource<BaseResponse<String>> apply(HouseHoldImg houseHoldImg) throws Exception {
                            // Entries that already hold an http address are not uploaded; one
                            // placeholder response is emitted instead so that onNext still runs
                            // once per entry and position stays aligned.
                            if (houseHoldImg.getImageUrl().startsWith("http")) {
                                return new ObservableSource<BaseResponse<String>>() {
                                    @Override
                                    public void subscribe(Observer<? super BaseResponse<String>> observer) {

                                        observer.onNext(new BaseResponse<>());
                                        observer.onComplete();
                                    }
                                };
                            }
                            file[0] = new File(houseHoldImg.getImageUrl());
                            // The file is sent under the form field "file" with its own file name
                            // and an image/jpg content type.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"),file[0]);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file[0].getName(), requestFile);
                            return RetrofitFactory.getInstance().api().uploadPicture(part)
                                    .map(response -> {
                                        // A response without data becomes an error, which ends the
                                        // stream in onError, so uploadData is not called and no
                                        // report is sent.
                                        if (response.getData() == null) {
                                            throw new Exception("图片上传失败");
                                        }
                                        return response;
                                    });
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(bindLifecycle())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<String> o) {
                            // A non-null data value replaces the local path. The name is taken
                            // from the entry's own local path before it is replaced.
                            if (o.getData() != null) {
                                list.get(position[0]).setName(new File(list.get(position[0]).getImageUrl()).getName());
                                list.get(position[0]).setImageUrl(o.getData());
                            } else {
                                try {
                                    // When the response has no data, only the last path segment is
                                    // kept, so "dir/sub/a.jpg" becomes "a.jpg". An exception here
                                    // hides the loading indicator, but the stream goes on.
                                    String[] split = list.get(position[0]).getImageUrl().split("/");
                                    list.get(position[0]).setImageUrl(split[split.length - 1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mView.hideLoading();
                                }
                            }
                            // Incremented for every response, placeholders included, so the next
                            // response updates the next entry.
                            position[0]++;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error ends the stream, so onComplete does not run and no report
                            // is submitted.
                            mView.uploadFail(e.getMessage());
                            mView.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            // Runs only when every entry produced a response without error; the
                            // list now holds the rewritten addresses and names.
                            uploadData(list);

                        }
                    });
        }

    }

    /**
     * Attaches the processed entries to the report from getReport and posts it with addPayment
     * through Utils.io_main(); both outcomes hide the loading indicator shown in upLoadPicture.
     */
    private void uploadData(List<HouseHoldImg> list) {
        RequestReport report = mView.getReport();
        report.setImages(list);
        RetrofitFactory.getInstance()
                .api()
                .addPayment(report)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> t) throws Exception {
                        mView.uploadSuccess();
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        mView.uploadFail(msg);
                        mView.hideLoading();
                    }
                });
    }


}
