/*
 * Runs the survey-and-loss screen. The screen is a four-page tab pager of report, policy,
 * survey-record and survey-picture fragments, with buttons to save a local draft or commit the
 * record. On start it gets the policy from a cached Db_Survey row and its record file, from the
 * application view model's cache, or by asking the presenter to fetch case details. Each of these
 * sources posts to the "getPolicySuccess" bus, and the observer in initData keeps the
 * policyDetails field current. The presenter reads the form back through the getters, which take
 * fields straight out of two of the fragments, so those fragments must exist before any getter
 * runs. A pause writes the draft to a record file and the Db_Survey table unless a commit has
 * succeeded.
 */
package com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.bean.ResponseReport;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.bean.model.Db_Survey;
import com.evbelio.ynnxapp.greendao.Db_SurveyDao;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.claimslist.animalssurveydetails.AnimalsSurveyDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.policydetails.PolicyDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.reportdetails.ReportDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.surveypicturedetails.SurveyPictureDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.surveyrecordlist.SurveyRecordListActivity;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AnimalSurveyRecordActivity extends MVPBaseActivity<AnimalSurveyRecordContract.View, AnimalSurveyRecordPresenter> implements AnimalSurveyRecordContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab labels in page order. They are added to tabLayout in initView and passed to the adapter
     * together with fragments, index for index, so both must hold four entries in the same order.
     */
    private String[] titles = {"报案信息", "保单信息", "查勘记录", "查勘照片"};
    private List<Fragment> fragments = new ArrayList<>();

    private Fragment reportDetailsFragment;
    private Fragment policyDetailsFragment;
    private Fragment surveyDetailsFragment;
    private Fragment surveyPictureDetailsFragment;
    private LoadingDialog loadingDialog;
    /**
     * The draft's database row. It stays null when the screen opens with extras but no cacheId, or
     * when the cache lookup finds no row, until a save or pause creates one. addSurveySuccess sets
     * it back to null.
     */
    public Db_Survey survey;
    public ResponseCaseDetails.PolicyDetails policyDetails;
    public Survey surveyDetails;
    public String reportNo = "";
    public String taskId = "";
    private String remark = "";
    public String mLong = "";
    public String mLa = "";
    /**
     * Set only by addSurveySuccess. It stops onPause from saving again a draft that was just
     * deleted.
     */
    private boolean committed = false;

    @Override
    public int getLayoutId() {
        return R.layout.aty_normalsurveyrecord;
    }

    @Override
    public void initView() {
        tvTitle.setText("养殖险查勘定损");
        tvRight.setText("查勘记录");
        tvRight.setTextSize(12);
        llRight.setVisibility(View.VISIBLE);
        loadingDialog = new LoadingDialog(this, "提交查勘记录中");
        // The extras choose how the screen is filled. A cacheId restores a saved draft; otherwise
        // the policy comes from the shared cache or is fetched by reportNo. With no extras at all,
        // a fresh draft row is prepared instead.
        if (getIntent().getExtras() != null) {
            reportNo = getIntent().getExtras().getString("reportNo", "");
            taskId = getIntent().getExtras().getString("taskId", "");
            remark = getIntent().getExtras().getString("remark", "");
            // -1 stands for no cached draft.
            long cacheId = getIntent().getExtras().getLong("cacheId", -1L);
            if(cacheId != -1L){
                // Restore a locally cached survey record from the database
                Observable.just(cacheId)
                        .flatMap(new Function<Long, ObservableSource<ResponseCaseDetails.PolicyDetails>>() {
                            @Override
                            public ObservableSource<ResponseCaseDetails.PolicyDetails> apply(Long id) throws Exception {
                                // Looks the row up by primary key. unique() yields null when no
                                // row matches, which ends the chain through Observable.empty()
                                // below.
                                survey = BaseApplication.getDaoSession().getDb_SurveyDao().queryBuilder().where(Db_SurveyDao.Properties.Id.eq(id)).unique();
                                if(survey!=null && !TextUtils.isEmpty(survey.getSurveyPath())){
                                    surveyDetails = Utils.getSurveyRecord(survey.getSurveyPath());
                                    if(surveyDetails != null){
                                        // The whole restored record is posted on "getCacheSuccess"
                                        // for its observers; only its policy part continues down
                                        // the chain.
                                        LiveEventBus.get("getCacheSuccess", Survey.class).post(surveyDetails);
                                        if(surveyDetails.getPolicyDetails() != null){
                                            return Observable.just(surveyDetails.getPolicyDetails());
                                        }
                                    }
                                }
                                // No row, no record path, a null record or a record without a
                                // policy: the chain completes with no item, so no policy is
                                // posted.
                                return Observable.empty();
                            }
                        })
                        .compose(Utils.io_main())
                        .as(bindLifecycle())
                        .subscribe(new Observer<ResponseCaseDetails.PolicyDetails>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseCaseDetails.PolicyDetails policyDetails) {
                                if(policyDetails != null){
                                    LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).post(policyDetails);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }else{
                // The cached policy is used only when it carries an insurance type. Otherwise the
                // case is fetched by the reportNo from the extras, and getDetailsSuccess posts the
                // result.
                BaseApplication.getApplicationViewModel().getCache().observe(this, new androidx.lifecycle.Observer<ResponseCaseDetails.PolicyDetails>() {
                    @Override
                    public void onChanged(ResponseCaseDetails.PolicyDetails policyDetails) {
                        if (policyDetails != null && policyDetails.getInsuranceType() != null) {
                            AnimalSurveyRecordActivity.this.policyDetails = policyDetails;
                            // The report number now comes from the policy's registration info,
                            // overriding the one from the extras.
                            reportNo = policyDetails.getHBAppMoveRegistInfo().getRegistNo();
                            LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).post(policyDetails);
                        } else {
                            mPresenter.getCaseDetails(reportNo);
                        }
                    }
                });
            }
        }else{
            // Opened without extras: a new draft gets create and update times and bid type "14".
            // saveLocal may later replace the bid type from the policy.
            survey = new Db_Survey();
            survey.setCreateTime(BaseApplication.getCurrentTimeMillis());
            survey.setUpdateTime(BaseApplication.getCurrentTimeMillis());
            survey.setBidType("14");
        }

        // The link to the record list needs a report number. The reportSuccess observer in
        // initData shows it again once a number arrives.
        if(TextUtils.isEmpty(reportNo)){
            llRight.setVisibility(View.GONE);
        }

        for (String str : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }
        reportDetailsFragment = ReportDetailsFragment.newInstance();
        policyDetailsFragment = PolicyDetailsFragment.newInstance();
        surveyDetailsFragment = AnimalsSurveyDetailsFragment.newInstance();
        surveyPictureDetailsFragment = SurveyPictureDetailsFragment.newInstance();
        fragments.add(reportDetailsFragment);
        fragments.add(policyDetailsFragment);
        fragments.add(surveyDetailsFragment);
        fragments.add(surveyPictureDetailsFragment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 keeps all four pages created and retained. That way the getters that cast
        // surveyDetailsFragment and surveyPictureDetailsFragment can read their fields whichever
        // tab is showing.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        // Single sink for the policy. Posts from the cache restore, the shared cache and
        // getDetailsSuccess all land in policyDetails here, which saveLocal and getCaseDetails
        // then read.
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).observe(this, new androidx.lifecycle.Observer<ResponseCaseDetails.PolicyDetails>() {
            @Override
            public void onChanged(ResponseCaseDetails.PolicyDetails policyDetails) {
                AnimalSurveyRecordActivity.this.policyDetails = policyDetails;
            }
        });
        // Once a report is filed, its number toggles the record-list link and starts a
        // case-details fetch. The result reaches policyDetails through getDetailsSuccess.
        LiveEventBus.get("reportSuccess", ResponseReport.class).observe(this, new androidx.lifecycle.Observer<ResponseReport>() {
            @Override
            public void onChanged(ResponseReport item) {
                reportNo = item.getRegistNo();
                mPresenter.getCaseDetails(reportNo);
                if(TextUtils.isEmpty(reportNo)){
                    llRight.setVisibility(View.GONE);
                }else{
                    llRight.setVisibility(View.VISIBLE);
                }
            }
        });
        // The location arrives later through getLocationSuccess into mLong and mLa.
        mPresenter.getLocation();
    }

    @Override
    public String getId() {
        // Returns the task id from the extras, or the one set later by acceptSuccess.
        return taskId;
    }

    @Override
    public ResponseCaseDetails.PolicyDetails getCaseDetails() {
        return policyDetails;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDetailsSuccess(ResponseCaseDetails responseCaseDetails) {
        policyDetails = responseCaseDetails.getData();
        // Posting rather than only assigning lets every observer of getPolicySuccess receive the
        // policy. The observer in initData then assigns the same object again.
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).post(policyDetails);
    }

    @Override
    public void getDetailsFail(String data) {
        ToastUtils.show(data);
    }

    @Override
    public void getLocationSuccess(String mLong, String mLa) {
        this.mLong = mLong;
        this.mLa = mLa;
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.btnSaveLocal, R.id.btnCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                AnimalSurveyRecordActivity.this.finish();
                break;
            case R.id.ll_right:
                // Opens the record list for the current report number, with type "1".
                Bundle bundle = new Bundle();
                bundle.putString("reportNo", reportNo);
                bundle.putString("type", "1");
                startActivity(SurveyRecordListActivity.class, bundle);
                break;
            case R.id.btnSaveLocal:
                // survey can be null here when the screen opened with extras but without a draft.
                // No update time is set because saveLocal sets it.
                if(survey == null){
                    survey = new Db_Survey();
                    survey.setCreateTime(BaseApplication.getCurrentTimeMillis());
                    survey.setBidType("14");
                }
                saveLocal();
                ToastUtils.show("本地保存成功");
                LiveEventBus.get("localSaveSuccess", Boolean.class).post(true);
                break;
            case R.id.btnCommit:
                // The presenter collects the form through the getters below and calls
                // addSurveySuccess when the record is accepted.
                mPresenter.addSurveyRecord();
                break;
        }

    }

    @Override
    public void addSurveySuccess(List<ImgBean> list) {
        // The local draft is removed in order: its record file, then its row. survey is then
        // cleared and localSaveSuccess is posted.
        if (survey != null) {
            Utils.deleteSurveyRecord(survey.getSurveyPath());
            BaseApplication.getDaoSession().getDb_SurveyDao().delete(survey);

            survey = null;
            LiveEventBus.get("localSaveSuccess", Boolean.class).post(true);
        }
        // Uploaded pictures are deleted from the local picture cache by file name. For example, an
        // image url ending in "a.jpg" deletes a.jpg under PIC_CACHE_PATH.
        for (ImgBean data : list) {
            String imageName = new File(data.getImgUrl()).getName();
            Utils.deleteFile(new File(GlobalData.PIC_CACHE_PATH, imageName));
        }
        ToastUtils.show("查勘记录添加成功");
        // Must be set before finish() so that the onPause it triggers skips saving.
        committed = true;
        finish();
    }

    @Override
    public List<DamageBean> getDamage() {
        // These getters read live state from AnimalsSurveyDetailsFragment. They need initView to
        // have run and, for the text widgets, the fragment's views to exist.
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).list;
    }

    @Override
    public String getDamageName() {
        // The damage name is the text of commonType, the same value saveLocal stores as the cause
        // type.
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).commonType.getText();
    }

    @Override
    public String getCauseName() {
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).commonCause.getText();
    }

    @Override
    public String getCauseDetails() {
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).commonCauseDetails.getText();
    }

    @Override
    public String getCauseCode() {
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).causeCode;
    }

    @Override
    public String getSurveyReport() {
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).edReport.getText().toString();
    }

    @Override
    public String getLsReport() {
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).tvLsReport.getText().toString();
    }

    @Override
    public int getIsHasSurveyFee() {
        try {
            // Gives 1 when the label equals the fixed no-fee text and 2 for any other text.
            return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).commonIsHasAmount.getText().equals("没有理赔费用") ? 1 : 2;
        } catch (Exception e) {

        }
        // Any exception while reading the fragment falls back to 1, the same value as the no-fee
        // case.
        return 1;
    }

    @Override
    public int getSurveyType() {
        // Gives 1 only for the exact fixed label; a null widget, null text or any other text gives
        // 2.
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).commonSurveyType != null && ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).commonSurveyType.getText() != null
                && ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).commonSurveyType.getText().equals("一站式查勘") ? 1 : 2;
    }

    @Override
    public List<ImgBean> getQuickClaimPicture() {
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).list1;
    }

    @Override
    public List<ImgBean> getImgaes1() {
        return ((SurveyPictureDetailsFragment) surveyPictureDetailsFragment).list1;
    }

    @Override
    public List<ImgBean> getImgaes2() {
        return ((SurveyPictureDetailsFragment) surveyPictureDetailsFragment).list2;
    }

    @Override
    public List<ImgBean> getImgaes3() {
        return ((SurveyPictureDetailsFragment) surveyPictureDetailsFragment).list3;
    }

    @Override
    public ResponsePiccPerson getPiccPerson() {
        return ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).currentPerson;
    }

    @Override
    public void updateStatus(int position) {
        // position is not used; the picture fragment refreshes as a whole.
        if (surveyPictureDetailsFragment != null) {
            ((SurveyPictureDetailsFragment) surveyPictureDetailsFragment).updateStatus();
        }
    }

    @Override
    public void getBidDetailsSuccess(String type, List<ResponseBidDetails> responseBidDetails) {
        if (surveyDetailsFragment != null) {
            ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).addBidDetails(type, responseBidDetails);
        }
    }

    @Override
    public void completeSuccess() {
        if (surveyDetailsFragment != null) {
            ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).completeDataSuccess();
        }
    }

    @Override
    public void acceptSuccess(String taskId) {
        // Replaces the task id after the presenter accepts the task, so later getId calls return
        // the new value.
        this.taskId = taskId;
    }

    @Override
    public void updateClamisStatus() {
        if (surveyDetailsFragment != null) {
            ((AnimalsSurveyDetailsFragment) surveyDetailsFragment).updateStatus();
        }
    }

    /**
     * Runs on every pause, including when opening the record list or finishing, except after a
     * successful commit. When there is no
     * draft, a new one is created, saved and announced through localSaveSuccess.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // addSurveySuccess has already deleted the row and nulled survey. Without this return, the
        // else branch would save the committed form again as a new draft.
        if(committed){
            return;
        }
        // An existing draft is overwritten in place, with no bus post.
        if(survey != null){
            saveLocal();
        }else{
            survey = new Db_Survey();
            survey.setCreateTime(BaseApplication.getCurrentTimeMillis());
            survey.setUpdateTime(BaseApplication.getCurrentTimeMillis());
            survey.setBidType("14");
            saveLocal();
            LiveEventBus.get("localSaveSuccess", Boolean.class).post(true);
        }
    }

    /**
     * Writes the form to a record file and upserts the survey row. survey must be non-null, which
     * every caller makes sure of first.
     */
    private void saveLocal(){
        survey.setUpdateTime(BaseApplication.getCurrentTimeMillis());
        // Default report number; it is replaced below by the policy's registration number when a
        // policy is known.
        survey.setReportNo(reportNo);
        Survey surveyRecord = new Survey();
        if (policyDetails!=null) {
            // Maps insurance type to bid type: "1" gives "13", "2" gives "14", and any other value
            // gives "15".
            survey.setBidType(policyDetails.getInsuranceType().equals("1")?"13":(policyDetails.getInsuranceType().equals("2")?"14":"15"));
            survey.setReportNo(policyDetails.getHBAppMoveRegistInfo().getRegistNo());
            surveyRecord.setPolicyDetails(policyDetails);
        }
        // The record holds the same values the presenter reads for a commit: fee flag, survey
        // type, quick-claim pictures, three picture groups, cause fields, person and damage list.
        surveyRecord.setIsHasSurveyFee(getIsHasSurveyFee());
        surveyRecord.setImg(getQuickClaimPicture());
        surveyRecord.setImg1(getImgaes1());
        surveyRecord.setImg2(getImgaes2());
        surveyRecord.setImg3(getImgaes3());
        surveyRecord.setSurveyType(getSurveyType());
        surveyRecord.setCauseType(((AnimalsSurveyDetailsFragment) surveyDetailsFragment).commonType.getText());
        surveyRecord.setCauseName(getCauseName());
        surveyRecord.setCauseCode(getCauseCode());
        surveyRecord.setCauseDetails(getCauseDetails());
        surveyRecord.setPiccPerson(getPiccPerson());
        surveyRecord.setList(getDamage());

        // Reuse the existing record file, or create one named by the current time
        if(!TextUtils.isEmpty(survey.getSurveyPath())){
            Utils.setSurveyRecord(surveyRecord, survey.getSurveyPath());
        }else{
            // A new draft's record name is the current millisecond count as text. Storing it in
            // surveyPath makes later saves overwrite that same file.
            String cache = BaseApplication.getCurrentTimeMillis() + "";
            Utils.setSurveyRecord(surveyRecord, cache);
            survey.setSurveyPath(cache);
        }
        // insertOrReplace returns the row id. Writing it back makes the next save replace this row
        // instead of adding another.
        long id = BaseApplication.getDaoSession().getDb_SurveyDao().insertOrReplace(survey);
        survey.setId(id);
    }
}
