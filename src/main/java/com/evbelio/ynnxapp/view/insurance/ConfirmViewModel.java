/*
 * Uploads a farmer's pending images, then either builds an insurance list (when system is true) or
 * submits one animal bid per ear code. uploadData checks that the user's product and clause ids
 * still exist in the local greenDAO database, gives every image an upload name and collects the
 * images. It uploads those without a urlCode one after another and calls createQd only after every
 * upload has succeeded. createQd reuses the urlCodes and the same timestamp to build the request,
 * and reports the outcome through uploadLiveData, loadingMsg and the inherited showLoading. The
 * product field is read only by the bid branch, so setProduct should be called before a submission
 * that is not a list.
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
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.greendao.Db_ClauseDao;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.greendao.Db_QdDao;
import com.evbelio.ynnxapp.greendao.Db_UserDao;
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ConfirmViewModel extends BaseViewModel {
    /**
     * Holds the server's responseData after a list is created, "true" after bids are submitted,
     * and "" when either final request fails; an image upload error leaves it unchanged.
     */
    public MutableLiveData<String> uploadLiveData = new MutableLiveData<>("");
    /**
     * Progress text for the loading dialog, such as the "n/total" upload counter or the current
     * phase.
     */
    public MutableLiveData<String> loadingMsg = new MutableLiveData<>("");
    /**
     * Read only when submitting bids; when it is null, bidName and productCode are sent as empty
     * strings.
     */
    private Db_Product product;

    public void setProduct(Db_Product product) {
        this.product = product;
    }

    public Db_Product getProduct() {
        return product;
    }

    /**
     * 上传未上传的图片后,生成清单(system 为 true)或提交标的数据
     */
    public void uploadData(final boolean system, final UserBean bean, String earStatus) {
        // earStatus "3" is batch mode: animals are identified by batch number and counted by
        // amount instead of by individual ear tag.
        final boolean isCount = earStatus.equals("3");
        // One timestamp is shared by every upload name, so the names built again in createQd match
        // the names the files were uploaded under.
        final String updateTime = BaseApplication.getCurrentYyyyMMddHHmmss();
        final RequestQd requestQd = new RequestQd();
        requestQd.way = "01";
        requestQd.areaName = bean.getUser().getAreaName();
        requestQd.areaId = bean.getUser().getAreaId();

        // These checks run before showLoading is set, so returning here leaves no loading dialog
        // to close.
        if (bean.getUser().getProductId() == null || bean.getUser().getClauseId() == null) {
            ToastUtils.show("未查询到产品/条款信息,请重新选择产品/条款");
            return;
        }
        // unique() yields null when no row matches, which happens when the stored product or
        // clause was removed after the user picked it.
        Db_Product productbean = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder()
                .where(Db_ProductDao.Properties.Id.eq(bean.getUser().getProductId())).unique();
        Db_Clause clause = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder()
                .where(Db_ClauseDao.Properties.Id.eq(bean.getUser().getClauseId())).unique();
        if (productbean == null || clause == null) {
            ToastUtils.show("产品/条款信息发生变化,请重新选择产品/条款后提交");
            return;
        }
        requestQd.productCode = productbean.getProductCode();
        requestQd.clauseCode = clause.getClauseCode();
        requestQd.bidName = productbean.getBidName();
        requestQd.bidDetailName = bean.getUser().getBidDetailName();
        requestQd.unit = bean.getUser().getUnit();
        requestQd.groupNo = bean.getUser().getGroup();
        requestQd.unitAmount = bean.getUser().getUnitAmount();
        // Resolves the Chinese label for the card type from GlobalData.GXR_IDTYPE and stores it on
        // the user object, which later goes out as detailed.farmer.
        bean.getUser().setCardTypeZN(Utils.getKey(GlobalData.GXR_IDTYPE, bean.getUser().getCardType()));
        //获取需要上传的图片列表
        List<Db_Image> images = new ArrayList<>();
        // All user images are collected, even ones uploaded earlier; the upload filter skips those
        // that already carry a urlCode.
        for (Db_Image imgUrl : bean.getUserImages()) {
            imgUrl.setUploadName(bean.getUser().getName() + "_养殖险承保_" + imgUrl.getImageName() + "_" + updateTime);
            images.add(imgUrl);
        }
        // Sign images are uploaded only when a list is being generated, because only that branch
        // of createQd sends them.
        if (system) {
            for (Db_Image imgUrl : bean.getSignImages()) {
                imgUrl.setUploadName(bean.getUser().getName() + "_养殖险承保_" + imgUrl.getImageName() + "_" + updateTime);
                images.add(imgUrl);
            }
        }
        for (Db_EarCode earCode : bean.getEarCodeList()) {
            // Outside batch mode every ear code needs its tag number; in batch mode an empty tag
            // number is accepted.
            if (!earStatus.equals("3") && TextUtils.isEmpty(earCode.getEarCode())) {
                ToastUtils.show("请补全耳标号");
                return;
            }
            // Images with an empty local path are skipped. Only images not yet uploaded (no
            // urlCode) need their local file, so an already-uploaded image passes even if its file
            // is gone.
            for (Db_Image img : earCode.getImages()) {
                if (!TextUtils.isEmpty(img.getUrl())) {
                    if (TextUtils.isEmpty(img.getUrlCode())) {
                        if (!Utils.isFileExists(img.getUrl())) {
                            ToastUtils.show("分户人\"" + bean.getUser().getName()
                                    + "\"下的" + (earStatus.equals("3") ? "批次号" : "耳标号") + "为\"" + (earStatus.equals("3") ? earCode.getBatchNo() : earCode.getEarCode()) + "\"的图片已被删除,请重新补录");
                            return;
                        }
                    }
                    // Example: farmer "A", bid detail "B", tag "E1" and time T give
                    // "A_养殖险承保_B_E1_T"; in batch mode the batch number replaces the tag.
                    img.setUploadName(bean.getUser().getName() + "_养殖险承保_" + bean.getUser().getBidDetailName() + "_" + (isCount ? earCode.getBatchNo() : earCode.getEarCode()) + "_" + updateTime);
                    images.add(img);
                }
            }
        }

        requestQd.insuredHouseholds = "1";
        requestQd.insuredRate = bean.getUser().getRate();
        // The clause counts as poverty relief when its name contains "扶贫", and isPoor becomes "1".
        requestQd.isPoor = clause.getClauseName().contains("扶贫") ? "1" : "0";
        //开始提交数据
        showLoading.postValue(true);
        //如果有需要上传的图片
        if (!images.isEmpty()) {
            // A one-element array lets the anonymous callbacks change the counter. It starts at 1,
            // so the first message reads "1/3" for three images, naming the image now being
            // handled.
            final int[] position = {1};
            loadingMsg.postValue("上传图片中(" + position[0] + "/" + images.size() + ")");
            // Already-uploaded images are filtered out here, but they still advance the counter so
            // the total stays consistent.
            Observable.fromIterable(images)
                    .filter(new Predicate<Db_Image>() {
                        @Override
                        public boolean test(Db_Image img) throws Exception {
                            if (!TextUtils.isEmpty(img.getUrlCode())) {
                                position[0]++;
                                loadingMsg.postValue("上传图片中(" + position[0] + "/" + images.size() + ")");
                            }
                            return TextUtils.isEmpty(img.getUrlCode());
                        }
                    })
                    .concatMap(new Function<Db_Image, ObservableSource<Db_Image>>() {
                        @Override
                        public ObservableSource<Db_Image> apply(final Db_Image imgUrl) throws Exception {
                            // The file is read when the body is written, so a deleted file arrives
                            // in onError as a FileNotFoundException.
                            File file = new File(imgUrl.getUrl());
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                            // The multipart field is "file" and the file name is the upload name
                            // plus ".jpg".
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgUrl.getUploadName() + ".jpg", fileBody);
                            return RetrofitFactory.getInstance().api().uploadPicture(part)
                                    .flatMap(new Function<BaseResponse<String>, ObservableSource<Db_Image>>() {
                                        @Override
                                        public ObservableSource<Db_Image> apply(BaseResponse<String> response) throws Exception {
                                            // The returned data becomes the image's urlCode, which
                                            // is what the filter and createQd use to tell that an
                                            // image is uploaded; a failed response becomes an
                                            // error carrying the server message.
                                            if (response.isSuccess()) {
                                                imgUrl.setUrlCode(response.getData());
                                                return Observable.just(imgUrl);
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
                        public void onNext(Db_Image imgUrl) {
                            // Status 2 is set only on images that were uploaded in this pass.
                            imgUrl.setStatus(2);
                            position[0]++;
                            loadingMsg.postValue("上传图片中(" + position[0] + "/" + images.size() + ")");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A missing file and every other failure get different toasts. Either
                            // way the loading dialog closes and createQd is not called.
                            if (e instanceof FileNotFoundException) {
                                ToastUtils.show("该图片已被删除,请重新添加");
                            } else {
                                ToastUtils.show("网络状况不佳,请先暂存稍后再试");
                            }
                            showLoading.postValue(false);
                        }

                        @Override
                        public void onComplete() {
                            // Runs only after every filtered image has been uploaded without
                            // error.
                            createQd(earStatus, system, bean, requestQd, bean.getUser().getQdId(), updateTime);
                        }
                    });
        } else {
            // With nothing to upload, the request is built straight away.
            createQd(earStatus, system, bean, requestQd, bean.getUser().getQdId(), updateTime);
        }
    }

    private void createQd(String earStatus, final boolean system, final UserBean bean, RequestQd requestQd, final String qdId, String updateTime) {
        final boolean isCount = earStatus.equals("3");
        if (system) {
            //生成清单
            loadingMsg.postValue("生成清单中");
            // The list holds a single Detailed entry for this one farmer.
            RequestQd.Detailed detailed = new RequestQd.Detailed();
            List<RequestQd.Detailed> list = new ArrayList<>();
            detailed.farmer = bean.getUser();
            // number is the insured head count. For example, batches with amounts 5 and 3 give 8,
            // while three individual ear tags give 3.
            int number = 0;
            for (Db_EarCode db_earCode : bean.getEarCodeList()) {
                if (isCount) {
                    number += db_earCode.getAmount();
                } else {
                    number++;
                }
                RequestQd.EarTag earTag = new RequestQd.EarTag();
                earTag.age = db_earCode.getAge();
                earTag.bidId = bean.getUser().getBidDetailId();
                earTag.ageUnit = db_earCode.getAgeUnit();
                // Status "1" leaves out the batch number and status "3" leaves out the tag number
                // and marker; any other status sends both.
                if (!earStatus.equals("1")) {
                    earTag.batchNo = db_earCode.getBatchNo();
                }
                if (!earStatus.equals("3")) {
                    earTag.num = db_earCode.getEarCode();
                    earTag.bidNumber = 1;
                    earTag.markId = bean.getUser().getMarkManId();
                    earTag.markName = bean.getUser().getMarkManName();
                } else {
                    earTag.bidNumber = db_earCode.getAmount();
                }
                // Commas are stripped from the area name, so "X,Y,Z" becomes "XYZ".
                earTag.bidAdress = detailed.farmer.getAreaName().replace(",", "");
                // Only uploaded images are attached; their useType comes from the image's stored
                // index.
                for (Db_Image img : db_earCode.getImages()) {
                    if (!TextUtils.isEmpty(img.getUrlCode())) {
                        HouseHoldImg house = new HouseHoldImg();
                        house.setImageUrl(img.getUrlCode());
                        house.setName(bean.getUser().getName() + "_养殖险承保_" + bean.getUser().getBidDetailName() + "_" + (earStatus.equals("3") ? db_earCode.getBatchNo() : db_earCode.getEarCode()) + "_" + updateTime);
                        house.setUseType(img.getIndex());
                        house.setType(5);
                        house.setRemark("checkSign");
                        earTag.bidImgList.add(house);
                    }
                }
                detailed.earTagList.add(earTag);
            }

            for (Db_Image img : bean.getUserImages()) {
                HouseHoldImg userImg = new HouseHoldImg();
                userImg.setImageUrl(img.getUrlCode());
                userImg.setName(bean.getUser().getName() + "_养殖险承保_" + img.getImageName() + "_" + updateTime);
                userImg.setUseType(1);
                userImg.setBusId("");
                userImg.setRemark("cifList");
                userImg.setType(1);
                detailed.farmerImgList.add(userImg);
            }

            // Each sign image overwrites the previous one, so when there are several only the last
            // is sent.
            for (Db_Image img : bean.getSignImages()) {
                HouseHoldImg signImg = new HouseHoldImg();
                signImg.setImageUrl(img.getUrlCode());
                signImg.setName(bean.getUser().getName() + "_养殖险承保_" + img.getImageName() + "_" + updateTime);
                signImg.setUseType(1);
                signImg.setBusId("");
                signImg.setType(7);
                signImg.setRemark("cifList");
                detailed.signImg = signImg;
            }

            list.add(detailed);
            requestQd.detailedList = list;
            // amount is head count times unit amount, truncated to two decimals. For example, 3 ×
            // 10.005 = 30.015 becomes "30.01" with RoundingMode.DOWN.
            BigDecimal bigDecimal = new BigDecimal(number).multiply(new BigDecimal(requestQd.unitAmount));
            requestQd.insuredNum = number + "";
            requestQd.amount = bigDecimal.setScale(2, RoundingMode.DOWN).toPlainString();
            RetrofitFactory.getInstance().api().createList(requestQd)
                    .doOnNext(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            if (!response.isSuccess()) {
                                return;
                            }
                            List<Db_Qd> qds = BaseApplication.getDaoSession().getDb_QdDao().queryBuilder().where(Db_QdDao.Properties.QdId.eq(qdId)).list();
                            if (qds != null) {
                                BaseApplication.getDaoSession().getDb_QdDao().deleteInTx(qds);
                            }
                            List<Db_User> users = BaseApplication.getDaoSession().getDb_UserDao().queryBuilder().where(Db_UserDao.Properties.QdId.eq(qdId)).list();
                            if (users != null) {
                                BaseApplication.getDaoSession().getDb_UserDao().deleteInTx(users);
                            }
                        }
                    })
                    .doOnSubscribe(this)
                    .compose(Utils.io_main())
                    .subscribe(new BaseObserver<BaseResponse<String>>() {
                        @Override
                        protected void onSuccess(BaseResponse<String> response) throws Exception {
                            ToastUtils.show("生成清单成功");
                            // Hands the server's responseData to the observer of uploadLiveData.
                            uploadLiveData.postValue(response.responseData);
                            showLoading.postValue(false);
                        }

                        @Override
                        protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                            uploadLiveData.postValue("");
                            ToastUtils.show(errorMsg);
                            showLoading.postValue(false);
                        }
                    });
        } else {
            // The bid branch sends one RequestBid per ear code in a single request.
            loadingMsg.postValue("提交数据中");
            //提交数据
            List<RequestBid> biddList = new ArrayList<>();
            for (Db_EarCode earCode : bean.getEarCodeList()) {
                List<HouseHoldImg> bidImages = new ArrayList<>();
                // An index loop is used because useType is the image's position in this ear code's
                // list. For example, uploaded images at positions 0 and 2 get useType 0 and 2.
                for (int i = 0; i < earCode.getImages().size(); i++) {
                    Db_Image image = earCode.getImages().get(i);
                    if (!TextUtils.isEmpty(image.getUrlCode())) {
                        HouseHoldImg bidImg = new HouseHoldImg();
                        bidImg.setType(3);
                        bidImg.setName(bean.getUser().getName() + "_养殖险承保_" + bean.getUser().getBidDetailName() + "_" + (earStatus.equals("3") ? earCode.getBatchNo() : earCode.getEarCode()) + "_" + updateTime);
                        bidImg.setImageUrl(image.getUrlCode());
                        bidImg.setUseType(i);
                        bidImages.add(bidImg);
                    }
                }
                RequestBid requestBid = new RequestBid();
                // This uses the product field set through setProduct, not the row looked up in
                // uploadData.
                requestBid.bidName = product == null ? "" : product.getBidName();
                requestBid.clauseId = bean.getUser().getClauseId();
                requestBid.productId = bean.getUser().getProductId();
                requestBid.productCode = product == null ? "" : product.getProductCode();
                requestBid.detailsInfo = bean.getUser().getBidDetailName();
                // When the id is null, the RequestBid keeps its default bidDetailId.
                if (bean.getUser().getBidDetailId() != null) {
                    requestBid.bidDetailId = bean.getUser().getBidDetailId();
                }
                if (!earStatus.equals("1")) {
                    requestBid.certNo = earCode.getBatchNo();
                }
                if (!earStatus.equals("3")) {
                    requestBid.idCode = earCode.getEarCode();
                }

                requestBid.bidAdress = bean.getUser().getAdress();
                requestBid.organName = bean.getUser().getGroup();
                // In batch mode the bid covers the batch amount; otherwise each bid is one animal.
                if (isCount) {
                    requestBid.bidNumber = earCode.getAmount() + "";
                } else {
                    requestBid.bidNumber = "1";
                }
                requestBid.bidUnit = bean.getUser().getUnit();
                requestBid.bidType = 14;

                requestBid.bidAmount = bean.getUser().getUnitAmount();
                requestBid.bidRate = bean.getUser().getRate();
                requestBid.areaId = null;
                requestBid.bidCal = earCode.getAge();
                requestBid.calUnit = earCode.getAgeUnit();

                // The same farmer details and user images are copied into every bid, so each
                // RequestBid carries its own household.
                ResponseHouseHold houseHold = new ResponseHouseHold();
                houseHold.setBankName(bean.getUser().getBankName());
                houseHold.setBankNo(bean.getUser().getBankNo());
                houseHold.setName(bean.getUser().getName());
                houseHold.setCardNo(bean.getUser().getCardNo());
                houseHold.setCardType(bean.getUser().getCardType());
                houseHold.setMobile(bean.getUser().getMobile());
                houseHold.setAdress(bean.getUser().getAdress());
                houseHold.setAreaName(bean.getUser().getAreaName());
                houseHold.setAreaId(bean.getUser().getAreaId());
                if (!earStatus.equals("3")) {
                    houseHold.markId = bean.getUser().getMarkManId();
                    houseHold.markName = bean.getUser().getMarkManName();
                }
                List<HouseHoldImg> householdImg = new ArrayList<>();
                for (Db_Image img : bean.getUserImages()) {
                    HouseHoldImg userImg = new HouseHoldImg();
                    userImg.setImageUrl(img.getUrlCode());
                    userImg.setName(bean.getUser().getName() + "_养殖险承保_" + img.getImageName() + "_" + updateTime);
                    userImg.setUseType(1);
                    userImg.setBusId("");
                    userImg.setRemark("cifList");
                    userImg.setType(1);
                    householdImg.add(userImg);
                }
                houseHold.setList(householdImg);
                requestBid.safeHouseholdVO = houseHold;
                requestBid.bidImages = bidImages;

                biddList.add(requestBid);
            }

            RequestAnimalBean requestAnimalBean = new RequestAnimalBean();
            requestAnimalBean.breedSafeBidList = biddList;
            // Success posts "true" rather than response data, since the view only needs to know
            // that the submission went through.
            RetrofitFactory.getInstance().api().addAnimalBid(requestAnimalBean)
                    .compose(Utils.io_main())
                    .doOnSubscribe(this)
                    .subscribe(new BaseObserver<BaseResponse<List<String>>>() {
                        @Override
                        protected void onSuccess(BaseResponse<List<String>> response) throws Exception {
                            ToastUtils.show("提交数据成功");
                            uploadLiveData.postValue("true");
                            showLoading.postValue(false);
                        }

                        @Override
                        protected void onFailure(String errorMsg, boolean isNetWorkError) throws Exception {
                            uploadLiveData.postValue("");
                            ToastUtils.show(errorMsg);
                            showLoading.postValue(false);
                        }
                    });
        }
    }


}
