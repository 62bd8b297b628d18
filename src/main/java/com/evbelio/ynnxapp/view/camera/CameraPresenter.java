/*
 * Turns a captured photo into the saved result the camera view reports, and fetches the device
 * location that the watermark text uses. savePicture does nothing without an attached view; with
 * watermarking on, it reads coordinates, address and user fields from SpUtils, shrinks and rotates
 * the image, and hands it to getBitmap. getBitmap draws the watermark on an io thread, writes it
 * under GlobalData.PIC_PATH and calls the view back on the main thread. getLocation fills the same
 * SpUtils keys ("Latitude", "Longitude", "address") that savePicture reads, so a fix must be
 * stored before a photo for the watermark to carry current coordinates. On the watermark path,
 * loading is shown before the work and hidden on each outcome that is reported.
 */
package com.evbelio.ynnxapp.view.camera;

import android.graphics.Bitmap;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.util.WaterMask;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CameraPresenter extends BasePresenterImpl<CameraContract.View> implements CameraContract.Presenter {
    private String mLocationInfo="";
    private String mAddress="";
    @Override
    public void savePicture(File file) {
        if (null == mView) {
            return;
        }
        // Watermarking happens only when the view asks for it and its water list is either absent
        // or has entries; a non-null empty list, like watermarking being off, takes the else
        // branch and reports the original file path.
        if(mView.isHasWaterMask()&&(mView.getWaterList()==null||!mView.getWaterList().isEmpty()))
        {
            String latitude = SpUtils.getInstance().getString("Latitude");
            String longitude = SpUtils.getInstance().getString("Longitude");
            String address = SpUtils.getInstance().getString("address");
            String userName = SpUtils.getInstance().getString("realName");
            String companyName = SpUtils.getInstance().getString("organName");
            String policyNumber = SpUtils.getInstance().getString("piccNumber");
            mView.showLoading();
            // Stored longitude first, e.g. longitude "102.712345" and latitude "25.040609" give
            // "102.712345 , 25.040609".
            mLocationInfo=longitude+" , "+latitude;
            try {
                //旋转角度
                int degree = Utils.readPictureDegree(file.getAbsolutePath());
                //获取压缩图片
                Bitmap bitmap = Utils.getSmallBitmap(file.getAbsolutePath());
                //旋转图片
                bitmap = Utils.rotateToDegrees(bitmap, degree);
                //bitmap 转 file 水印
                getBitmap(bitmap,mLocationInfo,address,userName,companyName,policyNumber);
                //删除原始拍照图片
                if (file.isFile() && file.exists()) {
                    // The original can be deleted while watermarking is still running, because the
                    // rotated bitmap is already decoded in memory. If anything above throws, the
                    // original is kept and the view is told the save failed.
                    file.delete();
                }
            } catch (Exception e) {
                // Catches failures from the synchronous steps above; errors thrown inside
                // getBitmap's background work reach its onError instead.
                e.printStackTrace();
                mView.hideLoading();
                mView.saveFail(e.getMessage());
            }
        }
        else {
            // Without a watermark the camera file itself is reported, with nothing copied or
            // deleted.
            mView.saveSuccess(file.getPath());
        }
    }
    /**
     * Returns at once after subscribing; the view learns the outcome only from the Observer below.
     * Its parameters shadow the fields of the same name, so the background work uses the values
     * savePicture passed in. The output file is named by the current millisecond, e.g.
     * <millis>.jpg.
     */
    private void getBitmap(Bitmap bitmap, String mLocationInfo,String mAddress,String username,String organName,String piccNumber){
       // A one-element array lets both anonymous classes read the target file; it is set once,
       // before subscribing.
       final File[] path = new File[1];
        File file =new File(GlobalData.PIC_PATH);
        // mkdirs also creates any missing parent directories.
        if (!file.exists()){
            file.mkdirs();
        }
        path[0] =new File(file, System.currentTimeMillis()+".jpg");
        // just(1) emits a single dummy item so the work in doOnNext runs once on the io scheduler;
        // an exception thrown there ends the stream in onError.
        Observable.just(1).subscribeOn(Schedulers.io()).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                Bitmap bitmap2 =null;
                // Branch order picks the style: roleId exactly "1" always gets the farmer
                // watermark, even if the view has a water list; otherwise a non-empty water list
                // wins, then a non-empty time, then addTextWatermark2.
                if(SpUtils.getInstance().getString("roleId").equals("1")){
                   bitmap2= Utils.addWatermarkFarmer(mView.getContext(),mAddress,bitmap,true,username,
                            mLocationInfo,organName,piccNumber);
                }
                else if(mView.getWaterList()!=null&&!mView.getWaterList().isEmpty()){
                    // The water list entries are drawn together with the R.mipmap.ic_camera_img
                    // image resource.
                    bitmap2= WaterMask.setWaterMask(mView.getContext(),bitmap,mView.getWaterList(), R.mipmap.ic_camera_img);;
                }
                else {
                    if (mView.getTime()!=null&&!mView.getTime().equals(""))
                    {
                        String area=mView.getArea();
                        // Strips line breaks, e.g. "North\r\nField" becomes "NorthField"; if
                        // getArea returns null the replace throws, is caught, and area is passed
                        // on as null.
                        try {
                            area=area.replace("\r","").replace("\n","");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // A non-null getWaterMask selects addTextWatermark4, which receives it in
                        // place of the organ name and policy number that addTextWatermark3 takes.
                        if(mView.getWaterMask() != null) {
                            bitmap2= Utils.addTextWatermark4(mView.getContext(), mView.getBidName(), mAddress,
                                    bitmap, true, mView.getTime(), area,
                                    mView.getWaterMask());
                        }
                        else {
                            bitmap2= Utils.addTextWatermark3(mView.getContext(), mView.getBidName(), mAddress,
                                    bitmap, true, mView.getTime(), area,
                                    organName,piccNumber);
                        }
                    } else {
                        bitmap2= Utils.addTextWatermark2(mView.getContext(),mAddress,bitmap,true,username,
                                mLocationInfo,organName,piccNumber);
                    }
                }
                // Hands the watermarked bitmap and the target path to Utils.bitmapToString;
                // onComplete later reports that same path.
                Utils.bitmapToString(bitmap2,path[0].getPath());
            }
        }) .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Integer s) {
            }
            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.saveFail(e.getMessage());
            }
            @Override
            public void onComplete() {
                mView.hideLoading();
                // Reports the new watermarked file's path, not the camera file passed to
                // savePicture.
                mView.saveSuccess(path[0].getPath());
            }
        });
    }
    @Override
    public void getLocation() {
        // A new client is built on each call, from the application context.
        AMapLocationClient locationClient = new AMapLocationClient(mView.getContext().getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        AMapLocationClientOption.AMapLocationPurpose purpose = AMapLocationClientOption.AMapLocationPurpose.SignIn;
        option.setLocationPurpose(purpose);
        // 设置定位参数
        locationClient.setLocationOption(option);
        // 重新设置之前先停止
        locationClient.stopLocation();
        locationClient.startLocation();
        // The listener is attached after startLocation; each result arrives in this lambda, which
        // either stores the fix or reports failure.
        locationClient.setLocationListener(aMapLocation -> {
            //errCode等于0代表定位成功，其他的为定位失败
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getAddress();
                // Coordinates pass through Utils.formatMath6 before storage; savePicture later
                // joins them as "longitude , latitude".
                String latitude = Utils.formatMath6(aMapLocation.getLatitude());
                String longitude = Utils.formatMath6(aMapLocation.getLongitude());
                SpUtils.getInstance().setString("Latitude", latitude);
                SpUtils.getInstance().setString("Longitude", longitude);
                SpUtils.getInstance().setString("address", address);
                // Called only after all three keys are stored, so the view can read the new
                // values.
                mView.tvAtLocation();
                // The client is destroyed after a fix, and after a failure below.
                locationClient.onDestroy();
            } else {
                // Failure goes through saveFail, the same callback used for a failed photo save.
                mView.saveFail("获取位置失败,请开启位置信息获取定位");
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
        });
    }

}
