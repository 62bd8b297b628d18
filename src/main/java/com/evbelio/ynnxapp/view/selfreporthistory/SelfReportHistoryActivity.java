/*
 * Shows the claim report history in a refreshable list. initView ties the adapter to the list
 * field and sends every pull-to-refresh to the presenter's getData, and initData starts the first
 * refresh. The presenter answers through getDataSuccess or getDataFail, and both stop the refresh
 * header; only a non-null success replaces the rows. An EventBus message can reload without a
 * pull, and taps open a report's details or the new-report flow.
 */
package com.evbelio.ynnxapp.view.selfreporthistory;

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
import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.selfclaims.SelfClaimsActivity;
import com.evbelio.ynnxapp.view.selfreportdetails.SelfReportDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the farmer's own claim reports with pull-to-refresh; a row opens SelfReportDetailsActivity
 * with the report as "RequestReport". A new report (SelfReportActivity) posts this class's simple
 * name with "update", which reloads the list.
 */
@BindEventBus
public class SelfReportHistoryActivity extends MVPBaseActivity<SelfReportHistoryContract.View, SelfReportHistoryPresenter> implements SelfReportHistoryContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private BaseQuickAdapter adapter;
    /**
     * The adapter displays this very list, so getDataSuccess edits it in place and calls
     * notifyDataSetChanged instead of assigning a new list.
     */
    private List<RequestReport> list = new ArrayList<>();

    @Override
    public void initView() {
        tv_title.setText("我的报案");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is off, so one refresh returns the whole list.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RequestReport, BaseViewHolder>(R.layout.item_selfreporthistory, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, RequestReport item) {
                holder.setText(R.id.tv_name, item.getName() + "")
                        .setText(R.id.tv_date, item.getReportDate() + "")
                        .setText(R.id.tv_cause, item.getSafeReason() + "")
                        .setText(R.id.tv_area, item.getArea() + "");
            }
        };
        // Row taps go to onItemClick, which reads the report from list at the same position.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Shown when the list is empty, including after a failed first load.
        adapter.setEmptyView(View.inflate(this, R.layout.content_nodata, null));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the whole list; the presenter answers through one of the two callbacks,
                // which stop this header.
                mPresenter.getData();
            }

            // Not reached while load-more is disabled in initView.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void initData() {
        // Shows the refresh header and fires onRefresh, which makes the first getData call.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfreporthistory;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        // Both parts must match: msg must equal this class's simple name, and the string form of
        // data must be update. A message with null data becomes the text null and is ignored. This
        // reload runs without the pull animation.
        if (messageBean.msg.equals(getClass().getSimpleName()) && "update".equals(String.valueOf(messageBean.data))) {
            mPresenter.getData();
        }
    }

    @Override
    public void getDataSuccess(List<RequestReport> reports) {
        // Stopped before the null check, so the header does not keep spinning on a null result.
        refreshLayout.finishRefresh();
        // A null result keeps the current rows.
        if (reports != null) {
            list.clear();
            list.addAll(reports);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The current rows stay as they were; only the message is shown.
        refreshLayout.finishRefresh();
        ToastUtils.show(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes list directly because the adapter shows list itself with no header
        // rows. RequestReport must be Serializable to be put in the bundle this way.
        bundle.putSerializable("RequestReport", list.get(position));
        startActivity(SelfReportDetailsActivity.class, bundle);
    }

    @OnClick({R.id.ll_back, R.id.layout_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_add:
                // A new report starts where the farmer finds the claims contacts and the report form.
                startActivity(SelfClaimsActivity.class);
                break;
        }
    }
}
