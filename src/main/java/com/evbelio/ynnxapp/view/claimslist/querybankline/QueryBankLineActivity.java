package com.evbelio.ynnxapp.view.claimslist.querybankline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseBankLine;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Branch (联行号) picker for the payee form. It lists the branches of the bank and location passed
 * as "bankCode", "nameCode" and "areaName"; the tapped branch is posted as "chooseBankLineSuccess"
 * and the screen closes.
 */
public class QueryBankLineActivity extends MVPBaseActivity<QueryBankLineContract.View, QueryBankLinePresenter> implements QueryBankLineContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edQuery)
    EditText edQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Every branch from the server; list holds the ones whose name contains the typed text.
     */
    private final List<ResponseBankLine> allLines = new ArrayList<>();
    private final List<ResponseBankLine> list = new ArrayList<>();
    private BaseQuickAdapter<ResponseBankLine, BaseViewHolder> adapter;
    private LoadingDialog loadingDialog;
    private String bankCode = "";
    private String nameCode = "";
    private String areaName = "";

    @Override
    public int getLayoutId() {
        return R.layout.aty_querybank;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择开户行");
        edQuery.setHint("请输入开户行名称");
        loadingDialog = new LoadingDialog(this, "正在加载中");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ResponseBankLine, BaseViewHolder>(R.layout.item_choosepop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseBankLine item) {
                helper.setText(R.id.tv_name, item.getOpenBankName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveEventBus.get("chooseBankLineSuccess", ResponseBankLine.class).post(list.get(position));
                finish();
            }
        });
        adapter.setEmptyView(View.inflate(this, R.layout.content_nodata, null));
        recyclerView.setAdapter(adapter);
        edQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bankCode = bundle.getString("bankCode", "");
            nameCode = bundle.getString("nameCode", "");
            areaName = bundle.getString("areaName", "");
        }
        mPresenter.getBankLine(bankCode, nameCode, areaName);
    }

    private void filter(String text) {
        list.clear();
        for (ResponseBankLine line : allLines) {
            if (TextUtils.isEmpty(text) || (line.getOpenBankName() != null && line.getOpenBankName().contains(text))) {
                list.add(line);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getBankLineSuccess(List<ResponseBankLine> lines) {
        allLines.clear();
        if (lines != null) {
            allLines.addAll(lines);
        }
        filter(edQuery.getText().toString().trim());
    }

    @Override
    public void getBankLineFail(String msg) {
        ToastUtils.show(msg);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
