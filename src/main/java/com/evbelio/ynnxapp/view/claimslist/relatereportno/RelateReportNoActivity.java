/*
 * Shows a paged list of already-received tasks and lets the user link one of them, or a report
 * number typed into edReportNo, back to the caller. Linking posts policy details on the
 * "getPolicySuccess" LiveEventBus channel and closes the screen. initData reads the caller's
 * bidType into type and starts a refresh; the refresh listener asks the presenter for pages, and
 * getDataSuccess or getDataFailed settle the refresh layout and fill list, which the adapter
 * renders. A row links either straight from its stored explains JSON or through the presenter's
 * queryCaseDetails, whose success comes back in getDetailsSuccess.
 */
package com.evbelio.ynnxapp.view.claimslist.relatereportno;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RelateReportNoActivity extends MVPBaseActivity<RelateReportNoContract.View, RelateReportNoPresenter> implements RelateReportNoContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edReportNo)
    EditText edReportNo;
    /**
     * Backing store shared with the adapter; getDataSuccess changes it in place and then notifies,
     * so it must stay the same instance.
     */
    private List<ResponseLp.CaseDetails> list = new ArrayList<>();
    /**
     * Last page number confirmed by a response; onRefresh resets it to 1, and getDataSuccess sets
     * it for later pages even when they come back empty.
     */
    private int page = 1;
    private LoadingDialog loadingDialog;
    /**
     * bidType from the intent extras, or empty when absent; getBidType hands it to the presenter
     * for the template check, and each row compares its own bidType against it.
     */
    private String type = "";
    private BaseQuickAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.aty_relatereportno;
    }

    @Override
    public void initView() {
        tvTitle.setText("关联报案");
        loadingDialog = new LoadingDialog(this, "正在关联中");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ResponseLp.CaseDetails, BaseViewHolder>(R.layout.item_report, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseLp.CaseDetails item) {
                // Maps settleStatus codes to labels; a null or empty code, or one not listed such
                // as "1", leaves the label blank.
                String status = "";
                if (!TextUtils.isEmpty(item.getSettleStatus())) {
                    switch (item.getSettleStatus()) {
                        case "0":
                            status = "报未立";
                            break;
                        case "2":
                            status = "立未理";
                            break;
                        case "3":
                            status = "理未核";
                            break;
                        case "4":
                            status = "已结案";
                            break;
                        case "5":
                            status = "核未结";
                            break;
                        case "6":
                            status = "案件注销";
                            break;
                    }
                }
                // The flag given to setGone for btnConnect is true when the row's bidType equals
                // type, or when neither is "14"; e.g. type "13" with a row of "15" gives true,
                // while type "13" with a row of "14" gives false. The img flag is true whenever
                // the row has a miniReportId.
                helper.setText(R.id.tvReportNo, "报案号:" + item.getReportNo())
                        .setText(R.id.tvInsuranceName, item.getInsuredName())
                        .setText(R.id.tvPhone, item.getReportMobile())
                        .setText(R.id.tvReportTime, item.getReportTime())
                        .setText(R.id.tvArea, item.getAdress())
                        .setText(R.id.tvClaimsStatus, status)
                        .setGone(R.id.btnConnect, item.getBidType().equals(type) || (!item.getBidType().equals("14") && !type.equals("14")))
                        .setGone(R.id.img, !TextUtils.isEmpty(item.getMiniReportId()))
                        .setOnClickListener(R.id.btnConnect, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rows with a miniReportId are refused before any parsing or
                                // network call.
                                if (!TextUtils.isEmpty(item.getMiniReportId())) {
                                    ToastUtils.show("不允许关联小程序的报案");
                                    return;
                                }
                                // First tries to reuse the policy details stored as JSON in
                                // explains, which avoids a request; a parse exception or a missing
                                // insuranceType falls back to queryCaseDetails with type false,
                                // which returns the details without calling acceptTask.
                                try {
                                    Gson gson = new Gson();
                                    ResponseCaseDetails.PolicyDetails data = gson.fromJson(item.getExplains(), ResponseCaseDetails.PolicyDetails.class);
                                    if (data != null && data.getInsuranceType() != null) {
                                        // taskId is set to the row's id only on this shortcut
                                        // path, before the details are posted.
                                        data.setTaskId(item.getId());
                                        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).post(data);
                                        ToastUtils.show("关联成功");
                                        finish();
                                    } else {
                                        mPresenter.queryCaseDetails(item.getReportNo(), false);
                                    }
                                } catch (Exception e) {
                                    mPresenter.queryCaseDetails(item.getReportNo(), false);
                                }
                            }
                        });
            }
        };
        recyclerView.setAdapter(adapter);

        View empty = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(empty);

        // With auto load-more off, the next page is requested only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With nothing loaded yet, page is still 1 and is retried; otherwise the next page
                // is asked for, e.g. 2 after the first page, and page itself only advances once
                // getDataSuccess confirms it.
                if (list.isEmpty()) {
                    mPresenter.getData(page);
                } else {
                    mPresenter.getData(page + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getData(page);
            }
        });

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("bidType", "");
        }
        // type has to be read before the first refresh, because rows rendered from that response
        // compare against it.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getDataSuccess(ResponseLp data, int pageNo) {
        // The first page replaces the list and closes both indicators; later pages append, and an
        // empty or null later page marks the end of data and returns without notifying.
        if (pageNo == 1) {
            list.clear();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            page = pageNo;
            if (data.getList() == null || data.getList().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // A null list on the first page still clears the rows, which leaves the empty view
        // showing.
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(String msg, int pageNo) {
        ToastUtils.show(msg);
        // Only the indicator that is running is closed, marked as failed; page is not changed, so
        // the next pull asks for the same page again.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(false);
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(false);
        }
    }


    @OnClick({R.id.ll_back, R.id.btnConnect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btnConnect:
                // Passing true makes the presenter check the template and call acceptTask before
                // reporting success; an empty field is stopped in the presenter with a toast.
                mPresenter.queryCaseDetails(edReportNo.getText().toString(), true);
                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDetailsSuccess(ResponseCaseDetails data) {
        // Posts the details part of the response on the same channel the row shortcut uses, then
        // closes.
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class).post(data.getData());
        ToastUtils.show("关联成功");
        finish();
    }

    @Override
    public String getBidType() {
        return type;
    }
}
