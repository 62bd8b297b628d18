/*
 * Collects a forest-insurance record from the view, checks it, uploads its photos and sends it to
 * the server; it can also hand the checked record back to the view, or keep a draft on the device.
 * uploadData validates the fields in a fixed order and stops at the first failure. It then turns
 * four photo lists into HouseHoldImg entries sharing one running index and uploads local images
 * one after another. When every image is done it posts the finished record through the private
 * uploadData(RequestFarmBid). signIdentify and saveData build the same record with less checking
 * and no network call.
 */
package com.evbelio.ynnxapp.view.selfaddforest;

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
 * Every outcome, whether error text, success or loading state, goes back through the view
 * interface mView rather than through return values.
 */
public class SelfAddForestPresenter extends BasePresenterImpl<SelfAddForestContract.View> implements SelfAddForestContract.Presenter {

    @Override
    public void uploadData() {
        // The record is created before validation and is simply dropped when a check fails.
        RequestFarmBid bid = new RequestFarmBid();
        // The checks run in a fixed order and only the first failing one is reported; a field is
        // rejected only when it equals the empty string, so a value of spaces passes this check.
        if (mView.getBidName().equals("")) {
            mView.upLoadFail("标的名称不为空");
            return;
        }
        if (mView.getPlanAddress().equals("")) {
            mView.upLoadFail("养殖地点不为空");
            return;
        }
        if (mView.getAge().equals("")) {
            mView.upLoadFail("树龄不能为空");
            return;
        }
        if (mView.getUnit().equals("")) {
            mView.upLoadFail("树龄单位不能为空");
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
        // The three numeric fields are parsed only after all emptiness checks pass, so the "cannot
        // be empty" messages always take precedence over the "fill in correctly" ones.
        double number;
        double amount;
        double rate;
        try {
            number = Double.parseDouble(mView.getNumber());
        } catch (NumberFormatException nfe) {
            mView.upLoadFail("请填写正确的数量");
            return;
        }
        try {
            amount = Double.parseDouble(mView.getBe());
        } catch (NumberFormatException nfe) {
            mView.upLoadFail("请填写正确的保额");
            return;
        }
        try {
            rate = Double.parseDouble(mView.getBxfl());
        } catch (NumberFormatException nfe) {
            mView.upLoadFail("请填写正确的保险费率");
            return;
        }
        // The customer photos, the underwriting photos and the signature list must each hold an
        // entry; the getList3 photos are optional.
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
        // demo account: report success without uploading
        if (SpUtils.getInstance().getString("USERNAME").equals("123456")) {
            mView.upLoadSuccess();
            return;
        }
        // All photo lists are flattened into one list, and index keeps counting across them; with
        // two customer photos and one underwriting photo, the useType values are 0, 1 and 2, and
        // the getList3 entries start at 3.
        List<HouseHoldImg> list = new ArrayList<>();
        int index = 0;
        for (String url : mView.getList1()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(url);
            img.setName(url);
            img.setUseType(index);
            img.setType(13);
            index++;
            list.add(img);
        }
        for (String url : mView.getList2()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(url);
            img.setName(url);
            img.setType(17);
            img.setUseType(index);
            index++;
            list.add(img);
        }
        for (String url : mView.getList3()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(url);
            img.setName(url);
            img.setType(18);
            img.setUseType(index);
            index++;
            list.add(img);
        }
        for (String url : mView.getList4()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(url);
            img.setName(url);
            img.setType(19);
            img.setUseType(index);
            index++;
            list.add(img);
        }
        // The numbers are stored in Java's double text form, so an input of "12" is sent as
        // "12.0".
        bid.bidType = 15;
        bid.householdId = mView.getFarmerId();
        bid.bidName = mView.getBidName();
        bid.bidAdress = mView.getPlanAddress();
        bid.certNo = mView.getLqzh();
        bid.bidCal = mView.getAge();
        bid.calUnit = mView.getUnit();
        bid.bidNumber = number + "";
        bid.bidAmount = amount + "";
        bid.bidRate = rate + "";
        if (!list.isEmpty()) {
            mView.showLoading();
            // position is a one-element array so the anonymous observer can advance it; because
            // concatMap handles one image at a time and keeps list order, the nth onNext belongs
            // to list.get(n).
            int[] position = {0};
            File[] file = new File[1];
            Observable.fromIterable(list)
                    .subscribeOn(Schedulers.io())
                    .concatMap(new Function<HouseHoldImg, ObservableSource<BaseResponse<String>>>() {

                        @Override
                        public ObservableSource<BaseResponse<String>> apply(HouseHoldImg houseHoldImg) throws Exception {
                            // already uploaded images pass through with an empty response
                            if (houseHoldImg.getImageUrl().startsWith("http")) {
                                return new ObservableSource<BaseResponse<String>>() {
                                    @Override
                                    public void subscribe(Observer<? super BaseResponse<String>> observer) {
                                        observer.onNext(new BaseResponse<String>());
                                        observer.onComplete();
                                    }
                                };
                            }
                            // file[0] holds the file of the image most recently prepared for
                            // upload.
                            file[0] = new File(houseHoldImg.getImageUrl());
                            // Each local file goes up as a multipart part named "file" carrying
                            // its own file name.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file[0].getName(), requestBody);
                            return RetrofitFactory.getInstance().api().uploadPicture(part)
                                    .map(response -> {
                                        // An upload that returns no data is turned into an error,
                                        // which ends the whole chain and reaches onError with this
                                        // message.
                                        if (response.getData() == null) {
                                            throw new Exception("图片上传失败");
                                        }
                                        return response;
                                    });
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(this.bindLifecycle()).subscribe(new Observer<BaseResponse<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse<String> response) {
                    // A response with data means a fresh upload, so the entry takes the server's
                    // value as its image URL. A response without data falls back to trimming the
                    // existing URL.
                    if (response.getData() != null) {
                        // The name must be taken from the local path before the next line
                        // overwrites imageUrl with the server value.
                        list.get(position[0]).setName(new File(list.get(position[0]).getImageUrl()).getName());
                        list.get(position[0]).setImageUrl(response.getData());
                    } else {
                        try {
                            // Keeps only the last path segment, so "a/b/c.jpg" becomes "c.jpg".
                            String[] img = list.get(position[0]).getImageUrl().split("/");
                            list.get(position[0]).setImageUrl(img[img.length - 1]);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            // A failure here only hides the loading state; the chain continues and
                            // the entry keeps its URL.
                            mView.hideLoading();
                        }
                    }
                    // Advanced on every emission, so the index stays aligned with the next image
                    // in the list.
                    position[0]++;
                }

                @Override
                public void onError(Throwable e) {
                    // Any upload error stops the remaining images, and the record is not posted.
                    mView.upLoadFail(e.getMessage());
                    mView.hideLoading();
                }

                @Override
                public void onComplete() {
                    // Runs only after every image has emitted, so the record carries the rewritten
                    // image list when it is posted.
                    bid.images = list;
                    uploadData(bid);
                }
            });
        }
    }

    @Override
    public void signIdentify() {
        // Applies the same checks as uploadData except the age unit and the signature. It uploads
        // nothing and returns the record to the view through signIdentifySuccess.
        RequestFarmBid bid = new RequestFarmBid();
        if (mView.getBidName().equals("")) {
            mView.upLoadFail("标的名称不为空");
            return;
        }
        if (mView.getPlanAddress().equals("")) {
            mView.upLoadFail("养殖地点不为空");
            return;
        }
        if (mView.getAge().equals("")) {
            mView.upLoadFail("树龄不能为空");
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
        double number;
        double amount;
        double rate;
        try {
            number = Double.parseDouble(mView.getNumber());
        } catch (NumberFormatException nfe) {
            mView.upLoadFail("请填写正确的数量");
            return;
        }
        try {
            amount = Double.parseDouble(mView.getBe());
        } catch (NumberFormatException nfe) {
            mView.upLoadFail("请填写正确的保额");
            return;
        }
        try {
            rate = Double.parseDouble(mView.getBxfl());
        } catch (NumberFormatException nfe) {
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
        // Unlike uploadData, this record gets no calUnit and no images.
        bid.bidType = 15;
        bid.householdId = mView.getFarmerId();
        bid.bidName = mView.getBidName();
        bid.bidAdress = mView.getPlanAddress();
        bid.certNo = mView.getLqzh();
        bid.bidCal = mView.getAge();
        bid.bidNumber = number + "";
        bid.bidAmount = amount + "";
        bid.bidRate = rate + "";
        mView.signIdentifySuccess(bid);
    }

    @Override
    public void saveData() {
        // Stores a draft without any validation, so empty or partial input is kept as entered.
        RequestFarmBid bid = new RequestFarmBid();
        bid.bidName = mView.getBidName();
        bid.bidAdress = mView.getPlanAddress();
        double number;
        double amount;
        double rate;
        try {
            number = Double.parseDouble(mView.getNumber());
            // A number that does not parse is stored as an empty string instead of failing; "12"
            // is kept as "12.0" and "abc" as "".
            bid.bidNumber = number + "";
        } catch (NumberFormatException nfe) {
            bid.bidNumber = "";
        }
        try {
            amount = Double.parseDouble(mView.getBe());
            bid.bidAmount = amount + "";
        } catch (NumberFormatException nfe) {
            bid.bidAmount = "";
        }
        try {
            rate = Double.parseDouble(mView.getBxfl());
            bid.bidRate = rate + "";
        } catch (NumberFormatException nfe) {
            bid.bidRate = "";
        }
        bid.bidName = mView.getBidName();
        bid.bidAdress = mView.getPlanAddress();
        bid.certNo = mView.getLqzh();
        bid.bidCal = mView.getAge();
        bid.calUnit = mView.getUnit();
        // Only the first three photo lists go into the draft; the signature list is not saved.
        List<HouseHoldImg> list = new ArrayList<>();
        int index = 0;
        for (String url : mView.getList1()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(url);
            img.setName(url);
            img.setUseType(index);
            img.setType(13);
            index++;
            list.add(img);
        }
        for (String url : mView.getList2()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(url);
            img.setName(url);
            img.setType(17);
            img.setUseType(index);
            index++;
            list.add(img);
        }
        for (String url : mView.getList3()) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(url);
            img.setName(url);
            img.setType(18);
            img.setUseType(index);
            index++;
            list.add(img);
        }
        bid.images = list;
        // The draft is kept as JSON under a single fixed key, so each save replaces the previous
        // one.
        SpUtils.getInstance().setString("15RequestFarmBid", new Gson().toJson(bid));
    }

    /**
     * Posts the completed record once all images have been processed; success and failure both end
     * by hiding the loading shown before the image uploads.
     */
    private void uploadData(RequestFarmBid bid) {
        RetrofitFactory.getInstance().api()
                .addFarmBid(bid)
                .compose(Utils.io_main())
                .as(this.bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void onSuccess(BaseResponse<Object> data) throws Exception {
                // Success is reported before the loading state is hidden.
                mView.upLoadSuccess();
                mView.hideLoading();
            }

            @Override
            protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                mView.upLoadFail(message);
                mView.hideLoading();
            }
        });
    }
}
