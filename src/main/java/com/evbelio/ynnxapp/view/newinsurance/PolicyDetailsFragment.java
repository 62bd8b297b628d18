/*
 * Shows one policy's details and its coefficient-based amount, and starts payment for that policy.
 * initView takes the Policy from the hosting PolicyDetailsActivity and binds it. initData loads
 * the policy's coefficient rows from the local database into the single list item. The pay button,
 * shown only for status "4", lets the user pick a payment channel, queries the policy's payment
 * plans, sums the fees due and passes them to the QR payment fragment. The adapter reads the
 * policy field, so initView has to run before any item is bound.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.DutyInfoBean;
import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.bean.ResponseCalculatePremium;
import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;
import com.evbelio.ynnxapp.databinding.FragmentPolicydetailBinding;
import com.evbelio.ynnxapp.greendao.Db_PolicyCoefficientDao;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PolicyDetailsFragment extends BaseFragment {
    private FragmentPolicydetailBinding binding;
    private Policy policy;
    private BaseQuickAdapter adapter;
    /**
     * Backs the adapter; each initData call adds one item to it.
     */
    private List<DutyInfoBean> list = new ArrayList<>();
    private String amount = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_policydetail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        binding = FragmentPolicydetailBinding.bind(view);
        // The cast requires that the hosting activity is a PolicyDetailsActivity.
        policy = ((PolicyDetailsActivity) mActivity).policy;
        binding.setVm(policy);
        binding.setLifecycleOwner(this);
        binding.title.tvTitle.setText("保单详情");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<DutyInfoBean, BaseViewHolder>(R.layout.item_dutyinfo_policy, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DutyInfoBean data) {
                List<Db_PolicyCoefficient> duty = data.getDuty();
                // The net amount, parsed as a BigDecimal, is the base for every figure on the row.
                // The group label comes from the item, and the names come from the policy.
                BigDecimal ratioResult = new BigDecimal(policy.getNetAmount());
                String bidName = "";
                String itemDetailName = "";
                bidName = policy.getBidName();
                itemDetailName = policy.getItemDetailName();
                for (Db_PolicyCoefficient policyCoefficient : duty) {
                    // Only coefficient code "00" produces an amount: net amount × coefficient ×
                    // 0.01, truncated rather than rounded to two places. For example, 10000 × 3.5
                    // × 0.01 = 350.00, shown as "350.00元". If several rows have code "00", the
                    // last one's value stays on screen.
                    switch (policyCoefficient.getCoeffCode()) {
                        case "00":
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            // The coefficient passes through a double before BigDecimal.valueOf,
                            // so its shortest double form is used; non-numeric text throws
                            // NumberFormatException.
                            amount = decimalFormat.format(ratioResult.multiply(BigDecimal.valueOf(Double.parseDouble(policyCoefficient.getCoefficient()))).multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.DOWN));
                            helper.setText(R.id.tv_mount1, decimalFormat.format(ratioResult.multiply(BigDecimal.valueOf(Double.parseDouble(policyCoefficient.getCoefficient()))).multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.DOWN)) + "元");
                            break;
                    }
                }
                // tvAmount shows the net amount truncated to two places, so "1234.567" becomes
                // "1234.56".
                helper.setText(R.id.tvBidName, bidName).setText(R.id.tvBidDetailsName, itemDetailName).setText(R.id.tvGroup, data.getGroup()).setText(R.id.tvAmount, ratioResult.setScale(2, RoundingMode.DOWN).toPlainString());
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        List<Db_PolicyCoefficient> list1 = new ArrayList<>();
        // An empty dutyId leaves the duty list empty, so the item shows no coefficient amount.
        if (!TextUtils.isEmpty(policy.getDutyId())) {
            list1 = BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().queryBuilder()
                    .where(Db_PolicyCoefficientDao.Properties.Id.eq(policy.getDutyId())).list();
        }
        DutyInfoBean dutyInfoBean = new DutyInfoBean();
        dutyInfoBean.setGroup(policy.getGroupNo());
        dutyInfoBean.setDuty(list1);
        list.add(dutyInfoBean);
        adapter.notifyDataSetChanged();
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.btnPay.setVisibility(policy.getStatus().equals("4") ? View.VISIBLE : View.INVISIBLE);
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choice index 0 maps to payType "6" and any other index maps to "7".
                new ChoosePop1(getContext(), Arrays.asList("微信", "支付宝"), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String result) {
                        loading(true,"正在获取缴费信息");
                        Map<String,Object> map = new HashMap<>();
                        map.put("id",policy.getId());
                        RetrofitFactory.getInstance().api()
                                .queryPaymentPlans(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                                .compose(Utils.io_main())
                                .as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<ResponseCalculatePremium>>>() {
                            @Override
                            protected void onSuccess(BaseResponse<List<ResponseCalculatePremium>> t) throws Exception {
                                loading(false,"正在获取缴费信息");
                                double payFee = 0.0;
                                // Only R21 and R70 plans count toward the fee due, summed across
                                // every instalment. For example, R21 "120.5" and R70 "30" give
                                // payFee 150.5, which is passed on as the string "150.5".
                                for (ResponseCalculatePremium responseCalculatePremium : t.responseData) {
                                    if (responseCalculatePremium.getPayReason().equals("R21")||responseCalculatePremium.getPayReason().equals("R70")){
                                        payFee += Double.valueOf(responseCalculatePremium.getPlanFee());
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", policy.getId());
                                bundle.putString("exchangeNo", policy.getExchangeNo());
                                bundle.putString("proposalNo", policy.getInsureNo());
                                bundle.putString("payType", position == 0?"6":"7");
                                bundle.putString("payFee", payFee+"");
                                bundle.putString("payNumber", policy.getPayNumber() + "");
                                NavHostFragment.findNavController(PolicyDetailsFragment.this).navigate(R.id.action_policyDetailsFragment_to_payMoneyQRFragment, bundle);
                            }

                            @Override
                            protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                                // Clears the loading dialog on failure as well, so the user can
                                // try again.
                                loading(false);
                                ToastUtils.show(msg);
                            }
                        });
                    }
                }).showPopupWindow();
            }
        });
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole activity rather than popping the navigation stack.
                mActivity.finish();
            }
        });
    }
}
