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
import com.evbelio.ynnxapp.mvp.BasePresenterImpl;
import com.evbelio.ynnxapp.mvp.BaseView;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen both pickers of the payee form share (QueryBankActivity for the bank,
 * QueryBankLineActivity for the branch): a list of items B that the typed text filters by name.
 * The tapped item goes to onChoose and the screen closes.
 */
public abstract class QueryBankBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>, B> extends MVPBaseActivity<V, T> {
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.edQuery)
    protected EditText edQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Every item from the server; list holds the ones whose name contains the typed text.
     */
    private final List<B> allItems = new ArrayList<>();
    private final List<B> list = new ArrayList<>();
    private BaseQuickAdapter<B, BaseViewHolder> adapter;
    private LoadingDialog loadingDialog;

    /**
     * The name an item is listed and searched by.
     */
    protected abstract String getName(B item);

    /**
     * Hands the tapped item to the payee form.
     */
    protected abstract void onChoose(B item);

    @Override
    public int getLayoutId() {
        return R.layout.aty_querybank;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "正在加载中");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<B, BaseViewHolder>(R.layout.item_choosepop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, B item) {
                helper.setText(R.id.tv_name, getName(item));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onChoose(list.get(position));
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

    private void filter(String text) {
        list.clear();
        for (B item : allItems) {
            String name = getName(item);
            if (TextUtils.isEmpty(text) || (name != null && name.contains(text))) {
                list.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * May receive null; the view then shows an empty list.
     */
    protected void setItems(List<B> items) {
        allItems.clear();
        if (items != null) {
            allItems.addAll(items);
        }
        filter(edQuery.getText().toString().trim());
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
