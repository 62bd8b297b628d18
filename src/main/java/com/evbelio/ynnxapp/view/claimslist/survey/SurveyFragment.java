/*
 * Shows and edits the survey part of a claim: a list of loss households (DamageBean rows), each
 * holding its claimed bid items, plus pickers for handling person, accident type and accident
 * cause. All state lives in a SurveyRecordViewModel taken from the host activity, so the list, the
 * selections and the report text are shared with anything else that asks that activity for the
 * same view model. Row buttons and the nested bid views open popups or other activities. Most
 * edits to a household's bids end in setClaimsReport, which rebuilds the payout text from vm.list
 * and posts it to vm.report. Results from the payee and manual-household screens come back through
 * LiveEventBus events observed in initData.
 */
package com.evbelio.ynnxapp.view.claimslist.survey;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.CauseBean;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.QueryEarBean;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.databinding.FragmentSurveyBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimslist.damageuser.DamageUserActivity;
import com.evbelio.ynnxapp.view.claimslist.payee.PayeeActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.EarCodePop;
import com.evbelio.ynnxapp.widget.PopChooseBid;
import com.evbelio.ynnxapp.widget.PopChooseBidItem;
import com.evbelio.ynnxapp.widget.PopChooseFarmer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Displays vm.list; every place here that adds, removes or replaces entries in vm.list follows
     * the change with a notify call on this adapter.
     */
    private BaseQuickAdapter adapter;

    private FragmentSurveyBinding binding;

    private SurveyRecordViewModel vm;
    /**
     * State of the single reusable PopChooseBidItem popup. Its callbacks read these fields when
     * clicked instead of capturing arguments, so a later showPopWindow call redirects them to the
     * new household, details, bid and row.
     */
    private PopChooseBidItem popChooseBidItem;
    private DamageBean popDamageBean;
    private ResponseBidDetails popDetail;
    private DamageBean.BidBean popBidBean;
    private int popPosition;

    public SurveyFragment() {
    }


    public static SurveyFragment newInstance() {
        return new SurveyFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_survey;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Scoped to the activity rather than the fragment, so the view model outlives this
        // fragment's view and is the same instance as anywhere else it is requested from that
        // activity.
        vm = new ViewModelProvider(requireActivity()).get(SurveyRecordViewModel.class);
        binding = FragmentSurveyBinding.bind(view);
        binding.setClick(new Click());
        binding.setVm(vm);
        binding.setLifecycleOwner(this);
        binding.commonActualAnimalNum.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Each row is one household: header text, then one inflated item_biditem child view per
        // bid in item.getList().
        adapter = new BaseQuickAdapter<DamageBean, BaseViewHolder>(R.layout.item_damagelist, vm.list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DamageBean item) {
                helper
                        .setText(R.id.tvName, item.getInsuredName())
                        .setText(R.id.tvIdCard, item.getInsuredCode())
                        .setText(R.id.tvClauseName, item.getClauseName())
                        .setText(R.id.tvPayee, !TextUtils.isEmpty(item.getPayeeName()) ? item.getPayeeName() : "")
                        .setText(R.id.tvPayeeIdCard, !TextUtils.isEmpty(item.getIdentityNumber()) ? item.getIdentityNumber() : "")
                        .setText(R.id.tvNum, item.getList().size() + "")
                        .setGone(R.id.groupPayee, true)
                        .addOnClickListener(R.id.ivEdit, R.id.btnDelete, R.id.btAdd);
                LinearLayout contentLayout = helper.getView(R.id.content);
                // Rows are recycled, so the child views from a previous binding are removed before
                // the bids are added again; without this, bid views would pile up on every rebind.
                contentLayout.removeAllViews();
                for (DamageBean.BidBean bidBean : item.getList()) {
                    View itemView = View.inflate(mActivity, R.layout.item_biditem, null);
                    TextView tvType = itemView.findViewById(R.id.tvType);
                    tvType.setText(vm.policyDetails.getValue() != null && vm.policyDetails.getValue().getCompareWay().equals("3") ? "批次号" : "识别码");
                    TextView tvName = itemView.findViewById(R.id.tvBidName);
                    tvName.setText(bidBean.getItemName());
                    TextView tvLossNumber = itemView.findViewById(R.id.tvLossNumber);
                    tvLossNumber.setText(bidBean.getLossNum());
                    TextView tvUnitLossAmount = itemView.findViewById(R.id.tvUnitLossAmount);
                    tvUnitLossAmount.setText(bidBean.getUnitLossAmount());
                    TextView tvDamageAmount = itemView.findViewById(R.id.tvSumDamageAmount);
                    tvDamageAmount.setText(bidBean.getDamageAmount());
                    TextView tvSbm = itemView.findViewById(R.id.tvSbm);
                    tvSbm.setText(vm.policyDetails.getValue() != null && vm.policyDetails.getValue().getCompareWay().equals("3") ? bidBean.getBatchNo() : bidBean.getEarNumber());
                    // Tapping a bid reopens PopChooseBid on that existing bid, with the
                    // household's bid details looked up in vm.map by insured code (null when none
                    // are cached).
                    itemView.findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new PopChooseBid(getContext(), vm.policyDetails.getValue() != null ? vm.policyDetails.getValue().getCompareWay() : ""
                                    , vm.map.get(item.getInsuredCode()), item, bidBean, null, vm.pigs, new PopChooseBid.Onclick() {
                                @Override
                                public void onclick() {
                                    try {
                                        // The layout position is read at click time, so the row
                                        // refreshed is where the holder sits now; failures are
                                        // caught and printed so the report is still recomputed.
                                        adapter.notifyItemChanged(helper.getLayoutPosition());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    setClaimsReport();
                                }
                            }).showPopupWindow();
                        }
                    });
                    itemView.findViewById(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removing the bid from the household's own list is what drops it from
                            // both this row and the next report.
                            item.getList().remove(bidBean);
                            adapter.notifyItemChanged(helper.getLayoutPosition());
                            setClaimsReport();
                        }
                    });
                    contentLayout.addView(itemView);
                }
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off change animations makes notifyItemChanged redraw rows in place without a
        // crossfade; the cast and call sit in a try block because the animator may not be a
        // SimpleItemAnimator.
        try {
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Builds the report for whatever vm.list already holds when the view is created;
        // setClaimsReport returns early if policy details are not loaded yet.
        setClaimsReport();
    }

    @Override
    protected void initData() {
        super.initData();
        vm.loadCaseDetailsStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading(aBoolean);
            }
        });
        // The QueryEarBean carries a household, its bid details and a row position, passed
        // straight to showPopWindow with no preselected bid.
        vm.showPopWindow.observe(this, new Observer<QueryEarBean>() {
            @Override
            public void onChanged(QueryEarBean observableBoolean) {
                showPopWindow(observableBoolean.damageBean, observableBoolean.details, null, observableBoolean.position);
            }
        });

        // Result from PayeeActivity replaces the household at vm.position, which the ivEdit click
        // set, so the edited copy lands on the row that was opened; failures are caught and
        // printed.
        LiveEventBus.get("payeeSuccess", DamageBean.class).observe(this, new Observer<DamageBean>() {
            @Override
            public void onChanged(DamageBean s) {
                try {
                    vm.list.set(vm.position, s);
                    adapter.notifyItemChanged(vm.position);
                    setClaimsReport();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A household entered by hand in DamageUserActivity is appended and the whole list
        // redrawn.
        LiveEventBus.get("addUserSuccess", DamageBean.class).observe(this, new Observer<DamageBean>() {
            @Override
            public void onChanged(DamageBean s) {
                vm.list.add(s);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 计算
     */
    private void setClaimsReport() {
        // Without policy details there is no compare mode to choose labels from, so nothing is
        // posted and vm.report keeps its previous text.
        if (vm.policyDetails.getValue() == null) {
            return;
        }
        String type = vm.policyDetails.getValue().getCompareWay().equals("3") ? "批次号" : "识别码";
        // bd sums loss amounts over all households and bdNum the loss counts; bdItme below is the
        // per-household amount.
        BigDecimal bd = new BigDecimal(0);
        BigDecimal bdNum = new BigDecimal(0);
        String text = "计算公式：赔款金额\t=\t(标的损失\t-\t政府补贴/金额调整)\t×\t赔付比例\t\t×\t(1\t-\t免赔率)\t-\t免赔额 \n" + "**《赔付标的清单》**\n";
        for (DamageBean damageBean : vm.list) {
            BigDecimal bdItme = new BigDecimal(0);
            String blur = "";
            for (int i = 0; i < damageBean.getList().size(); i++) {
                // end marks the last bid, so its identifier is followed by a full-width semicolon
                // and the others by an enumeration comma: bids A and B give "A、B；".
                boolean end = i == damageBean.getList().size() - 1;
                DamageBean.BidBean bidBean = damageBean.getList().get(i);
                // Blank amounts and counts are written back into the bean as "0", so building the
                // report also fills in empty fields of the stored bids. A non-numeric string makes
                // the BigDecimal constructor throw NumberFormatException.
                if (TextUtils.isEmpty(bidBean.getLossAmount())) {
                    bidBean.setLossAmount("0");
                }
                if (TextUtils.isEmpty(bidBean.getLossNum())) {
                    bidBean.setLossNum("0");
                }
                bd = bd.add(new BigDecimal(bidBean.getLossAmount()));
                bdNum = bdNum.add(new BigDecimal(bidBean.getLossNum()));
                bdItme = bdItme.add(new BigDecimal(bidBean.getLossAmount()));
                blur = blur + "" + (vm.policyDetails.getValue().getCompareWay().equals("3") ? bidBean.getBatchNo() : bidBean.getEarNumber()) + (end ? "；" : "、");
            }
            text = text + "被保险人名称：" + damageBean.getInsuredName() + "\t证件号码：" + damageBean.getInsuredCode() + "\n";
            // The household line prints fixed values for subsidy (0), ratio (1.0000), deductible
            // rate (0) and deductible (0), so its result equals the summed loss: bids of "120.5"
            // and "80" give bdItme 200.5, shown on both sides of the formula.
            text = text + "赔款金额\t=(" + bdItme + "\t-\t0)\t×\t1.0000\t×\t(1\t-\t0)\t-\t0\t=\t" + bdItme + "(元)" + "\n";
            text = text + "分户姓名、身份证以及" + type + "为：" + damageBean.getInsuredName() + "-" + damageBean.getInsuredCode() + "：" + blur + "\n";
        }
        // The total is bd, the loss amounts summed across all households.
        text = text + "本次赔款总额（折算成人民币）为：" + bd + "(元)";
        // postValue hands the text to vm.report, whose observers receive it on the main thread.
        vm.report.postValue(text);
    }

    /**
     * 添加损失分户
     *
     * @param farmerClauseListBean
     */
    private void addDamage(ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean farmerClauseListBean) {
        // Copies identity and clause from the chosen farmer and the rest from the policy and
        // registration info; the damage address fills both address fields. Only vm.list is
        // changed, so the caller must notify the adapter and recompute the report.
        if (vm.policyDetails.getValue() == null) {
            return;
        }
        DamageBean damageBean = new DamageBean();
        damageBean.setRiskCode(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getRiskCode());
        damageBean.setIdentityType(farmerClauseListBean.getIdentifyType());
        damageBean.setInsuredCode(farmerClauseListBean.getIdentifyNumber());
        damageBean.setInsuredName(farmerClauseListBean.getFarmerName());
        damageBean.setClauseCode(farmerClauseListBean.getClauseCode());
        damageBean.setClauseName(farmerClauseListBean.getClauseName());
        damageBean.setGroupNo(farmerClauseListBean.getGroupNo());
        damageBean.setPhoneNumber(vm.policyDetails.getValue().getHBAppMoveRegistInfo().getReportNumber());
        damageBean.setIurCode(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredCode());
        damageBean.setIurName(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredName());
        damageBean.setDamageAddress(vm.policyDetails.getValue().getHBAppMoveRegistInfo().getDamageAddress());
        damageBean.setDamageAddressDetail(vm.policyDetails.getValue().getHBAppMoveRegistInfo().getDamageAddress());
        damageBean.setAreaCityCode(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredGsCode());
        damageBean.setGsCode(vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredGsCode());
        vm.list.add(damageBean);
    }

    /**
     * Handler object set on the layout through binding.setClick; each method takes a View so it
     * can be bound as a click handler.
     */
    public class Click {

        //添加损失分户
        public void clickAdd(View view) {
            // With no case details there is no farmer list to pick from, so the user may enter a
            // household by hand in DamageUserActivity, whose result returns through the
            // addUserSuccess event.
            if (vm.policyDetails.getValue() == null) {
                DialogUtils.showDialog("案件详情未获取,是否手动录入损失分户信息？", getContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        startActivity(DamageUserActivity.class);
                    }
                });
                return;
            }
            // 过滤没有添加的养殖户
            Map<String, ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean> map = new HashMap<>();
            for (ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean farmerClauseListBeans : vm.policyDetails.getValue().getHBAppMovePolicyInfo().getFarmerClauseList()) {
                map.put(farmerClauseListBeans.getIdentifyNumber(), farmerClauseListBeans);
            }
            for (DamageBean damageBean : vm.list) {
                map.remove(damageBean.getInsuredCode());
            }
            if (map.isEmpty()) {
                ToastUtils.show("没有更多分户人添加");
                return;
            }
            List<ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean> farmerClauseListBeans = new ArrayList<>(map.values());
            new PopChooseFarmer(getContext(), farmerClauseListBeans, new PopChooseFarmer.Onclick() {
                @Override
                public void onclick(ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean farmerClauseListBean) {
                    addDamage(farmerClauseListBean);
                    adapter.notifyDataSetChanged();
                    setClaimsReport();
                }
            }).showPopupWindow();
        }

        //处理人
        public void clickDealPerson(View view) {
            // When no people are loaded yet, a fetch is started and the user has to tap again once
            // it completes.
            if (!vm.piccPersonList.isEmpty()) {
                List<String> strings = new ArrayList<>();
                for (ResponsePiccPerson responsePiccPerson : vm.piccPersonList) {
                    strings.add(responsePiccPerson.getName());
                }
                new ChoosePop(mActivity, strings, new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String data) {
                        // The popup position indexes piccPersonList directly because the names
                        // were added in the same order.
                        vm.currentPerson.setValue(vm.piccPersonList.get(position));
                    }
                }).showPopupWindow();
            } else {
                ToastUtils.show("正在获取审核专员");
                vm.getPiccPerson();
            }
        }

        //事故类型
        public void clickDamageType(View view) {
            // Types are the keys of DAMAGE_TYPE, in whatever order that map iterates.
            List<String> damageTypes = new ArrayList<>(GlobalData.DAMAGE_TYPE.keySet());
            new ChoosePop(mActivity, damageTypes, new ChoosePop.Onclick() {
                @Override
                public void onclickPosition(int position, String data) {
                    String old = vm.causeType.getValue();
                    vm.causeType.setValue(data);
                    // Choosing the same type again keeps the current cause. On a change, with
                    // policy details loaded, the cause resets to the first entry of the matching
                    // list: the four listed risk codes use DAMAGE_CODE, others DAMAGE_PIG_CODE.
                    // get(0) needs that list to exist and be non-empty.
                    if (!data.equals(old)) {
                        List<CauseBean.CauseBeanDetails> causeBeanDetailsList = GlobalData.DAMAGE_PIG_CODE.get(data);
                        if (vm.policyDetails.getValue() != null) {
                            String value = vm.policyDetails.getValue().getHBAppMovePolicyInfo().getRiskCode();
                            if (value.equals("IP2") || value.equals("IXE") || value.equals("ILC") || value.equals("6BN")) {
                                causeBeanDetailsList = GlobalData.DAMAGE_CODE.get(data);
                            } else {
                                causeBeanDetailsList = GlobalData.DAMAGE_PIG_CODE.get(data);
                            }
                            vm.cause.setValue(causeBeanDetailsList.get(0).msg);
                            vm.causeCode = causeBeanDetailsList.get(0).code;
                        }
                    }
                }
            }).showPopupWindow();
        }

        //选择事故原因
        public void clickDamageCause(View view) {
            // A cause list can only be chosen once a type is set.
            if (TextUtils.isEmpty(vm.causeType.getValue())) {
                ToastUtils.show("事故类型不为空");
                return;
            }
            // Same list choice as clickDamageType; without policy details it falls back to
            // DAMAGE_PIG_CODE.
            List<CauseBean.CauseBeanDetails> causeBeanDetailsList = GlobalData.DAMAGE_PIG_CODE.get(vm.causeType.getValue());
            if (vm.policyDetails.getValue() != null) {
                String value = vm.policyDetails.getValue().getHBAppMovePolicyInfo().getRiskCode();
                if (value.equals("IP2") || value.equals("IXE") || value.equals("ILC") || value.equals("6BN")) {
                    causeBeanDetailsList = GlobalData.DAMAGE_CODE.get(vm.causeType.getValue());
                } else {
                    causeBeanDetailsList = GlobalData.DAMAGE_PIG_CODE.get(vm.causeType.getValue());
                }
            }
            List<String> cause = new ArrayList<>();
            for (CauseBean.CauseBeanDetails causeBeanDetails : causeBeanDetailsList) {
                cause.add(causeBeanDetails.msg);
            }
            // Copied into a local that is not reassigned so the anonymous callback below can
            // capture it.
            List<CauseBean.CauseBeanDetails> finalCauseBeanDetailsList = causeBeanDetailsList;
            new ChoosePop(mActivity, cause, new ChoosePop.Onclick() {
                @Override
                public void onclickPosition(int position, String data) {
                    vm.cause.setValue(data);
                    // The code is found by matching message text; if two entries share a message,
                    // the later one's code wins.
                    for (CauseBean.CauseBeanDetails causeBeanDetails : finalCauseBeanDetailsList) {
                        if (causeBeanDetails.msg.equals(data)) {
                            vm.causeCode = causeBeanDetails.code;
                        }
                    }
                }
            }).showPopupWindow();
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.btnDelete:
                // Deleting a household also removes all its bids from the recomputed report.
                vm.list.remove(position);
                adapter.notifyDataSetChanged();
                setClaimsReport();
                break;
            case R.id.ivEdit: {
                // Remembers the edited row so the payeeSuccess observer can write the result back
                // to the same index.
                vm.position = position;
                Bundle bundle = new Bundle();
                bundle.putSerializable("DamageBean", vm.list.get(position));
                bundle.putBoolean("waterMask", true);
                startActivity(PayeeActivity.class, bundle);

                break;
            }
            case R.id.btAdd: {
                // If bid details for this household's insured code are already in vm.map, the item
                // popup opens directly. Otherwise an ear-code prompt, prefilled with the last code
                // used, saves the new code for next time and asks the view model to fetch details
                // for this row.
                if (vm.map.keySet().contains(vm.list.get(position).getInsuredCode())) {
                    DamageBean damageBean = vm.list.get(position);
                    showPopWindow(damageBean, vm.map.get(damageBean.getInsuredCode()), null, position);
                } else {
                    new EarCodePop(requireContext(), vm.earCode, new EarCodePop.Onclick() {
                        @Override
                        public void earCallback(String earCode) {
                            vm.earCode = earCode;
                            vm.getBidDetails(vm.list.get(position), position, earCode);
                        }
                    }).showPopupWindow();
                }
            }
            break;
        }
    }

    /**
     * The popup is built once and then reused: later calls pass new item data through setData,
     * update the row its choices apply to, and reopen it if it is hidden.
     */
    private void showPopWindow(DamageBean damageBean, ResponseBidDetails detail, DamageBean.BidBean bidBean, int position) {
        // Stored before the null check so both branches, and callbacks created on an earlier call,
        // see the newest target.
        popDamageBean = damageBean;
        popDetail = detail;
        popBidBean = bidBean;
        popPosition = position;
        if (popChooseBidItem == null) {
            // The popup and its callbacks are created only on the first call; the callbacks read
            // the pop fields when clicked.
            popChooseBidItem = new PopChooseBidItem(getContext(), detail.getItemInfoList(), damageBean.getList(), new PopChooseBidItem.Onclick() {
                @Override
                public void onClick(ResponseBidDetails.ItemInfoListBean data) {
                    // Captured so the row refreshed after PopChooseBid is the one targeted when it
                    // opened, even if showPopWindow retargets the shared popup in the meantime.
                    final int currentPosition = popPosition;
                    new PopChooseBid(getContext(), vm.policyDetails.getValue() != null ? vm.policyDetails.getValue().getCompareWay() : ""
                            , popDetail, popDamageBean, popBidBean, data, vm.pigs, new PopChooseBid.Onclick() {
                        @Override
                        public void onclick() {
                            adapter.notifyItemChanged(currentPosition);
                            setClaimsReport();
                        }
                    }).showPopupWindow();
                }
            }, new PopChooseBidItem.OnclickQuery() {
                @Override
                public void clickQuery(String earNumber) {
                    // A query typed inside the popup re-fetches details for the row the popup
                    // currently serves.
                    vm.getBidDetails(vm.list.get(popPosition), popPosition, earNumber);
                }
            });
            popChooseBidItem.showPopupWindow();

        } else {
            // setData replaces the popup's choices in place; the isShowing check avoids showing a
            // popup that is already visible.
            popChooseBidItem.setData(detail.getItemInfoList(), damageBean.getList());
            if (!popChooseBidItem.isShowing()) {
                popChooseBidItem.showPopupWindow();
            }
        }
    }


}
