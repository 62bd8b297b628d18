/*
 * Shows the survey records of one case as a list and routes taps to the record details screen or
 * the add-record screen. initData takes the case from the intent extras, reads its expected survey
 * count and asks the presenter for the records. getDataSuccess replaces the shared list, pads it
 * with empty records up to that count and refreshes the adapter. The adapter's convert and the
 * click handler both read the case held in bean, so they depend on initData having set it.
 * Pull-to-refresh, onNewIntent and saved state all feed back into the same presenter call.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectsurveyrecordlist;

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
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimsonline.addobjectsurveyrecord.AddObjectSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectrecorddetails.ObjectRecordDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ObjectSurveyRecordListActivity extends MVPBaseActivity<ObjectSurveyRecordListContract.View, ObjectSurveyRecordListPresenter> implements ObjectSurveyRecordListContract.View {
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
    /**
     * Built in initView over list, so changes to list appear only after notifyDataSetChanged.
     */
    private BaseQuickAdapter adapter;
    /**
     * Case received under "Task"; every row and the click handler read its policy number, product
     * code and status.
     */
    private ResponseLp.CaseDetails bean;
    /**
     * Stays 1 in the shown code; onLoadMore derives the next page from it, while load-more is
     * switched off in initView.
     */
    private int currentPage = 1;
    private int page = 1; //当前页
    private List<ResponseSurveyRecordBean.ListBean> list = new ArrayList<>();
    private String taskId = "";
    /**
     * Falls back to "14" when the intent or the saved state has no "type".
     */
    private String type = "14";
    /**
     * Expected number of surveys, taken from the case's reportNum; it stays 0 when that is not a
     * number, and then no padding rows are added.
     */
    private int currentSize = 0; //查勘个数
    /**
     * First record of the latest non-empty result, passed to the add screen; null until some
     * result has held at least one record.
     */
    private ResponseSurveyRecordBean.ListBean currentRecordBean;

    @Override
    public int getLayoutId() {
        return R.layout.aty_plantingsurveyrecordlist;
    }

    @Override
    public void initView() {
        llRight.setVisibility(View.GONE);
        tvRight.setBackgroundResource(0);
        tvRight.setTextSize(12);
        tvRight.setText("添加记录");
        tvTitle.setText("查勘记录列表");
        //设置布局显示样式
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<ResponseSurveyRecordBean.ListBean, BaseViewHolder>(R.layout.item_objectsurveyrecord, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseSurveyRecordBean.ListBean item) {
                //查勘记录的 id是否为空来显示已提交还是未查勘
                String status = "";
                String id = item.getId();
                // A null or empty id shows the row as 未查勘; any other id shows it as 已提交.
                if (id != null && !id.equals("") ){
                    status = "已提交";
                }else {
                    status = "未查勘";
                }
                //设置险种
                String iproductName = null;
                try {
                    // Any exception during the product-name lookup is printed, and the product
                    // column is then left blank.
                    iproductName = GlobalData.BID_CODE.get(bean.getIproductCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Policy number and product come from the case, so they are the same on every row;
                // date and amount come from the record, with 暂无 when missing.
                helper.setText(R.id.tv_taskName, "保单号：" + (bean.getDetailedNo()!=null? bean.getDetailedNo():"暂无"))
                        .setText(R.id.tv_cause, iproductName == null? "":iproductName)
                        .setText(R.id.tv_time, item.getSurveyDate()!=null? item.getSurveyDate():"暂无")
                        .setText(R.id.tv_status, status)
                        .setText(R.id.tv_area, item.getAmount()!=null? item.getAmount()+"":"暂无");
            }
        };

        recyclerView.setAdapter(adapter);
        View view = View.inflate(this, R.layout.content_nodata, null);
        // The no-data layout shows whenever list is empty, for example after onNewIntent clears
        // it.
        adapter.setEmptyView(view);

        // Only pull-to-refresh is active, so onLoadMore below does not fire while load-more stays
        // disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = currentPage;
                page++;
                mPresenter.getData(taskId,page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets both counters and reloads page 1 for the current taskId.
                page=1;
                currentPage = 1;
                mPresenter.getData(taskId,currentPage);
            }
        });

        adapter.setOnItemClickListener((adapter, view1, position) -> {
            //点击列表按照记录是否已提交进行跳转
            String id = list.get(position).getId();
            if (id !=null && !id.equals("")){
                //跳转查勘记录详情
                Bundle bundle = new Bundle();
                bundle.putSerializable("taskBean",bean);
                bundle.putSerializable("recordBean",list.get(position));
                startActivity(ObjectRecordDetailsActivity.class,bundle);
            }else {
                //查勘记录的ID是否为空可以判断是否可以查勘
                if (bean.getStatus()!=null && bean.getStatus().equals("4")){
                    //任务已经关闭
                    DialogUtils.showDialog2("该任务已关闭", this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {

                        }
                    });
                    return;
                }
                //跳转查勘记录
                Bundle bundle = new Bundle();
                bundle.putSerializable("safeSurvey",bean);
                // The add screen gets the case plus the first fetched record, or null if no fetch
                // has returned a record yet.
                bundle.putSerializable("recordBean",currentRecordBean);
                startActivity(AddObjectSurveyRecordActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type", "14");
            bean = (ResponseLp.CaseDetails) extras.getSerializable("Task");
            if (bean != null) {
                tvTitle.setText(bean.getReportNo());
                if ("4".equals(bean.getStatus())){
                    llRight.setVisibility(View.GONE);
                }
                try {
                    // Integer.parseInt throws NumberFormatException for null or non-numeric text,
                    // which is caught and leaves currentSize at its previous value.
                    currentSize = Integer.parseInt(bean.getReportNum());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                //获取当前任务号
                taskId = bean.getId()+"";
                mPresenter.getData(taskId,currentPage);
            }
        }
    }

    @Override
    public void getDataSuccess(List<ResponseSurveyRecordBean.ListBean> mList, int pageNum) {
        // Both finish calls run because either gesture may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        //记录第一条查勘记录，新增查勘时使用
        if (mList != null && !mList.isEmpty()){
          currentRecordBean = mList.get(0);
        }

        // Each result replaces the whole list rather than appending to it.
        list.clear();
        list.addAll(mList);

        //不足查勘个数时用空记录补齐
        if (list.size()<currentSize){
            int i = currentSize - list.size();
            for (int j = 0; j < i; j++) {
                ResponseSurveyRecordBean.ListBean listBean = new ResponseSurveyRecordBean.ListBean();
                list.add(listBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(String msg) {
        // Failures from the finish calls are caught and printed, so the toast below still shows.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }catch (Exception e){
            e.printStackTrace();
        }
        ToastUtils.show(msg);
    }

    @OnClick({R.id.ll_back, R.id.recyclerView})
    public void onViewClicked(View view) {
        // Clicks on the list view also reach this method but match no case.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read; autoRefresh fires onRefresh, which reloads page 1
        // for the existing taskId.
        list.clear();
        adapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only type and the case are saved; taskId, currentSize and list are not.
        outState.putString("type", type);
        outState.putSerializable("Task", bean);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the case restored here becomes available to later row rendering
        // and clicks.
        type = savedInstanceState.getString("type", "14");
        bean = (ResponseLp.CaseDetails) savedInstanceState.getSerializable("Task");
    }
}
