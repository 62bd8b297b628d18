/*
 * Shows per-area registered-user counts in a list, filtered by an area and an optional date range.
 * initData asks the presenter for areas, and getAreaSuccess stores them, selects the first and
 * builds the area chooser, while the presenter itself queries counts for that first area. Picking
 * an area, picking dates or tapping the empty view calls queryData with currentArea, startDate and
 * endDate. getDataSuccess then swaps the result into the list behind the adapter built in
 * initView. startDate and endDate start empty, which makes the presenter leave the time bounds
 * out.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsregisterlist;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseCountUser;
import com.evbelio.ynnxapp.bean.ResponseQueryArea;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.widget.ChangeDatePopwindow;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsRegisterListActivity extends MVPBaseActivity<StatisticsRegisterListContract.View, StatisticsRegisterListPresenter> implements StatisticsRegisterListContract.View {
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.commonChooseView_area)
    CommonChooseIconView commonChooseViewArea;
    @BindView(R.id.commonChooseViewTime)
    CommonChooseIconView commonChooseViewTime;
    private BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<ResponseCountUser.CountUserBean> list = new ArrayList<>();
    /**
     * Kept in the same order as the chooser titles, so a chooser position indexes straight into
     * this list.
     */
    private List<ResponseQueryArea> areaList = new ArrayList<>();
    private ChoosePop popChooseArea;
    private ChangeDatePopwindow mChangeDatePopwindow;
    /**
     * Empty until the date picker fires; the presenter omits beginTime and endTime for empty
     * values, and queryData needs these to be non-null.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Stays null until areas load; a null area sends the count query without areaid.
     */
    private ResponseQueryArea currentArea;

    @Override
    public int getLayoutId() {
        return R.layout.aty_statisticsregisterlist;
    }

    @Override
    public void initView() {
        tvTitle.setText("用户注册量统计");
        adapter = new BaseQuickAdapter<ResponseCountUser.CountUserBean, BaseViewHolder>(R.layout.item_statics_register, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseCountUser.CountUserBean item) {
                helper.setText(R.id.tv_area, item.getAreaname()).setText(R.id.tv1, item.getNum());
            }
        };
        // Shown while the list is empty; tapping it retries the query with the current filters.
        View emptyView = View.inflate(this, R.layout.content_nodatarefresh, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.queryData(currentArea, startDate, endDate);
            }
        });


        initDataPicker();

    }

    @Override
    public void initData() {
        mPresenter.getArea();
    }

    @Override
    public void getAreaSuccess(List<ResponseQueryArea> responseData) {
        // Posted with runOnUiThread so the view updates happen on the UI thread whichever thread
        // the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                areaList.clear();
                areaList.addAll(responseData);

                // With no areas, currentArea keeps its previous value and the chooser is built
                // with no titles.
                if (!responseData.isEmpty()) {
                    commonChooseViewArea.setContent(responseData.get(0).getName());
                    currentArea = areaList.get(0);
                }

                //初始化区域选择
                List<String> titles = new ArrayList<>();
                for (ResponseQueryArea bean : areaList) {
                    titles.add(bean.getName());
                }
                // Rebuilt on every area load, replacing any earlier chooser; choosing an entry
                // updates the label and currentArea, then re-queries with the current dates.
                popChooseArea = new ChoosePop(StatisticsRegisterListActivity.this, titles, new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String title) {
                        commonChooseViewArea.setContent(title);
                        currentArea = areaList.get(position);
                        mPresenter.queryData(currentArea, startDate, endDate);
                    }
                });
            }
        });
    }

    @Override
    public void getDataSuccess(ResponseCountUser responseData) {
        // Replaces rather than appends, so each query shows only its own result.
        list.clear();
        list.addAll(responseData.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }


    @OnClick({R.id.commonChooseViewTime, R.id.commonChooseView_area, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commonChooseViewTime:
                mChangeDatePopwindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.commonChooseView_area:
                // popChooseArea is null until the first area load succeeds; tapping before then
                // requests the areas again instead.
                if (popChooseArea != null) {
                    popChooseArea.showPopupWindow();
                } else {
                    mPresenter.getArea();
                }
                break;
            case R.id.ll_back:
                this.finish();
                break;
        }
    }

    private void initDataPicker() {
        //时间选择器
        mChangeDatePopwindow = new ChangeDatePopwindow(this);

        // The lambda parameters shadow the fields, hence the qualified assignments; picking a
        // range labels the view as start + 至 + end and queries the current area.
        mChangeDatePopwindow.setBirthdayListener((startDate, endDate) -> {
            StatisticsRegisterListActivity.this.startDate = startDate;
            StatisticsRegisterListActivity.this.endDate = endDate;
            commonChooseViewTime.setContent(startDate + "至" + endDate);
            mPresenter.queryData(currentArea, startDate, endDate);

        });
    }
}
