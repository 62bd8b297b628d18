/*
 * Runs the claim survey screen. It either loads a saved draft from the local database by cacheId
 * or watches the application cache for policy details, then shows four tab pages whose data the
 * presenter reads back through the contract getters on submit. Policy details arrive from the
 * cache observer, the "getPolicySuccess" and "reportSuccess" bus events, or getDetailsSuccess, and
 * are reposted on "getPolicySuccess" so the pages and this class share the latest copy. The
 * Db_Survey draft is saved on pause and by the local-save button: the Survey payload goes to
 * storage keyed by surveyPath, and the database row keeps that path. A successful submit removes
 * both and finishes.
 */
package com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponseReport;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.bean.model.Db_Survey;
import com.evbelio.ynnxapp.greendao.Db_SurveyDao;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.claimslist.normalsurveypicturedetails.NormalSurveyPictureDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.policydetails.PolicyDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.reportdetails.ReportDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.surveydetails.SurveyDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.surveyrecordlist.SurveyRecordListActivity;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 查勘定损
 */
public class NormalSurveyRecordActivity extends MVPBaseActivity<NormalSurveyRecoedContract.View, NormalSurveyRecoedPresenter> implements NormalSurveyRecoedContract.View {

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
    private LoadingDialog loadingDialog;
    /**
     * Tab titles, in the same order as the fragments list; both go to the adapter, and the length
     * also sets the offscreen page limit.
     */
    private String[] titles = new String[]{"报案信息", "保单信息", "查勘记录", "查勘照片"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Typed as Fragment but cast back to their concrete classes in the getters, so each must stay
     * an instance of the class created in initView.
     */
    private Fragment reportDetailsFragment, policyDetailsFragment, surveyDetailsFragment, surveyPictureDetailsFragment;
    public ResponseCaseDetails.PolicyDetails policyDetails;
    public Survey surveyDetails;
    /**
     * Draft row being edited; while it is null, onPause saves nothing, and addSurveySuccess sets
     * it to null so finishing does not write the draft back.
     */
    public Db_Survey survey;
    /**
     * A non-empty report number shows the right-hand button that opens the record list.
     */
    public String reportNo = "";
    public String taskId = "";
    private String remark = "";
    public String mLong = "";
    public String mLa = "";

    @Override
    public int getLayoutId() {
        return R.layout.aty_normalsurveyrecord;
    }

    @Override
    public void initView() {
        tvTitle.setText("查勘定损");
        tvRight.setText("查勘记录");
        tvRight.setTextSize(12);
        llRight.setVisibility(View.VISIBLE);
        loadingDialog = new LoadingDialog(this, "提交查勘记录中");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            reportNo = bundle.getString("reportNo", "");
            taskId = bundle.getString("taskId", "");
            remark = bundle.getString("remark", "");
            // A value of -1 means no cached draft; any other id loads that row and, through its
            // surveyPath, the stored Survey with its policy details.
            long cacheId = bundle.getLong("cacheId", -1);
            if (cacheId != -1) {
                survey = BaseApplication.getDaoSession().getDb_SurveyDao()
                        .queryBuilder().where(Db_SurveyDao.Properties.Id.eq(cacheId))
                        .unique();
                // If no row matches the id, survey stays null, so pauses save nothing until the
                // local-save button creates a new draft.
                if (survey != null && !TextUtils.isEmpty(survey.getSurveyPath())) {
                    surveyDetails = Utils.getSurveyRecord(survey.getSurveyPath());
                    if (surveyDetails != null)
                        policyDetails = surveyDetails.getPolicyDetails();
                }
            } else {
                // On each cache value, a value with an insurance type is used as the policy
                // directly; otherwise the case details are fetched for the current reportNo.
                BaseApplication.getApplicationViewModel().getCache().observe(this, new Observer<ResponseCaseDetails.PolicyDetails>() {
                    @Override
                    public void onChanged(ResponseCaseDetails.PolicyDetails details) {
                        if (details != null && details.getInsuranceType() != null) {
                            policyDetails = details;
                            reportNo = policyDetails.getHBAppMoveRegistInfo().getRegistNo();
                            llRight.setVisibility(TextUtils.isEmpty(reportNo) ? View.GONE : View.VISIBLE);
                            // Reposting lets the pages pick up the policy; the initData observer
                            // on the same key also receives it.
                            LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).post(policyDetails);
                        } else {
                            mPresenter.getCaseDetails(reportNo);
                        }
                    }
                });
            }

        } else {
            // With no extras, starts a new draft with bid type "13", the same value saveLocal
            // gives insurance type "1".
            survey = new Db_Survey();
            survey.setCreateTime(BaseApplication.getCurrentTimeMillis());
            survey.setUpdateTime(BaseApplication.getCurrentTimeMillis());
            survey.setBidType("13");
        }
        if (TextUtils.isEmpty(reportNo)) {
            llRight.setVisibility(View.GONE);
        }
        for (String title : titles
        ) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        reportDetailsFragment = ReportDetailsFragment.newInstance();//报案
        policyDetailsFragment = PolicyDetailsFragment.newInstance();//保单
        surveyDetailsFragment = SurveyDetailsFragment.newInstance();//查勘
        surveyPictureDetailsFragment = NormalSurveyPictureDetailsFragment.newInstance();//查勘照片

