/*
 * Checks and submits a livestock insurance bid form, with its photos, signature and one or more
 * identification codes, reporting every outcome to the view through upLoadFail or upLoadSuccess.
 * uploadData() validates the form, turns the photo lists into HouseHoldImg entries and uploads the
 * local images through RxJava. When that stage completes, the private uploadData() posts the bid
 * once per code. signIdentify() runs a shorter check and hands the filled bid to the view without
 * any request, and saveData() stores an unchecked draft as JSON in SpUtils. The sbmBeans map
 * outlives each call, so a later submit reuses the same bean for a code and keeps its upload mark.
 */
package com.evbelio.ynnxapp.view.selfaddobject;

import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestFarmBid;
import com.evbelio.ynnxapp.bean.SbmBean;
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.SpUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SelfAddObjectPresenter extends BasePresenterImpl<SelfAddObjectContract.View> implements SelfAddObjectContract.Presenter {

    /**
     * The beans of earlier submits by code, so that a retry skips the codes whose bids went
     * through.
     */
    private final Map<String, SbmBean> sbmBeans = new HashMap<>();

    /**
     * The checks run in order and stop at the first empty or unparseable field, so the view only
     * ever gets one message per attempt and nothing is sent.
     */
    @Override
    public void uploadData() {
        RequestFarmBid requestFarmBid = new RequestFarmBid();
        if (mView.getBidName().equals("")) {
            mView.upLoadFail("标的名称不为空");
            return;
        }
        if (mView.getPlanAddress().equals("")) {
            mView.upLoadFail("养殖地点不为空");
            return;
        }
        if (mView.getSbm().equals("")) {
            mView.upLoadFail("识别码/耳标号不为空");
            return;
        }
        if (mView.getAge().equals("")) {
            mView.upLoadFail("畜龄不能为空");
            return;
        }
        if (mView.getNumber().equals("")) {
            mView.upLoadFail("数量不能为空");
            return;
        }
        if (mView.getUnit().equals("")) {
            mView.upLoadFail("牲畜单位不能为空");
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
        // The three numbers are parsed only to reject bad input and to normalise it: they are
        // stored back as strings further down, so "3" becomes "3.0".
        double excreta = 0;
        double be = 0;
        double bxfl = 0;
        try {
            excreta = Double.parseDouble(mView.getNumber());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的数量");
            return;
        }
        try {
            be = Double.parseDouble(mView.getBe());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的保额");
            return;
        }
        try {
            bxfl = Double.parseDouble(mView.getBxfl());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的保险费率");
            return;
        }

        // Each code is trimmed and blank entries are dropped. Existing beans are reused, so for
        // input [" A1 ", "", "A1"] the list holds the single A1 bean twice, and its hasUpload mark
        // from an earlier submit still applies.
        List<SbmBean> idCodeList = new ArrayList<>();
        for (String s : mView.getSbm()) {
            if (!s.trim().equals("")) {
                if (!sbmBeans.containsKey(s.trim())) {
                    sbmBeans.put(s.trim(), new SbmBean(s.trim()));
                }
                idCodeList.add(sbmBeans.get(s.trim()));
            }
        }
        if (idCodeList.isEmpty()) {
            mView.upLoadFail("请输入识别码");
            return;
        }

        // Customer photos, underwriting photos and the signature (list 4) are required, while list
        // 3 may be empty.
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

        // When the stored USERNAME equals "123456", success is reported at once and no image or
        // bid request is made.
        if (SpUtils.getInstance().getString("USERNAME").equals("123456")) {
            mView.upLoadSuccess();
            return;
        }

        //获取缓存集合
        List<String> imgList1 = mView.getList1();
        List<String> imgList2 = mView.getList2();
        List<String> imgList3 = mView.getList3();
        List<String> imgList4 = mView.getList4();
        List<HouseHoldImg> list = new ArrayList<>();
        // The counter runs across all four lists rather than restarting per list. With two
        // customer photos, one underwriting photo, no list-3 photo and one signature, useType is 0
        // and 1 (type 13), 2 (type 17) and 3 (type 19).
        int s = 0;
        for (String s1 : imgList1) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(s1);
            houseHoldImg.setName(s1);
            houseHoldImg.setUseType(s);
            // The type tags which list an image came from: 13 for list 1, 17 for list 2, 18 for
            // list 3 and 19 for list 4.
            houseHoldImg.setType(13);
            s++;
            list.add(houseHoldImg);
        }
        for (String s1 : imgList2) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(s1);
            houseHoldImg.setName(s1);
            houseHoldImg.setType(17);
            houseHoldImg.setUseType(s);
            s++;
            list.add(houseHoldImg);
        }
        for (String s1 : imgList3) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(s1);
            houseHoldImg.setName(s1);
            houseHoldImg.setType(18);
            houseHoldImg.setUseType(s);
            s++;
            list.add(houseHoldImg);
        }
        for (String s1 : imgList4) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(s1);
            houseHoldImg.setName(s1);
            houseHoldImg.setType(19);
            houseHoldImg.setUseType(s);
            s++;
            list.add(houseHoldImg);
        }

        // The same fields are filled in signIdentify(), and they must stay in step with it because
        // the view receives that bid instead of this one.
        requestFarmBid.bidType = 14;
        requestFarmBid.householdId = mView.getFarmerId();
        requestFarmBid.bidName = mView.getBidName();
        requestFarmBid.bidAdress = mView.getPlanAddress();
        requestFarmBid.bidUnit = mView.getUnit();
        requestFarmBid.calUnit = mView.getAgeUnit();
        requestFarmBid.bidCal = mView.getAge();
        requestFarmBid.bidNumber = excreta+"";
        requestFarmBid.bidAmount = be + "";
        requestFarmBid.bidRate = bxfl + "";

        if (!list.isEmpty()) {
            mView.showLoading();
            // position counts responses as they arrive, and each response is written into the list
            // entry at that index, so the nth response updates list.get(n). When a response
            // carries a server path, the entry's own local file name is kept as its name.
            final int[] position = {0};
            final File[] file = new File[1];
            Observable.fromIterable(list).subscribeOn(Schedulers.io())
                    .flatMap(new Function<HouseHoldImg, ObservableSource<BaseResponse<String>>>() {
                        @Override
                        public ObservableSource<BaseResponse<String>> apply(HouseHoldImg houseHoldImg) throws Exception {
                            // Images whose path starts with "http" are not uploaded again. A fresh
                            // BaseResponse is emitted so the response count still advances for
                            // that entry.
                            if (houseHoldImg.getImageUrl().startsWith("http")) {
                                return observer -> {
                                    observer.onNext(new BaseResponse<String>());
                                    observer.onComplete();
                                };
                            } else {
                                // Local paths are sent as a multipart part named "file" with type
                                // image/jpg, using the file's own name as the file name.
                                file[0] = new File(houseHoldImg.getImageUrl());
                                // 创建 RequestBody，用于封装 文件 参数
                                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file[0]);
                                // MultipartBody.Part 的 partName 用 file
                                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file[0].getName(), fileBody);
                                return RetrofitFactory.getInstance().api().uploadPicture(filePart)
                                        .map(response -> {
                                            // A reply without data becomes an error, which ends
                                            // the whole chain in onError with the message
                                            // "图片上传失败", so no bid is posted.
                                            if (response.getData() == null) {
                                                throw new Exception("图片上传失败");
                                            }
                                            return response;
                                        });
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(bindLifecycle())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<String> response) {
                            // With data, a local entry "/sdcard/pic/a.jpg" keeps "a.jpg" as its
                            // name and takes the returned server path as its URL.
                            if (response.getData() != null) {
                                list.get(position[0]).setName(new File(list.get(position[0]).getImageUrl()).getName());
                                list.get(position[0]).setImageUrl(response.getData());
                            } else {
                                try {
                                    // Without data, only the last path segment is kept, so an
                                    // entry ending in "/img/x.jpg" is sent as "x.jpg".
                                    String[] split = list.get(position[0]).getImageUrl().split("/");
                                    String s=split[split.length-1];
                                    list.get(position[0]).setImageUrl(s);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mView.hideLoading();
                                }
                            }
                            position[0]++;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The first failed image upload stops the rest, and the bid stage
                            // never starts.
                            mView.upLoadFail(e.getMessage());
                            mView.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            // The images list is attached only after every entry has been
                            // rewritten. The loading indicator stays up until the bid stage ends.
                            requestFarmBid.images = list;
                            uploadData(requestFarmBid, idCodeList);
                        }
                    });
        }
    }

    /**
     * Runs the same field and photo checks as uploadData(), but it does not require codes or a
     * signature, and it sends nothing. The view receives a bid without idCode or images.
     */
    @Override
    public void signIdentify() {
        RequestFarmBid requestFarmBid = new RequestFarmBid();
        if (mView.getBidName().equals("")) {
            mView.upLoadFail("标的名称不为空");
            return;
        }
        if (mView.getPlanAddress().equals("")) {
            mView.upLoadFail("养殖地点不为空");
            return;
        }
        if (mView.getSbm().equals("")) {
            mView.upLoadFail("识别码/耳标号不为空");
            return;
        }
        if (mView.getAge().equals("")) {
            mView.upLoadFail("畜龄不能为空");
            return;
        }
        if (mView.getNumber().equals("")) {
            mView.upLoadFail("数量不能为空");
            return;
        }
        if (mView.getUnit().equals("")) {
            mView.upLoadFail("牲畜单位不能为空");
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
        double excreta = 0;
        double be = 0;
        double bxfl = 0;
        try {
            excreta = Double.parseDouble(mView.getNumber());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的数量");
            return;
        }
        try {
            be = Double.parseDouble(mView.getBe());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的保额");
            return;
        }
        try {
            bxfl = Double.parseDouble(mView.getBxfl());
        } catch (NumberFormatException e) {
            mView.upLoadFail("请填写正确的保险费率");
            return;
        }
        // Only the customer and underwriting photo lists are checked here, since the signature is
        // not yet required at this step.
        if (mView.getList1().isEmpty()) {
            mView.upLoadFail("客户照片不能为空");
            return;
        }
        if (mView.getList2().isEmpty()) {
            mView.upLoadFail("承保照片不能为空");
            return;
        }

        requestFarmBid.bidType = 14;
        requestFarmBid.householdId = mView.getFarmerId();
        requestFarmBid.bidName = mView.getBidName();
        requestFarmBid.bidAdress = mView.getPlanAddress();
        requestFarmBid.bidUnit = mView.getUnit();
        requestFarmBid.calUnit = mView.getAgeUnit();
        requestFarmBid.bidCal = mView.getAge();
        requestFarmBid.bidNumber = excreta+"";
        requestFarmBid.bidAmount = be + "";
        requestFarmBid.bidRate = bxfl + "";
        mView.signIdentifySuccess(requestFarmBid);
    }

    /**
     * Builds a draft without any checks, so whatever the form holds is kept. Numbers that fail to
     * parse are stored as "", and householdId and bidType are left unset.
     */
    @Override
    public void saveData() {
        RequestFarmBid requestFarmBid = new RequestFarmBid();
        requestFarmBid.bidName = mView.getBidName();
        requestFarmBid.bidAdress = mView.getPlanAddress();
        // A parsed value is stored in its normalised form, so "5" is kept as "5.0", matching what
        // uploadData() sends.
        try {
            double excreta = Double.parseDouble(mView.getNumber());
            requestFarmBid.bidNumber = excreta + "";
        } catch (NumberFormatException e) {
            requestFarmBid.bidNumber = "";
        }
        try {
            double be = Double.parseDouble(mView.getBe());
            requestFarmBid.bidAmount = be + "";
        } catch (NumberFormatException e) {
            requestFarmBid.bidAmount = "";
        }
        try {
            double bxfl = Double.parseDouble(mView.getBxfl());
            requestFarmBid.bidRate = bxfl + "";
        } catch (NumberFormatException e) {
            requestFarmBid.bidRate = "";
        }
        requestFarmBid.bidUnit = mView.getUnit();
        requestFarmBid.calUnit = mView.getAgeUnit();
        requestFarmBid.bidCal = mView.getAge();
        //获取缓存集合
        List<String> imgList1 = mView.getList1();
        List<String> imgList2 = mView.getList2();
        List<String> imgList3 = mView.getList3();
        List<String> imgList5 = mView.getSbm();
        List<HouseHoldImg> list = new ArrayList<>();
        // Images from lists 1 to 3 are numbered and typed as in uploadData(), while the signature
        // list is not part of the draft.
        int s = 0;
        for (String s1 : imgList1) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(s1);
            houseHoldImg.setName(s1);
            houseHoldImg.setUseType(s);
            houseHoldImg.setType(13);
            s++;
            list.add(houseHoldImg);
        }
        for (String s1 : imgList2) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(s1);
            houseHoldImg.setName(s1);
            houseHoldImg.setType(17);
            houseHoldImg.setUseType(s);
            s++;
            list.add(houseHoldImg);
        }
        for (String s1 : imgList3) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(s1);
            houseHoldImg.setName(s1);
            houseHoldImg.setType(18);
            houseHoldImg.setUseType(s);
            s++;
            list.add(houseHoldImg);
        }
        // The codes are stored as image entries of type 1, with only the URL set, so they need no
        // separate field in the draft.
        for (String s1 : imgList5) {
            HouseHoldImg houseHoldImg = new HouseHoldImg();
            houseHoldImg.setImageUrl(s1);
            houseHoldImg.setType(1);
            list.add(houseHoldImg);
        }
        requestFarmBid.images = list;
        // The draft is stored under the single key "14RequestFarmBid", so each save replaces the
        // one before.
        SpUtils.getInstance().setString("14RequestFarmBid", new Gson().toJson(requestFarmBid));
    }

    /**
     * Posts the bid once per code. A code whose bean already has hasUpload set gets an empty
     * BaseResponse instead of a request, so resubmitting after a partial failure posts only the
     * codes that were not yet accepted.
     */
    private void uploadData(final RequestFarmBid requestFarmBid, List<SbmBean> idCodeList) {
        Observable.fromIterable(idCodeList).subscribeOn(Schedulers.io())
                .flatMap(new Function<SbmBean, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(SbmBean sbmBean) throws Exception {
                        if (sbmBean.hasUpload) {
                            return observer -> {
                                observer.onNext(new BaseResponse<Object>());
                                observer.onComplete();
                            };
                        } else {
                            // requestFarmBid is shared, so idCode holds the code of the most
                            // recent call. A bid the server refuses fails the upload; an accepted
                            // one is marked so that a retry does not send it again.
                            requestFarmBid.idCode = sbmBean.sbm;
                            return RetrofitFactory.getInstance().api().addFarmBid(requestFarmBid)
                                    .map(response -> {
                                        // A refused bid turns the server's retMsg into an error,
                                        // which stops the remaining codes and is shown through
                                        // onError. Beans already marked stay marked for the next
                                        // attempt.
                                        if (!response.isSuccess()) {
                                            throw new Exception(response.getRetMsg());
                                        }
                                        sbmBean.hasUpload = true;
                                        return response;
                                    });
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Single responses carry nothing the view needs, so only completion or error
                    // is acted on.
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {

                    }

                    // The message comes from the exception raised for the refused bid or from the
                    // request failure itself.
                    @Override
                    public void onError(Throwable e) {
                        mView.upLoadFail(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.upLoadSuccess();
                        mView.hideLoading();
                    }
                });
    }
}
