/*
 * Shows the read-only details of one policy passed in the launching intent's extras under
 * "policy": its number, insured count, households, unit amount and a derived amount from the unit
 * amount and rate, plus start and end dates unless the "isSystem" flag is true.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectpolicydetails;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponsePolicyBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.widget.CommonView;

import java.math.BigDecimal;

public class ObjectPolicyDetailsActivity extends MVPBaseActivity<ObjectPolicyDetailsContract.View, ObjectPolicyDetailsPresenter> implements ObjectPolicyDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.common_policyNo)
    CommonView commonPolicyNo;
    @BindView(R.id.common_qbrq)
    CommonView commonQbrq;
    @BindView(R.id.common_zbrq)
    CommonView commonZbrq;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_tbhs)
    CommonView commonTbhs;
    @BindView(R.id.common_dwbe)
    CommonView commonDwbe;
    @BindView(R.id.common_dwbf)
    CommonView commonDwbf;

    @Override
    public int getLayoutId() {
        return R.layout.aty_objectpolicydetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("保单详情");
    }

    @Override
    public void initData() {
        // With no extras or no policy the rows keep their layout defaults and only the title is
        // set.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        boolean isSystem = bundle.getBoolean("isSystem", false);
        ResponsePolicyBean.ListBean policy = (ResponsePolicyBean.ListBean) bundle.getSerializable("policy");
        if (policy == null) {
            return;
        }
        commonPolicyNo.setContent(policy.getPolicyNo());
        commonNumber.setContent(policy.getInsuredNum());
        commonTbhs.setContent(policy.getInsuredHouseholds());

        String tempDwbe = "";
        String tempDwbf = "";
        // A null or empty unit amount falls back to the product's default from GlobalData, looked
        // up by product code.
        if (policy.getUnitAmount() != null && !policy.getUnitAmount().equals("")){
            tempDwbe = policy.getUnitAmount();
        }else {
            tempDwbe = GlobalData.getAmount(policy.getProductCode());
        }


        // bid rate is a percentage
        if (policy.getBidRate() != null && !policy.getBidRate().equals("")) {
            try {
                // For example a rate of "5" becomes 5 × 0.01 = 0.05.
                BigDecimal bigDecimal = new BigDecimal(policy.getBidRate());
                BigDecimal bigDecimal1 = new BigDecimal("0.01");

                bigDecimal = bigDecimal.multiply(bigDecimal1);

                tempDwbf = bigDecimal.toPlainString();
            } catch (Exception e) {
                // invalid rate: fall back to the product's default rate below
            }
        }
        if (tempDwbf == null || tempDwbf.equals("")){
            tempDwbf = GlobalData.getRate(policy.getProductCode());
        }
        commonDwbe.setContent(tempDwbe);

        // The shown figure is the unit amount times the rate, rounded up away from zero to one
        // decimal place, e.g. 333 × 0.05 = 16.65 becomes 16.7; if either string is not a number it
        // stays 0 and prints as "0".
        BigDecimal bigDecimal = new BigDecimal("0");
        try {
            BigDecimal bigDecimal1 = new BigDecimal(tempDwbe);
            BigDecimal bigDecimal2 = new BigDecimal(tempDwbf);

            bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(1, BigDecimal.ROUND_UP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        commonDwbf.setContent(bigDecimal.toPlainString());


        // For system policies the date rows are left unset.
        if (isSystem == false) {
            commonQbrq.setContent(policy.getStartDate());
            commonZbrq.setContent(policy.getEndDate());
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


}