        fragments.add(reportDetailsFragment);
        fragments.add(policyDetailsFragment);
        fragments.add(surveyDetailsFragment);
        fragments.add(surveyPictureDetailsFragment);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // Keeping all four pages alive keeps the fragments' lists filled, so the getters and
        // saveLocal can read them even when a page is off screen.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void initData() {
        // Keeps policyDetails equal to the latest policy posted by anyone, including this class.
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).observe(NormalSurveyRecordActivity.this, new Observer<ResponseCaseDetails.PolicyDetails>() {
            @Override
            public void onChanged(ResponseCaseDetails.PolicyDetails details) {
                policyDetails = details;
            }
        });
        // When a report is created, takes its registration number, fetches the case details for it
        // and shows the record-list button if the number is non-empty.
        LiveEventBus.get("reportSuccess", ResponseReport.class).observe(NormalSurveyRecordActivity.this, new Observer<ResponseReport>() {
            @Override
            public void onChanged(ResponseReport details) {
                reportNo = details.getRegistNo();
                mPresenter.getCaseDetails(reportNo);
                llRight.setVisibility(TextUtils.isEmpty(reportNo) ? View.GONE : View.VISIBLE);
            }
        });
        // The presenter reports back through getLocationSuccess, which stores the longitude and
        // latitude strings.
        mPresenter.getLocation();
    }

    @OnClick({R.id.btnCommit, R.id.btnSaveLocal, R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                Bundle bundle = new Bundle();
                bundle.putString("reportNo", reportNo);
                // Opens the record list filtered by the current report number.
                startActivity(SurveyRecordListActivity.class, bundle);
                break;
            case R.id.btnCommit:
                // The presenter pulls everything it submits through this class's getters.
                mPresenter.addSurveyRecord();
                break;
            case R.id.btnSaveLocal:
                // The draft can be null here when the cacheId matched no row; a new one gets the
                // default bid type before saving.
                if (survey == null) {
                    survey = new Db_Survey();
                    survey.setCreateTime(BaseApplication.getCurrentTimeMillis());
                    survey.setBidType("13");
                }
                saveLocal();
                ToastUtils.show("本地保存成功");
                // Tells listening screens that the stored drafts changed.
                LiveEventBus.get("localSaveSuccess", Boolean.class).post(true);
                break;

        }
    }


    @Override
    public String getId() {
        return taskId;
    }

    @Override
    public List<AreaBean> getDrawMap() {
        // Returns the fragment's own list, not a copy, so the presenter sees the current page
        // contents.
        return ((SurveyDetailsFragment) surveyDetailsFragment).drawList;
    }

    @Override
    public List<AreaBean> getDamageMap() {
        return ((SurveyDetailsFragment) surveyDetailsFragment).damageList;
    }

    @Override
    public ResponseCaseDetails.PolicyDetails getCaseDetails() {
        return policyDetails;
    }

    @Override
    public String getReport() {
        return ((SurveyDetailsFragment) surveyDetailsFragment).getReport();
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
        // Replaces the held policy with the fetched one and reposts it so the pages refresh.
        policyDetails = responseCaseDetails.getData();

        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).post(policyDetails);
    }

    @Override
    public void getDetailsFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getLocationSuccess(String mLong, String mLa) {
        this.mLong = mLong;
        this.mLa = mLa;

    }

    @Override
    public void addSurveySuccess() {
        // Deletes the stored payload and, if the draft was ever inserted, its row; clearing survey
        // stops onPause from saving it again while the activity finishes.
        if (survey != null) {
            Utils.deleteSurveyRecord(survey.getSurveyPath());
            if (survey.getId() != null) {
                BaseApplication.getDaoSession().getDb_SurveyDao().delete(survey);
            }
            survey = null;
            LiveEventBus.get("localSaveSuccess", Boolean.class).post(true);
        }
        ToastUtils.show("查勘记录添加成功");
        finish();
    }

    @Override
    public List<ImgBean> getImgaes1() {
        return ((NormalSurveyPictureDetailsFragment) surveyPictureDetailsFragment).list1;
    }

    @Override
    public List<ImgBean> getImgaes2() {
        return ((NormalSurveyPictureDetailsFragment) surveyPictureDetailsFragment).list2;
    }

    @Override
    public List<ImgBean> getImgaes3() {
        return ((NormalSurveyPictureDetailsFragment) surveyPictureDetailsFragment).list3;
    }

    @Override
    public void updateStatus(int i) {
        // Failures while refreshing the picture page's status are only printed, so they cannot
        // stop the caller.
        try{
            ((NormalSurveyPictureDetailsFragment) surveyPictureDetailsFragment).updateStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saves the draft whenever the screen leaves the foreground, so unsent edits survive.
        if (survey != null) {
            saveLocal();
        }
    }

    /**
     * Requires survey to be non-null. It writes the payload first and then the row, so the row
     * always points at an existing path.
     */
    private void saveLocal() {
        survey.setUpdateTime(BaseApplication.getCurrentTimeMillis());
        survey.setReportNo(reportNo);
        Survey survey1 = new Survey();
        if (policyDetails != null) {
            // Maps insurance type "1" to bid type "13", "2" to "14" and anything else to "15"; for
            // example, "2" gives "14". The report number set above is then replaced by the
            // policy's registration number.
            survey.setBidType(policyDetails.getInsuranceType().equals("1") ? "13" : (policyDetails.getInsuranceType().equals("2") ? "14" : "15"));
            survey.setReportNo(policyDetails.getHBAppMoveRegistInfo().getRegistNo());
            survey1.setPolicyDetails(policyDetails);
        }
        survey1.setImg1(getImgaes1());
        survey1.setImg2(getImgaes2());
        survey1.setImg3(getImgaes3());
        survey1.setDrawBean(getDrawMap());
        survey1.setDamageBean(getDamageMap());

        String path;
        // Reuses the draft's path so repeated saves overwrite one payload; the first save names it
        // with the current time in milliseconds and records that on the row.
        if (!TextUtils.isEmpty(survey.getSurveyPath())) {
            Utils.setSurveyRecord(survey1, survey.getSurveyPath());
        } else {
            path = BaseApplication.getCurrentTimeMillis() + "";
            Utils.setSurveyRecord(survey1, path);
            survey.setSurveyPath(path);
        }

        // insertOrReplace returns the row id; storing it makes later saves replace the same row
        // and lets addSurveySuccess delete it.
        long l = BaseApplication.getDaoSession().getDb_SurveyDao().insertOrReplace(survey);
        survey.setId(l);
    }
}
