/*
 * Holds the state of a claim survey form: case and policy details fetched by report number or
 * restored from a local draft, the cause of loss, a list of damage entries with payees and items,
 * an auditor picked from a server list, and four picture lists. saveLocal writes the form to a
 * file plus a greenDAO row so that getLocalData can restore it later. commit validates the form
 * and uploads pending pictures one at a time. saveData then turns everything into a
 * RequestQuickSurveyRecord, which addRecord sends either for a preview or as the final submission.
 * A successful submission or returnData deletes the draft and clears the save flag, so no later
 * saveLocal writes a new one.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.PreviewBean;
import com.evbelio.ynnxapp.bean.QueryEarBean;
import com.evbelio.ynnxapp.bean.RemarkEnum;
import com.evbelio.ynnxapp.bean.RequestGetBidDetails;
import com.evbelio.ynnxapp.bean.RequestQuickSurveyRecord;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.bean.WxPig;
import com.evbelio.ynnxapp.bean.WxReport;
import com.evbelio.ynnxapp.bean.model.Db_Survey;
import com.evbelio.ynnxapp.greendao.Db_SurveyDao;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SingleLiveEvent;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every request subscribes with doOnSubscribe(this), handing its Disposable to the base class. All
 * LiveData updates go through postValue, which may be called from any thread.
 */
public class SurveyRecordViewModel extends BaseViewModel {
    /*案件详情*/
    public String taskId;
    /**
     * Copied into new drafts and restored from them. It is sent as the record's miniReportId and
     * as the id that returnData sends back.
     */
    public String miniReportId;
    /**
     * getCaseDetails does nothing while this is empty, and saveLocal writes no draft until both
     * this and policyDetails are set.
     */
    public MutableLiveData<String> reportNo = new MutableLiveData<>();
    public boolean showRight = true;
    public MutableLiveData<String> remark = new MutableLiveData<>();
    public MutableLiveData<ResponseCaseDetails.PolicyDetails> policyDetails = new MutableLiveData<>();
    public MutableLiveData<String> mLong = new MutableLiveData<>();
    public MutableLiveData<String> mLa = new MutableLiveData<>();
    /**
     * unitAmount comes from the first item unit amount of the policy. unitPremium is derived from
     * it in both getCaseDetails and getLocalData.
     */
    public MutableLiveData<String> unitAmount = new MutableLiveData<>();
    public MutableLiveData<String> rate = new MutableLiveData<>();
    public MutableLiveData<String> unitPremium = new MutableLiveData<>();
    /*耳标*/
    public int position = -1;
    public String earCode = "";
    /*清单*/
    public List<DamageBean> list = new ArrayList<>();
    /*出险原因*/
    public MutableLiveData<String> causeType = new MutableLiveData<>();
    public MutableLiveData<String> cause = new MutableLiveData<>();
    /**
     * Saved with the draft and sent as damageCode on every item line that saveData builds.
     */
    public String causeCode = "";
    public MutableLiveData<String> causeDeatails = new MutableLiveData<>();
    public MutableLiveData<String> report = new MutableLiveData<>();

    /**
     * The chosen auditor. commit stops while it is null, and saveData sends its number and name as
     * userCode2 and userCode2Name.
     */
    public MutableLiveData<ResponsePiccPerson> currentPerson = new MutableLiveData<>();


    /*图片*/
    public List<ImgBean> img = GlobalData.getSurveyIdCardPic();
    /**
     * list1 and list2 start from the GlobalData templates. commit requires a picture in each slot
     * up to the template's size and treats any extra slot as optional. list3 starts empty and must
     * hold at least one picture before commit goes on.
     */
    public List<ImgBean> list1 = GlobalData.getSurveyIdCardPic();
    public List<ImgBean> list2 = GlobalData.getSurveyPic();
    public List<ImgBean> list3 = new ArrayList<>();
    /*数据库本地*/
    public Db_Survey survey;
    public long cacheId;
    /**
     * The Survey last read from the draft file. saveLocal builds a fresh Survey on each write
     * rather than reusing this one.
     */
    public Survey surveyDetails;
    /**
     * Cache keyed by insured code that holds the first unfiltered result from getBidDetails. A key
     * is filled once and never overwritten here.
     */
    public Map<String, ResponseBidDetails> map = new HashMap<>();
    public SingleLiveEvent<QueryEarBean> showPopWindow = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> updateStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<PreviewBean> previewUrl;
    public MutableLiveData<String> loadingMsg = new MutableLiveData<>("加载中");
    public MutableLiveData<Boolean> loadCaseDetailsStatus = new MutableLiveData<>(false);
    /**
     * Kept as text. commit parses it as an int and compares it with the policy's insured number.
     */
    public MutableLiveData<String> actualAnimalNum = new MutableLiveData<>();
    /**
     * Auditors loaded by getPiccPerson. Each call appends to this list without clearing it.
     */
    public List<ResponsePiccPerson> piccPersonList = new ArrayList<>();
    public List<WxPig> pigs = new ArrayList<>();
    /**
     * Starts true and is set false after a successful submission or return; from then on saveLocal
     * returns at once.
     */
    public boolean save = true;

