/*
 * Lists the households passed in the launching intent under "responseHouseHolds" and filters them
 * locally by name or card number as the search text changes. Deleting a row goes through the
 * presenter, and a tapped row is returned to the caller with result code 1000. The field list
 * always holds the full set. The adapter shows either that same list object or a separate filtered
 * copy, and deleteSuccess relies on that difference. A fresh server load happens only through
 * onNewIntent.
 */
package com.evbelio.ynnxapp.view.adduserinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.TitleQuery;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AddUserInfoActivity extends MVPBaseActivity<AddUserInfoContract.View, AddUserInfoPresenter> implements AddUserInfoContract.View, BaseQuickAdapter.OnItemChildClickListener, TitleQuery.OnClickCallback {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleQuery)
    TitleQuery titleQuery;
    private BaseQuickAdapter mAdapter;
    /**
     * This is the full, unfiltered household list. It is shared with the adapter by reference
     * until a non-empty query replaces the adapter's data with a new list.
     */
    private List<ResponseHouseHold> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.aty_userinfolist2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tv_title.setText("在线理赔分户信息列表");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);
        //搜索
        titleQuery.setCallback(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the field list itself, so at first its data and list are the
        // same object.
        mAdapter = new BaseQuickAdapter<ResponseHouseHold, BaseViewHolder>(R.layout.item_userinfolist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseHouseHold item) {
                helper.setText(R.id.tv_value1, item.getName())
                        .setText(R.id.tv_value2, item.getCardNo())
                        .setText(R.id.tv_value3, item.getAdress())
                        .addOnClickListener(R.id.iuf_delete);
                // The whole row is clickable, apart from the delete button registered above.
                helper.addOnClickListener(R.id.content_item);
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        //刷新控件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // Precondition: the intent must carry extras holding a non-null list; otherwise getExtras
        // or addAll throws. The local variable shadows the field.
        List<ResponseHouseHold> list = (List<ResponseHouseHold>) getIntent().getExtras().getSerializable("responseHouseHolds");
        // The list is copied into the field instead of being reassigned, because the adapter holds
        // the field's list object.
        this.list.clear();
        this.list.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataSuccess(List<ResponseHouseHold> list) {
        // Refresh is ended whether or not data came back. A null list keeps the rows already
        // shown.
        refreshLayout.finishRefresh();
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFail(String msg) {
        refreshLayout.finishRefresh();
        ToastUtils.show(msg);
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the shown row at the index captured when delete was tapped, and the same
        // household from the full list.
        Object houseHold = mAdapter.getData().remove(position);
        // The lists are compared by reference. If a filter is active, the shown row came from a
        // separate list and must also be removed from the full one. For example, a query matching
        // 2 of 5 households leaves 4 in list after one delete. If the two lists are the same
        // object, the single removal above is enough.
        if (mAdapter.getData() != list) {
            list.remove(houseHold);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iuf_delete:
                // The adapter position travels with the id, so deleteSuccess removes the row at
                // that index.
                mPresenter.deleteHouseHold(((ResponseHouseHold) adapter.getItem(position)).getId(), position);
                break;
            case R.id.content_item://点击整项返回所选分户
                Intent intent = new Intent();
                intent.putExtra("houseHold", (ResponseHouseHold) adapter.getItem(position));
                setResult(1000, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The presenter reloads the list, and autoRefresh shows the refresh header until
        // getDataSuccess or getDataFail finishes it.
        mPresenter.getData();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onclickBack() {
        finish();
    }

    @Override
    public void onSearch(String text) {
        // Submitting the search also hides the keyboard. Typing, handled below, filters on every
        // change without hiding it.
        Utils.hideInput(this);
        queryData(text);
    }

    @Override
    public void onTextChange(String text) {
        queryData(text);
    }

    private void queryData(String text) {
        // An empty query gives the adapter the full list object again, so deletes go back to
        // removing from list directly. The text must not be null, because contains(null) would
        // throw.
        if ("".equals(text)) {
            mAdapter.setNewData(list);
            return;
        }
        List<ResponseHouseHold> queryList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ResponseHouseHold houseHold = list.get(i);
            // The match is a plain substring test on name or card number. For example, "5301"
            // matches any card number containing those digits. Both getters must return non-null
            // values.
            if (houseHold.getName().contains(text) || houseHold.getCardNo().contains(text)) {
                queryList.add(houseHold);
            }
        }
        mAdapter.setNewData(queryList);
    }
}
