/*
 * Lets the user review each policy duty row and its coefficient, run the premium calculation, and
 * then check the form and move on to the electronic signature step. Form state lives in the
 * activity-scoped NewInsuranceViewModel, which other screens share. Requests and their results go
 * through the fragment-scoped PayPlanViewModel, whose LiveData this fragment observes. The bottom
 * button works as a two-state switch read from its own text: "保费厘定" starts calculatePremium, and
 * once a non-empty payment plan arrives it becomes "电子签名". After that, a click validates the form
 * and asks for the clause file. Changing the duty or the organ clears the plan and resets the
 * button, so a new calculation is needed.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.CalculatePremiumBean;
import com.evbelio.ynnxapp.bean.DutyBean;
import com.evbelio.ynnxapp.bean.DutyInfoBean;
import com.evbelio.ynnxapp.bean.GxrInfo;
import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.bean.RequestCalculatePremium;
import com.evbelio.ynnxapp.bean.ResPrpCmainAgriVO;
import com.evbelio.ynnxapp.bean.ResponseCalculatePremium;
import com.evbelio.ynnxapp.bean.ResponseList;
import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;
import com.evbelio.ynnxapp.databinding.FragmentPayplanBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.NoticeDialogFragment;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Is the child-click listener for duty rows only; payment plan rows get their own anonymous
 * listener in initView.
 */
