/*
 * Shows one task's survey records as a paged list. initData reads the task from the "Task" extra,
 * puts its name in the title, keeps its id and asks the presenter for page 1. The presenter
 * answers through getDataSuccess or getDataFailed, which fill the shared list and stop the refresh
 * indicators. Pull-to-refresh reloads page 1, and load-more asks for the page after currentPage.
 * Tapping a row opens the details screen, and the header's right button opens the add-record
 * screen unless the task status is "4".
 */
package com.evbelio.ynnxapp.view.claimsonline.plantingsurveyrecordlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimsonline.addsurveyrecord.AddSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.surveyrecorddetails.SurveyRecordDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查勘记录列表
 */
public class PlantingSurveyRecordListActivity extends
        MVPBaseActivity<PlantingSurveyRecordListContract.View, PlantingSurveyRecordListPresenter> implements
        PlantingSurveyRecordListContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter adapter;
    /**
     * Last page that was shown; it moves past 1 only in getDataSuccess. If a load-more request
     * fails, it keeps its old value, so the next load-more asks for the same page again.
     */
    private int currentPage = 1;//当前页
    /**
     * Page number for the load-more request in progress, always derived from currentPage. For
     * example, with currentPage 2 the request asks for page 3.
     */
    private int page = 1;//加载更多
    private List<ResponseSurveyRecordBean.ListBean> list = new ArrayList<>();
    /**
     * Task received from the extras; every row's task name is read from it in convert, not from
     * the row's record.
     */
    private ResponseLp.CaseDetails bean;
    private String taskId = "";
    /**
     * Read from the extras with default "13" and carried through saved instance state; nothing
     * else on this screen reads it.
     */
    private String type = "13";


    @Override
    public int getLayoutId() {
        return R.layout.aty_plantingsurveyrecordlist;
    }

    @Override
    public void initView() {
        llRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundResource(0);
        tvRight.setTextSize(12);
        tvRight.setText("添加记录");
        tvTitle.setText("查勘记录列表");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter wraps the same list instance that getDataSuccess clears and appends to, so
        // notifyDataSetChanged is enough to show new pages.
        adapter = new BaseQuickAdapter<ResponseSurveyRecordBean.ListBean, BaseViewHolder>(R.layout.item_plantingsurveyrecord, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ResponseSurveyRecordBean.ListBean bean) {
                // The outer-class qualifier is needed because the parameter named bean hides the
                // activity's task field.
                holder.setText(R.id.tv_taskName, PlantingSurveyRecordListActivity.this.bean.getTaskName())
                        .setText(R.id.tv_people, bean.getSurveyUser())
                        .setText(R.id.tv_time, bean.getSurveyDate())
                        .setText(R.id.tv_area, bean.getSurveyAdress())
                        .setText(R.id.tv_cause, bean.getReportReason());
            }
        };
        recyclerView.setAdapter(adapter);
        View view = View.inflate(this, R.layout.content_nodata, null);
        // Shown by the adapter whenever the list holds no records, including before the first
        // response.
        adapter.setEmptyView(view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Starts from currentPage rather than the previous request. A failed page is
                // therefore requested again instead of being skipped.
                page = currentPage;
                page++;
                mPresenter.getData(taskId, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both counters go back to 1, so the next load-more after a refresh asks for page
                // 2.
                page = 1;
                currentPage = 1;
                mPresenter.getData(taskId, currentPage);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the activity's list directly, which works because the
                // adapter shares that list instance.
                bundle.putSerializable("ListBean", list.get(position));
                startActivity(SurveyRecordDetailsActivity.class, bundle);
            }
        });
    }


    @Override
    public void initData() {
        // Without extras or without a "Task" entry, nothing is loaded and taskId stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "13");
            bean = (ResponseLp.CaseDetails) bundle.getSerializable("Task");
            if (bean != null) {
                tvTitle.setText(bean.getTaskName());
                taskId = bean.getId() + "";
                mPresenter.getData(taskId, currentPage);
                // For a task with status "4", the add button is hidden, so no record can be added
                // from this screen.
                if (bean.getStatus().equals("4"))
                    llRight.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Both indicators are stopped on every response. Page 1 replaces the list; a later page first
     * becomes currentPage. For example, an empty page 3 sets currentPage to 3, shows the
     * no-more-data footer and appends nothing.
     */
    @Override
    public void getDataSuccess(List<ResponseSurveyRecordBean.ListBean> data, int page) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            list.clear();
        } else {
            currentPage = page;
            if (data.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(String msg) {
        // A failure in stopping the indicators is only printed, so the message is still shown.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.show(msg);
    }

    @OnClick({R.id.ll_right, R.id.recyclerView, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                Bundle bundle = new Bundle();
                // The add screen gets the same task object this screen was opened with.
                bundle.putSerializable("Task", bean);
                startActivity(AddSurveyRecordActivity.class, bundle);
                break;
            // Row taps go through the adapter's item listener, so this case does nothing.
            case R.id.recyclerView:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads page 1 with the task id kept from initData; the new intent's extras are not
        // read.
        page = 1;
        currentPage = 1;
        mPresenter.getData(taskId, currentPage);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("type", type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        type = savedInstanceState.getString("type", "13");
    }
}
