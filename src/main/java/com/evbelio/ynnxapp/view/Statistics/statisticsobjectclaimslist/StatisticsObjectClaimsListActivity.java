/*
 * Shows per-area statistics rows, each a city name plus three counts, filtered by area and date
 * range. On start it asks the presenter for areas. That reply fills areaList, selects the first
 * area and builds the area picker, and the presenter then loads the first data set. Choosing an
 * area, picking dates, or tapping the empty view calls queryData with the current area and dates.
 * getDataSuccess then replaces the list contents in place.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsobjectclaimslist;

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
import com.evbelio.ynnxapp.bean.ResponseObjectClaims;
import com.evbelio.ynnxapp.bean.ResponseQueryArea;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.widget.ChangeDatePopwindow;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsObjectClaimsListActivity extends MVPBaseActivity<StatisticsObjectClaimsListContract.View, StatisticsObjectClaimsListPresenter> implements StatisticsObjectClaimsListContract.View {
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<ResponseObjectClaims.ObjectClaimsBean> list = new ArrayList<>();


    private BaseQuickAdapter adapter;
    @BindView(R.id.commonChooseView_area)
    CommonChooseIconView commonChooseViewArea;
    private List<ResponseQueryArea> areaList = new ArrayList<>();

    /**
     * An empty string means no bound. The presenter sends beginTime or endTime only when the value
     * is non-empty, so these fields must never become null.
     */
    private String startDate = "";
    private String endDate = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ChangeDatePopwindow mChangeDatePopwindow;
    @BindView(R.id.commonChooseViewTime)
    CommonChooseIconView commonChooseViewTime;

    /**
     * Null until a non-empty area list arrives; while null, queryData leaves areaid out of the
     * request.
     */
    private ResponseQueryArea currentArea;
    /**
     * Stays null until areas load; a tap on the area chooser re-requests areas while it is still
     * null.
     */
    private ChoosePop popChooseArea;

    @Override
    public int getLayoutId() {
        return R.layout.aty_statisticsobjectclaimslist;
    }

    @Override
    public void initView() {
        tvTitle.setText("养殖险案件统计");
        adapter = new BaseQuickAdapter<ResponseObjectClaims.ObjectClaimsBean, BaseViewHolder>(R.layout.item_statics_object, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, ResponseObjectClaims.ObjectClaimsBean item) {
                // Each row fills the area text from the city name and the three count columns from
                // the bean's task, survey and image counts.
                holder.setText(R.id.tv_area, item.getCityname())
                        .setText(R.id.tv1, item.getTasknum())
                        .setText(R.id.tv2, item.getSurveynum())
                        .setText(R.id.tv3, item.getImgnum())
                ;
            }
        };
        // The empty view doubles as a retry button that re-runs the query with the current area
        // and dates.
        View view = View.inflate(this, R.layout.content_nodatarefresh, null);
        adapter.setEmptyView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPresenter.queryData(currentArea, startDate, endDate);
            }
        });
        // The date picker is created here so it already exists when a tap on the time chooser
        // reaches onViewClicked.
        initDataPicker();

    }

    @Override
    public void initData() {
        // The presenter's getArea also runs the first data query for the first area, so no
        // separate query is started here.
        mPresenter.getArea();
    }

    @Override
    public void getAreaSuccess(List<ResponseQueryArea> responseData) {
        // The updates go through runOnUiThread so the list and widget changes happen on the main
        // thread, whatever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                areaList.clear();
                areaList.addAll(responseData);
                // With an empty reply, the chooser text and currentArea keep their previous
                // values, and the picker is built with no entries.
                if (!responseData.isEmpty()) {
                    commonChooseViewArea.setContent(responseData.get(0).getName());
                    currentArea = areaList.get(0);

                }
                List<String> list = new ArrayList<>();
                for (ResponseQueryArea area : areaList) {
                    list.add(area.getName());
                }
                // A new picker replaces the old one on every area reply. The tapped position
                // indexes areaList, which lines up with the name list because that list was built
                // from areaList in the same order.
                popChooseArea = new ChoosePop(StatisticsObjectClaimsListActivity.this, list, new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String content) {
                        currentArea = areaList.get(position);
                        commonChooseViewArea.setContent(content);
                        currentArea = areaList.get(position);
                        mPresenter.queryData(currentArea, startDate, endDate);
                    }
                });

            }
        });
    }

    @Override
    public void getDataFail(String obj) {
        ToastUtils.show(obj);
    }

    @Override
    public void getDataSuccess(ResponseObjectClaims responseData) {
        // The rows are replaced in place so the adapter's reference stays valid;
        // notifyDataSetChanged then redraws all rows, or the empty view if no rows remain.
        list.clear();
        list.addAll(responseData.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }


    @OnClick({R.id.commonChooseView_area, R.id.ll_back, R.id.commonChooseViewTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.commonChooseViewTime:
                mChangeDatePopwindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.commonChooseView_area:
                if (popChooseArea != null) {
                    popChooseArea.showPopupWindow();
                } else {
                    mPresenter.getArea();
                }
                break;
        }
    }

    private void initDataPicker() {
        mChangeDatePopwindow = new ChangeDatePopwindow(StatisticsObjectClaimsListActivity.this);
        // The lambda's parameters shadow the fields, so the fields are written through the
        // qualified this. The chooser then shows start and end joined by the separator, and a new
        // query runs with the current area.
        mChangeDatePopwindow.setBirthdayListener((startDate, endDate) -> {
            StatisticsObjectClaimsListActivity.this.startDate = startDate;
            StatisticsObjectClaimsListActivity.this.endDate = endDate;
            commonChooseViewTime.setContent(startDate + "至" + endDate);

            mPresenter.queryData(currentArea, startDate, endDate);
        });

    }
}
