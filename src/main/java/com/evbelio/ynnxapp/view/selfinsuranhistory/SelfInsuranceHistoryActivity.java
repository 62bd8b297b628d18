/*
 * Shows the user's insurance policies in a pull-to-refresh list and opens a per-category detail
 * screen when a row is tapped. The first load starts with an automatic refresh in initData. The
 * refresh listener asks the presenter for data, and the presenter answers through getDataSuccess
 * or getDataFail, both of which stop the refresh animation. The adapter is built over this
 * activity's own list, so new results appear by refilling that list and notifying the adapter. An
 * event-bus message addressed to this class with the data "update" triggers the same reload.
 */
package com.evbelio.ynnxapp.view.selfinsuranhistory;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseSelfInsurance;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.selfforestdetails.SelfForestDetailsActivity;
import com.evbelio.ynnxapp.view.selfinsurancelist.SelfInsuranceListActivity;
import com.evbelio.ynnxapp.view.selfobjectdetails.SelfObjectDetailsActivity;
import com.evbelio.ynnxapp.view.selfplantingdetails.SelfPlantingDetailsActivity;
import com.evbelio.ynnxapp.view.selfreportdetails.SelfReportDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SelfInsuranceHistoryActivity extends MVPBaseActivity<SelfInsuranceHistoryContract.View, SelfInsuranceHistoryPresenter> implements SelfInsuranceHistoryContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private BaseQuickAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place and never
     * reassigned, so the adapter always sees the current rows.
     */
    private List<ResponseSelfInsurance> list = new ArrayList<>();

    @Override
    public void initView() {
        tv_title.setText("我的保单");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is off and onLoadMore is empty; getData takes no page argument, so each
        // refresh replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // convert binds one policy to one row; the row layout must contain every id set below.
        adapter = new BaseQuickAdapter<ResponseSelfInsurance, BaseViewHolder>(R.layout.item_selfinsurancethistory, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, ResponseSelfInsurance item) {
                // Only the first bid of each policy is shown. Any exception, such as an empty bid
                // list, is logged and leaves the bid fields of the row blank.
                holder.setText(R.id.tv_area, item.getAreaName() + "")
                        .setText(R.id.tv_name, item.getName() + "")
                        .setText(R.id.tv_bidName, "")
                        .setText(R.id.tv_status, "")
                        .setText(R.id.tv_date, "")
                        .setText(R.id.tv_num, "");
                try {
                    ResponseSelfInsurance.BidListBean bidListBean = item.getBidList().get(0);
                    // Approval status "1" shows approved, "2" shows rejected, and anything else,
                    // null included, shows pending; calling equals on the literal keeps a null
                    // status from throwing.
                    holder.setText(R.id.tv_bidName, bidListBean.getBidName() + "")
                            .setText(R.id.tv_status, "1".equals(bidListBean.getApproveStatus()) ? "已审核" : "2".equals(bidListBean.getApproveStatus()) ? "已拒绝" : "待审核")
                            .setText(R.id.tv_area, item.getAreaName() + "")
                            .setText(R.id.tv_date, bidListBean.getBidAmount() + "")
                            .setText(R.id.tv_name, item.getName() + "")
                            .setText(R.id.tv_num, bidListBean.getBidNumber() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Inflated without a parent; the adapter shows this no-data view whenever the list is
        // empty.
        View view = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down reloads the whole list through the presenter, whose callbacks end
                // the refresh.
                mPresenter.getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

    }

    @Override
    public void initData() {
        // autoRefresh runs the refresh animation and calls onRefresh, so this is how the first
        // request is made.
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        // Only events whose msg equals this class's simple name are handled; msg and data must be
        // non-null for these comparisons.
        if (messageBean.msg.equals(getClass().getSimpleName())) {
            String update = "update";
            // Example: msg "SelfInsuranceHistoryActivity" with data "update" reloads the list; the
            // same msg with any other data is ignored.
            if (messageBean.data.toString().equals(update)) {
                mPresenter.getData();

            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child-view click opens the report details screen, with no row data passed along.
        startActivity(SelfReportDetailsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfinsurancehistory;
    }

    @Override
    public void getDataSuccess(List<ResponseSelfInsurance> responseSelfInsurances) {
        // The refresh stops even when the data is null, and in that case the rows already shown
        // stay unchanged.
        refreshLayout.finishRefresh();
        if (responseSelfInsurances != null) {
            // Clearing and then adding keeps the same list instance the adapter holds, which
            // notifyDataSetChanged relies on.
            list.clear();
            list.addAll(responseSelfInsurances);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFail(String msg) {
        refreshLayout.finishRefresh();
        // The failure message comes straight from the presenter's observer.
        ToastUtils.show(msg);
    }

    @OnClick({R.id.ll_back, R.id.layout_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_add:
                // Opens the category chooser so that a new policy can be started.
                startActivity(SelfInsuranceListActivity.class);
                break;
        }
    }

    /**
     * 业务跳转
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a row whose bid list is null or empty does nothing.
        List<ResponseSelfInsurance.BidListBean> bidList = list.get(position).getBidList();
        if (bidList != null && !bidList.isEmpty()) {
            // 业务跳转
            Bundle bundle = new Bundle();
            // The whole policy goes to the detail screen under the key "ResponseSelfInsurance".
            bundle.putSerializable("ResponseSelfInsurance", list.get(position));
            // Only the first bid's type chooses the screen: 13 opens planting, 14 breeding and 15
            // forest, and any other value shows a not-supported toast. Example: a first bid type
            // of 14 opens SelfObjectDetailsActivity.
            switch (bidList.get(0).getBidType()) {
                case 13: //种植业
                    startActivity(SelfPlantingDetailsActivity.class, bundle);
                    break;
                case 14: //养殖业
                    startActivity(SelfObjectDetailsActivity.class, bundle);
                    break;
                case 15: //林业
                    startActivity(SelfForestDetailsActivity.class, bundle);
                    break;
                default:
                    ToastUtils.show("该保单不支持查看");
                    break;
            }
        }
    }
}
