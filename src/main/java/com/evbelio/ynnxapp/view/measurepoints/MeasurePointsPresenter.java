package com.evbelio.ynnxapp.view.measurepoints;

import android.graphics.Bitmap;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Presenter for the capture screen. getLocation gets a single location fix and stores latitude,
 * longitude and address in SpUtils. takePhoto later reads those stored values, together with the
 * user and organisation fields, to watermark a photo off the main thread. The savePicture
 * overloads report a file path straight back to the view through takePictureSuccess without
 * processing the image.
 */
public class MeasurePointsPresenter  extends BasePresenterImpl<MeasurePointsContract.View> implements MeasurePointsContract.Presenter {

    public MeasurePointsPresenter() {
    }

    @Override
    public void getLocation() {
        // A new client is built on every call and destroyed in either branch of its listener, so
        // each fix uses a client of its own.
        final AMapLocationClient mLocationClient = new AMapLocationClient(mView.getContext().getApplicationContext());
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
        // 设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {
            // An error code of 0 means the fix succeeded; any other value goes to the failure
            // branch.
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getAddress();
                String Latitude = Utils.formatMath6(aMapLocation.getLatitude());
                String Longitude = Utils.formatMath6(aMapLocation.getLongitude());
                // takePhoto reads these keys back, so the key names must stay the same in both
                // places.
                SpUtils.getInstance().setString("Latitude" , Latitude);
                SpUtils.getInstance().setString("Longitude" , Longitude);
                SpUtils.getInstance().setString("address" , address);
                mLocationClient.onDestroy();
            } else {
                //定位失败提示重新定位
                mLocationClient.onDestroy();
                // The view only shows the message; the previously stored coordinates stay in
                // SpUtils.
                mView.getLocationFail("获取位置失败,请开启位置信息/数据网络");
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        });
    }

    @Override
    public void takePhoto(File photoFile) {
        String Latitude = SpUtils.getInstance().getString("Latitude");
        String Longitude = SpUtils.getInstance().getString("Longitude");
        String address = SpUtils.getInstance().getString("address");
        String realName = SpUtils.getInstance().getString("realName");
        String organName = SpUtils.getInstance().getString("organName");
        String piccNumber = SpUtils.getInstance().getString("piccNumber");

        // Longitude comes first; for example, longitude "1.5" and latitude "2.5" give "1.5 , 2.5".
        String location  = Longitude + " , " + Latitude;
        // The placeholders are used only when all three stored values are empty; if just one is
        // present, the " , " string is kept as it is.
        if ("".equals(Latitude) && "".equals(Longitude) && "".equals(address)) {
            location = "无经纬度信息" ;
            address = "无位置信息" ;
        }
        // Final copies let the anonymous Consumer below read the values.
        final String mAddress = address ;
        final String mLocationInfo = location ;

        // doOnNext works on the io scheduler: it reads the rotation, decodes a reduced bitmap,
        // rotates it upright, draws the watermark and writes the result back to the same path. The
        // unchanged File object then reaches the subscriber.
        Observable.just(photoFile)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The rotation is read from the file before it is overwritten, because the
                        // rewritten image is already rotated.
                        int degree = Utils.readPictureDegree(file.getAbsolutePath());
                        Bitmap smallBitmap = Utils.getSmallBitmap(file.getAbsolutePath());
                        Bitmap bitmap = Utils.rotateToDegrees(smallBitmap , degree) ;
                        Bitmap bitmap1 = Utils.addTextWatermark2(mView.getContext() , mAddress , bitmap , true , realName , mLocationInfo, organName, piccNumber);
                        Utils.imageZoom(bitmap1, file.getPath());
                    }
                })
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new Consumer<File>() {
                               @Override
                               public void accept(File outFile) throws Exception {
                                   mView.takePictureSuccess(outFile.getPath());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Failures are only logged; the view gets no callback in this
                                   // case.
                                   Log.e("MeasurePoints", "takePhoto failed", throwable);
                               }
                           }
                );
    }

    @Override
    public void savePicture(Bitmap bitmap) {
        // Makes sure the photo directory exists before building a timestamped path inside it.
        File photoFile = new File(GlobalData.PIG_PATH);
        if (!photoFile.exists()) {
            photoFile.mkdirs();
        }

        final File file = new File(photoFile, System.currentTimeMillis() + ".jpg");

        mView.takePictureSuccess(file.getAbsolutePath());
    }

    @Override
    public void savePicture(File photoFile) {
        // Reports the given file's absolute path to the view as it is.
        mView.takePictureSuccess(photoFile.getAbsolutePath());
    }
}
