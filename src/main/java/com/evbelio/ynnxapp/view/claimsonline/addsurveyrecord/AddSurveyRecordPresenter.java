/*
 * Builds and submits a survey record for the task held by the view, and fetches the data that
 * fills the form. upLoadData validates the area and address, copies task and form values into a
 * SurveyRecordBean, and totals damaged area and loss amount over the view's damage plots. It then
 * uploads every image that has no image code yet, and calls saveData only after all uploads
 * complete; saveData posts the record with the image codes. getLocation, getOtherData and getArea
 * supply a one-off location fix, the plots around a coordinate and the areas under a parent id.
 * Network and area work is composed with Utils.io_main() and bound to the presenter's lifecycle.
 */
package com.evbelio.ynnxapp.view.claimsonline.addsurveyrecord;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.BlockBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseQueryBlock;
import com.evbelio.ynnxapp.bean.SurveyRecordBean;
import com.evbelio.ynnxapp.bean.SurveyUserVO;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddSurveyRecordPresenter extends BasePresenterImpl<AddSurveyRecordContract.View>
    implements AddSurveyRecordContract.Presenter {
  /**
   * Shared result list for getArea. It is cleared at the start of each query, filled by sortData,
   * and the same instance is then emitted to the view.
   */
  List<ResponseAreaInfo> infos = new ArrayList<>();

  @Override
  public void upLoadData() {
    // Both getters must return non-null. An empty area id or address stops here with a message,
    // and nothing is sent.
    if (mView.getAreaId().equals("")) {
      mView.addDataFail("请选择查勘地点");
      return;
    }
    if (mView.getAddress().equals("")) {
      mView.addDataFail("请输入具体查勘地点");
      return;
    }
    SurveyRecordBean bean = new SurveyRecordBean();
    bean.setRiskNo(mView.getTask().getReportNo());
    //设置任务id
    bean.setTaskId("" + mView.getTask().getId());
    bean.setSurveyDate(BaseApplication.getCurrentTime());
    bean.setAreaId(mView.getAreaId());
    //上报时填写的地址
    bean.setAreaName(mView.getTask().getAdress());
    //查勘时上传的地址
    bean.setSurveyAdress(mView.getAddress());
    bean.setSurveyUser(mView.getName());
    bean.setReportType(mView.getTask().getReportType());
    bean.setReportReason(mView.getTask().getReportReason());
    bean.setReportAfter(mView.getTask().getReportAfter());
    bean.setExtentLoss(mView.getDamageLoss());
    List<AreaBean> list = mView.getDrawMap();
    List<AreaBean> damageArea = mView.getDamageMap();
    // With no drawn plots, only a toast is shown: no loading indicator, no upload and no save.
    if (list == null || list.isEmpty()) {
      ToastUtils.show("请绘制查勘地块");
    } else {
      bean.setPositionInfo(new com.google.gson.Gson().toJson(list));
      // Both totals stay "0" when there are no damage plots, and the record then carries no user
      // entries.
      String areaNum = "0";
      String damageNum ="0";
      if (damageArea != null && !damageArea.isEmpty()) {
        //受灾面积合计
        BigDecimal decimal = new BigDecimal("0");
        //损失金额合计
        BigDecimal decimal2 = new BigDecimal("0");
        // Locale.US keeps '.' as the decimal separator on any device, and the pattern prints at
        // most two decimals with no trailing zeros.
        DecimalFormat decimalFormat = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
        for (AreaBean areaBean : damageArea) {
          SurveyUserVO userVO = new SurveyUserVO();
          userVO.setHouseholdId(areaBean.getNonghuId());
          userVO.setUserName(areaBean.getName());
          String totalAmount = areaBean.getTotalAmount();
          String totalMeas = areaBean.getTotalMeas();
          // A missing total amount gives a loss of 0. A missing total measure becomes "1", so the
          // division is by one.
          if (totalAmount == null || totalAmount.equals("")) {
            totalAmount = "0";
          }
          if (totalMeas == null || totalMeas.equals("")) {
            totalMeas = "1";
          }
          BigDecimal bigDecimal = new BigDecimal(0);
          // Loss = totalAmount × area / totalMeas, cut down to 2 decimals; e.g. 1000 × 2.5 / 10 =
          // 250.00, which is formatted as "250". A parse or division failure leaves this plot's
          // loss at 0, and the loop carries on.
          try {
            bigDecimal = new BigDecimal(totalAmount).multiply(new BigDecimal(areaBean.getArea()))
                .divide(new BigDecimal(totalMeas), 2, BigDecimal.ROUND_DOWN);
          } catch (Exception e) {
            e.printStackTrace();
          }
          userVO.setAmount(decimalFormat.format(bigDecimal));
          userVO.setLossArea(areaBean.getArea());
          userVO.setUnderwritingArea(areaBean.getTotalMeas());
          //地块数量
          userVO.setBlockNum(1);
          userVO.setPositionInfo(new com.google.gson.Gson().toJson(areaBean.getPoins()));
          userVO.setRemark(areaBean.getRemark());
          userVO.setBlockId(areaBean.getBlockId());
          // If the area does not parse, it is left out of the total area, but the plot still
          // becomes a user entry.
          try {
            decimal = decimal.add(new BigDecimal(areaBean.getArea()));
          } catch (Exception e) {
            e.printStackTrace();
          }
          decimal2 = decimal2.add(bigDecimal);
          bean.getUserVOS().add(userVO);
        }
        // The total area is left unformatted (e.g. 2.5 + 1.25 gives "3.75"), while the loss total
        // goes through the two-decimal format.
        areaNum = decimal.toString();
        damageNum = decimalFormat.format(decimal2);
      }
      //受灾面积
      bean.setAffectedArea(areaNum);
      //金额
      bean.setAmount(damageNum);
      mView.showLoading();
      if (!mView.getImg().isEmpty()) {
        mView.showLoading();
        // Held in single-element arrays so the anonymous classes can change them. onNext advances
        // the position by one for each response, treating the n-th response as belonging to the
        // n-th image.
        final int[] position = {
            0
        };
        final File[] file = new File[1];
        Observable.fromIterable(mView.getImg())
            .flatMap(new Function<ImgBean, ObservableSource<BaseResponse<String>>>() {
              @Override
              public ObservableSource<BaseResponse<String>> apply(ImgBean s) throws Exception {
                // An image that already has a code emits one empty response, so the position
                // counter still moves past it and nothing is uploaded again.
                if (!"".equals(s.getImgCode())) {
                  //这张已经上传过了，直接跳过
                  return new ObservableSource<BaseResponse<String>>() {
                    @Override
                    public void subscribe(Observer<? super BaseResponse<String>> observer) {
                      observer.onNext(new BaseResponse<>());
                      observer.onComplete();
                    }
                  };
                } else {
                  file[0] = new File(s.getImgUrl());
                  // Each image is sent as a multipart part named "file", carrying the file's own
                  // name.
                  RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                  MultipartBody.Part body =
                      MultipartBody.Part.createFormData("file", file[0].getName(), imgBody);
                  return RetrofitFactory.getInstance().api().uploadPicture(body);
                }
              }
            })
            .compose(Utils.io_main())
            .as(bindLifecycle())
            .subscribe(new Observer<BaseResponse<String>>() {
              @Override
              public void onSubscribe(Disposable d) {
              }

              @Override
              public void onNext(BaseResponse<String> s) {
                // A null data payload, as in the empty skip response, leaves the existing code
                // untouched.
                if (s.getData() != null) {
                  mView.getImg().get(position[0]).setImgCode(s.getData());
                }
                mView.getImg().get(position[0]).setStatus(2);
                mView.updateStatus(position[0]);
                position[0]++;
              }

              @Override
              public void onError(Throwable e) {
                // An error ends the stream, so saveData is not reached. Images that were coded
                // before the failure keep their codes, and the next save skips them.
                mView.addDataFail("网络状况不佳,请点击保存继续上传");
                mView.dismissLoading();
                mView.getImg().get(position[0]).setStatus(3);
                mView.updateStatus(position[0]);
              }

              @Override
              public void onComplete() {
                // Runs only after every image has produced a response, so the record is saved with
                // all the codes obtained.
                saveData(bean, mView.getImg());
              }
            });
      } else {
        saveData(bean, mView.getImg());
      }
    }
  }

  //保存查勘数据
  private void saveData(SurveyRecordBean bean, final List<ImgBean> imgBeans) {
    // Only images with a non-empty code are attached, and useType numbers the kept images from 1
    // in list order; e.g. codes [a, "", b] give useType 1 and 2.
    List<HouseHoldImg> images = new ArrayList<>();
    int index = 1;
    for (int i = 0; i < imgBeans.size(); i++) {
      String nowTime = BaseApplication.getCurrentTime();
      if ("".equals(imgBeans.get(i).getImgCode())) {
        continue;
      }
      HouseHoldImg img = new HouseHoldImg();
      img.setType(6);
      img.setName(nowTime + "_" + mView.getName() + "_种植险理赔");
      img.setImageUrl(imgBeans.get(i).getImgCode());
      img.setUseType(index);
      images.add(img);
      index++;
    }
    bean.setBusImages(images);
    RetrofitFactory.getInstance().api()
        .addSafeSurvey(bean)
        .compose(Utils.io_main())
        .as(bindLifecycle())
        .subscribe(new BaseObserver<BaseResponse<Object>>() {
          @Override protected void onSuccess(BaseResponse<Object> objectBaseResponse)
              throws Exception {
            //清空图片缓存
            Utils.clearCache(new File(mView.getMapPath()));
            mView.dismissLoading();
            mView.upLoadSuccess(imgBeans);
          }

          @Override protected void onFailure(String message, boolean flag) throws Exception {
            mView.dismissLoading();
            mView.addDataFail(message);
          }
        });
  }

  //获取高德地图 经纬度并存到本地
  @Override public void getLocation() {
    // A new client is created on every call. It is stopped and destroyed once a fix succeeds or
    // fails.
    AMapLocationClient mLocationClient = new AMapLocationClient(mView.getContext().getApplicationContext());
    //初始化定位参数
    AMapLocationClientOption mLocationOption =
        new AMapLocationClientOption();
    //设置定位场景
    mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
    // A listener is attached further down; the fix result is delivered only through that callback.
    mLocationClient.setLocationOption(mLocationOption);
    //先停止高德地图服务
    mLocationClient.stopLocation();
    //重新打开高德地图服务
    mLocationClient.startLocation();
    mLocationClient.setLocationListener(aMapLocation -> {
      // On success, latitude and longitude are stored as 6-decimal strings along with the address.
      // The view then gets longitude first and latitude second, matching getLocationSuccess's
      // parameter order.
      if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
        //获取具体地址
        String address = aMapLocation.getAddress();
        //纬度
        String da = Utils.formatMath6(aMapLocation.getLatitude());
        //经度
        String d = Utils.formatMath6(aMapLocation.getLongitude());
        SpUtils.getInstance().setString("Latitude",da);
        SpUtils.getInstance().setString("Longitude",d);
        SpUtils.getInstance().setString("address",address);
        mView.getLocationSuccess(d,da);
        //停止定位后，本地定位服务并不会被销毁
        mLocationClient.stopLocation();
        //销毁定位客户端，
        mLocationClient.onDestroy();
      } else {
        // On failure the view is told, and the client is also stopped and destroyed, so each call
        // uses exactly one client.
        mView.addDataFail("获取位置失败,请开启位置信息获取定位");
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，
        Log.e("AmapError", "location Error, ErrCode:"
            + aMapLocation.getErrorCode() + ", errInfo:"
            + aMapLocation.getErrorInfo());
      }
    });
  }

  @Override public void getOtherData(String longitude, String latitude) {
    mView.showLoadingFarmerData();
    // Sent as a JSON body with keys "lon" and "lat".
    Map<String, String> paramPrePayMap = new HashMap<String, String>();
    paramPrePayMap.put("lon",longitude);
    paramPrePayMap.put("lat",latitude);
    RetrofitFactory.getInstance().api()
        .queryBlock(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            new Gson().toJson(paramPrePayMap)))
        .compose(Utils.io_main())
        .as(bindLifecycle())
        .subscribe(new BaseObserver<BaseResponse<ResponseQueryBlock>>() {
          @Override protected void onSuccess(BaseResponse<ResponseQueryBlock> objectBaseResponse)
              throws Exception {
            List<FarmerAreaBean> farmerAreaBeans = new ArrayList<>();
            ResponseQueryBlock block = objectBaseResponse.getData();
            // A non-null block is assumed to carry a non-null list.
            if (block != null && !block.getList().isEmpty()) {
              for (BlockBean bean : block.getList()) {
                FarmerAreaBean farmerAreaBean = new FarmerAreaBean();
                farmerAreaBean.setArea(bean.getBlockMeas());
                farmerAreaBean.setSize(1);
                farmerAreaBean.setId(bean.getAredId());
                farmerAreaBean.setBlockId(bean.getId());
                farmerAreaBean.setName(bean.getHouseholdName());
                farmerAreaBean.setNonghuId(bean.getHouseholdId());
                farmerAreaBean.setTotalAmount(bean.getTotalAmount());
                farmerAreaBean.setTotalMeas(bean.getTotalMeas());
                farmerAreaBean.setBlockNum(bean.getBlockNum());
                // The outline is parsed as nested lists of coordinates. A plot whose outline is
                // not valid JSON is dropped, and the others are kept.
                try {
                  farmerAreaBean.setPoins(new com.google.gson.Gson().fromJson(bean.getBlockOutline(), new TypeToken<List<List<List<Double>>>>(){}.getType()));
                  farmerAreaBeans.add(farmerAreaBean);
                } catch (JsonSyntaxException e) {
                  e.printStackTrace();
                }
              }
            }
            // Called even when no plots were found, so the view always gets a result, possibly an
            // empty list, before loading is dismissed.
            mView.getOtherDataSuccess(farmerAreaBeans, longitude, latitude);
            mView.dismissLoadingFarmerData();
          }

          @Override protected void onFailure(String message, boolean flag) throws Exception {
            mView.dismissLoadingFarmerData();
            mView.addDataFail(message);
          }
        });
  }

  //查询地址
  @Override public void getArea(String aredId) {
    // The full area tree is loaded and filtered inside the observable, so that work runs on the
    // scheduler chosen by Utils.io_main() rather than at the call site.
    Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
      @Override public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter)
          throws Exception {
        List<ResponseAreaInfo> responseAreaInfos = Utils.getArea();
        infos.clear();
        sortData(responseAreaInfos, aredId);

        emitter.onNext(infos);
        emitter.onComplete();
      }
    }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<List<ResponseAreaInfo>>() {
      @Override public void onSubscribe(Disposable d) {

      }

      @Override public void onNext(List<ResponseAreaInfo> list) {
        // An empty match list is not passed on, so the view keeps what it showed before.
        if (list != null && !list.isEmpty()) {
          mView.getAreaSuccess(list);
        }
      }

      @Override public void onError(Throwable e) {
        // A failure while loading or filtering the area tree shows the exception message as a
        // toast.
        ToastUtils.show(e.getMessage());
      }

      @Override public void onComplete() {

      }
    });
  }

  //递归筛选上级id匹配的地址
  private void sortData(List<ResponseAreaInfo> list, String id) {
    // Walks the tree depth-first and compares each parent id, converted to a string, with the
    // given id. A node is tested before its children, so matches at any depth appear in pre-order;
    // e.g. a parent id of 5 matches "5".
    for (ResponseAreaInfo info : list) {
      if (("" + info.getParentId()).equals(id)) {
        infos.add(info);
      }
      if (info.getChildren() != null && !info.getChildren().isEmpty()) {
        sortData(info.getChildren(), id);
      }
    }
  }
}
