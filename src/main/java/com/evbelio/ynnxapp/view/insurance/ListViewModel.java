/*
 * Uploads the photos for a group of insured households and then submits their livestock insurance
 * data. uploadData groups the users by card type and number, fills a RequestQd from the first user
 * and the matching local product and clause records, and collects every image to send. Images
 * without a server code are uploaded one at a time before createQd runs. createQd either builds a
 * detailed list for createList (when system is true) or builds one RequestBid per ear code for
 * addAnimalBid. Progress text goes to loadingMsg, showLoading is switched on and off around the
 * work, and the result is posted to uploadData.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestAnimalBean;
import com.evbelio.ynnxapp.bean.RequestBid;
import com.evbelio.ynnxapp.bean.RequestQd;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.greendao.Db_ClauseDao;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ListViewModel extends BaseViewModel {
    /**
     * Result for observers: the createList response data or "true" after addAnimalBid on success,
     * and "" after a failed request.
     */
    public MutableLiveData<String> uploadData = new MutableLiveData<>("");
    /**
     * Progress text shown under the loading indicator, such as the "current/total" image upload
     * count.
     */
    public MutableLiveData<String> loadingMsg = new MutableLiveData<>("");

    /**
     * earStatus "3" switches to batch mode, where batch numbers and amounts replace single ear
     * codes; system chooses list generation over direct bid submission and also adds signature
     * images to the upload. users must not be empty, because its first element is read without a
     * check.
     */
    public void uploadData(String earStatus,
                           boolean system,
                           List<UserBean> users) {

        boolean isBatch = earStatus.equals("3");
        // One timestamp for the whole submission, so every upload name and image name built here
        // and in createQd ends with the same suffix.
        String currentTime = BaseApplication.getCurrentYyyyMMddHHmmss();
        Map<String, List<UserBean>> map = new HashMap<>();
        for (UserBean user : users) {
            // Users with the same card type and number share a key, so three users of whom two
            // share a card give two groups.
            String key = user.getUser().getCardType() + "-" + user.getUser().getCardNo();
            if (map.containsKey(key)) {
                map.get(key).add(user);
            } else {
                List<UserBean> userList = new ArrayList<>();
                userList.add(user);
                map.put(key, userList);
            }
        }
        int groupSize = map.size();
        RequestQd datas = new RequestQd();
        // way is "01" when exactly one distinct household is present and "02" otherwise;
        // insuredHouseholds counts households, not users.
        datas.way = groupSize == 1 ? "01" : "02";
        datas.insuredHouseholds = groupSize+"";
        // Area, product, clause, unit and amount fields are taken from the first user only, so all
        // users are expected to share them.
        datas.areaName = users.get(0).user.getAreaName();
        datas.areaId = users.get(0).user.getAreaId();

        Db_Product product = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder()
                .where(Db_ProductDao.Properties.Id.eq(users.get(0).user.getProductId())).unique();
        Db_Clause clause = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder()
                .where(Db_ClauseDao.Properties.Id.eq(users.get(0).user.getClauseId())).unique();

        // Stops before any upload if either record no longer exists locally; loading has not been
        // shown yet, so nothing needs to be reset.
        if (product == null || clause == null) {
            ToastUtils.show("产品/条款信息发生变化,请重新选择产品/条款后提交");
            return;
        }
        datas.productCode = product.getProductCode();
        datas.clauseCode = clause.getClauseCode();
        datas.bidName = product.getBidName();
        datas.bidDetailName = users.get(0).user.getBidDetailName();
        datas.unit = users.get(0).user.getUnit();
        datas.groupNo = users.get(0).user.getGroup();
        datas.unitAmount = users.get(0).user.getUnitAmount();
        // Images are queued in this order per user: the user's images, then signature images
        // (system only), then ear code images that have a local url.
        List<Db_Image> images = new ArrayList<>();
        for (UserBean user : users) {
            for (Db_Image image : user.getUserImages()) {
                image.setUploadName(user.user.getName() + "_养殖险承保_" + image.getImageName() + "_" + currentTime);
                images.add(image);
            }
            if (system) {
                for (Db_Image image : user.getSignImages()) {
                    image.setUploadName(user.user.getName() + "_养殖险承保_" + image.getImageName() + "_" + currentTime);
                    images.add(image);
                }
            }
            for (Db_EarCode earCode : user.getEarCodeList()) {
                for (Db_Image image : earCode.getImages()) {
                    if (!TextUtils.isEmpty(image.getUrl())) {
                        // An ear image that has not been uploaded yet and whose local file is gone
                        // aborts the whole submission with a message naming the household and the
                        // batch or ear number; an image that already has a code passes even
                        // without its file.
                        if (TextUtils.isEmpty(image.getUrlCode()) && !Utils.isFileExists(image.getUrl())) {
                            ToastUtils.show("分户人\"" + user.getUser().getName() + "\"下的" + (isBatch ? "批次号" : "耳标号") + "为\"" + (isBatch ? earCode.getBatchNo() : earCode.getEarCode()) + "\"的图片已被删除,请重新补录");
                            return;
                        }
                        // Ear images are named after the bid detail and the batch or ear number
                        // rather than their own image name.
                        image.setUploadName(user.user.getName() +
                                "_养殖险承保_" +
                                user.getUser().getBidDetailName() + "_" +
                                (isBatch ? earCode.getBatchNo() : earCode.getEarCode()) +
                                "_" + currentTime);
                        images.add(image);
                    }
                }
            }
        }
        datas.insuredRate = users.get(0).user.getRate();
        // isPoor is "1" only when the clause name contains the marker text checked here.
        datas.isPoor = clause.getClauseName().contains("扶贫") ? "1" : "0";
        showLoading.postValue(true);
        if (!images.isEmpty()) {
            // Single-element array so the anonymous callbacks can update the counter; it counts
            // both skipped and newly uploaded images, so it reaches images.size() when all are
            // done.
            int[] position = {0};
            loadingMsg.postValue("上传图片中(" + (position[0] + 1) + "/" + images.size() + ")");
            // concatMap waits for each upload to finish before starting the next, so images go up
            // one at a time in queue order.
            Observable.fromIterable(images)
                    .filter(new Predicate<Db_Image>() {
                        @Override
                        public boolean test(Db_Image image) throws Exception {
                            // Images that already have a code are counted as done and dropped,
                            // which lets a repeated call on the same objects upload only what is
                            // still missing.
                            if (!TextUtils.isEmpty(image.getUrlCode())) {
                                position[0]++;
                                loadingMsg.postValue("上传图片中(" + (position[0]) + "/" + images.size() + ")");
                            }
                            return TextUtils.isEmpty(image.getUrlCode());
                        }
                    })//过滤掉已经同步的数据
                    .concatMap(new Function<Db_Image, ObservableSource<Db_Image>>() {

                        @Override
                        public ObservableSource<Db_Image> apply(Db_Image db_image) throws Exception {
                            File file = new File(db_image.getUrl());
                            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                            // Sent as form field "file" with the upload name plus ".jpg" as the
                            // file name.
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", db_image.getUploadName() + ".jpg", photoRequestBody);
                            return RetrofitFactory.getInstance().api().uploadPicture(part)
                                    .flatMap(new Function<BaseResponse<String>, ObservableSource<Db_Image>>() {
                                        @Override
                                        public ObservableSource<Db_Image> apply(BaseResponse<String> response) throws Exception {
                                            // On success the server's data is stored as urlCode,
                                            // which marks the image as uploaded; a failed response
                                            // becomes an error that ends the whole chain.
                                            if (response.isSuccess()) {
                                                db_image.setUrlCode(response.getData());
                                                return Observable.just(db_image);
                                            } else {
                                                return Observable.error(new Exception(response.msg));
                                            }
                                        }
                                    });
                        }
                    })
                    .doOnSubscribe(this)
                    .compose(Utils.io_main())
                    .subscribe(new Observer<Db_Image>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Db_Image db_image) {
                            // Marks the uploaded image with status 2 on the in-memory object.
                            db_image.setStatus(2);
                            position[0]++;
                            loadingMsg.postValue("上传图片中(" + (position[0]) + "/" + images.size() + ")");
                        }

                        // Any error stops the remaining uploads and createQd is never called;
                        // images that already got a code keep it, so saving again continues from
                        // there.
                        @Override
                        public void onError(Throwable e) {
                            //更改按钮或者显示状态
                            if (e instanceof FileNotFoundException) {
                                ToastUtils.show("该图片已被删除,请重新添加");
                            } else {
                                ToastUtils.show("网络状况不佳,请点击保存继续上传");
                            }
                            showLoading.postValue(false);
                        }

                        @Override
                        public void onComplete() {
                            // Reached only after every queued image uploaded without error.
                            createQd(earStatus, system, users, datas, currentTime);
                        }
                    });
        } else {
            // Nothing to upload, so the request is built right away and loading stays on until the
            // request ends.
            createQd(earStatus, system, users, datas, currentTime);
        }
    }

    /**
     * Fills the rest of datas from the users and sends one request; loading is switched off in
     * every success and failure callback.
     */
    private void createQd(String earStatus, boolean system, List<UserBean> users, RequestQd datas, String currentTime) {
        boolean isBatch = earStatus.equals("3");
        // List branch: one Detailed per user, each holding the farmer, one EarTag per ear code and
        // the farmer's images.
        if (system) {//生成清单
            loadingMsg.postValue("生成清单中");
            List<RequestQd.Detailed> detailedList = new ArrayList<>();
            // Batch mode sums each ear code's amount, otherwise each ear code counts as one head:
            // batches of 10 and 15 give 25, three ear codes give 3.
            int amount = 0;
            for (UserBean user : users) {
                RequestQd.Detailed detailed = new RequestQd.Detailed();
                // Fills the card type display value from GlobalData.GXR_IDTYPE using the stored
                // card type code.
                user.user.setCardTypeZN(Utils.getKey(GlobalData.GXR_IDTYPE, user.user.getCardType()));
                detailed.farmer = user.getUser();
                for (Db_EarCode earCode : user.getEarCodeList()) {
                    if (isBatch) {
                        amount += earCode.getAmount();
                    } else {
                        amount++;
                    }
                    RequestQd.EarTag earTag = new RequestQd.EarTag();
                    earTag.age = earCode.getAge();
                    earTag.bidId = user.user.getBidDetailId();
                    earTag.ageUnit = earCode.getAgeUnit();
                    // earStatus "1" omits the batch number, "3" omits the ear code and marker and
                    // uses the batch amount, and any other value carries both numbers.
                    if (!earStatus.equals("1")) {
                        earTag.batchNo = earCode.getBatchNo();
                    }
                    if (!earStatus.equals("3")) {
                        earTag.num = earCode.getEarCode();//耳标号
                        earTag.bidNumber = 1;
                        earTag.markId = user.getUser().getMarkManId();
                        earTag.markName = user.getUser().getMarkManName();
                    } else {
                        earTag.bidNumber = earCode.getAmount();
                    }
                    // Commas are removed from the area name before it is sent as the address.
                    earTag.bidAdress = detailed.farmer.getAreaName().replace(",", "");
                    for (Db_Image image : earCode.getImages()) {
                        // Only ear images that received a code are listed; useType comes from the
                        // image's own index.
                        if (!TextUtils.isEmpty(image.getUrlCode())) {
                            HouseHoldImg imgsDTO = new HouseHoldImg();
                            imgsDTO.setImageUrl(image.getUrlCode());
                            imgsDTO.setName(user.user.getName() +
                                    "_养殖险承保_" + user.getUser().getBidDetailName() +
                                    "_" + (isBatch ? earCode.getBatchNo() : earCode.getEarCode()) +
                                    "_" + currentTime);
                            imgsDTO.setUseType(image.getIndex());
                            imgsDTO.setType(5);
                            imgsDTO.setRemark("checkSign");
                            earTag.bidImgList.add(imgsDTO);
                        }
                    }
                    detailed.earTagList.add(earTag);
                }
                detailedList.add(detailed);
                // User images are added without a code check, relying on the upload step having
                // given each one a code.
                for (Db_Image image : user.getUserImages()) {
                    HouseHoldImg imgsDTO = new HouseHoldImg();
                    imgsDTO.setImageUrl(image.getUrlCode());
                    imgsDTO.setName(user.user.getName() + "_养殖险承保_" + image.getImageName() + "_" + currentTime);
                    imgsDTO.setUseType(1);
                    imgsDTO.setBusId("");
                    imgsDTO.setRemark("cifList");
                    imgsDTO.setType(1);
                    detailed.farmerImgList.add(imgsDTO);
                }
                // Each signature image overwrites signImg, so only the last one per user is sent.
                for (Db_Image image : user.getSignImages()) {
                    HouseHoldImg imgsDTO = new HouseHoldImg();
                    imgsDTO.setImageUrl(image.getUrlCode());
                    imgsDTO.setName(user.user.getName() + "_养殖险承保_" + image.getImageName() + "_" + currentTime);
                    imgsDTO.setUseType(1);
                    imgsDTO.setBusId("");
                    imgsDTO.setType(7);
                    imgsDTO.setRemark("cifList");
                    detailed.signImg = imgsDTO;
                }
            }
            datas.detailedList = detailedList;
            // Sum insured is the head count times the unit amount, truncated to two decimals: 25
            // head at 120.555 give 3013.875, sent as "3013.87".
            BigDecimal bigDecimal = new BigDecimal(amount)
                    .multiply(new BigDecimal(datas.unitAmount));
            datas.insuredNum = amount + "";
            datas.amount = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
            RetrofitFactory.getInstance().api().createList(datas)
                    .doOnSubscribe(this)
                    .compose(Utils.io_main())
                    .subscribe(new BaseObserver<BaseResponse<String>>() {
                        @Override
                        protected void onSuccess(BaseResponse<String> stringBaseResponse) throws Exception {
                            ToastUtils.show("生成清单成功");
                            // The server's response data is posted as the result.
                            uploadData.postValue(stringBaseResponse.responseData);
                            showLoading.postValue(false);
                        }

                        @Override
                        protected void onFailure(String message, boolean netWork) throws Exception {
                            ToastUtils.show(message);
                            uploadData.postValue("");
                            showLoading.postValue(false);
                        }
                    });
        } else {//提交数据
            // Bid branch: every ear code becomes its own RequestBid carrying a copy of its
            // household's details and images.
            loadingMsg.postValue("提交数据中");
            List<RequestBid> bidList = new ArrayList<>();
            // Product is looked up again for the bid name and code; if it is missing, both are
            // sent as empty strings.
            Db_Product product = null;
            if (users != null && !users.isEmpty()) {
                product = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder()
                        .where(Db_ProductDao.Properties.Id.eq(users.get(0).getUser().getProductId())).unique();
            }
            for (UserBean user : users) {
                for (Db_EarCode earCode : user.getEarCodeList()) {
                    // A household with three ear codes yields three bids, each with its own image
                    // list.
                    List<HouseHoldImg> imgsDTOS = new ArrayList<>();
                    for (int index = 0; index < earCode.getImages().size(); index++) {
                        Db_Image image = earCode.getImages().get(index);
                        if (!TextUtils.isEmpty(image.getUrlCode())) {
                            HouseHoldImg imgsDTO = new HouseHoldImg();
                            imgsDTO.setType(3);
                            imgsDTO.setName(user.user.getName() +
                                    "_养殖险承保_" + user.getUser().getBidDetailName() +
                                    "_" + (isBatch ? earCode.getBatchNo() : earCode.getEarCode()) +
                                    "_" + currentTime);
                            imgsDTO.setImageUrl(image.getUrlCode());
                            // useType here is the image's position in the ear code's list, unlike
                            // the list branch, which uses the image's index field.
                            imgsDTO.setUseType(index);
                            imgsDTOS.add(imgsDTO);
                        }
                    }
                    RequestBid bid = new RequestBid();
                    bid.bidName = product != null ? product.getBidName() : "";
                    bid.clauseId = user.getUser().getClauseId();
                    bid.productId = user.getUser().getProductId();
                    bid.productCode = product != null ? product.getProductCode() : "";
                    bid.detailsInfo = user.getUser().getBidDetailName();
                    // bidDetailId is set only when the user has one, leaving the bid's default
                    // otherwise.
                    if (user.getUser().getBidDetailId() != null) {
                        bid.bidDetailId = user.getUser().getBidDetailId();
                    }
                    if (!earStatus.equals("1")) {
                        bid.certNo = earCode.getBatchNo();
                    }
                    if (!earStatus.equals("3")) {
                        bid.idCode = earCode.getEarCode();//耳标号
                    }
                    bid.bidAdress = user.getUser().getAdress();
                    bid.organName = user.getUser().getGroup();//组群
                    // Batch mode sends the batch amount as the head count, otherwise each bid
                    // counts one head.
                    if (isBatch) {
                        bid.bidNumber = earCode.getAmount() + "";
                    } else {
                        bid.bidNumber = 1 + "";
                    }
                    bid.bidUnit = user.getUser().getUnit();
                    bid.bidType = 14;
                    bid.bidAmount = user.getUser().getUnitAmount();//保险金额
                    bid.bidRate = user.getUser().getRate();//费率
                    // The area goes on the household object through setAreaId below, not on the
                    // bid.
                    bid.areaId = null;
                    bid.bidCal = earCode.getAge();//投保年鉴
                    bid.calUnit = earCode.getAgeUnit();
                    ResponseHouseHold probss = new ResponseHouseHold();
                    probss.setBankName(user.getUser().getBankName());
                    probss.setBankNo(user.getUser().getBankNo());
                    probss.setName(user.getUser().getName());
                    probss.setCardNo(user.getUser().getCardNo());
                    probss.setCardType(user.getUser().getCardType());
                    probss.setMobile(user.getUser().getMobile());
                    probss.setAdress(user.getUser().getAdress());//投保地址
                    probss.setAreaName(user.getUser().getAreaName());//投保地址--标的行政区划名称
                    probss.setAreaId(user.getUser().getAreaId());//投保地址--标的行政区划编号
                    // Marker fields are left unset in batch mode.
                    if (!earStatus.equals("3")) {
                        probss.markId = user.getUser().getMarkManId();
                        probss.markName = user.getUser().getMarkManName();
                    }
                    List<HouseHoldImg> ensureFiles = new ArrayList<>();
                    for (Db_Image image : user.getUserImages()) {
                        HouseHoldImg imgsDTO = new HouseHoldImg();
                        imgsDTO.setImageUrl(image.getUrlCode());
                        imgsDTO.setName(user.user.getName() + "_养殖险承保_" + image.getImageName() + "_" + currentTime);
                        imgsDTO.setUseType(1);
                        imgsDTO.setBusId("");
                        imgsDTO.setRemark("cifList");
                        imgsDTO.setType(1);
                        ensureFiles.add(imgsDTO);
                    }
                    probss.setList(ensureFiles);
                    bid.safeHouseholdVO = probss;
                    bid.bidImages = imgsDTOS;
                    bidList.add(bid);
                }
            }
            RequestAnimalBean questAnimalBeen = new RequestAnimalBean();
            questAnimalBeen.breedSafeBidList = bidList;

            RetrofitFactory.getInstance().api().addAnimalBid(questAnimalBeen)
                    .compose(Utils.io_main())
                    .doOnSubscribe(this)
                    .subscribe(new BaseObserver<BaseResponse<List<String>>>() {
                        @Override
                        protected void onSuccess(BaseResponse<List<String>> listBaseResponse) throws Exception {
                            showLoading.postValue(false);
                            ToastUtils.show("提交数据成功");
                            // "true" tells observers that the bids were accepted.
                            uploadData.postValue("true");
                            showLoading.postValue(false);
                        }

                        @Override
                        protected void onFailure(String message, boolean netWork) throws Exception {
                            uploadData.postValue("");
                            ToastUtils.show(message);
                            showLoading.postValue(false);
                        }
                    });
        }
    }
}
