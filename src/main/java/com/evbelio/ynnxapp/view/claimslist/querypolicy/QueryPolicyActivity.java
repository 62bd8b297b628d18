/*
 * Screen that searches insurance policies by ID card number and/or policy number and lists the
 * results in a paged, pull-to-refresh RecyclerView. Button clicks and refresh or load-more
 * gestures call the presenter's queryPolicy with a page number. The presenter reads the two input
 * fields back through getIdCard and getPolicyNo and answers through querySuccess or queryFail. The
 * fields page and currentPage are shared between the gesture handlers and querySuccess to decide
 * whether a response replaces the list or extends it. Tapping a row asks the presenter for
 * details, and getDetailsSuccess posts them on the event bus and closes the screen.
 */
package com.evbelio.ynnxapp.view.claimslist.querypolicy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseBidNameDetails;
import com.evbelio.ynnxapp.bean.ResponsePolicyData;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.intsig.idcardscan.sdk.ResultData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class QueryPolicyActivity extends MVPBaseActivity<QueryPolicyContract.View, QueryPolicyPresenter> implements QueryPolicyContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_idCard)
    EditText edIdCard;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter by reference, so every change to it must be followed by
     * notifyDataSetChanged before the rows update.
     */
    private List<ResponsePolicyData.ResultBean> list = new ArrayList<>();
    private BaseQuickAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last page that loaded successfully. Only querySuccess advances it, so after a failed
     * load-more it is unchanged and the next attempt asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Page of the request in flight. querySuccess reads it to choose between replacing the list
     * (page 1) and appending to it.
     */
    private int page = 1;
    private LoadingDialog loadingDialog;
    @BindView(R.id.edPolicyNo)
    EditText edPolicyNo;

    @Override
    public int getLayoutId() {
        return R.layout.aty_querypolicy;
    }

    @Override
    public void initView() {
        tvTitle.setText("保单查询");
        loadingDialog = new LoadingDialog(this, "正在查询中");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The cast is guarded because the animator may not be a SimpleItemAnimator, or may be
        // null. Turning off change animations stops changed rows from cross-fading when the list
        // is redrawn.
        try {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new BaseQuickAdapter<ResponsePolicyData.ResultBean, BaseViewHolder>(R.layout.item_policybean, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponsePolicyData.ResultBean item) {
                // Each row shows the policy number, insured name and risk name, with the check
                // image chosen from the item's checked flag. Clicks on tvDetails and on the
                // content area are routed to onItemChildClick.
                helper.setText(R.id.tvPolicyNo, item.getPolicyNo())
                        .setGone(R.id.img,false)
                        .setText(R.id.tvName, item.getInsuredName())
                        .setText(R.id.tvInsuranceName, item.getRiskName())
                        .setImageResource(R.id.img, item.isChecked() ? R.mipmap.ic_check : R.mipmap.ic_uncheck)
                        .addOnClickListener(R.id.tvDetails)
                        .addOnClickListener(R.id.content);
            }
        };
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        // With no rows, the adapter shows the no-data layout instead, for example before any
        // search or after one that returns nothing.
        View emptyView = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 has loaded 10 rows, currentPage is 1, so page becomes 2.
                // If the list is empty, the request stays at page 1 and querySuccess treats the
                // answer as a fresh first page.
                page = currentPage;
                if (!list.isEmpty()) {
                    page++;
                }
                mPresenter.queryPolicy(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, and querySuccess drops the old rows when
                // the answer arrives.
                page = 1;
                currentPage = 1;
                mPresenter.queryPolicy(currentPage);
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_back, R.id.img_ocr, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_ocr:
                Utils.scanIdCard(this);
                break;
            case R.id.tv_query:
                // Rows are cleared at once rather than when the answer arrives, so input that the
                // presenter rejects still leaves an empty list.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                currentPage = 1;
                mPresenter.queryPolicy(currentPage);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.content:
                // Sends the tapped row's bean to the presenter; position indexes the same list the
                // adapter shows.
                mPresenter.queryBidDetails(list.get(position));
                break;
            case R.id.tvDetails:
                ToastUtils.show("开发中");
                break;
        }
    }

    @Override
    public String getIdCard() {
        return edIdCard.getText().toString();
    }

    @Override
    public String getPolicyNo() {
        return edPolicyNo.getText().toString();
    }

    @Override
    public void queryFail(String msg) {
        ToastUtils.show(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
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
    public void querySuccess(ResponsePolicyData responsePolicyData) {
        // Both indicators are stopped whichever gesture started the request, so neither keeps
        // spinning after the answer.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 1 the old rows are dropped, and an empty result raises a toast. On later pages
        // currentPage advances, and an empty page marks the end so that further load-more gestures
        // stop.
        if (page == 1) {
            list.clear();
            if (responsePolicyData.getResult().isEmpty()) {
                ToastUtils.show("未查询到保单信息");
            }
        } else {
            currentPage = page;
            if (responsePolicyData.getResult().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                ToastUtils.show("没有更多保单信息");
            }
        }
        // The results are appended in both cases, so a later page adds its rows after the ones
        // already shown.
        list.addAll(responsePolicyData.getResult());

        adapter.notifyDataSetChanged();

    }

    @Override
    public void getDetailsSuccess(ResponseBidNameDetails responseBidNameDetails) {
        // Observers of the queryPolicySuccess key receive the detail record, which must be posted
        // with the type they observe; this screen then closes.
        LiveEventBus.get("queryPolicySuccess", ResponseBidNameDetails.class).post(responseBidNameDetails);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }
        // Only an OK result of the ID card scan fills the field.
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            // 识别成功
            ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            // Only a front-side scan fills the ID field. A back-side scan leaves the field
            // unchanged and only shows a toast.
            if (result != null) {
                if (result.isFront()) {
                    edIdCard.setText(result.getId());
                } else {
                    ToastUtils.show("请扫描身份证正面");
                }
            }
        }
        // super still receives every result that carries data, including the scan result handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
