/*
 * Backs the new-insurance payment screens with three separate flows that report through LiveData.
 * calculatePremium posts a server-computed payment plan after regrouping its fees. updateDatabase
 * downloads policy coefficients into the local database and rebuilds the duty list of a
 * NewInsuranceViewModel. getClauseFile resolves a clause PDF to a local path and calls
 * downloadFile when the file is not yet on disk. Each flow raises showLoading or loadingDatabase
 * and lowers it again in its observer callbacks, and every subscription is handed to
 * doOnSubscribe(this) so that this view model holds it.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.CalculatePremiumBean;
import com.evbelio.ynnxapp.bean.ClauseFileBean;
import com.evbelio.ynnxapp.bean.DutyBean;
import com.evbelio.ynnxapp.bean.DutyInfoBean;
import com.evbelio.ynnxapp.bean.RequestCalculatePremium;
import com.evbelio.ynnxapp.bean.ResponseBaseData;
import com.evbelio.ynnxapp.bean.ResponseCalculatePremium;
import com.evbelio.ynnxapp.bean.ResponseList;
import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;
import com.evbelio.ynnxapp.greendao.Db_PolicyCoefficientDao;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SingleLiveEvent;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PayPlanViewModel extends BaseViewModel {

    /**
     * Receives the plan bean only after both passes in onSuccess have rewritten its fees and
     * dates.
     */
    public MutableLiveData<CalculatePremiumBean> liveData = new MutableLiveData<>();
    /**
     * True while updateDatabase is running; both of its observer callbacks set it back to false.
     */
    public MutableLiveData<Boolean> loadingDatabase = new MutableLiveData<>(false);
    /**
     * Holds the local path of the clause PDF, or an empty string when the product has no usable
     * file; getClauseFile re-posts a non-empty value instead of querying again.
     */
    public SingleLiveEvent<String> filePath = new SingleLiveEvent<>();

    /**
     * isShow only decides whether the spinner is raised. Both callbacks lower it either way, so a
     * silent recalculation also hides a spinner that something else showed.
     */
    public void calculatePremium(boolean isShow, RequestCalculatePremium requestCalculatePremium) {
        if (isShow) {
            showLoading.postValue(true);
        }
        RetrofitFactory.getInstance().api()
                .calculatePremium(requestCalculatePremium)
                .compose(Utils.io_main())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<CalculatePremiumBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<CalculatePremiumBean> t) throws Exception {
                        ToastUtils.show("缴费计划生成成功");
                        showLoading.postValue(false);
                        BigDecimal total = new BigDecimal(0);
                        // Sums planFee per payReason across all instalments. For example, R21 rows
                        // of 10 and 5 give R21 -> 15, and the next loop places that total on a
                        // single instalment.
                        Map<String, BigDecimal> amount = new HashMap<>();
                        for (ResponseCalculatePremium paymentPlan : t.responseData.getPaymentPlans()) {
                            if (amount.containsKey(paymentPlan.getPayReason())){
                                // Fee strings are parsed with new BigDecimal, so a non-numeric
                                // planFee throws inside onSuccess before anything is posted.
                                amount.put(paymentPlan.getPayReason(), new BigDecimal(paymentPlan.getPlanFee()).add(amount.get(paymentPlan.getPayReason())));
                            }else{
                                amount.put(paymentPlan.getPayReason(), new BigDecimal(paymentPlan.getPlanFee()));
                            }
                            // Instalment 1 is due at 23:59:59 on the day
                            // DateUtils.getSpecifiedDayAfter gives for the inventory start date.
                            // Every other instalment is due at 23:59:59 on the day
                            // DateUtils.getYearEnd returns.
                            if (paymentPlan.getPayNo().equals("1")) {
                                paymentPlan.setPlanDate(DateUtils.getSpecifiedDayAfter(requestCalculatePremium.inventory.getStartDate())+" 23:59:59");
                            } else {
                                paymentPlan.setPlanDate(DateUtils.getYearEnd()+" 23:59:59");
                            }
                        }
                        // R21 is paid in full in the first instalment, everything else in the second
                        for (ResponseCalculatePremium paymentPlan : t.responseData.getPaymentPlans()) {
                            if (paymentPlan.getPayNo().equals("1")){
                                if (paymentPlan.getPayReason().equals("R21")){
                                    paymentPlan.setPlanFee(amount.get(paymentPlan.getPayReason()).toPlainString());
                                }else {
                                    paymentPlan.setPlanFee("0");
                                }
                            }
                            // Rows whose payNo is neither "1" nor "2" keep the fee the server
                            // sent.
                            if (paymentPlan.getPayNo().equals("2")){
                                if (paymentPlan.getPayReason().equals("R21")){
                                    paymentPlan.setPlanFee("0");
                                }else {
                                    paymentPlan.setPlanFee(amount.get(paymentPlan.getPayReason()).toPlainString());
                                }
                            }
                        }
                        liveData.postValue(t.responseData);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(msg);
                        showLoading.postValue(false);
                    }
                });
    }

    /**
     * Replaces the stored coefficient table and rebuilds vm.duties for vm.productCode. vm must
     * already hold productCode, queryOrgan and map, because the response handler reads them.
     */
    public void updateDatabase(final NewInsuranceViewModel vm) {
        loadingDatabase.postValue(true);
        // The body is the JSON encoding of an empty string, not an empty JSON object.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(""));
        RetrofitFactory.getInstance().api()
                .getData(requestBody)
                .doOnNext(responseDataBaseResponse -> {
                    ResponseBaseData image = responseDataBaseResponse.getData();
                    // An empty download leaves the table and vm.duties as they were, so onSuccess
                    // then reports on the previous duties.
                    if (image.getPolicyCoefficients() == null || image.getPolicyCoefficients().isEmpty())
                        return;
                    // deleteAll followed by insertInTx replaces the table wholesale; rows missing
                    // from the new download are gone afterwards.
                    BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().deleteAll();
                    BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().insertInTx(image.getPolicyCoefficients());
                    Map<Integer, DutyBean> mapSerial = new HashMap<>();
                    int index = 1;
                    int serialNo = -1;
                    List<Db_PolicyCoefficient> list;
                    // When an organ is set, rows must match the product and have a comCode that
                    // starts with the organ (LIKE 'organ%'). If none match, it falls back to every
                    // row of the product.
                    if (!TextUtils.isEmpty(vm.queryOrgan.getValue())) {
                        list = BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().queryBuilder()
                                .where(Db_PolicyCoefficientDao.Properties.RiskCode.eq(vm.productCode.getValue()), Db_PolicyCoefficientDao.Properties.ComCode.like(vm.queryOrgan.getValue() + "%")).list();
                        if (list.isEmpty()) {
                            list = BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().queryBuilder()
                                    .where(Db_PolicyCoefficientDao.Properties.RiskCode.eq(vm.productCode.getValue())).list();
                        }
                    } else {
                        list = BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().queryBuilder()
                                .where(Db_PolicyCoefficientDao.Properties.RiskCode.eq(vm.productCode.getValue())).list();
                    }
                    // Groups the rows by serial number into DutyBeans named after the first row of
                    // each group, and keeps the serial number of the last row visited.
                    for (Db_PolicyCoefficient policyCoefficient : list) {
                        serialNo = policyCoefficient.getSerialNo();
                        if (mapSerial.containsKey(policyCoefficient.getSerialNo())) {
                            mapSerial.get(policyCoefficient.getSerialNo()).list.add(policyCoefficient);
                        } else {
                            List<Db_PolicyCoefficient> layer1Factor = new ArrayList<>();
                            layer1Factor.add(policyCoefficient);
                            mapSerial.put(policyCoefficient.getSerialNo(), new DutyBean(policyCoefficient.getProductName(), layer1Factor));
                        }

                    }
                    // No matching rows leaves vm.duties untouched.
                    if (mapSerial.values().isEmpty()) return;
                    vm.duties.clear();
                    // Builds one DutyInfoBean per entry of vm.map, numbered "1", "2", … in
                    // iteration order. Each bean gets the coefficient rows of the group keyed by
                    // the last-visited serialNo, so all beans share that one list.
                    for (List<ResponseList.Bid> value : vm.map.values()) {
                        DutyInfoBean dutyInfoBean = new DutyInfoBean();
                        dutyInfoBean.setList(value);
                        dutyInfoBean.setDuty(mapSerial.get(serialNo).list);
                        dutyInfoBean.setGroup(index + "");
                        vm.duties.add(dutyInfoBean);
                        index += 1;
                    }

                })
                .compose(Utils.io_main())
                .doOnSubscribe(PayPlanViewModel.this)
                .subscribe(new BaseObserver<BaseResponse<ResponseBaseData>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResponseBaseData> t) throws Exception {
                        // Empty duties means no coefficients matched the product; only a non-empty
                        // result raises loadStatus.
                        if (vm.duties.isEmpty()) {
                            ToastUtils.show("未找到当前产品的政策信息数");
                        } else {
                            loadStatus.postValue(true);
                            ToastUtils.show("政策信息数更新成功");
                        }
                        loadingDatabase.postValue(false);
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(msg);
                        loadingDatabase.postValue(false);
                    }
                });
    }

    public void getClauseFile(String productCode) {
        // A cached non-empty path is posted again, so observers of the single-shot event fire
        // again without a network call.
        if (!TextUtils.isEmpty(filePath.getValue())) {
            filePath.postValue(filePath.getValue());
            return;
        }
        showLoading.postValue(true);
        // Fetches every clause file record. The first record whose productCode matches and whose
        // fileUrl is non-empty decides the result; a match with an empty fileUrl is skipped.
        RetrofitFactory.getInstance().api().findClauseFile(new Object())
                .compose(Utils.io_main())
                .doOnSubscribe(PayPlanViewModel.this)
                .subscribe(new BaseObserver<BaseResponse<List<ClauseFileBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ClauseFileBean>> t) throws Exception {
                        showLoading.postValue(false);
                        if (t.responseData != null) {
                            for (ClauseFileBean bean : t.responseData) {
                                if (productCode.equals(bean.getProductCode())) {
                                    if (!TextUtils.isEmpty(bean.getFileUrl())) {
                                        String filePath = "";
                                        // The local name is PDF_PATH + formatted time + clause
                                        // file name, with updateTime preferred over createTime. A
                                        // record with a new time therefore maps to a new local
                                        // file instead of reusing an old copy.
                                        if (!TextUtils.isEmpty(bean.getUpdateTime())) {
                                            filePath = GlobalData.PDF_PATH + DateUtils.getCurrentTime(bean.getUpdateTime()) + bean.getClauseFileName();
                                        } else if (!TextUtils.isEmpty(bean.getCreateTime())) {
                                            filePath = GlobalData.PDF_PATH + DateUtils.getCurrentTime(bean.getCreateTime()) + bean.getClauseFileName();
                                        }
                                        // If the derived path resolves outside the PDF folder, for
                                        // example because the clause name contains "../", an empty
                                        // path is posted and nothing is read or written there.
                                        if (!TextUtils.isEmpty(filePath) && !isInPdfFolder(filePath)) {
                                            PayPlanViewModel.this.filePath.postValue("");
                                            return;
                                        }
                                        // An existing file is used as it is. Otherwise
                                        // downloadFile posts the path once the bytes have been
                                        // written.
                                        if (Utils.isFileExists(filePath)) {
                                            PayPlanViewModel.this.filePath.postValue(filePath);
                                        } else {
                                            downloadFile(filePath, bean);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached when nothing usable is found, which tells observers there is no
                        // file.
                        PayPlanViewModel.this.filePath.postValue("");
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        showLoading.postValue(false);
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Resolves both paths canonically, so ".." segments and symbolic links are followed, then
     * checks that the target lies beneath PDF_PATH's folder. Appending "a" and taking the parent
     * gives that folder: "/d/pdf/" yields "/d/pdf", while "/d/pdf" without a trailing separator
     * yields "/d".
     */
    private static boolean isInPdfFolder(String path) {
        try {
            File base = new File(GlobalData.PDF_PATH + "a").getAbsoluteFile().getParentFile();
            if (base == null) {
                return false;
            }
            String basePath = base.getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Comparing against the base plus a separator stops a sibling such as "/d/pdf2/x" from
            // matching the base "/d/pdf".
            return target.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            // If either path cannot be resolved, the target counts as outside the folder.
            return false;
        }
    }

    /**
     * name is the full local path; it is also the value emitted when the write succeeds.
     */
    private void downloadFile(final String name, ClauseFileBean detailsLyt) {
        showLoading.postValue(true);
        RetrofitFactory.getInstance().api()
                .download("http://files.example:9529/oss/get/" + detailsLyt.getFileUrl())
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                        File file = new File(name);
                        // Deletes any leftover file before the response stream is written to it.
                        if (file.exists()) {
                            file.delete();
                        }
                        Utils.writeFile(responseBody.byteStream(), file);
                        return Observable.just(name);
                    }
                })
                .compose(Utils.io_main())
                .doOnSubscribe(PayPlanViewModel.this)
                .subscribe(new Observer<String>() {
                    // The Disposable already goes to this view model through doOnSubscribe above,
                    // so nothing is kept here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String filePath) {
                        // The path is published only after the write has finished. On error no
                        // path is posted and the exception text is shown instead.
                        PayPlanViewModel.this.filePath.postValue(filePath);
                        showLoading.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading.postValue(false);
                        ToastUtils.show(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
