/*
 * Edits the relationship parties of a new policy, the policyholder and the insured, which are kept
 * in NewInsuranceViewModel.prpCinsureds and shown in a list. Each entry carries a flag: 11 for one
 * party filling both roles, 10 for policyholder and 01 for insured. The add button offers only the
 * roles not yet present. Adding or editing opens the add-insured screen through the parent's
 * navigation, and that screen signals changes by setting isModify, which this page answers with a
 * refresh. The bound form reads the shared view model, and the next button hands over to page 2.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.GxrInfo;
import com.evbelio.ynnxapp.databinding.FragmentInsuredBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InsuredFragment extends BaseFragment {

    private FragmentInsuredBinding fragmentInsuredBinding;
    private NewInsuranceViewModel newInsuranceViewModel;
    private BaseQuickAdapter adapter;

    public static InsuredFragment newInstance() {
        return new InsuredFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        newInsuranceViewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);


        fragmentInsuredBinding = FragmentInsuredBinding.bind(view);
        // The lifecycle owner lets LiveData fields in the layout binding update the form as the
        // view model changes.
        fragmentInsuredBinding.setVm(newInsuranceViewModel);
        fragmentInsuredBinding.setLifecycleOwner(this);
        adapter = new BaseQuickAdapter<GxrInfo, BaseViewHolder>(R.layout.item_gxrxx, newInsuranceViewModel.prpCinsureds) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, GxrInfo item) {
                // Flag 11 shows as both roles, 10 as policyholder, and anything else as insured.
                // Insured type 2 shows as a legal-entity customer, and anything else as a natural
                // person.
                helper.setText(R.id.tvFlag, "角色：" + (item.getInsuredFlag().equals("11") ? "全部" : item.getInsuredFlag().equals("10") ? "投保人" : "被保险人"))
                        .setText(R.id.tvName, "名称：" + item.getInsuredName())
                        .setText(R.id.tvType, item.getInsuredType().equals("2") ? "法人企业客户" : "自然人客户")
                        .setText(R.id.tvCardNumber, item.getIdentifyNumber())
                        .setText(R.id.tvPhone, item.getPhoneNumber())
                        .setText(R.id.tvAddress, item.getInsuredAddress());
            }
        };
        fragmentInsuredBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentInsuredBinding.recyclerView.setAdapter(adapter);

        //限制输入手机号
        fragmentInsuredBinding.commonGroupPhoneNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Phone entry is digits only, capped at 11 characters.
        fragmentInsuredBinding.commonGroupPhoneNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        //限制输入身份证号
        fragmentInsuredBinding.commonGroupCardNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
    }

    @Override
    protected void initData() {
        super.initData();

        // isModify works as a one-shot signal: it is reset to false after each refresh, and the
        // false value itself is ignored.
        newInsuranceViewModel.isModify.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    adapter.notifyDataSetChanged();
                    newInsuranceViewModel.isModify.setValue(false);
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtils.showDialog("是否删除该记录", getContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        // position is the one captured at long-press time, and the row is removed
                        // only after the dialog is confirmed.
                        newInsuranceViewModel.prpCinsureds.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The Gson round trip hands the edit screen a new GxrInfo, so edits there do not
                // change the list entry directly; the position is sent along with it.
                bundle.putSerializable("insured", new Gson().fromJson(new Gson().toJson(newInsuranceViewModel.prpCinsureds.get(position)),GxrInfo.class));
                // Navigation goes through the parent fragment's controller, since this page sits
                // inside it.
                NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_newInsuranceFragment_to_addInsuredFragment, bundle);
            }
        });


        fragmentInsuredBinding.btnAdd.setOnClickListener(v -> {

            List<String> existFlag = new ArrayList<>();

            new ArrayList<>();
            List<String> showFlag;
            for (GxrInfo prpCinsured : newInsuranceViewModel.prpCinsureds
            ) {
                existFlag.add(prpCinsured.getInsuredFlag());
            }
            // Examples: flags [] offer all three roles; [10] offers only insured; [01] offers only
            // policyholder. [11], or any two entries whatever their flags, stops with a toast.
            if (existFlag.contains("11") || existFlag.size() == 2) {//已存在全部  或者全部都存在
                ToastUtils.show("您已经录入关系人信息");
                return;
            } else if (existFlag.contains("10")) {//投保人
                showFlag = Collections.singletonList("被保险人");
            } else if (existFlag.contains("01")) {//被保险人
                showFlag = Collections.singletonList("投保人");
            } else {
                showFlag = Arrays.asList("全部", "投保人", "被保险人");
            }
            new ChoosePop1(getContext(), showFlag, new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int index, String value) {

                    Bundle bundle = new Bundle();
                    String flag = "";

                    // Maps the chosen label back to its flag, which the add screen receives under
                    // the key type. The default branch leaves an empty flag.
                    switch (value) {
                        case "全部":
                            flag = "11";
                            break;
                        case "投保人":
                            flag = "10";
                            break;
                        case "被保险人":
                            flag = "01";
                            break;
                        default:
                            break;
                    }
                    bundle.putString("type", flag);
                    NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_newInsuranceFragment_to_addInsuredFragment, bundle);
                }
            }).showPopupWindow();
        });
        fragmentInsuredBinding.commonGroupCardType.setOnClickListener(v -> {
            Utils.hideInput(requireActivity());
            // The options are the keys of GlobalData.INSUREDCARDTYPE, in that map's iteration
            // order. Only the displayed label is set here.
            new ChoosePop1(getContext(), new ArrayList<>(GlobalData.INSUREDCARDTYPE.keySet()), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int index, String value) {
                    fragmentInsuredBinding.commonGroupCardType.setContent(value);
                }
            }).showPopupWindow();
        });
        fragmentInsuredBinding.btnNext.setOnClickListener(v -> {
            Utils.hideInput(requireActivity());
            ((NewInsuranceFragment) requireParentFragment()).changePage(2);
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_insured;
    }
}
