/*
 * Collects search criteria (ID number, policy number and a date range) in a top-anchored dialog,
 * checks them, and posts a new QueryBean on the LiveEventBus key "setQuery" before dismissing.
 * newInstance passes the previous QueryBean in the arguments, and onCreateView loads it into a
 * QueryDialogViewModel that the layout is bound to. The query check reads the view model's
 * LiveData, while reset clears the views directly, so the two agree only through the layout's
 * bindings. An ID card scan started from the OCR icon returns through onActivityResult and fills
 * the ID field.
 */
package com.evbelio.ynnxapp.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.QueryBean;
import com.evbelio.ynnxapp.databinding.QuerydialogBinding;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.intsig.idcardscan.sdk.ResultData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QueryDialogFragment extends DialogFragment {
    private QuerydialogBinding binding;
    private QueryDialogViewModel viewModel;
    private View view = null;

    public static QueryDialogFragment newInstance(QueryBean query) {
        QueryDialogFragment dialogFragment = new QueryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryBean", query);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.querydialog, container, false);
        // Scoped to this fragment, so the criteria survive configuration changes but are not
        // shared with the host activity.
        viewModel = new ViewModelProvider(this).get(QueryDialogViewModel.class);
        binding = QuerydialogBinding.bind(view);
        binding.setLifecycleOwner(this);

        // Arguments are assumed present, which holds when the fragment comes from newInstance; a
        // null bean leaves every field empty.
        QueryBean queryBean = (QueryBean) getArguments().getSerializable("queryBean");
        if (queryBean != null) {
            viewModel.setBean(queryBean);
        }

        binding.setVm(viewModel);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //扫描证件
        binding.imgOcr.setOnClickListener(v -> Utils.scanIdCard(QueryDialogFragment.this));

        binding.tvStartDate.setOnClickListener(v -> {
            Utils.hideInput(requireActivity());
            // The tapped text view and today's date are handed to DateUtils.getCalendar, so each
            // date field gets its own picker.
            DateUtils.getCalendar(requireContext(), binding.tvStartDate, BaseApplication.getCurrentYyyyMmDd());
        });

        binding.tvEndDate.setOnClickListener(v -> {
            Utils.hideInput(requireActivity());
            DateUtils.getCalendar(requireContext(), binding.tvEndDate, BaseApplication.getCurrentYyyyMmDd());
        });

        //重置
        binding.btnReset.setOnClickListener(v -> {
            Utils.hideInput(requireActivity());
            binding.edIdCard.setText("");
            binding.edPolicyNo.setText("");
            binding.tvStartDate.setText("");
            binding.tvEndDate.setText("");
        });

        //查询
        binding.btnQuery.setOnClickListener(v -> {
            Utils.hideInput(requireActivity());
            // A query needs at least one criterion: if all four values are null or empty, a toast
            // is shown and the dialog stays open.
            if (TextUtils.isEmpty(viewModel.carNo.getValue()) && TextUtils.isEmpty(viewModel.number.getValue())
                    && TextUtils.isEmpty(viewModel.startDate.getValue()) && TextUtils.isEmpty(viewModel.endDate.getValue())) {
                ToastUtils.show("请输入搜索条件");
                return;
            }

            //结束日期大于开始日期
            if (!TextUtils.isEmpty(viewModel.startDate.getValue()) && !TextUtils.isEmpty(viewModel.endDate.getValue())) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date1 = format.parse(viewModel.startDate.getValue());
                    Date date2 = format.parse(viewModel.endDate.getValue());
                    // compareTo is positive only when the start comes after the end, so a start
                    // equal to the end is accepted.
                    if (date1.compareTo(date2) > 0) {
                        ToastUtils.show("起始日期不能大于终止日期");
                        return;
                    }
                } catch (Exception e) {
                    // A date that does not parse as yyyy-MM-dd stops the query with its own toast
                    // instead of letting the error escape the click handler.
                    ToastUtils.show("日期输入有误");
                    return;
                }
            }

            //EventBus
            LiveEventBus.get("setQuery", QueryBean.class).post(new QueryBean(viewModel.carNo.getValue(), viewModel.startDate.getValue(),
                    viewModel.endDate.getValue(), viewModel.number.getValue()));

            dismiss();
        });

        //取消
        binding.bar.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                //固定位置
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result without data returns early, before the call to super.
        if (data == null) return;
        // Only a front-side scan fills the ID field, and a back-side scan is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            //证件扫描结果
            ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            // The scan result is read from the "EXTRA_KEY_RESULT" extra; a null or back-side
            // result leaves the field untouched.
            if (resultData != null && resultData.isFront()) {
                binding.edIdCard.setText(resultData.getId());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
