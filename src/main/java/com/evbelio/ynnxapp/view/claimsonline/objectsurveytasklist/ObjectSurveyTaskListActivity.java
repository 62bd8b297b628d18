/*
 * Shows a paged, pull-to-refresh list of survey tasks and opens a different screen for each task,
 * chosen by its status and by whether it already has survey records. The presenter fetches pages
 * of ten and hands them back through getDataSuccess, which clears the list for page 1, appends
 * otherwise, and keeps only tasks whose taskFlag is empty or "1". currentPage records the last
 * page that loaded, so load-more asks for the page after it, while refresh, a new intent or an
 * update event all restart from page 1. The type from the launching extras, default "14", is what
 * the presenter sends as the bid type, and it is saved and restored with instance state.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectsurveytasklist;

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
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimsonline.addobjectsurveyrecord.AddObjectSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.addobjectsurveytask.AddObjectSurveyTaskActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectrecorddetails.ObjectRecordDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ObjectSurveyTaskListActivity extends MVPBaseActivity<ObjectSurveyTaskListContract.View, ObjectSurveyTaskListPresenter>
        implements ObjectSurveyTaskListContract.View {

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
     * Last page appended to the list. Only getDataSuccess advances it, so a failed load-more
     * leaves it unchanged and the next pull asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Page requested by load-more. It is derived from currentPage each time rather than kept in
     * step with it.
     */
    private int page = 1;
    private List<ResponseLp.CaseDetails> list = new ArrayList<>();
    /**
     * Sent by the presenter as bidType through getTye; initData overrides it from the intent
     * extras.
     */
    private String type = "14";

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
        adapter = new BaseQuickAdapter<ResponseLp.CaseDetails, BaseViewHolder>(R.layout.item_objectsurvey, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ResponseLp.CaseDetails caseDetails) {
                String status = "";
                // Maps status codes to labels: "4" is closed and "1" is not received. "2" and "3"
                // are split by whether safeSurveyList has any records, with none meaning in
                // progress and some meaning processed. Any other code shows an empty label.
                if (caseDetails.getStatus().equals("4")) {
                    status = "已关闭";
                } else if (caseDetails.getStatus().equals("1")) {
                    status = "未接收";
                } else if (caseDetails.getStatus().equals("2") || caseDetails.getStatus().equals("3")) {

                    if (caseDetails.getSafeSurveyList() == null || caseDetails.getSafeSurveyList().isEmpty()) {
                        status = "处理中";
                    } else {
                        status = "已处理";
                    }
                }


                // Missing fields fall back to "暂无", except the reason, which shows blank. The
                // address is turned into text by string concatenation.
                holder.setText(R.id.tv_taskName, "保单号：" + (null != caseDetails.getDetailedNo() ? caseDetails.getDetailedNo() : "暂无"))
                        .setText(R.id.tv_cause, null != caseDetails.getReportReason() ? caseDetails.getReportReason() : "")
                        .setText(R.id.tv_time, null != caseDetails.getReportTime() ? caseDetails.getReportTime() : "暂无")
                        .setText(R.id.tv_reportTime, null != caseDetails.getRiskTime() ? caseDetails.getRiskTime() : "暂无")
                        .setText(R.id.tv_status, status)
                        .setText(R.id.tv_area, (null == caseDetails.getAdress()) ? "暂无" : ("" + caseDetails.getAdress()));
            }
        };
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever the list is empty.
        View view = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last loaded one. With currentPage 2 this requests
                // page 3, and currentPage only becomes 3 once that page succeeds.
                page = currentPage;
                page++;
                mPresenter.getData("1", page);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1; getDataSuccess then clears the list before adding the
                // fresh results.
                page = 1;
                currentPage = 1;
                mPresenter.getData("1", currentPage);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes by status. "1" opens task creation with the task preloaded, and "4" opens
                // record details only if records exist. Every other status starts a new record
                // when there are no records yet, or shows the existing ones in the details screen.
                if (list.get(position).getStatus().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SafeTaskBean", (Serializable) list.get(position));
                    startActivity(AddObjectSurveyTaskActivity.class, bundle);
                } else if (list.get(position).getStatus().equals("4")) {
                    if (list.get(position).getSafeSurveyList() == null || list.get(position).getSafeSurveyList().isEmpty()) {
                        ToastUtils.show("任务已关闭");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("taskBean", (Serializable) list.get(position));
                        bundle.putSerializable("recordBean", (Serializable) list.get(position).getSafeSurveyList());
                        startActivity(ObjectRecordDetailsActivity.class, bundle);
                    }
                } else {
                    if (list.get(position).getSafeSurveyList() == null || list.get(position).getSafeSurveyList().isEmpty()) {

                        ResponseLp.CaseDetails data = list.get(position);

                        // A missing product code is taken from characters 1 to 3 of the policy
                        // number, so "P12345" gives "123". A null or too-short number throws, is
                        // caught, and leaves the code empty.
                        if (TextUtils.isEmpty(data.getIproductCode())) {
                            try {
                                // The derived code is written back into the list item, so it is
                                // reused on later clicks and travels in the bundle.
                                data.setIproductCode(data.getDetailedNo().substring(1, 4));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A null or empty product code stops the record screen from opening.
                        if (!TextUtils.isEmpty(data.getIproductCode())) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("safeSurvey", (Serializable) list.get(position));
                            startActivity(AddObjectSurveyRecordActivity.class, bundle);
                        } else {
                            ToastUtils.show("该任务数据有误,请重新录入");
                        }


                    } else {
                        Bundle bundle = new Bundle();
                        // Same fallback as above, but here the details screen opens whether or not
                        // a code was found.
                        if (TextUtils.isEmpty(list.get(position).getIproductCode())) {
                            try {
                                list.get(position).setIproductCode(list.get(position).getDetailedNo().substring(1, 4));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        bundle.putSerializable("taskBean", (Serializable) list.get(position));
                        bundle.putSerializable("recordBean", (Serializable) list.get(position).getSafeSurveyList());
                        startActivity(ObjectRecordDetailsActivity.class, bundle);
                    }

                }
            }
        });

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The default covers extras that exist but lack "type"; with no extras at all the
            // field keeps its initial value, which is the same.
            type = extras.getString("type", "14");
        }

        // First load; currentPage is 1 here, so getDataSuccess clears the list before filling it.
        mPresenter.getData("1", currentPage);

    }

    @Override
    public void getDataSuccess(ResponseLp data, int currentPage) {
        // Both indicators are finished because the same callback serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The page number is the one passed to the request, not read from the response.
        if (currentPage == 1) {
            this.list.clear();

        } else {
            // Only pages past the first advance currentPage. An empty later page marks the end, so
            // load-more stops offering more.
            this.currentPage = currentPage;

            List<ResponseLp.CaseDetails> list = data.getList();
            if (list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }

        for (ResponseLp.CaseDetails caseDetails : data.getList()) {
            // Only tasks whose taskFlag is empty or "1" are shown and the rest are dropped, so a
            // full page of ten can add fewer than ten rows.
            if (TextUtils.isEmpty(caseDetails.getTaskFlag()) || caseDetails.getTaskFlag().equals("1")) {
                this.list.add(caseDetails);
            }


        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(String msg) {
        // Stopping the indicators is wrapped so the toast with the failure message still appears
        // if it throws.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.show(msg);

    }

    @Override
    public String getTye() {
        return type;
    }


    @OnClick({R.id.ll_back, R.id.recyclerView, R.id.ll_right})
    public void onViewClicked(View view) {
        // The list's own click case does nothing, because rows are handled by the adapter's item
        // listener; unknown ids fall into the same empty case.
        switch (view.getId()) {
            default:
            case R.id.recyclerView:
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                //新增任务
                startActivity(AddObjectSurveyTaskActivity.class);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        page = 1;
        currentPage = 1;
        mPresenter.getData("1", currentPage);
        refreshLayout.resetNoMoreData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageEvent) {
        // Reloads from page 1 only for a message equal to the class's simple name plus "update",
        // i.e. "ObjectSurveyTaskListActivityupdate"; other messages are ignored.
        if (messageEvent.msg.equals(this.getClass().getSimpleName() + "update")) {
            page = 1;
            currentPage = 1;
            mPresenter.getData("1", currentPage);

        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the bid type across recreation; onRestoreInstanceState reads it back with the same
        // "14" default.
        outState.putString("type", type);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        type = savedInstanceState.getString("type", "14");
    }
}
