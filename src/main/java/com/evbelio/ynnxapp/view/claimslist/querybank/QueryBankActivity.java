package com.evbelio.ynnxapp.view.claimslist.querybank;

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
import com.evbelio.ynnxapp.bean.ResponseBank;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank picker for the payee form. The tapped bank is posted as "chooseBankSuccess" and the screen
 * closes.
 */
public class QueryBankActivity extends MVPBaseActivity<QueryBankContract.View, QueryBankPresenter> implements QueryBankContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edQuery)
    EditText edQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Every bank from the server; list holds the ones whose name contains the typed text.
     */
    private final List<ResponseBank> allBanks = new ArrayList<>();
    private final List<ResponseBank> list = new ArrayList<>();
    private BaseQuickAdapter<ResponseBank, BaseViewHolder> adapter;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.aty_querybank;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择银行");
        edQuery.setHint("请输入银行名称");
        loadingDialog = new LoadingDialog(this, "正在加载中");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ResponseBank, BaseViewHolder>(R.layout.item_choosepop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseBank item) {
                helper.setText(R.id.tv_name, item.getBankName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveEventBus.get("chooseBankSuccess", ResponseBank.class).post(list.get(position));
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
        mPresenter.getBank();
    }

    private void filter(String text) {
        list.clear();
        for (ResponseBank bank : allBanks) {
            if (TextUtils.isEmpty(text) || (bank.getBankName() != null && bank.getBankName().contains(text))) {
                list.add(bank);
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
    public void getBankSuccess(List<ResponseBank> banks) {
        allBanks.clear();
        if (banks != null) {
            allBanks.addAll(banks);
        }
        filter(edQuery.getText().toString().trim());
    }

    @Override
    public void getBankFail(String msg) {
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
