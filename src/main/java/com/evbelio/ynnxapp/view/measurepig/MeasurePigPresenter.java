/*
 * Turns a photo chosen in the view into a pig measurement and a labelled copy. measure decodes the
 * image at the view's width and height, rotates it by -90 degrees, writes it as a timestamped JPEG
 * under GlobalData.PIG_PATH, and uploads that file with the measure app id; the returned
 * MeasureBean goes to the view. savePic and correctData read that result back through
 * mView.getResult() and stop with a prompt while it is null, so a measurement must succeed first.
 * savePic draws the length, weight and age onto the original photo, saves it under
 * GlobalData.PIC_PATH, and then passes the PIG_PATH folder, where measure writes its upload
 * copies, to Utils.clearCache.
 */
package com.evbelio.ynnxapp.view.measurepig;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MeasureBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeasurePigPresenter extends BasePresenterImpl<MeasurePigContract.View> implements MeasurePigContract.Presenter {

    /**
     * The loading state is shown here and hidden only in the upload's success and failure
     * callbacks or in onError below; onSubscribe and onComplete leave it alone.
     */
    public void measure(){
        mView.showLoading();
        // A one-element array is used because the anonymous Consumer and Observer cannot assign a
        // local variable. doOnNext stores the upload file here and onNext reads it, which works
        // because doOnNext runs before onNext for the same item.
        final File[] upLoad = new File[1];
        // The emitted File is the PIG_PATH directory itself, so onNext receives the directory and
        // not the image, which is why the upload uses upLoad[0].
        Observable.just(new File(GlobalData.PIG_PATH))
                .doOnNext(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The folder is created on first use so the JPEG write has a parent
                        // directory. The millisecond timestamp gives each run its own file name,
                        // unless two runs start in the same millisecond.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        upLoad[0] = new File(file, System.currentTimeMillis() + ".jpg");
                        Bitmap reBitmap = null;
                        try {
                            // Glide decodes and scales the image to the view's width and height,
                            // and get() blocks this step until the bitmap arrives or an exception
                            // is thrown.
                            reBitmap = Glide.with(mView.getContext())
                                    .asBitmap()
                                    .load(mView.getPath())
                                    .submit(mView.getWidth(), mView.getHeight())
                                    .get();
                        } catch (Exception e) {
                            // Any Glide failure falls back to Utils.getSmallBitmap on the same
                            // path, so one failed decode does not abort the measurement.
                            reBitmap = Utils.getSmallBitmap(mView.getPath());
                            e.printStackTrace();
                        }
                        // The rotation is applied before the write, so the uploaded file carries
                        // the -90 degree turn while the view's original photo is untouched.
                        Bitmap reBitmap1 = Utils.rotaingImageView(-90, reBitmap);
                        Utils.bitmapToString(reBitmap1,upLoad[0].getAbsolutePath());
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        RequestBody photo = RequestBody.create(
                                MediaType.parse("image/*"), upLoad[0]);
                        MultipartBody.Part fileBody = MultipartBody.Part.createFormData(
                                "imgFile",upLoad[0].getName(), photo);
                        // The app id is sent as a separate JSON-typed body read from the
                        // appId_measure string resource, and the response is bound to the same
                        // lifecycle as the outer chain.
                        RetrofitFactory.getInstance().api().measure(
                                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        mView.getContext().getResources().getString(R.string.appId_measure)),
                                fileBody
                                )
                                .compose(Utils.io_main())
                                .as(bindLifecycle())
                                .subscribe(new BaseObserver<BaseResponse<MeasureBean>>() {
                                    @Override
                                    protected void onSuccess(BaseResponse<MeasureBean> value) throws Exception {
                                        mView.measureSuccess(value.getResult());
                                        mView.hideLoading();
                                    }

                                    @Override
                                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                                        mView.measureFail(error);
                                        mView.hideLoading();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when anything inside doOnNext throws, such as the fallback
                        // decode, the rotation or the file write. The exception's text becomes the
                        // failure message.
                        mView.measureFail(e.toString());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Without a measurement result it shows the prompt and sends nothing. Otherwise it sends the
     * given length, weight and age to the correct endpoint, with the image id as both the first
     * and third arguments and the appId_count resource as the second.
     */
    public void correctData(String length, String weight, String age){
        if(mView.getResult() == null){
            mView.measureFail("请先进行智能检测");
            return;
        }
        // savePic repeats the null check and starts its own background save. The request below is
        // sent without waiting for that save to finish.
        savePic();
        RetrofitFactory.getInstance().api().correct(
                mView.getResult().getImgId(),
                mView.getContext().getResources().getString(R.string.appId_count),
                mView.getResult().getImgId(),
                length,weight,age
        )
                .compose(Utils.io_main())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onFailure(String error, boolean isNetWorkError) throws Exception {
                        mView.measureFail(error);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<Object> value) throws Exception {

                    }
                });
    }

    /**
     * This is a public entry point as well as the first step of correctData, so it keeps its own
     * null check on the measurement result.
     */
    public void savePic(){
        if(mView.getResult() == null){
            mView.measureFail("请先进行智能检测");
            return;
        }
        mView.showSaveLoading();
        // Same one-element-array pattern as measure: the target file is chosen on the calling
        // thread, and onComplete reports it after the background write.
        final File[] path = new File[1];
        File file = new File(GlobalData.PIC_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        path[0] = new File(file, System.currentTimeMillis() + ".jpg");
        // subscribeOn moves the decode, rotation, watermark and write in doOnNext onto the io
        // scheduler. observeOn brings the callbacks back to the main thread for the view calls.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The original photo is decoded here, not measure's rotated upload copy,
                        // and it is turned by the degree Utils.readPictureDegree reports for that
                        // file.
                        int digree = Utils.readPictureDegree(mView.getPath());
                        Bitmap bitmap = Utils.rotateToDegrees(Utils.getSmallBitmap(mView.getPath()),digree);
                        // Appending an empty string turns each result value into its text form for
                        // the watermark.
                        String text1 = mView.getResult().getLength() + "";
                        String text2 = mView.getResult().getWeight() + "";
                        String text3 = mView.getResult().getAge() + "";
                        Bitmap bitmap2 = Utils.addTextWaterPig(mView.getContext(), bitmap
                                , text1, text2, text3);
                        Utils.bitmapToString(bitmap2,path[0].getAbsolutePath());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the background work ends here. The save spinner is
                        // hidden, and the message goes through the same measureFail path used for
                        // measurement errors.
                        mView.measureFail(e.getMessage());
                        mView.hideSaveLoading();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete fires only after the single item has passed doOnNext without
                        // an exception, so bitmapToString has already returned for path[0] when
                        // saveSuccess receives it.
                        mView.saveSuccess(path[0].getAbsolutePath());
                        mView.hideSaveLoading();
                        // Cleanup happens only on success; a failed save leaves the PIG_PATH
                        // upload copies in place.
                        Utils.clearCache(new File(GlobalData.PIG_PATH));
                    }
                });


    }
}
