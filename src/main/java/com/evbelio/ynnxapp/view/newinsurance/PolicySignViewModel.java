/*
 * Builds an insurance policy request from the entry screen's NewInsuranceViewModel, uploads its
 * images, then submits the request. createPolicy copies the form's LiveData values into a Policy.
 * It adds item and unit data from the local bid-details table and a poor-household flag from the
 * product table, then wraps everything in a RequestPolicy. It then uploads each image that has no
 * code yet, one at a time, and calls uploadData only after every upload has succeeded; uploadData
 * attaches the image list and posts the request. Progress text goes out through loadingMsg, while
 * the inherited showLoading and loadStatus report the busy state and the final outcome.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.DutyInfoBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.bean.RequestPolicy;
import com.evbelio.ynnxapp.bean.ResPrpCmainAgriVO;
import com.evbelio.ynnxapp.bean.SpecialAgreement;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.greendao.Db_BidDetailsDao;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PolicySignViewModel extends BaseViewModel {
    /**
     * Progress text for the view, updated with postValue so it can be set from the upload stream's
     * worker threads.
     */
    public MutableLiveData<String> loadingMsg = new MutableLiveData<>("");

    public void createPolicy(NewInsuranceViewModel p) {
        Policy policy = new Policy();

        // The insured number is copied only when non-empty, so an empty form value leaves the
        // Policy field untouched instead of sending "".
        if (!TextUtils.isEmpty(p.insuredNo.getValue()))
            policy.setInsureNo(p.insuredNo.getValue());
        policy.setInsuredName(p.insuredName.getValue());
        policy.setId(p.qdId.getValue());
        policy.setDetailedNo(p.qdh.getValue());
        policy.setAmount(p.amount.getValue());
        policy.setNetAmount(p.netAmount.getValue());
        policy.setInsuredHouseholds(p.insuredHouseholds.getValue());

        policy.setClauseCode(p.clauseCode.getValue());

        // Only the first bid-details row for the clause code is used; with no match, item code and
        // name stay unset and unit stays "", which falls to the default branch of the switch
        // below.
        List<Db_BidDetails> list2 = BaseApplication.getDaoSession().getDb_BidDetailsDao().queryBuilder().where(Db_BidDetailsDao.Properties.ClauseCode.eq(p.clauseCode.getValue())).list();
        String unit = "";
        if (!list2.isEmpty()) {
            policy.setItemCode(list2.get(0).getBidCode());
            policy.setItemDetailName(list2.get(0).getBidDetail());
            unit = list2.get(0).getUnit();
        }

        policy.setBidName(p.bidName.getValue());

        String unitCode = "";

        // 计量单位名称转换为单位代码
        switch (unit) {
            case "吨":
                unitCode = "04";
                break;
            case "亩":
                unitCode = "05";
                break;
            case "株":
                unitCode = "06";
                break;
            case "头":
                unitCode = "08";
                break;
            case "只":
                unitCode = "09";
                break;
            case "公顷":
                unitCode = "18";
                break;
            case "匹":
                unitCode = "19";
                break;
            case "张":
                unitCode = "20";
                break;
            case "立方":
                unitCode = "32";
                break;
            case "公斤":
                unitCode = "34";
                break;
            case "万尾":
                unitCode = "35";
                break;
            // Any unit name not in this table, including the empty one from a missing bid-details
            // row, is sent as "10".
            default:
                unitCode = "10";
        }
        policy.setUnit(unitCode);
        policy.setClauseName(p.clauseName.getValue());
        policy.setUnitAmount(p.unitAmount.getValue());
        policy.setInsuredNum(p.insuredNum.getValue());
        policy.setInsuredRate(p.insuredRate.getValue());

        policy.setAreaName(p.areaName.getValue());//区域名称
        policy.setAreaId(p.areaId.getValue());//区域id

        // isPoor is set only when a product code is given and a matching product exists; then it
        // is "1" if the product name contains "扶贫" and "0" otherwise, and otherwise it is left
        // unset.
        if (!TextUtils.isEmpty(p.productCode.getValue())) {
            List<Db_Product> list = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder().where(Db_ProductDao.Properties.ProductCode.eq(p.productCode.getValue())).list();
            if (!list.isEmpty()) {
                if (list.get(0).getProductName().contains("扶贫"))
                    policy.setIsPoor("1");
                else
                    policy.setIsPoor("0");
            }
        }
        policy.setBelongOrgan(p.belongOrgan.getValue());
        policy.setStartDate(p.startDate.getValue());
        policy.setEndDate(p.endDate.getValue());
        policy.setPayNumber(p.payNumber.getValue());
        policy.setWay(p.way.getValue());
        policy.setFarmingMethod(p.farmingMethod.getValue());
        policy.setProductCode(p.productCode.getValue());
        policy.setRemark(p.remark.getValue());
        policy.setChannelCode(p.channelCode.getValue());
        policy.setBidType("14");
        policy.setHandlerCode(p.handlerCode.getValue());
        policy.setHandlerName(p.handlerName.getValue());
        policy.setHandler1Code(p.handler1Code.getValue());
        policy.setHandler1Name(p.handler1Name.getValue());

        policy.setSignDate(p.signDate.getValue());


        policy.setSource(p.source.getValue());
        policy.setPreRemissionPremium(p.preRemissionPremium);

        policy.setReductionFactor(p.reductionFactor);

        //目前写死
        policy.setSource("1");//投保险种来源

        //组织方信息
        policy.setOrganizationCode(p.organizationCode.getValue());//社会信用代码
        policy.setOrganizer(p.organizer.getValue());					//组织方(机构名称)
        policy.setOrganizerAddress(p.organizerAddress.getValue());	 //组织方地址
        policy.setOrganizerIdentifyType(p.organizerIdentifyType.getValue());//证件类型
        policy.setOrganizerPhoneNumber(p.organizerPhoneNumber.getValue());//电话

        // A non-numeric value is caught and leaves tempDays at 0, so the period fields are set
        // only for a positive whole number; e.g. "30" sends perioDays "30" with both period flags
        // "1", while "abc" or "0" sends none of them.
        if (!TextUtils.isEmpty(p.perioDays.getValue())) {
            int tempDays = 0;
            try {
                tempDays = Integer.valueOf(p.perioDays.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (tempDays > 0) {
                policy.setPerioDays(tempDays + "");
                policy.setClauseSetPeriod("1");
                policy.setPolicyExistPeriod("1");
            }
        }

        RequestPolicy requestPolicy = new RequestPolicy();
        requestPolicy.inventory = policy;
        requestPolicy.prpCinsureds = p.prpCinsureds;
        // Every duty's coefficient list is added, but dutyId is taken from the first coefficient
        // coded "00" in each duty, so a later duty with such a coefficient overwrites an earlier
        // one's id.
        for (DutyInfoBean duty : p.duties) {
            requestPolicy.safeSubsidys.add(duty.getDuty());

            for (Db_PolicyCoefficient policyCoefficient : duty.getDuty()) {
                if (policyCoefficient.getCoeffCode().equals("00")) {
                    policy.setDutyId(policyCoefficient.getId());
                    break;
                }
            }
        }

        // The request always carries exactly one agriculture record, created empty here.
        ResPrpCmainAgriVO agriVO = new ResPrpCmainAgriVO();
        requestPolicy.prpCmainAgri.add(agriVO);

        requestPolicy.paymentPlans = p.paymentPlans;
        //特别约定

        if (!TextUtils.isEmpty(p.specialAgreement.getValue())) {
            SpecialAgreement specialAgreement = new SpecialAgreement();
            specialAgreement.clauses = p.specialAgreement.getValue();
            requestPolicy.prpCengages.add(specialAgreement);
        }


        // Loading is shown before any upload starts; it is cleared in onError below or in
        // uploadData's callbacks.
        showLoading.postValue(true);
        // The upload order is list images, user images, verification images, then the signature
        // and policy images, and uploadData later builds its image list in this same order.
        List<ImgBean> imgBeans = new ArrayList<>();
        imgBeans.addAll(p.qdImgBeans);
        imgBeans.addAll(p.userImgBeans);
        imgBeans.addAll(p.verificationImgBeans);
        imgBeans.add(p.signImgBean);
        imgBeans.add(p.policyImgBean);
        if (!imgBeans.isEmpty()) {
            // A one-element array lets the anonymous callbacks below increment a shared counter,
            // and it also serves as their lock.
            int[] position = {0};

            // The counter counts finished images, so this first message shows the image about to
            // be handled; e.g. with 5 images the first message is "1/5".
            loadingMsg.postValue("上传图片中(" + (position[0] + 1) + "/" + imgBeans.size() + ")");

            // 已上传过的图片跳过,只计入进度
            Observable.fromIterable(imgBeans).filter(new Predicate<ImgBean>() {
                @Override
                public boolean test(ImgBean imgBean) throws Exception {
                    // An image that already has a code advances the progress count without being
                    // uploaded. Because codes are written back onto the shared ImgBean, a repeat
                    // call after a failure skips the images that already uploaded.
                    if (!TextUtils.isEmpty(imgBean.getImgCode())) {
                        synchronized (position) { loadingMsg.postValue("上传图片中(" + (++position[0]) + "/" + imgBeans.size() + ")"); }
                    }
                    return TextUtils.isEmpty(imgBean.getImgCode());
                }
            }).concatMap(new Function<ImgBean, ObservableSource<ImgBean>>() {
                @Override
                public ObservableSource<ImgBean> apply(ImgBean db_image) throws Exception {
                    File file = new File(db_image.getImgUrl());
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    return RetrofitFactory.getInstance().api().uploadPicture(part).flatMap(new Function<BaseResponse<String>, ObservableSource<ImgBean>>() {
                        @Override
                        public ObservableSource<ImgBean> apply(BaseResponse<String> b) throws Exception {
                            // An empty response code counts as a failed upload and ends the whole
                            // stream with an error, so the remaining images are not uploaded and
                            // uploadData is not called.
                            if (TextUtils.isEmpty(b.getData()))
                                return Observable.<ImgBean>error(new Exception("图片上传失败"));
                            // The returned code is stored on the ImgBean itself; uploadData later
                            // sends it as the image URL.
                            db_image.setImgCode(b.getData());
                            return Observable.just(db_image);
                        }
                    });
                }
            }).doOnSubscribe(this).compose(Utils.io_main()).subscribe(new Observer<ImgBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ImgBean imgBean) {
                    imgBean.setStatus(2);
                    synchronized (position) { loadingMsg.postValue("上传图片中(" + (++position[0]) + "/" + imgBeans.size() + ")"); }
                }

                @Override
                public void onError(Throwable e) {
                    // A local file that no longer exists surfaces here as FileNotFoundException
                    // and gets its own message; every other failure is reported as a network
                    // problem that the user can retry.
                    if (e instanceof FileNotFoundException) {
                        ToastUtils.show("该图片已被删除,请重新添加");
                    } else
                        ToastUtils.show("网络状况不佳,请点击生成投保单继续上传");

                    showLoading.postValue(false);
                }

                @Override
                public void onComplete() {
                    uploadData(imgBeans, requestPolicy);
                }
            });
        } else {
            uploadData(imgBeans, requestPolicy);
        }

    }

    /**
     * Turns every ImgBean into a HouseHoldImg, including images uploaded by an earlier attempt,
     * attaches them to the request and posts it.
     */
    private void uploadData(List<ImgBean> imgBeans, RequestPolicy requestPolicy) {
        loadingMsg.postValue("正在生成投保单");
        List<HouseHoldImg> imgList = new ArrayList<>();
        for (ImgBean u : imgBeans) {
            HouseHoldImg img = new HouseHoldImg();
            if (!TextUtils.isEmpty(u.getId()))
                img.setId(u.getId());
            img.setImageUrl(u.getImgCode());
            img.setName(u.getImgName());
            // A type or use type of 0 is sent as 1.
            img.setType(u.getType() == 0 ? 1 : u.getType());
            img.setUseType(u.getUseType() == 0 ? 1 : u.getUseType());
            // Names are checked in this order and the first match wins, so a name containing both
            // "身份证" and "_" goes to cifList. A name containing "_" that matches no earlier keyword
            // goes to checkSign, and a name matching none of the keywords goes to proposal.
            if (u.getImgName().contains("分户图片") || u.getImgName().contains("身份证") || u.getImgName().contains("签名"))
                img.setRemark("cifList");
            else if (u.getImgName().contains("标的图片"))
                img.setRemark("aimList");//认验标
            else if (u.getImgName().contains("验标图片") || u.getImgName().contains("耳标") || u.getImgName().contains("_"))
                img.setRemark("checkSign");//认验标
            else if (u.getImgName().contains("公示"))
                img.setRemark("announceData");
            else
                img.setRemark("proposal");
            imgList.add(img);
        }

        requestPolicy.busImages = imgList;


        // On success, loading is cleared and loadStatus becomes true. On failure, the server or
        // network message is shown as a toast and loadStatus becomes false.
        RetrofitFactory.getInstance().api().tbd(requestPolicy).compose(Utils.io_main()).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void onSuccess(BaseResponse<Object> t) throws Exception {
                showLoading.postValue(false);
                loadStatus.postValue(true);
            }

            @Override
            protected void onFailure(String message, boolean isNetWorkError) throws Exception {
                ToastUtils.show(message);
                showLoading.postValue(false);
                loadStatus.postValue(false);
            }
        });
    }
}