public class PayPlanFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private NewInsuranceViewModel newInsuranceViewModel;
    private PayPlanViewModel payPlanViewModel;
    private FragmentPayplanBinding fragmentPayplanBinding;
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter payPlanAdapter;
    /**
     * Snapshot of dutyMap values, rebuilt on each duty click in the same order as the popup's
     * names, so a popup position indexes both lists.
     */
    private List<DutyBean> list = new ArrayList<>();
    /**
     * Pattern used to parse stored plan dates when opening the date picker; a parse failure leaves
     * the picker on the current date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static PayPlanFragment newInstance() {
        return new PayPlanFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_payplan;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Activity scope lets this page read and write the form data that other steps of the new
        // insurance flow share; the page's own requests use the fragment-scoped model below.
        newInsuranceViewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);
        payPlanViewModel = new ViewModelProvider(this).get(PayPlanViewModel.class);
        fragmentPayplanBinding = FragmentPayplanBinding.bind(view);
        fragmentPayplanBinding.setVm(newInsuranceViewModel);
        fragmentPayplanBinding.setLifecycleOwner(this);
        // Binds straight to newInsuranceViewModel.duties, so any change to that list only shows
        // after notifyDataSetChanged.
        adapter = new BaseQuickAdapter<DutyInfoBean, BaseViewHolder>(R.layout.item_dutyinfo, newInsuranceViewModel.duties) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DutyInfoBean item) {
                List<Db_PolicyCoefficient> duty = item.getDuty();
                BigDecimal totalBidAmount = new BigDecimal("0");
                String bidName="";
                String detailName="";
                for (ResponseList.Bid bid : item.getList()) {
                   // Each bid adds bidAmount × 0.01 × bidRate; for example, a bid amount of 1000
                   // at rate 50 adds 10 × 50 = 500.
                   totalBidAmount = totalBidAmount.add(new BigDecimal(bid.bidAmount).multiply(new BigDecimal("0.01")).multiply(new BigDecimal(bid.bidRate)));
                    // When there are several bids, the name and detail name shown come from the
                    // last bid in the list.
                    bidName = bid.bidName;
                    detailName = bid.detailName;
                }
                CommonSelectView commonDutyInfo = helper.getView(R.id.commonDutyInfo);
                // Every coefficient sets the product name of the first coefficient, and only
                // coeffCode "00" fills tv_mount1; other codes are ignored.
                for (Db_PolicyCoefficient d : duty) {
                    commonDutyInfo.setContent(duty.get(0).getProductName());
                    switch (d.getCoeffCode()) {
                        case "00":
                            DecimalFormat df = new DecimalFormat("0.00");
                            // The bid total is scaled by the coefficient as a percentage and
                            // truncated to two decimals; for example, a total of 500 with
                            // coefficient "80" gives 500 × 80 × 0.01 = 400.00元.
                            helper.setText(R.id.tv_mount1, df.format(totalBidAmount.multiply(BigDecimal.valueOf(Double.parseDouble(d.getCoefficient()))).multiply(new BigDecimal("0.01")).setScale(2, BigDecimal.ROUND_DOWN)) + "元");
                            break;
                    }
                }

                // Registering commonDutyInfo for child clicks routes taps on it to
                // onItemChildClick with this row's position.
                helper.addOnClickListener(R.id.commonDutyInfo)
                        .setText(R.id.tvBidName, bidName)
                        .setText(R.id.tvBidDetailsName, detailName)
                        .setText(R.id.tvGroup, item.getGroup())
                        .setText(R.id.tvAmount, totalBidAmount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
            }
        };
        adapter.setOnItemChildClickListener(this);
        fragmentPayplanBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentPayplanBinding.recyclerView.setAdapter(adapter);


        payPlanAdapter = new BaseQuickAdapter<ResponseCalculatePremium, BaseViewHolder>(R.layout.item_payplan, newInsuranceViewModel.paymentPlans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseCalculatePremium item) {
                String planDate ="";
                // If reading the plan date throws, the row still binds and shows an empty
                // deadline.
                try {
                    planDate = item.getPlanDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String cause = "";
                // Only pay reason R21 (the farmer pays) gets a cause text, and the content view's
                // setGone flag is true only then; for every other reason the cause label stays
                // empty.
                switch (item.getPayReason()) {
                    case "R21":
                        cause = "交费原因：农户自交";
                        helper.setGone(R.id.content, true);
                        break;
                    default:
                        helper.setGone(R.id.content, false);
                }
                helper.setText(R.id.tv_number, "交费期次："+item.getPayNo())
                        .setText(R.id.tv_cause, cause)
                        .setText(R.id.tv_time, "交费截止日期：" + planDate)
                        .setText(R.id.tv_mount, "交费金额：" +  item.getPlanFee());
                helper.addOnClickListener(R.id.tv_timeImage);
            }
        };
        // Vertical scrolling is turned off for the plan list, so the surrounding layout handles
        // scrolling.
        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        fragmentPayplanBinding.recyclerViewPayPlan.setLayoutManager(myLinearLayoutManager);
        fragmentPayplanBinding.recyclerViewPayPlan.setAdapter(payPlanAdapter);
        payPlanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_timeImage:
                        // The calendar starts at the current time; if the row's plan date fails to
                        // parse, the picker opens on today instead of the stored date.
                        Calendar calendar = Calendar.getInstance();
                        try {
                            calendar.setTime(sdf.parse(newInsuranceViewModel.paymentPlans.get(position).getPlanDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int m_iYear = calendar.get(Calendar.YEAR);
                        int m_iMonth = calendar.get(Calendar.MONTH);
                        int m_iDay = calendar.get(Calendar.DAY_OF_MONTH);

                        // The dialog's month is zero-based, so it is shifted by one and padded;
                        // for example, month index 2 and day 5 become "03" and "05".
                        DatePickerDialog m_DatePickerDialog = new DatePickerDialog(requireContext(), R.style.ThemeDialog, new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker dialog, int year, int monthOfYear, int dayOfMonth) {
                                int i = monthOfYear + 1;
                                String month = "";
                                if (i < 10) {
                                    month = "0" + i;
                                } else {
                                    month = "" + i;
                                }
                                String day = "";
                                if (dayOfMonth < 10) {
                                    day = "0" + dayOfMonth;
                                } else {
                                    day = "" + dayOfMonth;
                                }
                                String dateStr = year + "-" + month + "-" + day;
                                try {
                                    // The yyyy-MM-dd string is passed through
                                    // Utils.transferTimeToSs before it is stored; if that throws,
                                    // the plan keeps its old date.
                                    newInsuranceViewModel.paymentPlans.get(position).setPlanDate(Utils.transferTimeToSs(dateStr));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Refreshes the whole plan list so the new deadline text shows.
                                payPlanAdapter.notifyDataSetChanged();
                            }
                        }, m_iYear, m_iMonth, m_iDay);
                        m_DatePickerDialog.show();
                        break;
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        newInsuranceViewModel.queryOrgan.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Saves the first duty's first coefficient id before the re-query, so the result
                // can be compared afterwards; with no duties the id stays empty.
                String id = "";
                try {
                    id = newInsuranceViewModel.duties.get(0).getDuty().get(0).getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Re-queries policy coefficients for the current product and the newly chosen
                // organ.
                newInsuranceViewModel.queryPolicyCoefficient(newInsuranceViewModel.productCode.getValue(), s);
                adapter.notifyDataSetChanged();
                try {
                    // A changed first coefficient id means the old payment plan no longer matches.
                    // The plan is then cleared, the button reset, and a silent recalculation
                    // started; any exception from empty lists is swallowed and nothing is reset.
                    boolean equals = newInsuranceViewModel.duties.get(0).getDuty().get(0).getId().equals(id);
                    if (!equals) {
                        newInsuranceViewModel.paymentPlans.clear();
                        payPlanAdapter.notifyDataSetChanged();
                        fragmentPayplanBinding.btnNext.setText("保费厘定");
                        calculatePremium(false);
                    }
                } catch (Exception e) {
                }


            }
        });
        payPlanViewModel.loadingDatabase.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading(aBoolean, "正在更新政策信息数");
            }
        });
        // A successful load hides the empty placeholder and redraws the duty rows.
        payPlanViewModel.loadStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    fragmentPayplanBinding.ivEmpty.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Tapping the empty placeholder starts a database update and hands over the shared view
        // model.
        fragmentPayplanBinding.ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPlanViewModel.updateDatabase(newInsuranceViewModel);
            }
        });
        payPlanViewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading(aBoolean, "生成缴费计划中");
            }
        });
        // The clause flow reports success through this app-wide event; on true the parent
        // fragment's navigation controller opens the signing screen.
        LiveEventBus.get("clauseSuccess", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_newInsuranceFragment_to_policySignFragment);
                }
            }
        });
        // An empty file path goes straight to signing; otherwise the path is shown in a notice
        // dialog first.
        payPlanViewModel.filePath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_newInsuranceFragment_to_policySignFragment);
                } else {
                    NoticeDialogFragment.newInstance(s).show(requireActivity().getSupportFragmentManager(), "");
                }
            }
        });
        // Each calculation result stores the pre-remission premium and reduction factor on the
        // shared model and replaces the plan list. Only a non-empty plan moves the button to the
        // signing state; an empty one shows a toast and keeps "保费厘定".
        payPlanViewModel.liveData.observe(this, new Observer<CalculatePremiumBean>() {
            @Override
            public void onChanged(CalculatePremiumBean calculatePremiumBean) {
                newInsuranceViewModel.preRemissionPremium = calculatePremiumBean.getPreRemissionPremium();
                newInsuranceViewModel.reductionFactor = calculatePremiumBean.getReductionFactor();
                newInsuranceViewModel.paymentPlans.clear();
                newInsuranceViewModel.paymentPlans.addAll(calculatePremiumBean.getPaymentPlans());
                payPlanAdapter.notifyDataSetChanged();
                if (!newInsuranceViewModel.paymentPlans.isEmpty()) {
                    fragmentPayplanBinding.btnNext.setText("电子签名");
                } else {
                    ToastUtils.show("缴费计划为空");
                }
            }
        });
        fragmentPayplanBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which action runs depends only on the button's current label, which the
                // observers and reset paths set.
                if (fragmentPayplanBinding.btnNext.getText().toString().equals("保费厘定")) {
                    calculatePremium(true);
                } else {
                    // Checks run in a fixed order, and the first failure shows a toast and stops:
                    // organ, handler1, observation period, dates, handler, group organizer, then
                    // related parties.
                    if(TextUtils.isEmpty(newInsuranceViewModel.belongOrgan.getValue())
                            ||TextUtils.isEmpty(newInsuranceViewModel.belongOrganName.getValue())){
                        ToastUtils.show("请选择归属机构");
                        return;
                    }
                    if(TextUtils.isEmpty(newInsuranceViewModel.handler1Name.getValue())
                            ||TextUtils.isEmpty(newInsuranceViewModel.handler1Code.getValue())){
                        ToastUtils.show("请选择归属人");
                        return;
                    }
                    // The observation period is checked only when a value exists; a null value
                    // passes, but a non-integer value is rejected.
                    if(!(newInsuranceViewModel.perioDays == null || newInsuranceViewModel.perioDays.getValue() == null)){
                        try {
                            Integer.valueOf(newInsuranceViewModel.perioDays.getValue());
                        }catch (Exception e){
                            ToastUtils.show("请输入正确的观察期");
                            return;
                        }
                    }
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Date startDate = format.parse(newInsuranceViewModel.startDate.getValue());
                        Date endDate = format.parse(newInsuranceViewModel.endDate.getValue());
                        // Anything other than -1 means the start date is the same as or later than
                        // the end date, so both cases are rejected; a missing or badly formatted
                        // date reaches the catch and shows a separate toast.
                        int i = startDate.compareTo(endDate);
                        if(i!=-1){
                            ToastUtils.show("终保日期不能早于起保日期");
                            return;
                        }
                    }catch (Exception e){
                        ToastUtils.show("日期输入有误");
                        return;
                    }
                    if(TextUtils.isEmpty(newInsuranceViewModel.handlerName.getValue())
                            ||TextUtils.isEmpty(newInsuranceViewModel.handlerCode.getValue())){
                        ToastUtils.show("请选择经办人");
                        return;
                    }
                    // Collects the insured flag of every related party for the completeness check
                    // below.
                    List<String> insuredFlags = new ArrayList<>();
                    for (GxrInfo gxr : newInsuranceViewModel.prpCinsureds) {
                        insuredFlags.add(gxr.getInsuredFlag());
                    }
                    // Way "02" marks a group application, which needs all five organizer fields.
                    if(newInsuranceViewModel.way.getValue().equals("02")){
                        //团体投保
                        if(
                                TextUtils.isEmpty(newInsuranceViewModel.organizationCode.getValue())
                                        ||TextUtils.isEmpty(newInsuranceViewModel.organizer.getValue())
                                        ||TextUtils.isEmpty(newInsuranceViewModel.organizerAddress.getValue())
                                        ||TextUtils.isEmpty(newInsuranceViewModel.organizerIdentifyType.getValue())
                                        ||TextUtils.isEmpty(newInsuranceViewModel.organizerPhoneNumber.getValue())

                        ){
                            ToastUtils.show("请补全团体投保组织者相关信息");
                            return;
                        }
                    }
                    // Without a party flagged "11", there must be exactly two related parties;
                    // with one, any count passes.
                    if (!insuredFlags.contains("11")) {
                        if (insuredFlags.size() != 2) {
                            ToastUtils.show("请补全关系人信息");
                            return;
                        }
                    }

                    // Validation passed; requesting the clause file leads on to the filePath
                    // observer or the clauseSuccess event.
                    payPlanViewModel.getClauseFile(newInsuranceViewModel.productCode.getValue());
                }
            }
        });
        // Runs one silent calculation when the page is set up; if the organ or duties are missing,
        // it stops with a toast.
        calculatePremium(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.commonDutyInfo:
                List<String> names = new ArrayList<String>();
                list.clear();
                // Names and the list field are filled in one pass over dutyMap, so the index the
                // popup returns matches the DutyBean at the same index.
                for (Map.Entry<String, DutyBean> o : newInsuranceViewModel.dutyMap.entrySet()) {
                    DutyBean value = o.getValue();
                    list.add(value);
                    names.add(value.name);
                }
                new ChoosePop1(getContext(), names, new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int pos, String s) {
                        // With no plan yet, the chosen duty is simply applied below; with an
                        // existing plan, a different coefficient set makes the plan stale.
                        if (!newInsuranceViewModel.paymentPlans.isEmpty()) {
                            //判断保费
                            try {
                                // Compares the first coefficient id of the clicked row with that
                                // of the chosen option; exceptions from empty lists are swallowed
                                // and the plan is left as it is.
                                boolean equals = newInsuranceViewModel.duties.get(position).getDuty().get(0).getId().equals(list.get(pos).list.get(0).getId());
                                if (!equals) {
                                    ToastUtils.show("政策信息数发生变化,请重新保费厘定");
                                    try {
                                        newInsuranceViewModel.duties.get(position).setDuty(list.get(pos).list);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    newInsuranceViewModel.paymentPlans.clear();
                                    payPlanAdapter.notifyDataSetChanged();
                                    fragmentPayplanBinding.btnNext.setText("保费厘定");
                                    // Recalculates straight away, unlike the silent recalculation
                                    // after an organ change.
                                    calculatePremium(true);
                                }

                            } catch (Exception e) {
                            }
                        }
                        // Always applies the chosen coefficient list to the clicked row, even when
                        // it already matched, then redraws the duty rows.
                        newInsuranceViewModel.duties.get(position).setDuty(list.get(pos).list);
                        PayPlanFragment.this.adapter.notifyDataSetChanged();
                    }
                }).showPopupWindow();
                break;
        }
    }

    /**
     * Builds a premium request from the shared form state and hands it to PayPlanViewModel; isShow
     * is passed through unchanged. Initial setup and organ changes pass false, while the button
     * and duty changes pass true. It stops with a toast when no organ is set or there are no duty
     * rows.
     */
    private void calculatePremium(boolean isShow) {
        if (TextUtils.isEmpty(newInsuranceViewModel.belongOrgan.getValue())) {
            ToastUtils.show("请选择归属机构");
            return;
        }
        if (newInsuranceViewModel.duties.isEmpty()) {
            ToastUtils.show("请选择政策性系数");
            return;
        }
        Policy policy = new Policy();
        policy.setDetailedNo(newInsuranceViewModel.qdh.getValue());
        policy.setWay(newInsuranceViewModel.way.getValue());
        policy.setProductCode(newInsuranceViewModel.productCode.getValue());
        policy.setId(newInsuranceViewModel.qdId.getValue());
        policy.setAmount(newInsuranceViewModel.amount.getValue());
        policy.setClauseCode(newInsuranceViewModel.clauseCode.getValue());
        // Every request uses group number "1".
        policy.setGroupNo("1");
        policy.setUnitAmount(newInsuranceViewModel.unitAmount.getValue());
        policy.setInsuredNum(newInsuranceViewModel.insuredNum.getValue());
        policy.setInsuredRate(newInsuranceViewModel.insuredRate.getValue());
        policy.setBelongOrgan(newInsuranceViewModel.belongOrgan.getValue());
        policy.setStartDate(newInsuranceViewModel.startDate.getValue());
        policy.setEndDate(newInsuranceViewModel.endDate.getValue());
        RequestCalculatePremium requestCalculatePremium = new RequestCalculatePremium();
        requestCalculatePremium.inventory = policy;
        // safeSubsidys gets one entry per duty row, in row order, holding that row's coefficient
        // list.
        for (DutyInfoBean duty : newInsuranceViewModel.duties) {
            requestCalculatePremium.safeSubsidys.add(duty.getDuty());
        }
        // prpCmainAgri always gets exactly one newly built ResPrpCmainAgriVO.
        requestCalculatePremium.prpCmainAgri.add(new ResPrpCmainAgriVO());
        payPlanViewModel.calculatePremium(isShow, requestCalculatePremium);
    }
}
