/*
 * Holds the state of a camera screen and does two jobs: savePicture stamps a captured photo with
 * watermark text and reports its path, and getLocation runs a one-shot map location request.
 * getLocation writes its result to the preference keys address, Latitude and Longitude and to the
 * address field. savePicture reads those same keys when it builds the watermark. The stamp
 * therefore shows whatever the last successful location request stored, or the values saved before
 * it. Results reach the view through the LiveData fields, and showLoading is raised at the start
 * of a save and lowered when it ends.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.util.SingleLiveEvent;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.util.WaterMask;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraViewModel extends BaseViewModel {

    /**
     * 耳标号
     */
    public SingleLiveEvent<String> earNumber = new SingleLiveEvent<>();

    /**
     * 当前的地址值
     */
    public MutableLiveData<String> address = new MutableLiveData<>(SpUtils.getInstance().getString("address"));

    /**
     * 图片地址值
     */
    public SingleLiveEvent<String> picPath = new SingleLiveEvent<>();

    public MutableLiveData<Integer> size = new MutableLiveData<>(0);

    /**
     * 保存图片
     *
     * @param file 图片文件
     */
    public void savePicture(boolean isValid, File file, boolean isRepeat) {
        showLoading.postValue(true);
        // The ear number is read once, before the chain runs. The watermark and the toast use the
        // value current at call time, even if earNumber changes while the work runs in the
        // background.
        String ear = this.earNumber.getValue();
        Observable.just(file)
                .flatMap((Function<File, ObservableSource<String>>) file1 -> {
                    // When isValid is false the file is passed through untouched and its path is
                    // emitted. Otherwise the image is shrunk by getSmallBitmap, stamped and
                    // written back to the same path.
                    if (isValid) {
                        List<String> list = new ArrayList<>();
                        list.add("耳标号:  " + ear);
                        list.add("拍摄人:  " + SpUtils.getInstance().getString("realName"));
                        list.add("拍摄时间:" + BaseApplication.getCurrentTime());
                        list.add("拍摄地点:" + SpUtils.getInstance().getString("address"));
                        String latitude = SpUtils.getInstance().getString("Latitude");
                        String longitude = SpUtils.getInstance().getString("Longitude");
                        //翻译经纬度地址
                        String coordinates = "";
                        // If Latitude or Longitude is missing or is not a number, Double.valueOf
                        // throws. The error is only printed, coordinates stays empty, and the
                        // coordinates line is left out of the watermark.
                        try {
                            coordinates = Utils.changeLocation(Double.valueOf(longitude), Double.valueOf(latitude));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(coordinates)) {
                            list.add("经纬度:" + coordinates);
                        }
                        list.add("拍摄于:滇农保app");
                        Bitmap bitmap = WaterMask.setWaterMask(BaseApplication.getContext(),Utils.getSmallBitmap(file1.getAbsolutePath()), list, R.mipmap.ic_camera_img);
                        // The stamped bitmap overwrites the original file. A false result becomes
                        // an error, so the observer shows the failure toast instead of emitting a
                        // path.
                        boolean success = Utils.bitmapToString(bitmap, file1.getAbsolutePath());
                        bitmap.recycle();//释放位图
                        if (success) {
                            return Observable.just(file1.getAbsolutePath());
                        } else {
                            return Observable.error(new Exception("保存图片失败"));
                        }
                    } else {
                        return Observable.just(file1.getAbsolutePath());
                    }
                })
                .compose(Utils.io_main())
                .doOnSubscribe(CameraViewModel.this)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Loading is not cleared here, because onComplete does that after this
                        // single emission.
                        picPath.postValue(s);
                        ToastUtils.show(ear + "已" + (isRepeat ? "重复" : "") + "抓拍");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so loading has to be
                        // cleared here as well.
                        showLoading.postValue(false);
                        ToastUtils.show("保存图片失败");
                    }

                    @Override
                    public void onComplete() {
                        showLoading.postValue(false);
                    }
                });
    }


    /**
     * 获取当前位置
     */
    public void getLocation() {
        //初始化定位
        AMapLocationClient mapLocationClient = new AMapLocationClient(BaseApplication.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mapLocationClient.setLocationOption(option);
        mapLocationClient.stopLocation();
        mapLocationClient.startLocation();
        // The listener handles one callback and destroys the client in both branches, so each
        // getLocation call creates and releases its own client.
        mapLocationClient.setLocationListener(aMapLocation -> {
            // Error code 0 means success. Coordinates are stored as strings from formatMath6, and
            // savePicture later parses them back with Double.valueOf.
            if (aMapLocation.getErrorCode() == 0) {
                String strAddress = aMapLocation.getAddress();
                String latitude = Utils.formatMath6(aMapLocation.getLatitude());
                String longitude = Utils.formatMath6(aMapLocation.getLongitude());
                SpUtils.getInstance().setString("Latitude", latitude);
                SpUtils.getInstance().setString("Longitude", longitude);
                SpUtils.getInstance().setString("address", strAddress);
                address.postValue(strAddress);
                mapLocationClient.onDestroy();
            } else {
                ToastUtils.show("获取位置失败,请开启位置信息获取定位");
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                mapLocationClient.onDestroy();
            }
        });
    }
}
