/*
 * Searches for insurance policies by ID card number or policy number and links the row the user
 * ticks to the report number passed in the launching intent. The activity supplies input values
 * and callbacks to RelatePolicyPresenter, which checks the input, calls the server and answers
 * through querySuccess, queryFail or relatedPolicySuccess. The policy list is shared state: the
 * adapter draws it, the activity replaces or extends it page by page, and the presenter scans it
 * for the ticked entry. An ID card scanner can fill the ID field through onActivityResult.
 */
package com.evbelio.ynnxapp.view.claimslist.relatepolicy;

import android.content.Intent;
import android.os.Bundle;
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
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponsePolicyData;
import com.evbelio.ynnxapp.bean.ResponseRelatedPolicy;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.claimslist.notreceive.NotReceiveFragment;
import com.intsig.idcardscan.sdk.ResultData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelatePolicyActivity extends MVPBaseActivity<RelatePolicyContract.View, RelatePolicyPresenter>
        implements RelatePolicyContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_idCard)
    EditText edIdCard;
    @BindView(R.id.edPolicyNo)
    EditText edPolicyNo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LoadingDialog loadingDialog;
    private BaseQuickAdapter adapter;
    /**
     * The adapter holds this same list instance, and getPolicyList hands it to the presenter, so
     * the list is changed in place and then followed by a notify call rather than reassigned.
     */
    private List<ResponsePolicyData.ResultBean> list = new ArrayList<>();
    /**
     * Index of the last tapped row, or -1 when there is none; it is reset to -1 whenever page 1
     * replaces the list, so it never points past the new data.
     */
    private int lastPosition = -1;
    private String reportNo = "";

    /**
     * currentPage is the last page that loaded successfully and page is the one being requested;
     * querySuccess compares page with 1 to tell a fresh search from an appended page.
     */
    private int currentPage = 1;
    private int page = 1;

    @Override
    public void initView() {
        tvTitle.setText("无保转有保");
        loadingDialog = new LoadingDialog(this, "正在查询中");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            reportNo = extras.getString("reportNo","");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turning off change animations stops notifyItemChanged from cross-fading the tick icon;
        // the catch covers an animator that is missing or is not a SimpleItemAnimator.
        try {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new BaseQuickAdapter<ResponsePolicyData.ResultBean, BaseViewHolder>(R.layout.item_policybean, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponsePolicyData.ResultBean item) {
                // The tick image follows the bean's checked flag, and clicks on the details link
                // and on the row body are routed to onItemChildClick.
                helper.setText(R.id.tvPolicyNo, item.getPolicyNo())
                        .setText(R.id.tvName, item.getInsuredName())
                        .setText(R.id.tvInsuranceName, item.getRiskName())
                        .setImageResource(R.id.img,item.isChecked()?R.mipmap.ic_check:R.mipmap.ic_uncheck)
                        .addOnClickListener(R.id.tvDetails, R.id.content);
            }
        };
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        View emptyView = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is one past the last successful page, so after page 2 has loaded
                // this asks for 3. With an empty list it asks for currentPage again, which is 1
                // after any search, so the result takes querySuccess's replace branch.
                page = currentPage;
                if (!list.isEmpty()) {
                    page++;
                }
                mPresenter.queryPolicy(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                currentPage = 1;
                mPresenter.queryPolicy(currentPage);
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_back, R.id.img_ocr, R.id.tv_query,R.id.tvConnect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_ocr:
                Utils.scanIdCard(this);
                break;
            case R.id.tv_query://点击查询
                // Old rows are cleared before the request, so a search that fails leaves an empty
                // list rather than stale results.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                currentPage = 1;
                mPresenter.queryPolicy(currentPage);
                break;
            case R.id.tvConnect://点击关联
                mPresenter.relatedPolicy();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_relatepolicy;
    }

    @Override
    public List<ResponsePolicyData.ResultBean> getPolicyList() {
        return list;
    }

    @Override
    public String getReportNo() {
        return reportNo;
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
    public void querySuccess(ResponsePolicyData bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page of 1 means a new search, so the results replace the list. Any other page is
        // appended and only then becomes currentPage, so a failed load-more leaves currentPage
        // unchanged and the same page is asked for again next time. An empty later page marks the
        // footer as having no more data.
        if (page == 1) {
            list.clear();
            lastPosition = -1;
            if (bean.getResult().isEmpty()) {
                ToastUtils.show("未查询到保单信息");
            }
        } else {
            currentPage = page;
            if (bean.getResult().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                ToastUtils.show("没有更多保单信息");
            }
        }
        list.addAll(bean.getResult());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryFail(String msg) {
        // This also receives the presenter's input-check messages, so a refresh blocked by bad
        // input still has its spinner stopped.
        ToastUtils.show(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void relatedPolicySuccess(ResponseRelatedPolicy bean) {
        // The success dialog shows the old report number, the new report number and the new policy
        // number from the response.
        DialogUtils.showDialog2("\r\n无保转有保成功\r\n\r\n原报案号：" + bean.getOldRegistNo() + "\r\n\r\n新报案号：" + bean.getRegistNo() +
                "\r\n\r\n新保单号：" + bean.getPolicyNo() + "\r\n", RelatePolicyActivity.this, new DialogUtils.OnClick() {
            @Override
            public void onClickOk() {
                // On confirm, this posts a refresh message keyed by NotReceiveFragment's simple
                // name plus "refresh" for its subscribers, then closes this screen.
                EventBus.getDefault().post(new MessageBean<>(NotReceiveFragment.class.getSimpleName() + "refresh", ""));
                RelatePolicyActivity.this.finish();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tvDetails://点击查看详情
                ToastUtils.show("开发中");
                break;
            case R.id.content://点击表项
                //记住上一个点击的item，防止越点越多；
                if (lastPosition != -1 && lastPosition != position) {
                    list.get(lastPosition).setChecked(false);
                    adapter.notifyItemChanged(lastPosition);
                }
                list.get(position).setChecked(!list.get(position).isChecked());
                lastPosition = position;
                //刷新数据
                adapter.notifyItemChanged(lastPosition);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // On this path super.onActivityResult is never reached.
        if (data == null) { //用户没有操作，直接返回。
            return;
        }
        if (resultCode == RESULT_OK) {
            // Utils.scanIdCard starts the scanner with this request code.
            if (requestCode == Utils.REQUEST_SCAN_IDCARD) { //证件识别
                ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                if (result != null) {
                    // Only a front-side result is copied into the ID field; a back-side scan shows
                    // a prompt to scan the front and leaves the field as it was.
                    if (result.isFront()) {//扫描证件正面
                        edIdCard.setText(result.getId());
                    } else {
                        ToastUtils.show("请扫描身份证正面");
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
