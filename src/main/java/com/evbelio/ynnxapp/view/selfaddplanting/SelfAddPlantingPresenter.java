/*
 * Validates the planting-bid form the view exposes, turns its photo lists into image records,
 * uploads local photos as multipart parts, then submits the whole bid through addFarmBid. The
 * public uploadData drives this two-stage chain: image uploads run on the io scheduler, their
 * responses return on the main thread and rewrite the image records, and only onComplete of that
 * stream calls the private uploadData that posts the bid. signIdentify runs the same text-field
 * checks and hands a photo-less request to the view. saveData stores a lenient draft as JSON in
 * SpUtils.
 */
package com.evbelio.ynnxapp.view.selfaddplanting;

import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestFarmBid;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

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

/**
 * 自增种植
 */
public class SelfAddPlantingPresenter extends BasePresenterImpl<SelfAddPlantingContract.View> implements SelfAddPlantingContract.Presenter {


    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time: the six text fields must be non-empty, then number, amount and rate must parse as
     * doubles, then customer photos, underwriting photos and the signature list must each hold at
     * least one entry; list3 may be empty.
     */
    @Override
    public void uploadData() {

        RequestFarmBid requestFarmBid = new RequestFarmBid();
        if (mView.getBidName().equals("")) {
            mView.upLoadFail("标的名称不为空");
            return;
        }
        if (mView.getPlanAddress().equals("")) {
            mView.upLoadFail("种植地点不为空");
            return;
        }
        if (mView.getUnit().equals("")) {
            mView.upLoadFail("单位不能为空");
            return;
        }
        if (mView.getNumber().equals("")) {
            mView.upLoadFail("数量不能为空");
            return;
        }
        if (mView.getBe().equals("")) {
            mView.upLoadFail("保额不能为空");
            return;
        }
        if (mView.getBxfl().equals("")) {
            mView.upLoadFail("保险费率不能为空");
            return;
        }

        // Parsing comes after the emptiness checks, so a blank field gets the "empty" message
        // rather than the "correct value" one; an input like "abc" passes the emptiness check but
        // fails here.
        double bidNumber;
        try {
            bidNumber = Double.parseDouble(mView.getNumber());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的数量");
            return;
        }

        double bidAmount;
        try {
            bidAmount = Double.parseDouble(mView.getBe());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的保额");
            return;
        }

        double bidRate;
        try {
            bidRate = Double.parseDouble(mView.getBxfl());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的保险费率");
            return;
        }


        if (mView.getList1().isEmpty()) {
            mView.upLoadFail("客户照片不能为空");
            return;
        }
        if (mView.getList2().isEmpty()) {
            mView.upLoadFail("承保照片不能为空");
            return;
        }
        if (mView.getList4().isEmpty()) {
            mView.upLoadFail("请完成签名");
            return;
        }

        // 测试账号直接返回成功，不上传
        if (SpUtils.getInstance().getString("USERNAME").equals("123456")) {
            // This check comes after all validation, so the test account still sees form errors
            // but gets no image upload, no loading indicator and no bid request.
            mView.upLoadSuccess();
            return;
        }


        // useType is a running index across all lists and is not reset per list: with two customer
        // photos and one underwriting photo the values are 0, 1 and 2, while type (13, 17, 18 or
        // 19) records which list an entry came from.
        List<HouseHoldImg> images = new ArrayList<>();
        int pos = 0;
        for (String str : mView.getList1()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(str);
            img.setName(str);
            img.setUseType(pos);//用途
            img.setType(13);
            pos++;
            images.add(img);
        }

        for (String str : mView.getList2()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(str);
            img.setName(str);
            img.setType(17);
            img.setUseType(pos);
            pos++;
            images.add(img);
        }

        for (String str : mView.getList3()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(str);
            img.setName(str);
            img.setType(18);
            img.setUseType(pos);
            pos++;
            images.add(img);
        }

        for (String str : mView.getList4()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(str);
            img.setName(str);
            img.setType(19);
            img.setUseType(pos);
            pos++;
            images.add(img);
        }

        // Numbers are sent as the text of the parsed double, so an input of "5" goes out as "5.0".
        requestFarmBid.bidType = 13;
        requestFarmBid.householdId = mView.getFarmerId();
        requestFarmBid.bidName = mView.getBidName();
        requestFarmBid.bidAdress = mView.getPlanAddress();
        requestFarmBid.bidUnit = mView.getUnit();
        requestFarmBid.bidNumber = bidNumber + "";
        requestFarmBid.bidAmount = bidAmount + "";
        requestFarmBid.bidRate = bidRate + "";

        // Because list1 was checked non-empty, images holds at least one entry here, so this
        // branch is taken whenever the method gets this far.
        if (!images.isEmpty()) {
            mView.showLoading();
            // Single-element arrays let the anonymous classes below change values that must stay
            // effectively final; position counts the responses received and picks the image record
            // each response updates.
            final int[] position = {0};
            File[] file = new File[1];
            Observable.fromIterable(images).subscribeOn(Schedulers.io())
                    .flatMap(new Function<HouseHoldImg, ObservableSource<BaseResponse<String>>>() {
                        @Override
                        public ObservableSource<BaseResponse<String>> apply(HouseHoldImg householdIdCardImg) throws Exception {

                            // 已是网络地址的图片无需重复上传
                            if(householdIdCardImg.getImageUrl().startsWith("http")){
                                // Entries that already hold a network address skip the upload and
                                // emit one empty response, so there is still a response for them
                                // and the position counter advances past them.
                                return new ObservableSource<BaseResponse<String>>() {
                                    @Override
                                    public void subscribe(Observer<? super BaseResponse<String>> observer) {
                                        observer.onNext(new BaseResponse<>());
                                        observer.onComplete();
                                    }
                                };
                            }

                            // file[0] is shared by every call of apply and holds only the file
                            // built for the current upload.
                            file[0] = new File(householdIdCardImg.getImageUrl());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file[0].getName(), requestFile);

                            // A response with no data is turned into an exception, which ends the
                            // stream and reaches onError, so the bid is not submitted after a
                            // failed photo.
                            return RetrofitFactory.getInstance().api().uploadPicture(body)
                                    .map(response -> {
                                        if (response.getData() == null) {
                                            throw new Exception("图片上传失败");
                                        }
                                        return response;
                                    });
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .as(bindLifecycle())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<String> stringBaseResponse) {
                            // For an uploaded photo, the local file name is kept as the display
                            // name and the URL is replaced with the address the server returned.
                            if (stringBaseResponse.getData() != null) {
                                images.get(position[0]).setName(new File(images.get(position[0]).getImageUrl()).getName());
                                images.get(position[0]).setImageUrl(stringBaseResponse.getData());
                            } else {

                                // For a skipped network image only the last path segment is kept,
                                // e.g. a URL ending in "/a/b.jpg" becomes "b.jpg".
                                try {
                                    String[] temps = images.get(position[0]).getImageUrl().split("/");
                                    images.get(position[0]).setImageUrl(temps[temps.length - 1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mView.hideLoading();
                                }
                            }
                            position[0] = position[0] + 1;

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Loading was shown before the stream started, so it is hidden on this
                            // path as well.
                            mView.upLoadFail(e.getMessage());
                            mView.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            // Only once the image stream completes is the list attached and the
                            // bid posted; hideLoading is left to that request's callbacks so the
                            // indicator covers both stages.
                            requestFarmBid.images = images;
                            uploadData(requestFarmBid);
                        }
                    });
        }
    }

    /**
     * Repeats the text checks and parsing of uploadData but not the photo checks, then builds the
     * same bid fields and passes them to signIdentifySuccess without any network call.
     */
    @Override
    public void signIdentify() {

        if (mView.getBidName().equals("")) {
            mView.upLoadFail("标的名称不为空");
            return;
        }
        if (mView.getPlanAddress().equals("")) {
            mView.upLoadFail("种植地点不为空");
            return;
        }
        if (mView.getUnit().equals("")) {
            mView.upLoadFail("单位不能为空");
            return;
        }
        if (mView.getNumber().equals("")) {
            mView.upLoadFail("数量不能为空");
            return;
        }
        if (mView.getBe().equals("")) {
            mView.upLoadFail("保额不能为空");
            return;
        }
        if (mView.getBxfl().equals("")) {
            mView.upLoadFail("保险费率不能为空");
            return;
        }
        double bidNumber = 0;
        try {
            bidNumber = Double.parseDouble(mView.getNumber());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的数量");
            return;
        }

        double bidAmount = 0;
        try {
            bidAmount = Double.parseDouble(mView.getBe());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的保额");
            return;
        }

        double bidRate = 0;
        try {
            bidRate = Double.parseDouble(mView.getBxfl());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的保险费率");
            return;
        }

        RequestFarmBid requestFarmBid = new RequestFarmBid();
        requestFarmBid.bidType = 13;
        requestFarmBid.householdId = mView.getFarmerId();
        requestFarmBid.bidName = mView.getBidName();
        requestFarmBid.bidAdress = mView.getPlanAddress();
        requestFarmBid.bidUnit = mView.getUnit();
        requestFarmBid.bidNumber = bidNumber + "";
        requestFarmBid.bidAmount = bidAmount + "";
        requestFarmBid.bidRate = bidRate + "";

        mView.signIdentifySuccess(requestFarmBid);
    }

    /**
     * Saves a draft without validation: fields that do not parse as doubles are stored as empty
     * strings, photos from list1 to list3 keep the same type and running useType numbering as in
     * uploadData, and the signature list, bidType and householdId are left out.
     */
    @Override
    public void saveData() {

        RequestFarmBid requestFarmBid = new RequestFarmBid();

        requestFarmBid.bidName = mView.getBidName();
        requestFarmBid.bidAdress = mView.getPlanAddress();


        try {
            requestFarmBid.bidNumber = Double.parseDouble(mView.getNumber()) + "";
        } catch (NumberFormatException e) {
            requestFarmBid.bidNumber = "";
        }

        try {
            requestFarmBid.bidAmount = Double.parseDouble(mView.getBe()) + "";
        } catch (NumberFormatException e) {
            requestFarmBid.bidAmount = "";
        }

        try {
            requestFarmBid.bidRate = Double.parseDouble(mView.getBxfl()) + "";
        } catch (NumberFormatException e) {
            requestFarmBid.bidRate = "";
        }

        requestFarmBid.bidUnit = mView.getUnit();

        List<HouseHoldImg> images = new ArrayList<>();
        int pos = 0;
        for (String str : mView.getList1()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(str);
            img.setName(str);
            img.setUseType(pos);//用途
            img.setType(13);
            pos++;
            images.add(img);
        }

        for (String str : mView.getList2()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(str);
            img.setName(str);
            img.setType(17);
            img.setUseType(pos);
            pos++;
            images.add(img);
        }

        for (String str : mView.getList3()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(str);
            img.setName(str);
            img.setType(18);
            img.setUseType(pos);
            pos++;
            images.add(img);
        }

        requestFarmBid.images = images;
        // The draft is written as Gson JSON under one fixed key, so each save replaces the
        // previous draft.
        SpUtils.getInstance().setString("13RequestFarmBid", new Gson().toJson(requestFarmBid));
    }


    /**
     * Posts the finished bid; both success and failure hide the loading indicator that the image
     * stage left visible.
     */
    private void uploadData(RequestFarmBid requestFarmBid) {

        RetrofitFactory.getInstance().api().addFarmBid(requestFarmBid).compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> objectBaseResponse) throws Exception {
                        mView.upLoadSuccess();
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFailure(String message, boolean error) throws Exception {

                        mView.upLoadFail(message);
                        mView.hideLoading();
                    }
                });
    }

}
