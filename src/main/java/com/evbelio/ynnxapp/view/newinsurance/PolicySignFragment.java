/*
 * Shows a summary of the policy being created: per-duty bid rows with computed amounts, the
 * insured party's details, the special agreement, the address and a signature image. Duties,
 * insureds, dates, the order number and the signature are read from NewInsuranceViewModel, which
 * is scoped to the host activity, so values set on earlier screens appear here.
 * PolicySignViewModel belongs to this fragment alone and reports loading text, a loading flag and
 * the create result. On confirm the fragment checks its inputs, saves a JPEG snapshot of the
 * scroll view and passes the shared model to createPolicy; on success it posts refresh events and
 * opens the insurance list.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.DutyInfoBean;
import com.evbelio.ynnxapp.bean.GxrInfo;
import com.evbelio.ynnxapp.bean.ResponseList;
import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;
import com.evbelio.ynnxapp.databinding.FragmentPolicysignBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.PicUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.insurance.insurancelist.InsuranceListActivity;
import com.evbelio.ynnxapp.view.sign.SignActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PolicySignFragment extends BaseFragment {

    /**
     * Activity-scoped, so this is the same instance the other new-insurance fragments write into.
     */
    private NewInsuranceViewModel newInsuranceViewModel;

    private FragmentPolicysignBinding fragmentPolicysignBinding;
    private BaseQuickAdapter adapter;
    /**
     * Fragment-scoped; it is created again whenever this fragment is.
     */
    private PolicySignViewModel policySignViewModel;

    @Override
    protected void initView(View view) {
        super.initView(view);
        newInsuranceViewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);
        policySignViewModel = new ViewModelProvider(this).get(PolicySignViewModel.class);
        fragmentPolicysignBinding = FragmentPolicysignBinding.bind(view);
        fragmentPolicysignBinding.setVm(newInsuranceViewModel);
        fragmentPolicysignBinding.setLifecycleOwner(this);
        fragmentPolicysignBinding.title.tvTitle.setText("投保单电子签名");
        // The adapter holds the duties list directly, so later changes to that list show only
        // after the adapter is notified.
        adapter = new BaseQuickAdapter<DutyInfoBean, BaseViewHolder>(R.layout.item_dutyinfopolicy, newInsuranceViewModel.duties) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DutyInfoBean item) {
                List<Db_PolicyCoefficient> policyCoefficients = item.getDuty();
                // Sums bidNumber and bidAmount × 0.01 × bidRate over all bids; e.g. bidAmount
                // "1000" and bidRate "5" give 1000 × 0.01 × 5 = 50. The fields are parsed as
                // BigDecimal, so a non-numeric string throws NumberFormatException.
                BigDecimal netAmount = new BigDecimal("0");
                BigDecimal bidNumber = new BigDecimal("0");
                for (ResponseList.Bid bid : item.getList()) {
                    bidNumber = bidNumber.add(new BigDecimal(bid.bidNumber));
                    netAmount = netAmount.add(new BigDecimal(bid.bidAmount).multiply(new BigDecimal("0.01")).multiply(new BigDecimal(bid.bidRate)));
                }
                helper.setText(R.id.tvBidNumber, bidNumber.toPlainString())
                        .setText(R.id.tvNetAmount, netAmount.setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
                for (Db_PolicyCoefficient item1 : policyCoefficients) {
                    // Only coefficient code "00" is shown; its amount is netAmount × coefficient ×
                    // 0.01, e.g. 50 with coefficient "80" gives 40.00元. If several "00" entries
                    // exist, the last one overwrites the text.
                    switch (item1.getCoeffCode()) {
                        case "00":
                            helper.setText(R.id.tv_name1, item1.getCoefficient() + "%");
                            helper.setText(R.id.tv_mount1, new DecimalFormat("0.00").format(netAmount.multiply(BigDecimal.valueOf(Double.parseDouble(item1.getCoefficient()))).multiply(new BigDecimal("0.01")).setScale(2, BigDecimal.ROUND_DOWN)) + "元");
                            break;
                        default:
                            break;
                    }
                }
                // Header fields come from the first bid only; with an empty list these views are
                // not set, so a recycled holder may keep old text.
                if (!item.getList().isEmpty()) {
                    helper.setText(R.id.tvBidName, item.getList().get(0).bidName)
                            .setText(R.id.tvBidDetailsName, item.getList().get(0).detailName)
                            .setText(R.id.tvBidDetailsName1, item.getList().get(0).detailName)
                            .setText(R.id.tvUnitAmount, item.getList().get(0).bidAmount)
                            .setText(R.id.tvUnit, item.getList().get(0).bidUnit)
                            .setText(R.id.tvRate, item.getList().get(0).bidRate)
                            .setText(R.id.tvStartDate, newInsuranceViewModel.startDate.getValue())
                            .setText(R.id.tvEndDate, newInsuranceViewModel.endDate.getValue());
                }
            }
        };

        fragmentPolicysignBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentPolicysignBinding.recyclerView.setAdapter(adapter);

        // Picks the first related party whose flag is "11" or "10"; if none matches, the insured
        // fields stay empty.
        GxrInfo insured = null;
        for (GxrInfo info : newInsuranceViewModel.prpCinsureds) {
            if (info.getInsuredFlag().equals("11") || info.getInsuredFlag().equals("10")) {
                insured = info;
                break;
            }
        }
        if (insured != null) {
            fragmentPolicysignBinding.tvName.setText(insured.getInsuredName());
            fragmentPolicysignBinding.tvCardType.setText(Utils.getKey(GlobalData.GXR_IDTYPE, insured.getIdentifyType()));
            fragmentPolicysignBinding.tvCardNo.setText(insured.getIdentifyNumber());
            fragmentPolicysignBinding.tvAreaName.setText(insured.getInsuredAddress());
            fragmentPolicysignBinding.tvMobile.setText(insured.getPhoneNumber());
        }
        // An empty users list or a null area name throws here and is only logged; commas are
        // removed, so "A,B,C" shows as "ABC".
        try {
            fragmentPolicysignBinding.tvSpecialAgreement.setText(newInsuranceViewModel.specialAgreement.getValue());
            fragmentPolicysignBinding.tvAddress.setText(newInsuranceViewModel.users.get(0).getAreaName().replace(",", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {
        super.initData();
        policySignViewModel.loadingMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setLoadingMsg(s);
            }
        });
        // Restores a signature captured on an earlier visit, since signImgBean lives in the
        // activity-scoped model.
        if (newInsuranceViewModel.signImgBean != null) {
            Glide.with(requireContext()).load(newInsuranceViewModel.signImgBean.getImgUrl()).into(fragmentPolicysignBinding.signView);
        }
        // The key is "SIGNSUCCESS" plus this class's simple name, the same name sent as
        // "evenbusCode" when SignActivity is opened; the posted string is loaded as the image and
        // kept as signImgBean so the confirm check passes.
        LiveEventBus.get("SIGNSUCCESS" + getClass().getSimpleName(), String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Glide.with(requireContext()).load(s).into(fragmentPolicysignBinding.signView);
                newInsuranceViewModel.signImgBean = new ImgBean();
                newInsuranceViewModel.signImgBean.setImgUrl(s);
                newInsuranceViewModel.signImgBean.setType(7);
                newInsuranceViewModel.signImgBean.setImgName("签名图片");
            }
        });

        policySignViewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading(aBoolean, "生成投保单中");
            }
        });

        // Only a true result acts; false is ignored here, so failure handling must come through
        // the loading messages.
        policySignViewModel.loadStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.show("生成投保单成功");
                    // These events let any observer of these keys refresh before this activity
                    // finishes.
                    LiveEventBus.get("createQdSuccess", Boolean.class).post(true);
                    LiveEventBus.get("refreshPolicyList", Boolean.class).post(true);
                    startActivity(InsuranceListActivity.class);
                    mActivity.finish();
                }
            }
        });
        fragmentPolicysignBinding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(PolicySignFragment.this).navigateUp();
            }
        });
        fragmentPolicysignBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(PolicySignFragment.this).navigateUp();
            }
        });
        fragmentPolicysignBinding.signView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("evenbusCode", PolicySignFragment.this.getClass().getSimpleName());
                startActivity(SignActivity.class, bundle);
            }
        });
        fragmentPolicysignBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> strings = new ArrayList<>();
                for (GxrInfo info : newInsuranceViewModel.prpCinsureds) {
                    strings.add(info.getInsuredFlag());
                }
                // Passes if any flag is "11" or if there are exactly two parties; e.g. ["10","10"]
                // passes on size, while ["10"] fails.
                if (!strings.contains("11") && strings.size() != 2) {
                    ToastUtils.show("请补全关系人信息");
                    return;
                }
                if (newInsuranceViewModel.paymentPlans.isEmpty()) {
                    ToastUtils.show("缴费计划为空");
                    return;
                }
                if (newInsuranceViewModel.signImgBean == null) {
                    ToastUtils.show("请签名");
                    return;
                }
                // The loading shown here is hidden on IOException below; in the success path it is
                // left to createPolicy.
                loading(true, "正在保存照片");
                // The single emitted value carries no data; it only runs the save through the
                // Utils.io_main() transformer and ties the subscription to this fragment's
                // lifecycle.
                Observable.just(1)
                        .compose(Utils.io_main())
                        .as(bindLifecycle())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                /** 保存图片 **/
                                try {
                                    File desFileDir = new File(GlobalData.PIC_SIGN_PATH);
                                    if (!desFileDir.exists()) {
                                        desFileDir.mkdirs();
                                    }
                                    // The file is named by the order number, so saving twice for
                                    // the same qdh reuses the same file.
                                    File desFile = new File(desFileDir, newInsuranceViewModel.qdh.getValue() + ".jpg");
                                    if (!desFile.exists()) {
                                        desFile.createNewFile();
                                    }
                                    // Captures the whole scroll view as drawn, so the snapshot
                                    // includes the summary and the signature image shown above.
                                    Bitmap bitmap = PicUtils.shotScrollView(fragmentPolicysignBinding.scrollview);
                                    PicUtils.savePicture(bitmap, desFile);
                                    newInsuranceViewModel.policyImgBean = new ImgBean();
                                    newInsuranceViewModel.policyImgBean.setImgUrl(desFile.getAbsolutePath());
                                    newInsuranceViewModel.policyImgBean.setType(7);
                                    newInsuranceViewModel.policyImgBean.setImgName("投保单签名快照");
                                    // createPolicy receives the shared model after policyImgBean
                                    // is set, so the snapshot must be saved first.
                                    policySignViewModel.createPolicy(newInsuranceViewModel);
                                } catch (IOException e) {
                                    ToastUtils.show("保存图片失败！");
                                    loading(false);
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain every view referenced through FragmentPolicysignBinding.
        return R.layout.fragment_policysign;
    }
}
