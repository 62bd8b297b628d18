/*
 * Shows one claim report's policy and registration details and lets the user accept it. The report
 * number arrives in the intent extras during initView, initData asks TaskDetailsPresenter to load
 * it, and the presenter answers through getDetailsSuccess or getDetailsFail, with showLoading and
 * hideLoading around the call. The loaded PolicyDetails is cached so that, when accept is pressed,
 * the presenter can read it back through getCaseDetails to build the accept request. On a
 * successful accept the screen posts an EventBus message and closes.
 */
package com.evbelio.ynnxapp.view.claimslist.taskdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimslist.notreceive.NotReceiveFragment;
import com.evbelio.ynnxapp.widget.CommonView;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class TaskDetailsActivity extends MVPBaseActivity<TaskDetailsContract.View, TaskDetailsPresenter>
        implements TaskDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content_policy)
    LinearLayout content_policy;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.content_report)
    LinearLayout content_report;
    @BindView(R.id.imageView_report)
    ImageView imageView_report;
    @BindView(R.id.common_policyNo)
    CommonView commonPolicyNo;
    @BindView(R.id.common_insuranceNumber)
    CommonView commonInsuranceNumber;
    @BindView(R.id.common_tbhs)
    CommonView commonTbhs;
    @BindView(R.id.common_qbrq)
    CommonView commonQbrq;
    @BindView(R.id.common_zbrq)
    CommonView commonZbrq;
    @BindView(R.id.common_dwbe)
    CommonView commonDwbe;
    @BindView(R.id.common_dwbf)
    CommonView commonDwbf;

    @BindView(R.id.common_officialReportNo)
    CommonView commonOfficialReportNo;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_nameCause)
    CommonView commonNameCause;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_areaName)
    CommonView commonAreaName;
    @BindView(R.id.common_reportTime)
    CommonView commonReportTime;
    @BindView(R.id.common_riskTime)
    CommonView commonRiskTime;
    @BindView(R.id.common_type)
    CommonView commonType;
    @BindView(R.id.common_cause)
    CommonView commonCause;
    @BindView(R.id.common_Number)
    CommonView commonNumber;
    @BindView(R.id.common_process)
    EditText commonProcess;
    @BindView(R.id.contentDeal)
    LinearLayout contentDeal;
    /**
     * Report number from the extras. It stays null if the activity started without extras, and
     * that null is then passed to the presenter.
     */
    private String reportNo;
    private LoadingDialog loadingDialog;
    /**
     * Last loaded details. It is null until getDetailsSuccess gets non-null data, and the
     * presenter's acceptCase reads it through getCaseDetails.
     */
    private ResponseCaseDetails.PolicyDetails policyDetails;
    /**
     * Set only when the response carries policy info; the accept button checks its prefix before
     * accepting.
     */
    private String policyNo;


    @Override
    public int getLayoutId() {
        return R.layout.aty_taskdetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("报案详情");
        loadingDialog = new LoadingDialog(this, "获取报案详情中");
        Bundle bundle = getIntent().getExtras();
        if (bundle==null){
            return;
        }
        reportNo = bundle.getString("reportNo", "");
        // An "accept" extra of true hides the contentDeal section; a missing extra defaults to
        // false and leaves it visible.
        boolean isFinish = bundle.getBoolean("accept" ,false);
        if (isFinish) {
            contentDeal.setVisibility(View.GONE);
        }else {
            contentDeal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        mPresenter.getCaseDetails(reportNo);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void getDetailsSuccess(ResponseCaseDetails response) {
        policyDetails = response.getData();
        // With no data every field keeps its layout value and policyNo stays unset.
        if (policyDetails == null) {
            return;
        }
        commonOfficialReportNo.setContent(reportNo);

        ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean policyInfo = policyDetails.getHBAppMovePolicyInfo();
        ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean registInfo = policyDetails.getHBAppMoveRegistInfo();

        if (policyInfo != null) {
            commonPolicyNo.setContent(policyInfo.getPolicyNo());//保单号

            policyNo = policyInfo.getPolicyNo();

            commonInsuranceNumber.setContent(policyInfo.getInsuredNum());//承保数
            commonTbhs.setContent(policyInfo.getFamilyNum());//投保户数
            commonQbrq.setContent(policyInfo.getStartDate());//起保日期
            commonZbrq.setContent(policyInfo.getEndDate());//终保日期
            // Only the first unit-amount entry is shown; the guard skips the field when the list
            // is null or empty.
            if (policyInfo.getItemUnitAmounts() != null && !policyInfo.getItemUnitAmounts().isEmpty()) {
                commonDwbe.setContent(policyInfo.getItemUnitAmounts().get(0).getUnitAmount());//单位保额
            }
            //单位保费 = amount * rate% / insuredNum，保留两位小数（舍去）
            BigDecimal bigDecimal = new BigDecimal("0");
            // Example: amount 1000, rate 5 and insured count 3 give 1000×5×0.01 = 50, and 50 ÷ 3 =
            // 16.666…, shown as 16.66 because ROUND_DOWN truncates. An empty unit-amount list, a
            // non-numeric value or a zero insured count throws, and the catch keeps the result at
            // 0, so the field shows "0".
            try {
                bigDecimal = new BigDecimal(policyInfo.getAmount())
                        .multiply(new BigDecimal(policyInfo.getItemUnitAmounts().get(0).getRate()))
                        .multiply(new BigDecimal(0.01))
                        .divide(new BigDecimal(policyInfo.getInsuredNum()), 2, BigDecimal.ROUND_DOWN);
            } catch (Exception e) {
                e.printStackTrace();
            }
            commonDwbf.setContent(bigDecimal.toPlainString());//单位保费
        }
        if (registInfo != null) {
            commonName.setContent(registInfo.getReportName());//报案人姓名
            commonPhone.setContent(registInfo.getReportNumber());//报案人电话
            commonAreaName.setContent(registInfo.getDamageAddress());//事故区县
            commonReportTime.setContent(registInfo.getReportTime());//报案日期
            commonRiskTime.setContent(registInfo.getDamageDate());//出险日期
            commonType.setContent(registInfo.getDamageType());//出险原因

            commonNumber.setContent(registInfo.getLoseNum());//损失数

            // The process note goes into an EditText rather than a CommonView row, so it appears
            // as editable text.
            commonProcess.setText(registInfo.getRiskNote());//经过

        }


    }

    @Override
    public void getDetailsFail(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void acceptSuccess() {
        ToastUtils.show("接收报案成功");
        // Posts a MessageBean whose key is NotReceiveFragment's simple name plus "refresh", with
        // an empty payload, so any subscriber listening for that key learns of the accept before
        // this screen finishes.
        EventBus.getDefault().post(new MessageBean<>(NotReceiveFragment.class.getSimpleName() + "refresh", ""));
        finish();
    }

    @Override
    public ResponseCaseDetails.PolicyDetails getCaseDetails() {
        return policyDetails;
    }

    @OnClick({R.id.ll_back, R.id.btnCancel, R.id.btnAccept, R.id.layout_policy, R.id.layout_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and cancel both just close the screen.
            case R.id.ll_back:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnAccept:
                // Policy numbers starting with l or L (case is ignored), e.g. "L001", are blocked
                // with a toast and no request is sent. "P001", or a policyNo that was never set,
                // goes on to the presenter.
                if (policyNo != null && !TextUtils.isEmpty(policyNo) && policyNo.toLowerCase().startsWith("l")) {
                    ToastUtils.show("当前任务是无保单报案,需要先无保转有保");
                    return;
                }

                mPresenter.acceptCase();
                break;
            case R.id.layout_policy:
                // Any visibility other than GONE, INVISIBLE included, collapses the section, and
                // GONE expands it. The arrow icon is then picked from the new state: up when
                // expanded, down when collapsed.
                content_policy.setVisibility(content_policy.getVisibility() != View.GONE
                        ? View.GONE : View.VISIBLE);
                imageView.setImageResource(content_policy.getVisibility() != View.GONE
                        ? R.mipmap.ic_more_up : R.mipmap.ic_more_down);
                break;
            case R.id.layout_report:
                // Same toggle as the policy section, applied to the report section and its arrow.
                content_report.setVisibility(content_report.getVisibility() != View.GONE
                        ? View.GONE : View.VISIBLE);
                imageView_report.setImageResource(content_report.getVisibility() != View.GONE
                        ? R.mipmap.ic_more_up : R.mipmap.ic_more_down);
                break;
        }
    }

}
