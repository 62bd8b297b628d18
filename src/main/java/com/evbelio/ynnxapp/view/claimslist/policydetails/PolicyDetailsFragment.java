/*
 * Shows the policy attached to a claim inside a survey record screen and lets the user start
 * relating a policy. The fragment reads the policy details and report number directly from its
 * host, which must be a NormalSurveyRecordActivity or an AnimalSurveyRecordActivity; any other
 * host fails with ClassCastException. It fills the fields once from the host's current policy, and
 * again each time a policy arrives on the getPolicySuccess event channel, deriving a per-unit
 * premium from amount, rate and insured count.
 */
package com.evbelio.ynnxapp.view.claimslist.policydetails;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord.AnimalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed.NormalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.relatepolicy.RelatePolicyActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;

public class PolicyDetailsFragment extends MVPBaseFragment<PolicyDetailsContract.View, PolicyDetailsPresenter> implements PolicyDetailsContract.View {

    @BindView(R.id.common_policyNo)
    CommonView commonPolicyNo;
    @BindView(R.id.common_insuranceName)
    CommonView commonInsuranceName;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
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
    @BindView(R.id.btnChange)
    Button btnChange;

    /**
     * Takes no arguments; all of its data comes from the host activity and the event bus.
     */
    public static Fragment newInstance() {
        return new PolicyDetailsFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_policydetails;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
        ResponseCaseDetails.PolicyDetails policyDetails;
        // Any host that is not a NormalSurveyRecordActivity is assumed to be an
        // AnimalSurveyRecordActivity.
        if (mActivity instanceof NormalSurveyRecordActivity) {
            policyDetails = ((NormalSurveyRecordActivity) mActivity).policyDetails;
        } else {
            policyDetails = ((AnimalSurveyRecordActivity) mActivity).policyDetails;
        }
        // A null policy leaves the fields empty until an event arrives through the observer below.
        if (policyDetails != null) {
            initPolicyData(policyDetails.getHBAppMovePolicyInfo());
        }
        // With this fragment as the lifecycle owner, delivery stops once the fragment is
        // destroyed. Each posted policy re-runs initPolicyData.
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).observe(this, new Observer<ResponseCaseDetails.PolicyDetails>() {
            @Override
            public void onChanged(ResponseCaseDetails.PolicyDetails t) {
                initPolicyData(t.getHBAppMovePolicyInfo());

            }
        });
    }

    @OnClick(R.id.btnChange)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChange://转保
                // Read from either host, as initData does.
                String reportNo = mActivity instanceof NormalSurveyRecordActivity ? ((NormalSurveyRecordActivity) mActivity).reportNo : ((AnimalSurveyRecordActivity) mActivity).reportNo;
                // The check ignores case: "LX01" and "lx01" are both rejected, as is an empty or
                // null number. Any other number opens RelatePolicyActivity.
                if (TextUtils.isEmpty(reportNo) || reportNo.toLowerCase().startsWith("l")) {
                    //L开头的报案号不能进行无保转有保
                    ToastUtils.show("请先转正式报案号再进行无保转有保");
                } else {
                    startActivity(RelatePolicyActivity.class);
                }

                break;
        }
    }

    private void initPolicyData(ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean hbAppMovePolicyInfoBean) {
        // The host policy or event payload may lack this bean; then nothing on screen changes.
        if (hbAppMovePolicyInfoBean == null) {
            return;
        }
        commonPolicyNo.setContent(hbAppMovePolicyInfoBean.getPolicyNo());
        commonInsuranceNumber.setContent(hbAppMovePolicyInfoBean.getInsuredNum());
        commonTbhs.setContent(hbAppMovePolicyInfoBean.getFamilyNum());
        commonQbrq.setContent(hbAppMovePolicyInfoBean.getStartDate());
        commonZbrq.setContent(hbAppMovePolicyInfoBean.getEndDate());
        commonInsuranceName.setContent(hbAppMovePolicyInfoBean.getInsuredName());
        commonBidName.setContent(hbAppMovePolicyInfoBean.getRiskName());
        // Only the first item's unit amount is shown. With no items, that field keeps its previous
        // content.
        if (hbAppMovePolicyInfoBean.getItemUnitAmounts() != null && !hbAppMovePolicyInfoBean.getItemUnitAmounts().isEmpty()) {
            commonDwbe.setContent(hbAppMovePolicyInfoBean.getItemUnitAmounts().get(0).getUnitAmount());
        }
        //亩保费=总保额*费率*0.01/亩数
        BigDecimal amount = new BigDecimal("0");
        try {
            // Example: amount "10000", rate "6" and insured count "100" give 10000 × 6 × 0.01 =
            // 600, which is divided by 100 and truncated to two places, giving 6.00. A null or
            // empty item list, null or non-numeric text, or an insured count of zero throws; the
            // catch keeps amount at zero and the field shows "0".
            amount = new BigDecimal(hbAppMovePolicyInfoBean.getAmount()).multiply(new BigDecimal(hbAppMovePolicyInfoBean.getItemUnitAmounts().get(0).getRate())).multiply(new BigDecimal(0.01)).divide(new BigDecimal(hbAppMovePolicyInfoBean.getInsuredNum()), 2, BigDecimal.ROUND_DOWN);

        } catch (Exception e) {
            e.printStackTrace();
        }
        commonDwbf.setContent(amount.toPlainString());
    }
}
