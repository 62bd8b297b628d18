/*
 * Validates and submits a livestock loss survey. upLoadData checks the bank fields and every
 * animal row, then builds one SurveyRecordBean per animal. It uploads any image that has no server
 * code yet and writes each returned code back into the View's image list. saveData then attaches
 * that list to the first record and posts all records in one batch. Both network chains use
 * Utils.io_main() and are bound to the presenter lifecycle. getLocation requests a single AMap fix
 * and stores the latitude, longitude and address in SpUtils.
 */
package com.evbelio.ynnxapp.view.claimsonline.addobjectsurveyrecord;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.AnimalsBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.SurveyRecordBean;
import com.evbelio.ynnxapp.bean.SurveyRecordListBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddObjectSurveyRecordPresenter extends BasePresenterImpl<AddObjectSurveyRecordContract.View> implements AddObjectSurveyRecordContract.Presenter {

    @Override
    public void upLoadData() {
        // Validation stops at the first failed check and reports one message through addDataFail,
        // so nothing is uploaded unless every check passes.
        if (mView.getBankNo().equals("")) {
            mView.addDataFail("银行卡号不为空");
            return;
        } else {
            // Spaces are stripped only for the length check, and the saved record keeps the raw
            // getBankNo() value. For example, "6222 0000 1111" has 12 digits after stripping,
            // which is within the 10 to 21 range, so it passes.
            String bankCard = mView.getBankNo().replace(" ", "");
            int len = bankCard.length();
            if (len < 10 || len > 21) {
                mView.addDataFail("请输入有效的银行账号");
                return;
            }
        }
        if (mView.getBankName().equals("")) {
            mView.addDataFail("开户行不为空");
            return;
        }
        if (mView.getBankPerson().equals("")) {
            mView.addDataFail("开户人不为空");
            return;
        }
        // Each animal row needs an ear tag that is not null and not empty. The null test comes
        // first because calling equals on a null ear would throw.
        for (AnimalsBean animalsBean : mView.getAnimalBean()) {
            if (animalsBean.ear == null) {
                mView.addDataFail("请输入耳标号");
                return;
            } else if (animalsBean.ear.equals("")) {
                mView.addDataFail("请输入耳标号");
                return;
            }
            // Length, weight and age are checked only for bid codes I84 and 6BG. Weight is
            // required, while length and age are optional. Any value given must parse as a
            // BigDecimal, so "12.5" passes and "12,5" fails.
            if (mView.getBidCode().equals("I84") || mView.getBidCode().equals("6BG")) {
                if (!animalsBean.length.equals("")) {
                    try {
                        // The BigDecimal is built only to test the format and is then discarded,
                        // so the row keeps its original string.
                        new BigDecimal(animalsBean.length);
                    } catch (Exception e) {
                        mView.addDataFail("长度输入有误");
                        return;
                    }
                }
                if (animalsBean.weight.equals("")) {
                    mView.addDataFail("体重不为空");
                    return;
                } else {
                    try {
                        new BigDecimal(animalsBean.weight);
                    } catch (Exception e) {
                        mView.addDataFail("体重输入有误");
                        return;
                    }
                }
                if (!animalsBean.age.equals("")) {
                    try {
                        new BigDecimal(animalsBean.age);
                    } catch (Exception e) {
                        mView.addDataFail("畜龄输入有误");
                        return;
                    }
                }
                if (animalsBean.ear.equals("")) {
                    mView.addDataFail("耳标号不为空");
                    return;
                }
            }
            // The loss amount is required for every row, whatever the bid code, and it must also
            // parse as a BigDecimal.
            if (animalsBean.amount.equals("")) {
                mView.addDataFail("核损金额不为空");
                return;
            } else {
                try {
                    new BigDecimal(animalsBean.amount);
                } catch (Exception e) {
                    mView.addDataFail("核损金额输入有误");
                    return;
                }
            }
        }
        // Each animal becomes one record. The task number, address, report type, reason,
        // supplement and bank fields are copied into every record, and the survey date is read
        // separately for each one.
        List<SurveyRecordBean> recordBeans = new ArrayList<>();
        for (AnimalsBean animalsBean : mView.getAnimalBean()) {
            SurveyRecordBean bean = new SurveyRecordBean();
            bean.setSurveyDate(BaseApplication.getCurrentTime());
            bean.setRiskNo(mView.getReportNo());
            bean.setTaskId(mView.getId()+"");
            bean.setAreaName(mView.getAdress());
            bean.setReportType(mView.getReportType());
            bean.setReportReason(mView.getReportReason());
            bean.setReportAfter(mView.getReportAfter());

            bean.setAnimalLength(animalsBean.length);
            bean.setAnimalWeight(animalsBean.weight);
            bean.setAnimalAge(animalsBean.age);
            bean.setAmount(animalsBean.amount);

            bean.setEarCode(animalsBean.ear);
            bean.setBankNo(mView.getBankNo());
            bean.setBankName(mView.getBankName());
            // The account holder from getBankPerson is stored in the hourseNo field.
            bean.setHourseNo(mView.getBankPerson());
            recordBeans.add(bean);
        }
        // An image with an empty URL stops the save only when its index is at most the size of
        // GlobalData.getObjectSurveyPic(). Images further down the list may stay empty.
        for (int i = 0; i < mView.getImg().size(); i++) {
            ImgBean imgBean = mView.getImg().get(i);
            if ("".equals(imgBean.getImgUrl()) && i <= GlobalData.getObjectSurveyPic().size()) {
                mView.addDataFail("请录入" + imgBean.getImgName() + "图片");
                return;
            }
        }
        mView.showLoading();
        // With no images, the records go straight to saveData. Otherwise the upload chain runs
        // first, and saveData is called from its onComplete.
        if (!mView.getImg().isEmpty()) {
            mView.showLoading();
            // position and file are one-element arrays so that the anonymous classes can change
            // them. position counts the responses received and picks which image in the View's
            // list the next response is written to.
            int[] position = {0};
            File[] file = new File[1];
            Observable.fromIterable(mView.getImg())
                    .flatMap(new Function<ImgBean, ObservableSource<BaseResponse<String>>>() {
                        @Override
                        public ObservableSource<BaseResponse<String>> apply(ImgBean imgBean) throws Exception {
                            // An image that already has a code emits an empty BaseResponse instead
                            // of uploading again. The position counter still advances for it, and
                            // a later save skips the images already uploaded.
                            if (!"".equals(imgBean.getImgCode())) {
                                return observer -> {
                                    observer.onNext(new BaseResponse<>());
                                    observer.onComplete();
                                };
                            } else {
                                file[0] = new File(imgBean.getImgUrl());
                                // Each file is sent as a multipart part named "file" with the
                                // media type image/jpg.
                                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file[0].getName(), body);
                                return RetrofitFactory.getInstance().api().uploadPicture(part);
                            }
                        }
                    }).compose(Utils.io_main())
                    .as(bindLifecycle())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<String> response) {
                            // The empty placeholder response carries no data, so an existing code
                            // is left unchanged. In both cases the image is set to status 2 and
                            // the View refreshes that index.
                            if (response.getData() != null) {
                                mView.getImg().get(position[0]).setImgCode(response.getData());
                            }
                            mView.getImg().get(position[0]).setStatus(2);
                            mView.updateStatus(position[0]);
                            position[0]++;

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.addDataFail("网络状况不佳,请点击保存继续上传");
                            mView.dismissLoading();
                            // On an error, the image at the current position is set to status 3.
                            // Because the stream ends there, onComplete does not run and saveData
                            // is not called.
                            mView.getImg().get(position[0]).setStatus(3);
                            mView.updateStatus(position[0]);
                        }

                        @Override
                        public void onComplete() {
                            // Runs once every image has produced a response, so the list passed on
                            // carries the codes written in onNext.
                            saveData(recordBeans, mView.getImg());
                        }
                    });
        } else {
            saveData(recordBeans, mView.getImg());
        }

    }

    @Override
    public void getLocation() {
        AMapLocationClient mLocationClient;
        AMapLocationClientOption mLocationOption;
        mLocationClient = new AMapLocationClient(mView.getContext().getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
        // The client is destroyed in both branches, so only the first callback is handled. On
        // success, the coordinates are formatted by Utils.formatMath6 and stored together with the
        // address.
        mLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation.getErrorCode() == 0) {
                String location = aMapLocation.getAddress();
                String Latitude = Utils.formatMath6(aMapLocation.getLatitude());
                String Longitude = Utils.formatMath6(aMapLocation.getLongitude());
                SpUtils.getInstance().setString("Latitude", Latitude);
                SpUtils.getInstance().setString("Longitude", Longitude);
                SpUtils.getInstance().setString("address", location);
                mLocationClient.onDestroy();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                mLocationClient.onDestroy();
            }
        });
    }

    private void saveData(List<SurveyRecordBean> batchSaveList, List<ImgBean> imgBealist) {
        //组装图片列表，挂在第一条记录上
        List<HouseHoldImg> list = new ArrayList<>();
        for (int i = 0; i < imgBealist.size(); i++) {
            HouseHoldImg img = new HouseHoldImg();
            // Each image becomes a HouseHoldImg of type 6. Its useType is its index in the list,
            // and its name joins today's date, the image name and a fixed suffix. imageUrl holds
            // the upload code, not the local path.
            img.setType(6);
            img.setName(Utils.getDate(new Date()) + "_" + imgBealist.get(i).getImgName() + "_养殖险定损");
            img.setImageUrl(imgBealist.get(i).getImgCode());
            img.setUseType(i);
            list.add(img);
        }
        // If there are no animal records, there is nothing to attach the image list to, and it is
        // dropped.
        if (!batchSaveList.isEmpty()) {
            batchSaveList.get(0).setBusImages(list);
        }
        SurveyRecordListBean bean = new SurveyRecordListBean();
        bean.batchSaveList = batchSaveList;

        RetrofitFactory.getInstance().api().addSafeSurveyList(bean)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseBean) throws Exception {
                        // Both outcomes dismiss the loading indicator. On success, the image list
                        // with its codes is handed back to the View.
                        mView.dismissLoading();
                        mView.upLoadSuccess(imgBealist);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetError) throws Exception {
                        mView.dismissLoading();
                        mView.addDataFail(msg);
                    }
                });
    }

}
