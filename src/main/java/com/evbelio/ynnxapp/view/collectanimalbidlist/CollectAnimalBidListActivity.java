/*
 * Shows the list of breeding-insurance bids (bid type 14) and filters it by household name.
 * initData asks the presenter for the cached list, and a pull-to-refresh asks the server for page
 * 1. Both results arrive in getDataSuccess, which replaces totleBids and rebuilds the visible
 * responseBids through showData. responseBids is the adapter's own data list, so each change to it
 * is followed by notifyDataSetChanged. A delete goes from a confirm dialog to the presenter's
 * deleteBid and then to deleteSuccess, which removes the captured bid and rewrites the cache; bids
 * posted on the EventBus are put at the front and cached the same way.
 */
package com.evbelio.ynnxapp.view.collectanimalbidlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.animalinputdetails.AnimalInputDetailsActivity;
import com.evbelio.ynnxapp.view.collectcontactanimal.CollectContactAnimalActivity;
import com.evbelio.ynnxapp.widget.MyRecyclerView;
import com.evbelio.ynnxapp.widget.TitleQuery;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's View and as TitleQuery's callback, so typing in the title search box
 * re-filters the list.
 */
@BindEventBus
public class CollectAnimalBidListActivity extends MVPBaseActivity<CollectAnimalBidListContract.View, CollectAnimalBidListPresenter> implements CollectAnimalBidListContract.View, TitleQuery.OnClickCallback {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.titleQuery)
    TitleQuery titleQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private LoadingDialog deleteLoadingDialog;
    private LoadingDialog queryDialog;
    /**
     * Raw BaseQuickAdapter built in initView; convert binds one ResponseBid per row.
     */
    private BaseQuickAdapter adapter;
    /**
     * Filtered list that the adapter displays; showData is the only place that refills it from
     * totleBids.
     */
    List<ResponseBid> responseBids = new ArrayList<>();
    /**
     * Full unfiltered list from the cache, the server or EventBus updates; deleteSuccess and
     * onMessageEvent write it back to the cache.
     */
    private List<ResponseBid> totleBids = new ArrayList<>();//暂存数据
    private int currentPage = 1;
    private int page = 1;
    /**
     * Substring a household name must contain for its bid to be shown; onTextChange replaces it.
     */
    private String queryName = "";//按户名查询
    /**
     * The bid whose delete request is pending, removed by identity in deleteSuccess.
     */
    private ResponseBid deletingBid;

    @Override
    public int getLayoutId() {
        return R.layout.aty_collectanimalbidlist;
    }

    @Override
    public void initView() {
        tv_title.setText("养殖险标的列表");
        titleQuery.setCallback(this);
        // Three separate dialogs for the household lookup, deleting and list queries, each with
        // its own show and hide callback below.
        loadingDialog = new LoadingDialog(this, "正在加载中");
        deleteLoadingDialog = new LoadingDialog(this, "正在删除中");
        queryDialog = new LoadingDialog(this, "查询中");
        //标的列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<ResponseBid, BaseViewHolder>(R.layout.item_bidlist, responseBids) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseBid item) {
                // Update time wins over creation time, and splitting on a space keeps the part
                // before it, e.g. "a b" becomes "a". If both times are null, split throws, the
                // catch logs it and the date text is null.
                String date = item.getUpdateTime() == null ? item.getCreateTime() : item.getUpdateTime();
                try {
                    date = date.split(" ")[0];
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Bid type 14 hides the map icon and any other non-zero type shows it.
                if (item.getBidType() != 0) {//类型为0时不改动查图按钮
                    if (item.getBidType() == 14) {
                        helper.getView(R.id.iv_map).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.iv_map).setVisibility(View.VISIBLE);
                    }
                }
                // A null status counts as "0", and any unlisted code gets the same label as "1".
                String status = item.getBidStatus() != null ? item.getBidStatus() : "0";
                String statusToShow;
                switch (status) {
                    case "0":
                        statusToShow = "待处理";
                        break;
                    case "1":
                        statusToShow = "已提交";
                        break;
                    case "4":
                        statusToShow = "已处理";
                        break;
                    case "5":
                        statusToShow = "已拒绝";
                        break;
                    default:
                        statusToShow = "已提交";
                }
                String bidName = item.getBidName();
                // The name looked up from the product code replaces the bid's own name; if the
                // lookup throws, the bid's own name is kept.
                try {
                    bidName = GlobalData.getBidName(item.getProductCode());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Concatenating with "" shows a null field as the text "null"; the delete and
                // content child views are registered so their clicks reach the child click
                // listener below.
                helper.setText(R.id.tv_value1, bidName)
                        .setText(R.id.tv_value4, statusToShow)
                        .setText(R.id.tv_name, "" + item.getHname())
                        .setText(R.id.tv_area, "" + item.getAreaName())
                        .setText(R.id.tv_value2, "" + item.getBidNumber())
                        .setText(R.id.tv_value3, date)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.content);
            }
        };
        recyclerView.setAdapter(adapter);
        View view = View.inflate(this, R.layout.content_nodata, null);
        // Shown by the adapter whenever responseBids is empty, e.g. before the cache loads or when
        // the filter matches nothing.
        adapter.setEmptyView(view);
        // position indexes responseBids, the filtered list, not totleBids.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.content://跳轉到编辑页面
                    // A bid with no id opens the editor at once with the local record. A bid with
                    // an id first has its household fetched, and getHouseHoldSuceess then opens
                    // the editor.
                    if (responseBids.get(position).getId() == null || responseBids.get(position).getId().equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ResponseBid", responseBids.get(position));
                        startActivity(AnimalInputDetailsActivity.class, bundle);
                    } else {
                        mPresenter.getHouseHold(responseBids.get(position));//带出之前填的户主信息
                    }
                    break;
                case R.id.tv_delete://删除
                    // Same id test as above: a bid with no id is only toasted about and never sent
                    // to the server.
                    if (responseBids.get(position).getId() == null || responseBids.get(position).getId().equals("")) {
                        //如果id为空，说明是正在审核中
                        ToastUtils.show("该标的正在审核中,暂时无法删除");
                    } else {
                        DialogUtils.showDialog("是否确定删除?", CollectAnimalBidListActivity.this, new DialogUtils.OnClick() {
                            @Override
                            public void onClickOk() {
                                // The bid is captured when the delete is confirmed, and
                                // deleteSuccess removes that bid rather than the row at position.
                                deletingBid = responseBids.get(position);
                                mPresenter.deleteBid(deletingBid.getId(), position);
                            }
                        });
                    }

                    break;
            }

        });
        // Load-more is off, so only onRefresh fires, and it always requests page 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }


    @Override
    public void initData() {
        // Only the cache is read at start; the server is asked only when the user pulls to
        // refresh.
        mPresenter.getLocalData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @OnClick(R.id.layout_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_add:
                startActivity(CollectContactAnimalActivity.class);
                break;
        }
    }

    @Override
    public void onSearch(String str) {

    }

    @Override
    public void onclickBack() {
        finish();
    }

    /**
     * Each text change filters totleBids in memory, without a network call.
     */
    @Override
    public void onTextChange(String str) {
        queryName = str;
        showData();
    }

    public void resetQuery() {
        try {
            titleQuery.resetQuery();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The page argument is not used: every result replaces totleBids as a whole, and showData then
     * applies the current queryName.
     */
    @Override
    public void getDataSuccess(List<ResponseBid> list, int page) {
        refreshLayout.finishRefresh();
        responseBids.clear();
        totleBids.clear();
        totleBids.addAll(list);
        showData();
    }

    @Override
    public void getDataSuccessNoMoreData() {
        try {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Ends both refresh states; any page other than 1 is also marked as having no more data.
     */
    @Override
    public void getDataSuccess(int page) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page != 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Shared failure path for fetch, delete and household lookup. It also closes loadingDialog and
     * ends refresh and load-more, which is harmless when they were not running.
     */
    @Override
    public void getDataFail(String msg) {
        loadingDialog.dismiss();
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ToastUtils.show(msg);
    }

    @Override
    public void deleteSuccess(int position) {
        ToastUtils.show("删除标的成功");
        try {
            // The bid captured at confirmation is removed from both lists. The cache is then
            // rewritten so the deletion survives a reload.
            totleBids.remove(deletingBid);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        responseBids.remove(deletingBid);
        adapter.notifyDataSetChanged();
        try {
            // The cache gets the full totleBids list, so bids hidden by the current filter stay
            // cached.
            Utils.setBid(totleBids, 14);//更新缓存数据
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showQueryLoading() {
        if (queryDialog != null) {
            queryDialog.show();
        }

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideQueryLoading() {
        if (queryDialog != null) {
            queryDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getHouseHoldSuceess(ResponseBid responseBid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ResponseBid", responseBid);
        startActivity(AnimalInputDetailsActivity.class, bundle);
    }

    @Override
    public void showDeleteLoading() {
        if (deleteLoadingDialog != null) {
            deleteLoadingDialog.show();
        }
    }

    @Override
    public void hideDeleteLoading() {
        if (deleteLoadingDialog != null) {
            deleteLoadingDialog.dismiss();
        }
    }

    /**
     * Rebuilds responseBids from totleBids. Bids with a null household name are always kept; the
     * others are kept only if their name contains queryName. With queryName "ab", "xaby" is kept
     * and "ba" is dropped. The per-item catch means one bad entry skips only itself.
     */
    public void showData() {
        responseBids.clear();
        if (totleBids != null) {
            for (int i = 0; i < totleBids.size(); i++) {
                try {
                    ResponseBid model = totleBids.get(i);
                    if (model.getHname() == null) {
                        responseBids.add(model);
                    } else {
                        if (model.getHname().contains(queryName)) {
                            responseBids.add(model);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Runs on the main thread and reacts only to messages whose text is the simple class name
     * followed by "update". The data is cast to a bid list, put in front of the existing bids,
     * cached and refiltered. The local responseBids hides the field, so the adapter list changes
     * only through showData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean msg) {
        if (msg.msg.equals(getClass().getSimpleName() + "update")) {
            try {
                List<ResponseBid> responseBids = (List<ResponseBid>) msg.data;
                totleBids.addAll(0, responseBids);
                Utils.setBid(totleBids, 14);//更新缓存数据
                showData();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
