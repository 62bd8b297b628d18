/*
 * Shows a paged, filterable list of policies with pull-to-refresh and manual load-more, and opens
 * a detail screen when an item is tapped. The filters live in the current* fields, where an empty
 * string means no filter. search resets paging, stores new filters, updates the notice banner and
 * requests page 1. The presenter answers through getDataSuccess with the page it was asked for:
 * page 1 replaces the list and later pages are appended. currentPage records the last page
 * answered, and onLoadMore asks for the one after it.
 */
package com.evbelio.ynnxapp.view.insurance.bd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.newinsurance.PolicyDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BdFragment extends MVPBaseFragment<BdContract.View, BdPresenter> implements BdContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    private LoadingDialog loadingDialog;
    private BaseQuickAdapter tbdAdapter;
    /**
     * The same instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<Policy> list = new ArrayList<>();//待报单数据源
    /**
     * Last page that loaded successfully, unlike page, which is the last page requested.
     */
    private int currentPage = 1;

    public static BdFragment newInstance(String title) {
        BdFragment fragment = new BdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // A refresh event reloads page 1 with the current filters. Only an
        // answer for page 1 clears the list first.
        LiveEventBus.get("refreshPolicyList", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                if (isRefresh) {
                    page = 1;
                    refreshLayout.resetNoMoreData();
                    mPresenter.getData(page, currentCarNo, currentStartTime, currentEndTime, currentNumber);
                }
            }
        });
        loadingDialog = new LoadingDialog(mActivity, "正在加载中");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        tbdAdapter = new BaseQuickAdapter<Policy, BaseViewHolder>(R.layout.item_tbdlist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Policy item) {
                String startTime = "";
                try {
                    // A missing or unparseable creation time leaves the date cell blank instead of
                    // failing the row.
                    if (!TextUtils.isEmpty(item.getCreateTime())) {
                        startTime = Utils.transferTime(item.getCreateTime());
                    }
                } catch (Exception e) {

                }

                helper.setText(R.id.tv_qdh, item.getInsureNo())
                        .setText(R.id.tv_value1, !TextUtils.isEmpty(item.getInsuredName()) ? item.getInsuredName() : "")
                        .setText(R.id.tv_value2, item.getInsuredNum())
                        .setText(R.id.tv_value3, "" + item.getInsuredHouseholds())
                        .setText(R.id.tv_value4, startTime)
                        .setText(R.id.tv_qdh, item.getInsureNo())
                        .setGone(R.id.tv2, !TextUtils.isEmpty(item.getPolicyNo()))
                        .setGone(R.id.tv_bdh, !TextUtils.isEmpty(item.getPolicyNo()))
                        .setText(R.id.tv_bdh, !TextUtils.isEmpty(item.getPolicyNo()) ? item.getPolicyNo() : "");
                //设置状态
                String statusStr = "";
                // Default colour for statuses 1 to 4; statuses 5 to 7 switch to a red colour, and
                // an unknown status shows blank text in the default colour.
                int color = getResources().getColor(R.color.color_3D3D3D);
                switch (item.getStatus()) {
                    case "1":
                        statusStr = "清单";
                        break;
                    case "2":
                        statusStr = "初审通过";
                        break;
                    case "3":
                        statusStr = "待核保";
                        break;
                    case "4":
                        statusStr = "待缴费";
                        break;
                    case "5":
                        color = getResources().getColor(R.color.bar_red);
                        statusStr = "新保";
                        break;
                    case "6":
                        color = getResources().getColor(R.color.color_red);
                        statusStr = "已拒绝";
                        break;
                    case "7":
                        color = getResources().getColor(R.color.color_red);
                        statusStr = "已删除";
                        break;
                }
                helper.setText(R.id.tvStatus, statusStr).setTextColor(R.id.tvStatus, color);
            }
        };
        recyclerView.setAdapter(tbdAdapter);
        // Shown by the adapter whenever the list is empty, for example when page 1 returns no
        // records.
        View view = View.inflate(mActivity, R.layout.content_nodata, null);
        tbdAdapter.setEmptyView(view);
        tbdAdapter.setOnItemClickListener(this);
        // The first load asks for page 1 with every filter empty.
        mPresenter.getData(page, currentCarNo, currentStartTime, currentEndTime, currentNumber);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Counts from currentPage, not page, so a failed load-more asks for the same page again.
        // For example, with currentPage at 3 it requests 4; if 4 fails, currentPage stays 3 and
        // the next pull asks for 4 again.
        page = currentPage;
        page++;
        mPresenter.getData(page, currentCarNo, currentStartTime, currentEndTime, currentNumber);
    }

    /**
     * Page last requested; the presenter echoes it back in getDataSuccess.
     */
    public int page = 1;
    public String currentCarNo = "";
    public String currentStartTime = "";
    public String currentEndTime = "";
    public String currentNumber = "";

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh clears every filter, whereas the refresh event keeps the current ones.
        search("", "", "", "");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tbd;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the shared list, which matches the rows the adapter shows.
        String status = list.get(position).getStatus();
        // Refused (6) and deleted (7) policies only show a toast and never open the detail screen.
        if (status.equals("6")) {
            ToastUtils.show("已拒绝保单不能在App中继续留存,请在核心业务系统进行后续流程");
            return;
        }
        if (status.equals("7")) {
            ToastUtils.show("保单已被删除,不能进行操作");
            return;
        }
        // The detail screen receives the Policy as a Serializable along with its position in the
        // list.
        bundle.putSerializable("details", list.get(position));
        bundle.putInt("position", position);
        startActivity(PolicyDetailsActivity.class, bundle);
    }

    @Override
    public void getDataSuccess(List<Policy> list, int page) {
        currentPage = page;
        // Page 1 replaces the list; a later page that comes back empty marks the end, so load-more
        // stops offering more.
        if (page == 1) {
            this.list.clear();
        } else {
            if (list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        this.list.addAll(list);
        tbdAdapter.notifyDataSetChanged();
        // Both finish calls are made because the fragment does not track whether a refresh or a
        // load-more started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getDataFailed(String msg) {
        // The presenter passes the failure code string, which is shown as it is.
        ToastUtils.show(msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Resets paging and filters, stores the new filters and builds the notice text from the
     * non-empty ones. For example, card "123" and number "9" give "证件号:123单号筛选:9", with no
     * separator between the parts.
     */
    public void search(String cardNo, String startTime, String endTime, String number) {
        resetSearch();
        currentCarNo = cardNo;
        currentStartTime = startTime;
        currentEndTime = endTime;
        currentNumber = number;
        String result = "";
        if (!"".equals(cardNo)) {
            result += "证件号:" + cardNo;
        }
        // The end time appears only when a start time is set.
        if (!"".equals(startTime)) {
            result += "时间筛选:" + startTime + "至" + endTime;
        }
        if (!"".equals(number)) {
            result += "单号筛选:" + number;
        }
        // With no filters the banner is hidden.
        if ("".equals(result)) {
            tv_notice.setVisibility(View.GONE);
        } else {
            tv_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(result);
        }
        // page is 1 here because resetSearch set it.
        mPresenter.getData(page, currentCarNo, currentStartTime, currentEndTime, currentNumber);
    }

    private void resetSearch() {
        // Clears an earlier no-more-data state so load-more works again for the new search.
        refreshLayout.resetNoMoreData();
        page = 1;
        currentCarNo = "";
        currentStartTime = "";
        currentEndTime = "";
        currentNumber = "";
    }
}
