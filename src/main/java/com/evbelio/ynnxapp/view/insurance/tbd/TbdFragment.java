/*
 * Shows a filterable list of Policy records, one page at a time, in a RecyclerView with
 * pull-to-refresh and load-more. Items with status "1" open NewInsuranceActivity. The page and
 * filter fields are held here and sent with every presenter request. The presenter answers through
 * getDataSuccess or getDataFailed, and both stop the refresh and load-more animations. Page 1
 * replaces the list and later pages are appended. search resets the page and filters before it
 * requests. A "createQdSuccess" event reloads page 1 with the current filters.
 */
package com.evbelio.ynnxapp.view.insurance.tbd;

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
import com.evbelio.ynnxapp.view.newinsurance.NewInsuranceActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TbdFragment extends MVPBaseFragment<TbdContract.View, TbdPresenter> implements TbdContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    private BaseQuickAdapter tbdAdapter;
    private List<Policy> list = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Last page number confirmed by getDataSuccess. Load-more counts on from this value rather
     * than from page, so after a failed request the same page is asked for again.
     */
    private int currentPage = 1;
    /**
     * Page sent with the next request. resetSearch and the event observer set it back to 1.
     */
    public int page = 1;
    /**
     * Active filters. An empty string means no filter, and the presenter leaves empty values out
     * of the request.
     */
    public String currentCarNo = "";
    public String currentStartTime = "";
    public String currentEndTime = "";
    public String currentNumber = "";

    /**
     * Puts the title in the arguments bundle under "title"; this class never reads it back.
     */
    public static TbdFragment newInstance(String title) {
        TbdFragment fragment = new TbdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tbd;
    }

    @Override
    protected void initData() {
        super.initData();
        // Only true re-requests data, using the current filters and starting again from page 1.
        LiveEventBus
                .get("createQdSuccess", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {
                        if (success) {
                            page = 1;
                            // Clears the no-more-data state so load-more works again after the
                            // reload.
                            refreshLayout.resetNoMoreData();
                            mPresenter.getData(page, currentCarNo, currentStartTime, currentEndTime, currentNumber);
                        }
                    }
                });
        loadingDialog = new LoadingDialog(mActivity, "正在加载中");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(false);//是否开启自动加载更多（默认true）

        // The adapter is backed by list itself, so getDataSuccess changes that same list and then
        // calls notifyDataSetChanged.
        tbdAdapter = new BaseQuickAdapter<Policy, BaseViewHolder>(R.layout.item_tbdlist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Policy item) {
                String createTime = "";
                holder.setText(R.id.tv1, "清单号:");
                // A create time that cannot be converted leaves the date column blank and does not
                // stop the row from binding.
                try {
                    if (!TextUtils.isEmpty(item.getCreateTime()))
                        createTime = Utils.transferTime(item.getCreateTime());
                } catch (Exception e) {
                    createTime = "";
                }
                holder.setText(R.id.tv_qdh, item.getDetailedNo())
                        .setText(R.id.tv_value1, !TextUtils.isEmpty(item.getHouseholdName()) ? item.getHouseholdName() : "")
                        .setText(R.id.tv_value2, item.getInsuredNum())
                        .setText(R.id.tv_value3, item.getInsuredHouseholds() + "")
                        .setText(R.id.tv_value4, createTime);
            }
        };
        recyclerView.setAdapter(tbdAdapter);

        // The adapter shows this view whenever list is empty.
        View empty = View.inflate(mActivity, R.layout.content_nodata, null);
        tbdAdapter.setEmptyView(empty);
        tbdAdapter.setOnItemClickListener(this);

        // First load: page 1 with every filter empty.
        mPresenter.getData(page, currentCarNo, currentStartTime, currentEndTime, currentNumber);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the last page that arrived. For example, after page 2 has loaded, this
        // asks for page 3.
        page = currentPage;
        page++;
        mPresenter.getData(page, currentCarNo, currentStartTime, currentEndTime, currentNumber);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh clears every filter, hides the notice and reloads page 1.
        search("", "", "", "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (list.get(position).getStatus().equals("1")) { //去开单
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getId());
            bundle.putString("qdh", list.get(position).getDetailedNo());
            startActivity(NewInsuranceActivity.class, bundle);
        } else {
            ToastUtils.show("待开发");
        }
    }

    @Override
    public void getDataSuccess(List<Policy> list, int currentPage) {
        this.currentPage = currentPage;
        if (currentPage == 1) {
            this.list.clear();
        } else {
            if (list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        this.list.addAll(list);
        tbdAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();//加载完成
        refreshLayout.finishRefresh();
    }

    @Override
    public void getDataFailed(String msg) {
        // Leaves the list and the stored page as they were, so the next load-more asks for the
        // same page again.
        ToastUtils.show(msg);
        refreshLayout.finishLoadMore();//加载完成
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
     * First clears the filters and page, then stores the new filters, builds the notice text from
     * each non-empty one and requests page 1. The end time appears only in the time part, which is
     * added only when a start time is set. Example: a card number "A1" and a name "B" give
     * "证件号:A1投保人姓名筛选:B".
     */
    public void search(String currentCarNo, String currentStartTime, String currentEndTime, String currentNumber) {
        resetSearch();
        this.currentCarNo = currentCarNo;
        this.currentStartTime = currentStartTime;
        this.currentEndTime = currentEndTime;
        this.currentNumber = currentNumber;

        String text = "";
        if (!"".equals(currentCarNo)) {
            text += "证件号:" + currentCarNo;
        }

        if (!"".equals(currentStartTime)) {
            text += "时间筛选:" + currentStartTime + "至" + currentEndTime;
        }

        if (!"".equals(currentNumber)) {
            text += "投保人姓名筛选:" + currentNumber;
        }

        // When no filter is set, the notice is hidden.
        if ("".equals(text)) {
            tv_notice.setVisibility(View.GONE);
        } else {
            tv_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(text);
        }
        // page is 1 at this point because resetSearch ran first.
        mPresenter.getData(page, currentCarNo, this.currentStartTime, this.currentEndTime, this.currentNumber);
    }


    private void resetSearch() {
        refreshLayout.resetNoMoreData();
        page = 1;
        currentCarNo = "";
        currentStartTime = "";
        currentEndTime = "";
        currentNumber = "";
    }

}
