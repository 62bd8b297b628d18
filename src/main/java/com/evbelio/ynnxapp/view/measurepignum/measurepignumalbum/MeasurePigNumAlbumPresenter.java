/*
 * Runs the two actions of the counting screen. measure writes the shown image to a timestamped
 * JPEG under PIG_PATH, uploads it with an app id to the pigCount request and gives the nested
 * result to the view. savePic needs a stored result and a bitmap, draws four text lines and an
 * icon onto the bitmap, writes it under PIC_PATH on an io thread, then reports success on the main
 * thread and hands the upload directory to clearCache. One-element arrays carry the chosen file
 * from the background step to the observer.
 */
package com.evbelio.ynnxapp.view.measurepignum.measurepignumalbum;

import android.graphics.Bitmap;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.util.WaterMask;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeasurePigNumAlbumPresenter extends BasePresenterImpl<MeasurePigNumAlbumContract.View> implements MeasurePigNumAlbumContract.Presenter {

    @Override
    public void measure() {
        mView.showLoading();
        // A one-element array lets the anonymous Consumer set the file that the later Observer
        // reads, since captured locals must be effectively final.
        File[] upLoad = new File[1];
        Observable.just(new File(GlobalData.PIG_PATH)).doOnNext(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Named by the current millisecond time, so successive measurements get separate
                // files.
                upLoad[0] = new File(file, System.currentTimeMillis() + ".jpg");
                Bitmap bitmap = null;
                // Falls back to decoding the file at the original path only when getImgBitmap
                // throws; a null return is passed on as is.
                try {
                    bitmap = mView.getImgBitmap();
                } catch (Exception e) {
                    bitmap = Utils.getSmallBitmap(mView.getPath());
                    e.printStackTrace();
                }
                Utils.bitmapToString(bitmap, upLoad[0].getAbsolutePath());
            }
        }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File file) {
                // The item emitted is the directory, so the upload uses the file stored in
                // upLoad[0] instead.
                RequestBody uploadBody = RequestBody.create(MediaType.parse("image/*"), upLoad[0]);
                MultipartBody.Part uploadFilePart = MultipartBody.Part.createFormData("imgFile", upLoad[0].getName(), uploadBody);
                // Sends the app id from a string resource as a JSON-typed body next to the image
                // part named imgFile.
                RetrofitFactory.getInstance().api().pigCount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mView.getContext().getResources().getString(R.string.appId_count)), uploadFilePart).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<List<List<String>>>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<List<List<String>>>> stringBaseResponse) throws Exception {
                        // The dialog is dismissed before the result is handed over, including when
                        // the result is null.
                        mView.hideLoading();
                        mView.measureSuccess(stringBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        ToastUtils.show(msg);
                        mView.hideLoading();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Failures before the request, such as writing the bitmap, end here; request
                // failures arrive in onFailure.
                mView.measureFail(e.toString());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void savePic() {
        // A null result means no measurement has succeeded yet, so there is nothing to stamp a
        // count from.
        if (mView.getResult() == null) {
            mView.measureFail("请先进行智能检测");
            return;
        }
        if (mView.getBitmap() == null) {
            mView.measureFail("请重新拍摄");
            return;
        }
        mView.showSaveLoading();
        // The directory and file name are chosen on the calling thread; only drawing and writing
        // move to the io thread.
        File[] path = new File[1];
        File file = new File(GlobalData.PIC_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        path[0] = new File(file, System.currentTimeMillis() + ".jpg");

        // just(1) emits once and completes, so the watermark is written once; results are observed
        // on the main thread before touching the view.
        Observable.just(1).subscribeOn(Schedulers.io()).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                Bitmap bitmap = mView.getBitmap();
                List<String> list = new ArrayList<>();
                list.add("拍摄人:  " + SpUtils.getInstance().getString("realName"));
                // Uses the layout's marker count, which can differ from the number of detections.
                list.add("猪的数量:" + mView.getPigSize());
                list.add("拍摄时间:" + BaseApplication.getCurrentTime());
                list.add("拍摄于:滇农保app");
                bitmap = WaterMask.setWaterMask(mView.getContext(), bitmap, list, R.mipmap.ic_camera_img);
                Utils.bitmapToString(bitmap, path[0].getAbsolutePath());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                mView.measureFail(e.getMessage());
                mView.hideSaveLoading();

            }

            // Success is reported here because onNext does nothing; the save dialog is hidden
            // after saveSuccess has already asked the activity to finish.
            @Override
            public void onComplete() {
                mView.saveSuccess(path[0].getAbsolutePath());
                mView.hideSaveLoading();
                File pigFile = new File(GlobalData.PIG_PATH);
                Utils.clearCache(pigFile);
            }
        });
    }


}