    /**
     * The auditor list starts loading as soon as the view model is created, so piccPersonList may
     * still be empty when the view first reads it.
     */
    public SurveyRecordViewModel() {
        super();
        getPiccPerson();
        previewUrl = new SingleLiveEvent<>();
    }

    /**
     * Loads the case by report number and derives unitAmount and unitPremium from it.
     * policyDetails is posted even when the response carries no data, so observers may receive
     * null.
     */
    public void getCaseDetails() {
        if (TextUtils.isEmpty(reportNo.getValue())) return;
        Map<String, String> map = new HashMap<>();
        map.put("registNo", reportNo.getValue());
        RetrofitFactory.getInstance().api()
                .getCaseDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<ResponseCaseDetails>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseCaseDetails> response) throws Exception {
                        ResponseCaseDetails.PolicyDetails policyDetails = response.responseData.getData();
                        if (policyDetails != null && policyDetails.getHBAppMovePolicyInfo() != null && policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts() != null
                                && !policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().isEmpty()) {
                            unitAmount.postValue(policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().get(0).getUnitAmount());
                            // Premium per insured unit is amount × rate × 0.01 ÷ insured number,
                            // cut to two decimals with ROUND_DOWN. For example, amount 1000, rate
                            // 6 and insured number 10 give 1000 × 6 × 0.01 = 60, then 60 ÷ 10 =
                            // 6.00. new BigDecimal(0.01) takes the double's exact binary value,
                            // slightly above 0.01, so the product carries trailing digits before
                            // the cut. A value that isn't a number, or an insured number of 0 (the
                            // division throws ArithmeticException), leaves the result at 0.
                            BigDecimal bigDecimal = new BigDecimal("0");
                            try {
                                bigDecimal = new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getAmount()).multiply(new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().get(0).getRate())).multiply(new BigDecimal(0.01)).divide(new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getInsuredNum()), 2, BigDecimal.ROUND_DOWN);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            unitPremium.postValue(bigDecimal.toPlainString());
                        }
                        SurveyRecordViewModel.this.policyDetails.postValue(response.responseData.getData());
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Restores a draft by its database id. img and list1 to list3 are cleared and refilled in
     * place, so anyone holding those list objects sees the restored pictures. pigs and list, by
     * contrast, are replaced with the draft's own objects. If there is no row, no file path, or a
     * file that yields null, the stream ends empty and no form field changes.
     */
    public void getLocalData(long cacheId) {
        Observable.just(cacheId)
                .flatMap(new Function<Long, ObservableSource<ResponseCaseDetails.PolicyDetails>>() {
                    @Override
                    public ObservableSource<ResponseCaseDetails.PolicyDetails> apply(Long aLong) throws Exception {
                        // survey is assigned even when the lookup finds nothing. A missing row
                        // therefore leaves survey null, and the next saveLocal starts a new draft.
                        survey = BaseApplication.getDaoSession().getDb_SurveyDao().queryBuilder().where(Db_SurveyDao.Properties.Id.eq(aLong)).unique();
                        if (survey != null && !TextUtils.isEmpty(survey.getSurveyPath())) {
                            miniReportId = survey.getMiniReportId();
                            surveyDetails = Utils.getSurveyRecord(survey.getSurveyPath());
                            if (surveyDetails != null) {
                                pigs = surveyDetails.getPigs();
                                actualAnimalNum.postValue(surveyDetails.getActualAnimalNum());
                                img.clear();
                                list1.clear();
                                list2.clear();
                                list3.clear();
                                img.addAll(surveyDetails.getImg());
                                list1.addAll(surveyDetails.getImg1());
                                list2.addAll(surveyDetails.getImg2());
                                list3.addAll(surveyDetails.getImg3());
                                currentPerson.postValue(surveyDetails.getPiccPerson());
                                causeType.postValue(surveyDetails.getCauseType());
                                cause.postValue(surveyDetails.getCauseName());
                                causeCode = surveyDetails.getCauseCode();
                                causeDeatails.postValue(surveyDetails.getCauseDetails());
                                list = surveyDetails.getList();
                                // The cached policy details are emitted so that onNext runs the
                                // same premium calculation as getCaseDetails.
                                return Observable.just(surveyDetails.getPolicyDetails());
                            }
                        }
                        return Observable.empty();
                    }
                })
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new Observer<ResponseCaseDetails.PolicyDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseCaseDetails.PolicyDetails policyDetails) {
                        if (policyDetails != null && policyDetails.getHBAppMovePolicyInfo() != null && policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts() != null
                                && !policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().isEmpty()) {
                            unitAmount.postValue(policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().get(0).getUnitAmount());
                            BigDecimal bigDecimal = new BigDecimal("0");
                            try {
                                bigDecimal = new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getAmount()).multiply(new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getItemUnitAmounts().get(0).getRate())).multiply(new BigDecimal(0.01)).divide(new BigDecimal(policyDetails.getHBAppMovePolicyInfo().getInsuredNum()), 2, BigDecimal.ROUND_DOWN);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            unitPremium.postValue(bigDecimal.toPlainString());
                        }
                        SurveyRecordViewModel.this.policyDetails.postValue(policyDetails);
                        // The report number comes from the draft's stored policy, not from the
                        // survey row.
                        if (policyDetails != null) {
                            reportNo.postValue(policyDetails.getHBAppMoveRegistInfo().getRegistNo());
                        }
                    }

                    // An error while reading the draft ends the stream without showing anything to
                    // the user.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts a draft row that is not yet stored. Bid type "14" is only an initial value, because
     * saveLocal sets it again from the policy's insurance type before every write.
     */
    public void createLocalData() {
        /*创建一个本地草稿*/
        survey = new Db_Survey();
        survey.setCreateTime(BaseApplication.getCurrentTimeMillis());
        survey.setUpdateTime(BaseApplication.getCurrentTimeMillis());
        survey.setBidType("14");
        survey.setMiniReportId(miniReportId);
    }

    /**
     * Writes the whole form as a draft. It does nothing when save is false or when the report
     * number or policy details are missing. Insurance type "1" becomes bid type "13", "2" becomes
     * "14", and any other value becomes "15". showtip only controls the toast; localSaveSuccess is
     * posted on every write.
     */
    public void saveLocal(boolean showtip) {
        if (!save) return;
        if (!TextUtils.isEmpty(reportNo.getValue()) && policyDetails.getValue() != null) {
            if (survey == null) {
                createLocalData();
            }
            survey.setUpdateTime(BaseApplication.getCurrentTimeMillis());
            survey.setReportNo(reportNo.getValue());
            Survey survey1 = new Survey();
            if (policyDetails.getValue() != null) {
                survey.setBidType(policyDetails.getValue().getInsuranceType().equals("1") ? "13" : (policyDetails.getValue().getInsuranceType().equals("2") ? "14" : "15"));
                // The registration's number, when present, replaces the report number set just
                // above.
                if (policyDetails.getValue().getHBAppMoveRegistInfo() != null)
                    survey.setReportNo(policyDetails.getValue().getHBAppMoveRegistInfo().getRegistNo());
                survey1.setPolicyDetails(policyDetails.getValue());
            }
            survey1.setImg(img);
            survey1.setImg1(list1);
            survey1.setImg2(list2);
            survey1.setImg3(list3);
            survey1.setSurveyType(1);
            survey1.setCauseType(causeType.getValue());
            survey1.setCauseName(cause.getValue());
            survey1.setCauseCode(causeCode);
            survey1.setCauseDetails(causeDeatails.getValue());
            survey1.setPiccPerson(currentPerson.getValue());
            survey1.setList(list);
            // A null pig list is saved as an empty list.
            survey1.setPigs(pigs == null ? new ArrayList<>() : pigs);
            survey1.setActualAnimalNum(actualAnimalNum.getValue());
            // The form file is named after the current time in milliseconds on the first save, and
            // that name is reused on later saves so the same file is overwritten.
            if (!TextUtils.isEmpty(survey.getSurveyPath())) {
                Utils.setSurveyRecord(survey1, survey.getSurveyPath());
            } else {
                String path = BaseApplication.getCurrentTimeMillis() + "";
                Utils.setSurveyRecord(survey1, path);
                survey.setSurveyPath(path);
            }
            // The id from insertOrReplace is kept on the row, so repeated saves update one row
            // instead of adding new ones.
            long id = BaseApplication.getDaoSession().getDb_SurveyDao().insertOrReplace(survey);
            survey.setId(id);
            if (showtip) {
                ToastUtils.show("本地保存成功");
            }
            LiveEventBus.get("localSaveSuccess", Boolean.class).post(true);
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first problem with a toast. The order
     * is: policy and registration info, animal count, auditor, cause, cause detail, damage list,
     * then the three picture lists. It then uploads pictures that have no imgCode yet. When all
     * uploads finish, it passes the policy captured here and isPreview on to saveData.
     */
    public void commit(boolean isPreview) {
        ResponseCaseDetails.PolicyDetails value = policyDetails.getValue();
        if (value == null || value.getHBAppMovePolicyInfo() == null || value.getHBAppMoveRegistInfo() == null) {
            ToastUtils.show("请先转正式报案");
            return;
        }
        if (TextUtils.isEmpty(actualAnimalNum.getValue())) {
            ToastUtils.show("请输入实际存栏数量");
            return;
        } else {
            // The count may not exceed the insured number, except for risk codes I84 and 6BG,
            // which are compared ignoring case. For example, a count of 12 against an insured
            // number of 10 is refused unless the risk code is one of those two. Text that isn't an
            // integer, in either value, lands in the catch.
            try {
                int num = Integer.parseInt(actualAnimalNum.getValue());
                if (!value.getHBAppMovePolicyInfo().getRiskCode().equalsIgnoreCase("I84") && !value.getHBAppMovePolicyInfo().getRiskCode().equalsIgnoreCase("6BG"))
                    if (num > Integer.parseInt(value.getHBAppMovePolicyInfo().getInsuredNum())) {
                        ToastUtils.show("存栏数量不能大于投保数量");
                        return;
                    }
            } catch (Exception e) {
                ToastUtils.show("请输入正确的实际存栏数量");
                return;
            }
        }
        if (currentPerson.getValue() == null) {
            ToastUtils.show("请选择审核专员");
            return;
        }
        if (TextUtils.isEmpty(cause.getValue())) {
            ToastUtils.show("请补全查勘记录中的出险原因");
            return;
        }
        // A cause whose name contains 非传染病 also needs the cause detail text.
        if (cause.getValue().contains("非传染病") && TextUtils.isEmpty(causeDeatails.getValue())) {
            ToastUtils.show("请输入致灾因子");
            return;
        }
        if (list.isEmpty()) {
            ToastUtils.show("请添加损失清单");
            return;
        }
        // images collects every picture to upload: each damage entry's own pictures first, then
        // list1, list2 and list3 in that order.
        List<ImgBean> images = new ArrayList<>();
        for (DamageBean damageBean : list) {
            if (TextUtils.isEmpty(damageBean.getAccount())) {
                ToastUtils.show("请添加领款人信息");
                return;
            } else {
                if (damageBean.getList().isEmpty()) {
                    ToastUtils.show("请添加损失标的");
                    return;
                } else {
                    for (DamageBean.BidBean bidBean : damageBean.getList()) {
                        // Unless compareWay is "3", every item needs an ear number. saveData
                        // builds sysUdId from it when compareWay is "1" or "2".
                        if (!value.getCompareWay().equals("3"))
                            if (TextUtils.isEmpty(bidBean.getEarNumber())) {
                                ToastUtils.show(damageBean.getInsuredName() + "的损失标的中识别码不能为空");
                                return;
                            }
                    }
                    images.addAll(damageBean.getImgBeans());
                }
            }
        }
        // map links each picture path to its name across list1, list2 and list3, so the same file
        // used in two slots is reported under both names. A slot may be empty only beyond the size
        // of its GlobalData template. Such an empty path is still recorded, so two empty optional
        // slots are reported as repeats of each other.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < list1.size(); i++) {
            ImgBean imgBean = list1.get(i);
            if ("".equals(imgBean.getImgUrl()) && i < GlobalData.getSurveyIdCardPic().size()) {
                ToastUtils.show("请录入" + imgBean.getImgName() + "图片");
                return;
            } else {
                if (map.containsKey(imgBean.getImgUrl())) {
                    ToastUtils.show(map.get(imgBean.getImgUrl()) + "和" + imgBean.getImgName() + "重复");
                    return;
                }
                map.put(imgBean.getImgUrl(), imgBean.getImgName());
                // The remark tags the picture's group. saveData reads remarks when it builds each
                // picture entry.
                imgBean.setRemark(RemarkEnum.INSURED__PICTURE);
            }
        }
        for (int i = 0; i < list2.size(); i++) {
            ImgBean imgBean = list2.get(i);
            if ("".equals(imgBean.getImgUrl()) && i < GlobalData.getSurveyPic().size()) {
                ToastUtils.show("请录入" + imgBean.getImgName() + "图片");
                return;
            } else {
                if (map.containsKey(imgBean.getImgUrl())) {
                    ToastUtils.show(map.get(imgBean.getImgUrl()) + "和" + imgBean.getImgName() + "重复");
                    return;
                }
                map.put(imgBean.getImgUrl(), imgBean.getImgName());
                imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
            }
        }
        // list3 has no template, so at least one entry is required, and every entry is checked for
        // repeats against all earlier pictures.
        if (list3.isEmpty()) {
            ToastUtils.show("请录入无害化图片");
            return;
        } else {
            for (ImgBean imgBean : list3) {
                if (map.containsKey(imgBean.getImgUrl())) {
                    String s = map.get(imgBean.getImgUrl());
                    // A repeat within list3 under the same name gets its own message. If the
                    // stored name for the path is null, the toast is empty.
                    ToastUtils.show(s == null ? "" : (s.equals(imgBean.getImgName()) ? "无害化图片重复" : s + "和" + imgBean.getImgName() + "重复"));
                    return;
                }
                map.put(imgBean.getImgUrl(), imgBean.getImgName());
                imgBean.setRemark(RemarkEnum.SURVEY_PICTURE);
            }
        }
        images.addAll(list1);
        images.addAll(list2);
        images.addAll(list3);
        showLoading.postValue(true);
        // A one-element array lets the anonymous callbacks share and change the counter. It counts
        // pictures skipped because they already have an imgCode, plus each finished upload. With 5
        // pictures, 2 of them uploaded on an earlier try, the message runs up to (5/5).
        int[] position = {0};
        if (!images.isEmpty())
            Observable.fromIterable(images)
                    .filter(new Predicate<ImgBean>() {
                        @Override
                        public boolean test(ImgBean imgBean) throws Exception {
                            if (!TextUtils.isEmpty(imgBean.getImgCode())) {
                                position[0]++;
                            }
                            loadingMsg.postValue("上传图片中(" + position[0] + "/" + images.size() + ")");
                            return TextUtils.isEmpty(imgBean.getImgCode());
                        }
                    })
                    .concatMap(new Function<ImgBean, ObservableSource<ImgBean>>() {
                        // concatMap sends one file at a time, in list order. The server's reply is
                        // stored as the image's imgCode as soon as it arrives, which is what lets
                        // the filter above skip that image on the next attempt. A local file that
                        // no longer exists fails the run with FileNotFoundException, an empty reply
                        // with 图片上传失败.
                        @Override
                        public ObservableSource<ImgBean> apply(ImgBean db_image) throws Exception {
                            File file = new File(db_image.getImgUrl());
                            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                            return RetrofitFactory.getInstance().api().uploadPicture(photo).flatMap(new Function<BaseResponse<String>, ObservableSource<ImgBean>>() {
                                @Override
                                public ObservableSource<ImgBean> apply(BaseResponse<String> response) throws Exception {
                                    if (TextUtils.isEmpty(response.getData()))
                                        return Observable.<ImgBean>error(new Exception("图片上传失败"));
                                    db_image.setImgCode(response.getData());
                                    return Observable.just(db_image);
                                }
                            });
                        }
                    })
                    .doOnSubscribe(SurveyRecordViewModel.this)
                    .compose(Utils.io_main())
                    .subscribe(new Observer<ImgBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ImgBean db_image) {
                            // Status 2 is set on each picture whose upload succeeded in this run.
                            db_image.setStatus(2);
                            position[0]++;
                            loadingMsg.postValue("上传图片中(" + position[0] + "/" + images.size() + ")");
                        }

                        // On failure the loading view is hidden and no record is sent. A deleted
                        // local file gets its own message; every other error is reported as a
                        // network problem.
                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof FileNotFoundException) {
                                ToastUtils.show("该图片已被删除,请重新添加");
                            } else {
                                ToastUtils.show("网络状况不佳,请点击生成投保单继续上传");
                            }
                            showLoading.postValue(false);
                        }

                        @Override
                        public void onComplete() {
                            // Reached only after every pending upload has succeeded, so each
                            // picture handed on has an imgCode.
                            saveData(value, images, isPreview);
                        }
                    });
        else saveData(value, images, isPreview);
    }

    /**
     * Loads auditors of type "2" and keeps everyone except the person whose number equals the
     * piccNumber stored in SpUtils. An empty result, or one holding only that excluded person,
     * shows a toast.
     */
    public void getPiccPerson() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        RetrofitFactory.getInstance().api()
                .getPiccUser(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<ResponsePiccPerson>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ResponsePiccPerson>> response) throws Exception {
                        String piccNumber = SpUtils.getInstance().getString("piccNumber");
                        if (response.responseData != null && !response.responseData.isEmpty()) {
                            for (ResponsePiccPerson person : response.responseData) {
                                if (!person.getPiccNumber().equals(piccNumber)) {
                                    piccPersonList.add(person);
                                }
                            }
                        }
                        if (piccPersonList.isEmpty()) {
                            ToastUtils.show("未查询到审核专员");
                        }
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Looks up the insured's bid details by policy, registration, damage date and id number. The
     * view receives the first result, with position and damageBean, through showPopWindow.
     * loadCaseDetailsStatus is true while the request runs. A keyword is sent as udid wrapped in
     * asterisks, so "123" becomes "*123*".
     */
    public void getBidDetails(final DamageBean damageBean, final int position, final String keyWord) {
        if (policyDetails.getValue() == null) {
            ToastUtils.show("案件详情未获取");
            return;
        }
        loadCaseDetailsStatus.postValue(true);
        RequestGetBidDetails requestGetBidDetails = new RequestGetBidDetails();
        requestGetBidDetails.setInsuredName(damageBean.getInsuredName());
        requestGetBidDetails.setPolicyNo(policyDetails.getValue().getHBAppMovePolicyInfo().getPolicyNo());
        requestGetBidDetails.setRegistNo(policyDetails.getValue().getHBAppMoveRegistInfo().getRegistNo());
        requestGetBidDetails.setDamageDate(policyDetails.getValue().getHBAppMoveRegistInfo().getDamageDate());
        requestGetBidDetails.setIdentifyNumber(damageBean.getInsuredCode());
        if (!TextUtils.isEmpty(keyWord))
            requestGetBidDetails.setUdid("*" + keyWord + "*");
        RetrofitFactory.getInstance().api()
                .getHouseholdDetails(requestGetBidDetails)
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<ResponseBidDetails>>>() {

                    @Override
                    protected void onSuccess(BaseResponse<List<ResponseBidDetails>> response) throws Exception {
                        loadCaseDetailsStatus.postValue(false);
                        if (response.responseData == null || response.responseData.isEmpty()) {
                            ToastUtils.show("未查询到标的信息");
                            return;
                        }
                        // Only unfiltered results are cached, and only the first time for each
                        // insured code, so a keyword search never replaces a cached entry.
                        if (TextUtils.isEmpty(keyWord) && !map.containsKey(damageBean.getInsuredCode())) {
                            map.put(damageBean.getInsuredCode(), response.responseData.get(0));
                        }
                        showPopWindow.postValue(new QueryEarBean(position, response.responseData.get(0), damageBean));
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        loadCaseDetailsStatus.postValue(false);
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Builds the submission from the validated form and the uploaded pictures, then passes it to
     * addRecord. Each picture entry carries the server imgCode as its URL, the registration number
     * as busId, and one shared bid type. Each item of each damage entry becomes one QuickParamVO
     * line, and loss counts and amounts are summed across all lines.
     */
    private void saveData(ResponseCaseDetails.PolicyDetails value, List<ImgBean> images, boolean isPreview) {
        List<DamageBean> damageBeans = list;
        final ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean hbAppMovePolicyInfo = value.getHBAppMovePolicyInfo();
        final ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean hbAppMoveRegistInfo = value.getHBAppMoveRegistInfo();
        final RequestQuickSurveyRecord record = new RequestQuickSurveyRecord();
        List<RequestQuickSurveyRecord.QuickParamVO> quickParamVOS = new ArrayList<>();
        List<HouseHoldImg> addQuickSurveyRecordImagesList = new ArrayList<>();
        List<HouseHoldImg> uploadQuickSurveyRecordImagesList = new ArrayList<>();
        String bidtype = "";
        // The batch id and the shared bid type come from the first picture that has a bid type. If
        // none has one, the batch id stays unset and the bid type is empty.
        for (ImgBean imgBean : images) {
            if (!TextUtils.isEmpty(imgBean.getBidType())) {
                record.setBatchId(imgBean.getBidType());
                bidtype = imgBean.getBidType();
                break;
            }
        }
        for (ImgBean imgBean : images) {
            HouseHoldImg img = new HouseHoldImg();
            img.setImageUrl(imgBean.getImgCode());
            img.setName(imgBean.getImgName() + ".jpg");
            img.setUseType(1);
            img.setType(24);
            img.setBusId(value.getHBAppMoveRegistInfo().getRegistNo());
            // Pictures whose remark is PNCALL_2_1511 get the note 领款人非被保险人.
            if (!TextUtils.isEmpty(imgBean.getRemark()) && imgBean.getRemark().equals("PNCALL_2_1511")) {
                img.setRemark("领款人非被保险人");
            }
            img.setBidType(bidtype);
            // Every picture goes into the list attached to the record; the other list only gathers
            // pictures not marked as uploaded.
            if (!imgBean.isUpload()) {
                addQuickSurveyRecordImagesList.add(img);
            }
            uploadQuickSurveyRecordImagesList.add(img);
        }
        record.setSafeInvStartDate(value.getHBAppMovePolicyInfo().getStartDate());
        record.setSafeInvEndDate(value.getHBAppMovePolicyInfo().getEndDate());
        record.setSafeInvInsureNum(value.getHBAppMovePolicyInfo().getInsuredNum());
        record.setMiniReportId(miniReportId);
        record.setImagesList(uploadQuickSurveyRecordImagesList);
        record.setStartDate(hbAppMoveRegistInfo.getReportTime());
        // The upper code is looked up in GlobalData.DAMAGE_TYPE using the cause type text.
        record.setUpperCode(GlobalData.DAMAGE_TYPE.get(causeType.getValue()));
        // An empty taskId falls back to the task id held in the policy details.
        record.setId(!taskId.equals("") ? taskId : value.getTaskId());
        record.setActualAnimalNum(actualAnimalNum.getValue());
        record.setDamageDetail(causeDeatails.getValue());
        record.setCaseDescription("");
        record.setRegistNo(hbAppMoveRegistInfo.getRegistNo());
        record.setPolicyNo(hbAppMovePolicyInfo.getPolicyNo());
        record.setUserCode2(currentPerson.getValue().getPiccNumber());
        record.setUserCode2Name(currentPerson.getValue().getName());
        record.setRiskCode(hbAppMovePolicyInfo.getRiskCode());
        // The check date is today's date on the device, formatted as yyyy-MM-dd.
        record.setCheckDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        record.setCheckSite(hbAppMoveRegistInfo.getDamageAddress());
        record.setLinkerName(hbAppMoveRegistInfo.getReportName());
        record.setLinkerNumber(hbAppMoveRegistInfo.getReportNumber());
        record.setGsCode(hbAppMovePolicyInfo.getInsuredGsCode());
        record.setContent(report.getValue());
        record.setComCode(hbAppMovePolicyInfo.getComCode());
        record.setInsuredGsCode(hbAppMovePolicyInfo.getInsuredGsCode());
        BigDecimal sumLossNum = new BigDecimal(0);
        BigDecimal sumLossAmount = new BigDecimal(0);
        for (DamageBean damageBean : damageBeans) {
            for (DamageBean.BidBean bidBean : damageBean.getList()) {
                // clauseConfig applies to the whole record, so the last item processed decides its
                // value.
                record.setClauseConfig(bidBean.getClauseConfig());
                RequestQuickSurveyRecord.QuickParamVO quickParamVO = new RequestQuickSurveyRecord.QuickParamVO();
                quickParamVO.regionName = (damageBean.regionName);
                quickParamVO.regionCode = (damageBean.regionCode);
                quickParamVO.idType = (damageBean.idType);
                quickParamVO.insuredType = (damageBean.insuredType);
                quickParamVO.account = (damageBean.account);
                quickParamVO.accountBank = (damageBean.accountBank);
                quickParamVO.code = (damageBean.code);
                quickParamVO.lineNumber = (damageBean.lineNumber);
                quickParamVO.bankCode = (damageBean.bankCode);
                quickParamVO.specialOption = (damageBean.specialOption);
                quickParamVO.customerType = (damageBean.customerType);
                quickParamVO.bankName = (damageBean.bankName);
                quickParamVO.payeeName = (damageBean.payeeName);
                quickParamVO.identityNumber = (damageBean.identityNumber);
                // This sumPay is replaced further down by the line's computed payout.
                quickParamVO.sumPay = (damageBean.sumPay);
                quickParamVO.phoneNumber = (damageBean.phoneNumber);
                quickParamVO.clauseCode = (damageBean.clauseCode);
                quickParamVO.clauseName = (damageBean.clauseName);
                quickParamVO.riskCode = damageBean.getRiskCode();
                quickParamVO.groupNo = damageBean.groupNo;
                quickParamVO.damageAddress = damageBean.damageAddress;
                quickParamVO.damageAddressDetail = damageBean.damageAddressDetail;
                quickParamVO.areaCityCode = damageBean.areaCityCode;
                // The cause code and name are the same on every line and are taken from the form.
                quickParamVO.damageCode = causeCode;
                quickParamVO.damageName = cause.getValue();
                quickParamVO.iurCode = damageBean.iurCode;
                quickParamVO.iurName = damageBean.iurName;
                quickParamVO.identityType = damageBean.identityType;
                quickParamVO.insuredCode = damageBean.insuredCode;
                quickParamVO.insuredName = damageBean.insuredName;
                quickParamVO.linkerNumber = damageBean.phoneNumber;
                quickParamVO.gsCode = damageBean.gsCode;
                quickParamVO.riskCode = damageBean.riskCode;
                quickParamVO.itemCode = bidBean.itemCode;
                quickParamVO.itemName = bidBean.itemName;
                quickParamVO.itemdetailName = bidBean.itemdetailName;
                // Every line carries the policy's total amount as sumAmount.
                quickParamVO.sumAmount = value.getHBAppMovePolicyInfo().getAmount();
                quickParamVO.sumClaim = bidBean.sumClaim;
                quickParamVO.insSerialNo = bidBean.insSerialNo;
                // sysUdId depends on compareWay. "1" joins the insured code and ear number with a
                // dash, so insured code 4201 and ear 007 give "4201-007". "2" uses the ear number
                // alone. Any other value keeps the item's own sysUdId.
                if (value.getCompareWay().equals("1")) {
                    quickParamVO.sysUdId = damageBean.getInsuredCode() + "-" + bidBean.getEarNumber();
                } else {
                    if (value.getCompareWay().equals("2")) {
                        quickParamVO.sysUdId = bidBean.getEarNumber();
                    } else {
                        quickParamVO.sysUdId = bidBean.getSysUdId();
                    }
                }
                quickParamVO.batchNo = bidBean.batchNo;
                quickParamVO.unit = bidBean.unit;
                quickParamVO.unitName = bidBean.unitName;
                quickParamVO.unitLossAmount = bidBean.unitLossAmount;
                quickParamVO.lossAmount = bidBean.lossAmount;
                quickParamVO.unitAmount = bidBean.unitAmount;
                quickParamVO.rate = bidBean.rate;
                quickParamVO.listNo = bidBean.listNo;
                quickParamVO.lossNum = bidBean.lossNum;
                quickParamVO.damageAmount = bidBean.damageAmount;
                quickParamVO.earNumber = bidBean.earNumber;
                quickParamVO.animalAge = bidBean.animalAge;
                quickParamVO.animalWeight = bidBean.animalWeight;
                // The payout per line is unit loss amount × loss count, rounded up (away from
                // zero) to one decimal. For example, 100.01 × 3 = 300.03 becomes 300.1. The totals
                // then add each line's loss count and this rounded payout.
                quickParamVO.sumPay = new BigDecimal(bidBean.unitLossAmount).multiply(new BigDecimal(bidBean.getLossNum())).setScale(1, BigDecimal.ROUND_UP).toPlainString();
                sumLossNum = sumLossNum.add(new BigDecimal(bidBean.lossNum));
                sumLossAmount = sumLossAmount.add(new BigDecimal(quickParamVO.sumPay));
                quickParamVOS.add(quickParamVO);
            }
        }
        // The totals are rounded up to one decimal again. Every payout already has one decimal, so
        // only a fractional loss count total can change here.
        record.setSumLossNum(sumLossNum.setScale(1, BigDecimal.ROUND_UP).toPlainString());
        record.setSumLossAmount(sumLossAmount.setScale(1, BigDecimal.ROUND_UP).toPlainString());
        record.setQuickParamVOS(quickParamVOS);
        addRecord(record, images, isPreview);
    }

    /**
     * Sends the built record: to the preview endpoint when isPreview is set, otherwise as the
     * final survey record. Both paths hide the loading view on success and on failure.
     */
    private void addRecord(final RequestQuickSurveyRecord record, List<ImgBean> images, boolean isPreview) {
        if (isPreview) {
            loadingMsg.postValue("正在生成预览图片");
            RetrofitFactory.getInstance()
                    .api()
                    .preview(record)
                    .compose(Utils.io_main())
                    .doOnSubscribe(this)
                    .subscribe(new BaseObserver<BaseResponse<WxReport>>() {
                        @Override
                        protected void onSuccess(BaseResponse<WxReport> response) throws Exception {
                            showLoading.postValue(false);
                            // The preview flag is true when the total loss is at most 20000. If
                            // the total doesn't parse, the flag stays true.
                            boolean b = true;
                            try {
                                b = new BigDecimal(record.getSumLossAmount()).compareTo(new BigDecimal(20000)) <= 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            previewUrl.postValue(new PreviewBean(response.responseData.getEasyClaimsAgreement(), b));
                        }

                        @Override
                        protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                            showLoading.postValue(false);
                            ToastUtils.show(msg);
                        }
                    });
        } else {
            loadingMsg.postValue("上传查勘记录中");
            RetrofitFactory.getInstance()
                    .api()
                    .addQuickSurveyRecordLocal(record)
                    .compose(Utils.io_main())
                    .doOnSubscribe(this)
                    .subscribe(new BaseObserver<BaseResponse<Object>>() {
                        @Override
                        protected void onSuccess(BaseResponse<Object> response) throws Exception {
                            // On success the draft file and row are deleted, and each picture's
                            // same-named copy in PIC_CACHE_PATH is removed. save is also cleared,
                            // so a later saveLocal can't bring the draft back.
                            if (survey != null) {
                                Utils.deleteSurveyRecord(survey.getSurveyPath());
                                BaseApplication.getDaoSession().getDb_SurveyDao().delete(survey);
                                survey = null;
                                LiveEventBus.get("localSaveSuccess", Boolean.class).post(true);
                            }
                            for (ImgBean img : images) {
                                // Only the file name is kept, so the file deleted is the one with
                                // that name in the cache folder, whatever directory the picture's
                                // own path pointed to.
                                String path = new File(img.getImgUrl()).getName();
                                Utils.deleteFile(new File(GlobalData.PIC_CACHE_PATH, path));
                            }
                            save = false;
                            LiveEventBus.get("acceptTaskSuccess", Boolean.class).post(true);
                            showLoading.postValue(false);
                            loadStatus.postValue(true);
                            ToastUtils.show("查勘记录添加成功");
                        }

                        @Override
                        protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                            showLoading.postValue(false);
                            ToastUtils.show(msg);
                        }
                    });
        }
    }

    /**
     * Sends the case back using miniReportId as the id. On success it removes the draft the same
     * way a submission does, but leaves picture files in place. It also clears save and posts
     * acceptTaskSuccess and loadStatus.
     */
    public void returnData() {
        loadingMsg.postValue("正在打回中");
        showLoading.postValue(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", miniReportId);
        RetrofitFactory.getInstance().api()
                .returnModify(map)
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) throws Exception {
                        if (survey != null) {
                            Utils.deleteSurveyRecord(survey.getSurveyPath());
                            BaseApplication.getDaoSession().getDb_SurveyDao().delete(survey);
                            survey = null;
                            LiveEventBus.get("localSaveSuccess", Boolean.class).post(true);
                        }
                        save = false;
                        LiveEventBus.get("acceptTaskSuccess", Boolean.class).post(true);
                        ToastUtils.show("打回成功");
                        showLoading.postValue(false);
                        loadStatus.postValue(true);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(msg);
                        showLoading.postValue(false);
                    }
                });
    }
}
