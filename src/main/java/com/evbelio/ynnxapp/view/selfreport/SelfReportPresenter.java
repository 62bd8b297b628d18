/*
 * Drives the self-report form: it reads every field through the view's getters, checks and
 * assembles them into a RequestReport, and pushes results back through the view's callbacks.
 * uploadReport validates the form and uploads each local image in turn, swapping in the returned
 * URLs. Only after the last image does it send the report through uploadData. saveData builds the
 * same report without checks and stores it as JSON, while getArea and getLocation supply the area
 * list and the address.
 */
package com.evbelio.ynnxapp.view.selfreport;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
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

public class SelfReportPresenter extends BasePresenterImpl<SelfReportContract.View> implements SelfReportContract.Presenter {


  @Override
  public void getArea() {
    // Wraps the Utils.getArea result in a one-item Observable, so an exception thrown by that call
    // reaches onError and is shown as a toast of its message.
    Observable.create(
            (ObservableOnSubscribe<List<ResponseAreaInfo>>) emitter -> {
                  emitter.onNext(Utils.getArea());
                  emitter.onComplete();
            })
            .compose(Utils.io_main())
            .as(bindLifecycle())
            .subscribe(new Observer<List<ResponseAreaInfo>>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(List<ResponseAreaInfo> responseAreaInfos) {
                // A null or empty list is dropped silently, and the view gets no callback at all.
                if (responseAreaInfos != null && !responseAreaInfos.isEmpty()) {
                  mView.getAreaSuccess(responseAreaInfos);
                }
              }

              @Override
              public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
              }

              @Override
              public void onComplete() {

              }
            });
  }

  @Override
  public void uploadReport() {
    // The checks run in this fixed order and stop at the first empty field, so the user sees one
    // message at a time. With both name and phone empty, only the name message appears.
    if (mView.getName().equals("")){
      mView.uploadFail("请输入被保险人姓名");
      return;
    }
    if (mView.getIdCard().equals("")){
      mView.uploadFail("请输入被保险人身份证号");
      return;
    }
    if (mView.getPhone().equals("")){
      mView.uploadFail("请输入被保险人联系方式");
      return;
    }
    if (mView.getDate().equals("")){
      mView.uploadFail("请选择时间");
      return;
    }
    if (mView.getCause().equals("")){
      mView.uploadFail("请选择出险原因");
      return;
    }
    if (mView.getAreaId().equals("")){
      mView.uploadFail("请选择区域");
      return;
    }
    if (mView.getAddress().equals("")){
      mView.uploadFail("请输入出险地点");
      return;
    }
    if (mView.getBidName().equals("")){
      mView.uploadFail("请输出险标的");
      return;
    }
    if (mView.getNumber().equals("")){
      mView.uploadFail("请输入报损数量");
      return;
    }
    if (mView.getMoney().equals("")){
      mView.uploadFail("请输入受损金额");
      return;
    }
    // Number and money must also parse as doubles. "3" passes, while "abc" fails with the quantity
    // message.
    Double number = 0.0;
    try {
      number = Double.valueOf(mView.getNumber());
    } catch (NumberFormatException e) {
      mView.uploadFail("请输入正确的数量");
      return;
    }
    Double amount = 0.0;
    try {
      amount = Double.valueOf(mView.getMoney());
    } catch (NumberFormatException e) {
      mView.uploadFail("请输入正确的受损金额");
      return;
    }
    if (mView.getlpImg().isEmpty()){
      mView.uploadFail("请上传相关理赔图片资料");
      return;
    }
    if (mView.getckImg().isEmpty()){
      mView.uploadFail("请上传相关查勘图片资料");
      return;
    }

    // When the stored USERNAME is exactly "123456", the view is told the upload succeeded and
    // nothing is sent.
    if(SpUtils.getInstance().getString("USERNAME").equals("123456")){
      mView.uploadSuccess();
      return;
    }
    // lp images get type 15 and ck images type 16. useType is one running counter across both
    // groups, so two lp images and one ck image get useType 0, 1 and 2.
    List<HouseHoldImg> list = new ArrayList<>();
    int i = 0;
    for (String s : mView.getlpImg()) {
      HouseHoldImg houseHoldImg = new HouseHoldImg();
      houseHoldImg.setImageUrl(s);
      houseHoldImg.setName(s);
      houseHoldImg.setUseType(i);
      houseHoldImg.setType(15);
      i++;
      list.add(houseHoldImg);
    }
    for (String s : mView.getckImg()) {
      HouseHoldImg houseHoldImg = new HouseHoldImg();
      houseHoldImg.setImageUrl(s);
      houseHoldImg.setName(s);
      houseHoldImg.setType(16);
      houseHoldImg.setUseType(i);
      i++;
      list.add(houseHoldImg);
    }
    RequestReport upload = new RequestReport();
    upload.setCardNo(mView.getIdCard());
    upload.setAreaId(mView.getAreaId());
    upload.setAreaName(mView.getAreaName());
    upload.setName(mView.getName());
    upload.setPhone(mView.getPhone());
    upload.setReportDate(mView.getDate());
    upload.setSafeReason(mView.getCause());
    upload.setAddress(mView.getAddress());
    upload.setAmount(number);
    upload.setSafeExplain(mView.getExplain());
    // amount+"" formats the parsed double, so a money entry of "12" is sent as "12.0".
    upload.setPredictMoney(amount+"");
    upload.setBankName(mView.getPayBankName());
    upload.setBankCard(mView.getPayBankNum());
    upload.setBankPerson(mView.getPayName());
    upload.setName(mView.getName());
    upload.setSafeBid(mView.getBidName());
    upload.setSafePolicy(mView.getPolicyNo());

    if (!list.isEmpty()) {
      mView.showLoading();
      // position indexes the list element whose upload result arrives next. It stays aligned only
      // because concatMap emits one result per image, in list order. The arrays let the lambdas
      // update these captured locals.
      final int[] position = {0};
      final File[] file = new File[1];
      Observable.fromIterable(list)
              .subscribeOn(Schedulers.io())
              .concatMap((Function<HouseHoldImg, ObservableSource<BaseResponse<String>>>) holdImg -> {
                // Images whose path starts with "http" are not uploaded again. A bare BaseResponse
                // is emitted in their place, so they still produce one onNext and keep position in
                // step.
                if (holdImg.getImageUrl().startsWith("http")){
                  return observer -> {
                    BaseResponse<String> stringBaseResponse = new BaseResponse<>();
                    observer.onNext(stringBaseResponse);
                    observer.onComplete();
                  };
                }
                // Local paths are sent one at a time as a multipart part named "file" with type
                // image/jpg.
                file[0] = new File(holdImg.getImageUrl());
                //封装在请求体
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                //组装成Part对象
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file[0].getName(), requestBody);
                return RetrofitFactory.getInstance().api().uploadPicture(part)
                        .map(response -> {
                          // A reply without data becomes an error, which ends the whole chain.
                          // Later images are not uploaded, and onError reports the message instead
                          // of sending the report.
                          if (response.getData() == null) {
                            throw new Exception("图片上传失败");
                          }
                          return response;
                        });
              })
              .observeOn(AndroidSchedulers.mainThread())
              .as(bindLifecycle())
              .subscribe(new Observer<BaseResponse<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse<String> data) {
                  if (data.getData() != null){
                    list.get(position[0]).setName(new File(list.get(position[0]).getImageUrl()).getName());
                    list.get(position[0]).setImageUrl(data.getData());
                  }else {
                    try {
                      String images = list.get(position[0]).getImageUrl();
                      String[] split = images.split("/");
                      list.get(position[0]).setImageUrl(split[split.length - 1]);
                    } catch (Exception e) {
                      e.printStackTrace();
                      mView.hideLoading();
                    }
                  }
                  // Advanced on both branches, so the next result maps to the next list element.
                  position[0]++;
                }

                @Override
                public void onError(Throwable e) {
                  mView.uploadFail(e.getMessage());
                  mView.hideLoading();
                }

                // Reached only after every image succeeded. The loading indicator stays up until a
                // callback in uploadData hides it.
                @Override
                public void onComplete() {
                  upload.setImages(list);
                  uploadData(upload);
                }
              });
    }
  }

  @Override
  public void getLocation() {
    // Each call builds its own client from the view's context. A result with error code 0 hands
    // its address to the view. Any other code sends a fixed message and logs the code with its
    // error info.
    AMapLocationClient mLocationClient = new AMapLocationClient(mView.getContext());
    //初始化定位参数
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    //设置定位场景
    mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
    //给定位客户端对象设置定位参数
    mLocationClient.setLocationOption(mLocationOption);
    //启动定位
    mLocationClient.stopLocation();
    mLocationClient.startLocation();
    //设置定位回调监听，定位成功后销毁客户端
    mLocationClient.setLocationListener(aMapLocation -> {
      // The client is destroyed after the first result, whether or not the fix succeeded.
      if (aMapLocation.getErrorCode() == 0){
        mView.getLocationSuccess(aMapLocation.getAddress());
        mLocationClient.onDestroy();
      }else {
        mView.getLocationFail("获取附近区域失败");
        mLocationClient.onDestroy();
        Log.e("AmapError", "location Error, ErrCode:"
                + aMapLocation.getErrorCode() + ", errInfo:"
                + aMapLocation.getErrorInfo());
      }
    });
  }

  @Override
  public void saveData() {
    // Unlike uploadReport, nothing is validated here, and a number or money entry that fails to
    // parse quietly becomes 0.0, so a half-filled form can still be saved.
    Double number = 0.0;
    try {
      number = Double.valueOf(mView.getNumber());
    } catch (NumberFormatException e) {
    }
    Double amount = 0.0;
    try {
      amount = Double.valueOf(mView.getMoney());
    } catch (NumberFormatException e) {
    }
    RequestReport report = new RequestReport();
    report.setCardNo(mView.getIdCard());
    report.setAreaId(mView.getAreaId());
    report.setAreaName(mView.getAreaName());
    report.setName(mView.getName());
    report.setPhone(mView.getPhone());
    report.setReportDate(mView.getDate());
    report.setSafeReason(mView.getCause());
    report.setAddress(mView.getAddress());
    report.setAmount(number);
    report.setSafeExplain(mView.getExplain());
    // Zero money is stored as an empty string rather than "0.0". An empty or "0" entry therefore
    // saves as "", and "12" saves as "12.0".
    report.setPredictMoney(amount!=0?amount+"":"");
    report.setBankName(mView.getPayBankName());
    report.setBankCard(mView.getPayBankNum());
    report.setBankPerson(mView.getPayName());
    report.setName(mView.getName());
    report.setSafeBid(mView.getBidName());
    report.setSafePolicy(mView.getPolicyNo());

    // Images are numbered the same way as in uploadReport but keep their local paths, because
    // nothing is uploaded here.
    List<HouseHoldImg> list = new ArrayList<>();
    int i = 0;
    for (String s : mView.getlpImg()) {
      HouseHoldImg houseHoldImg = new HouseHoldImg();
      houseHoldImg.setImageUrl(s);
      houseHoldImg.setName(s);
      houseHoldImg.setUseType(i);
      houseHoldImg.setType(15);
      i++;
      list.add(houseHoldImg);
    }
    for (String s : mView.getckImg()) {
      HouseHoldImg houseHoldImg = new HouseHoldImg();
      houseHoldImg.setImageUrl(s);
      houseHoldImg.setName(s);
      houseHoldImg.setType(16);
      houseHoldImg.setUseType(i);
      i++;
      list.add(houseHoldImg);
    }
    report.setImages(list);
    SpUtils.getInstance().setString("RequestReport",new Gson().toJson(report));
  }

  private void uploadData(RequestReport upload) {
    // Sends the assembled report once the images are done. Both outcomes hide the loading
    // indicator that uploadReport showed, and success is reported to the view before it is hidden.
    RetrofitFactory.getInstance().api().addPayment(upload)
            .compose(Utils.io_main())
            .as(bindLifecycle())
            .subscribe(new BaseObserver<BaseResponse<Object>>() {
              @Override
              protected void onSuccess(BaseResponse<Object> data) throws Exception {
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
