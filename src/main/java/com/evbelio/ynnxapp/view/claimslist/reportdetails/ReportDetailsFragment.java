/*
 * Shows the loss-report registration details inside a survey-record screen whose host is either
 * NormalSurveyRecordActivity or AnimalSurveyRecordActivity. initView fills the report number from
 * the host and may reveal the connect button. initData then picks the bid type and policy details
 * from the same host and fills every field once. It fills them again whenever a "getPolicySuccess"
 * event delivers policy details. The connect button opens a bottom popup whose two buttons launch
 * the relate-report or new-report activity, both carrying the bid type, and initReportData hides
 * the button once a registration number exists.
 */
package com.evbelio.ynnxapp.view.claimslist.reportdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord.AnimalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed.NormalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.relatereportno.RelateReportNoActivity;
import com.evbelio.ynnxapp.view.claimslist.report.ReportActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ReportDetailsFragment extends MVPBaseFragment<ReportDetailsContract.View, ReportDetailsPresenter> implements ReportDetailsContract.View {

    @BindView(R.id.common_officialReportNo)
    CommonView commonOfficialReportNo;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_areaName)
    CommonView commonAreaName;
    @BindView(R.id.common_riskTime)
    CommonView commonRiskTime;
    @BindView(R.id.common_reportTime)
    CommonView commonReportTime;
    @BindView(R.id.common_cause)
    CommonView commonCause;
    @BindView(R.id.common_Number)
    CommonView commonNumber;
    @BindView(R.id.common_process)
    EditText commonProcess;
    @BindView(R.id.btnConnect)
    Button btnConnect;
    /**
     * Holds "13" for a NormalSurveyRecordActivity host and "14" for any other host; set in
     * initData and sent as the "bidType" extra by both popup actions, so it stays empty only until
     * initData has run.
     */
    private String bidType = "";

    public static Fragment newInstance() {
        return new ReportDetailsFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_reportdetails;
    }



    @Override
    protected void initView() {
        super.initView();
        String reportNo;
        // Any host that is not NormalSurveyRecordActivity is cast to AnimalSurveyRecordActivity,
        // so attaching this fragment to any other activity throws ClassCastException here.
        if (mActivity instanceof NormalSurveyRecordActivity) {
            reportNo = ((NormalSurveyRecordActivity) mActivity).reportNo;
        } else
            reportNo = ((AnimalSurveyRecordActivity) mActivity).reportNo;
        commonOfficialReportNo.setContent(reportNo);
        // The null test comes first so equals and toLowerCase are never called on null; for
        // example "L123" lowers to "l123" and shows the button, while "R123" leaves its visibility
        // as the layout set it.
        if (reportNo == null || reportNo.equals("") || reportNo.toLowerCase().startsWith("l")) {
            btnConnect.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        ResponseCaseDetails.PolicyDetails policyDetails;
        if (mActivity instanceof NormalSurveyRecordActivity) {
            policyDetails = ((NormalSurveyRecordActivity) mActivity).policyDetails;
            bidType = "13";
        } else {
            policyDetails = ((AnimalSurveyRecordActivity) mActivity).policyDetails;
            bidType = "14";
        }
        // The host may not have its details yet, in which case the fields stay empty until the
        // event below arrives.
        if (policyDetails != null) {
            initReportData(policyDetails.getHBAppMoveRegistInfo());
        }
        // The observer is bound to this fragment's lifecycle, and the payload is dereferenced
        // without a check, so posters of this event must send non-null details.
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).observe(this, new Observer<ResponseCaseDetails.PolicyDetails>() {
            @Override
            public void onChanged(ResponseCaseDetails.PolicyDetails policyDetails) {
                initReportData(policyDetails.getHBAppMoveRegistInfo());
            }
        });

    }

    @OnClick({R.id.btnConnect})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.btnConnect:
                // A fresh popup is built on every click; R.id.btnConnect below names the button
                // inside pop_report, not this fragment's own button.
                QuickPopupBuilder.with(ReportDetailsFragment.this)
                        .contentView(R.layout.pop_report)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM)
                                .withClick(R.id.btnConnect, new android.view.View.OnClickListener() {
                                    @Override
                                    public void onClick(android.view.View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("bidType", bidType);
                                        startActivity(RelateReportNoActivity.class, bundle);
                                    }
                                }, true)
                                .withClick(R.id.btnAddReport, new android.view.View.OnClickListener() {
                                    @Override
                                    public void onClick(android.view.View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("bidType", bidType);
                                        startActivity(ReportActivity.class, bundle);
                                    }
                                }, true)
                        ).build().showPopupWindow();
                break;
        }
    }

    /**
     * A null bean leaves every field untouched; otherwise all fields are overwritten, including
     * the report number set in initView, even when the registration number is null or empty (in
     * which case the button keeps its current visibility).
     */
    private void initReportData(ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean hbAppMoveRegistInfo) {
        if (hbAppMoveRegistInfo != null) {
            if (!TextUtils.isEmpty(hbAppMoveRegistInfo.getRegistNo())) {
                btnConnect.setVisibility(View.GONE);
            }
            commonOfficialReportNo.setContent(hbAppMoveRegistInfo.getRegistNo());
            commonName.setContent(hbAppMoveRegistInfo.getReportName());
            commonPhone.setContent(hbAppMoveRegistInfo.getReportNumber());
            commonAreaName.setContent(hbAppMoveRegistInfo.getDamageAddress());
            commonReportTime.setContent(hbAppMoveRegistInfo.getReportTime());
            commonRiskTime.setContent(hbAppMoveRegistInfo.getDamageDate());
            commonCause.setContent(hbAppMoveRegistInfo.getDamageType());
            commonNumber.setContent(hbAppMoveRegistInfo.getLoseNum());
            // Risk note goes into an EditText, so the user can still edit the shown text.
            commonProcess.setText(hbAppMoveRegistInfo.getRiskNote());
        }
    }
}
