/*
 * Shows a pull-to-refresh, page-by-page list of survey tasks and lets the user open a task's
 * records or start adding a new task. The presenter fetches each page and calls back into
 * getDataSuccess or getDataFailed, which merge the page into the shared list behind the adapter.
 * The string field type comes from the launching intent or from saved state, defaulting to "13".
 * The presenter reads it through getTye for each request, and the right-hand button uses it to
 * choose which add screen to open.
 */
package com.evbelio.ynnxapp.view.claimsonline.plantingsurveytasklist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimsonline.addobjectsurveytask.AddObjectSurveyTaskActivity;
import com.evbelio.ynnxapp.view.claimsonline.addsurveytask.AddSurveyTaskActivity;
import com.evbelio.ynnxapp.view.claimsonline.plantingsurveyrecordlist.PlantingSurveyRecordListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlantingSurveyTaskListActivity extends MVPBaseActivity<PlantingSurveyTaskListContract.View, PlantingSurveyTaskListPresenter> implements PlantingSurveyTaskListContract.View {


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
     * currentPage holds the last page that loaded successfully, while page is only a scratch value
     * for the next request.
     */
    private int currentPage = 1;
    private int page = 1;
    private List<ResponseLp.CaseDetails> list = new ArrayList<>();
    /**
     * type must be set before any fetch, because the presenter copies it into every request body.
     */
    private String type="13";

    @Override
    public int getLayoutId() {
        return R.layout.aty_plantingsurveytasklist;
    }

    @Override
    public void initView() {
        llRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundResource(0);
        tvRight.setTextSize(12);
        tvRight.setText("新增任务");
        tvTitle.setText("查勘任务列表");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter wraps the same list object, so clearing or adding to list and then calling
        // notifyDataSetChanged is enough to update the rows.
        adapter = new BaseQuickAdapter<ResponseLp.CaseDetails, BaseViewHolder>(R.layout.item_plantingsurvey, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, ResponseLp.CaseDetails details) {
                String t1;
                // The date shown is the first ten characters of the report time. If that time is
                // null or shorter than ten characters, the exception falls back to today's date in
                // the same yyyy-MM-dd shape. A null address shows fixed placeholder text.
                try {
                    t1 = details.getReportTime().substring(0, 10); ;
                } catch (Exception e) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                    t1=df.format(new Date());}
                    // new Date()为获取当前系统时间
                holder.setText(R.id.tv_taskName, details.getTaskName())
                        .setText(R.id.tv_cause, details.getReportReason() != null ? details.getReportReason() : "")
                        .setText(R.id.tv_time, t1).setText(R.id.tv_area,details.getAdress() != null ? "" + details.getAdress() : "暂无");
            }
             };
            recyclerView.setAdapter(adapter);

        View view = View.inflate(this, R.layout.content_nodata, null);
        // The empty view appears whenever list has no items, for example after a refresh that
        // returns nothing or only filtered-out tasks.
        adapter.setEmptyView(view);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more always requests one past the last good page. With currentPage at 2,
                // this asks for page 3, and currentPage only becomes 3 once that page succeeds.
                page = currentPage;
                page++;
                mPresenter.getData("1", page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and the success callback then clears the old rows.
                page = 1;
                currentPage = 1;
                mPresenter.getData("1", currentPage);
            }
        });




        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The position indexes list directly, since the adapter shows exactly that list
                // with no header rows.
                String taskNo = list.get(i).getTaskNo();
                if (taskNo == null || taskNo.equals("")) {
                    ToastUtils.show("任务号为空");
                    return;
                }


                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putSerializable("Task", list.get(i));
                startActivity(PlantingSurveyRecordListActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // Extras are read before the first fetch so the initial request already carries the right
        // type.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null)
            type=bundle.getString("type","13");

        mPresenter.getData("1", currentPage);
    }

    @Override
    public void getDataSuccess(ResponseLp response, int page) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The page number echoed back by the presenter tells a refresh (page 1, replace rows) from
        // a load-more (later page, append rows). An empty later page still advances currentPage
        // and turns off further loading.
        if (page == 1) {
            list.clear();
        } else {
            this.currentPage = page;
            if (response.getList().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        for (ResponseLp.CaseDetails bean:response.getList()){
            // Only tasks whose flag is empty or "1" are kept, so a page of 10 may add fewer than
            // 10 rows.
            if (TextUtils.isEmpty(bean.getTaskFlag())||bean.getTaskFlag().equals("1"))
                list.add(bean);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getDataFailed(String msg) {
        // currentPage is left unchanged on failure, so the next load-more asks for the same page
        // again.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }catch (Exception e){
            e.printStackTrace();
        }
        ToastUtils.show(msg);
    }

    @Override
    public String getTye() {
        return type;
    }


    @OnClick({R.id.ll_back, R.id.ll_right,R.id.recyclerView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();

                break;
            case R.id.ll_right:
                // Only types "13" and "14" open an add screen; any other type makes the button do
                // nothing.
                switch (type){
                    case "13":
                        startActivity(AddSurveyTaskActivity.class);
                        break;
                    case "14":
                        startActivity(AddObjectSurveyTaskActivity.class);
                        break;

                }




                break;


        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-entering through a new intent reloads from page 1 using the type already held.
        page = 1;
        currentPage = 1;
        mPresenter.getData("1", currentPage);
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // type is saved so a recreated activity fetches the same kind of task.
        outState.putString("type",type);

        super.onSaveInstanceState(outState);


    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        type=savedInstanceState.getString("type","13");
    }



}
