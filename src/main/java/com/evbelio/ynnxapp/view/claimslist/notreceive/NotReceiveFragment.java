/*
 * Shows the paged list of reports not yet received and lets the user filter it by text, open a
 * task, link a policy or accept a case. Pages loaded through the presenter are merged into allList
 * with accepted tasks moved to the end, and query copies the matching subset into list, which is
 * what the adapter draws, so click positions index list. Pull-to-refresh restarts at page 1 and
 * pull-up asks for the next page. page only advances when a later page arrives. Accepting goes
 * through the presenter, which calls acceptSuccess with the tapped position.
 */
package com.evbelio.ynnxapp.view.claimslist.notreceive;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ReponseTask;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimslist.relatepolicy.RelatePolicyActivity;
import com.evbelio.ynnxapp.view.claimslist.taskdetails.TaskDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未接报案
 */
@BindEventBus
public class NotReceiveFragment extends MVPBaseFragment<NotReceiveContract.View, NotReceivePresenter>
        implements NotReceiveContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edQuery)
    EditText edQuery;

    private BaseQuickAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Filtered rows the adapter was built over; query refills it in place and it is never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<ReponseTask.TaskBean> list = new ArrayList<>();
    /**
     * Every task loaded so far, with unaccepted tasks first; this is the source that query
     * filters.
     */
    private List<ReponseTask.TaskBean> allList = new ArrayList<>();

    /**
     * Last page number loaded successfully, or 1 after a refresh; load-more asks for the page
     * after it.
     */
    private int page = 1;


    public static Fragment newInstance() {
        return new NotReceiveFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_notreceive;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        loadingDialog = new LoadingDialog(getContext(), "接收处理中");

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Rows bind from list, and a missing queryTaskVo leaves the text fields empty.
        adapter = new BaseQuickAdapter<ReponseTask.TaskBean, BaseViewHolder>(R.layout.item_notreceive, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ReponseTask.TaskBean item) {

                ReponseTask.TaskBean.QueryTaskVoBean queryTaskVo = item.getQueryTaskVo();


                if (item.isFlag()) {
                    helper.setGone(R.id.btnAccept, false);
                }

                boolean isNotFind = false;
                String status;

                // A policy number starting with l or L marks a report with no linked policy. It
                // shows the link button, hides accept and sets isNotFind so the name field shows
                // the reporter instead of the insured person.
                if (item.getPolicyNo() != null && !TextUtils.isEmpty(item.getPolicyNo()) && item.getPolicyNo().toLowerCase().startsWith("l")) {
                    helper.setGone(R.id.btnConnectPolicy, true);
                    helper.setGone(R.id.btnAccept, false);
                    status = "未关联保单";
                    isNotFind = true;
                } else {
                    //判断是否已经接受过了
                    if (item.isFlag()) {
                        helper.setGone(R.id.btnAccept, false);
                        status = "案件已接收";
                    } else {
                        // Both branches set btnAccept explicitly because row views are reused for
                        // other tasks.
                        helper.setGone(R.id.btnAccept, true);
                        status = "案件未接收";
                    }
                    helper.setGone(R.id.btnConnectPolicy, false);
                }

                // The two buttons are registered as child clicks and are handled in
                // onItemChildClick.
                helper.setText(R.id.tvReportNo, "报案号:" + item.getRegistNo())
                        .setText(R.id.tv1, isNotFind ? "报案人:" : "被保险人")
                        .setText(R.id.tvInsuranceName, queryTaskVo == null ? "" : (isNotFind ? queryTaskVo.getReportorName() : queryTaskVo.getInsuredName()))
                        .setText(R.id.tvPhone, queryTaskVo == null ? "" : queryTaskVo.getReportorNumber())
                        .setText(R.id.tvReportTime, queryTaskVo == null ? "" : queryTaskVo.getReportDate())
                        .setText(R.id.tvArea, queryTaskVo == null ? "" : queryTaskVo.getDamageAddress())
                        .setText(R.id.tvStatus, status)
                        .addOnClickListener(R.id.btnConnectPolicy, R.id.btnAccept);
            }
        };
        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(mActivity, R.layout.content_nodata, null);
        adapter.setEmptyView(emptyView);


        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // Load-more fires only from the user's pull-up gesture, not automatically at the end of
        // the list.
        refreshLayout.setEnableAutoLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any page has arrived, this retries the current page instead of skipping
                // ahead. Afterwards it requests page + 1, which becomes page only once
                // getDataSuccess receives it.
                if (allList.isEmpty()) {
                    mPresenter.getData(page);
                } else {
                    mPresenter.getData(page + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; getDataSuccess then clears allList before merging.
                page = 1;
                mPresenter.getData(page);
            }
        });

        edQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-filters on every keystroke against the tasks already loaded, with no network
                // request.
                query(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Triggers onRefresh, so the first page loads as soon as data initialisation runs.
        refreshLayout.autoRefresh();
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
    public void getDataSuccess(ReponseTask t, int page) {

        // Page 1 replaces everything loaded and later pages append. An empty later page ends
        // paging with no-more-data and leaves both lists untouched.
        if (page == 1) {
            allList.clear();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            // page advances only on a successful later page, so a failed load-more retries the
            // same number.
            this.page = page;
            if (t.getResult() == null || t.getResult().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                refreshLayout.finishLoadMore();
            }
        }

        // Merges old and new tasks, then splits them so each group keeps its order. Example:
        // allList [A accepted, B] plus result [C, D accepted] gives [B, C, A, D].
        List<ReponseTask.TaskBean> tempList = new ArrayList<>();
        tempList.addAll(allList);
        if (t.getResult() != null) {
            tempList.addAll(t.getResult());
        }

        allList.clear();

        //已接收的任务排到后面
        List<ReponseTask.TaskBean> temp = new ArrayList<>();
        for (ReponseTask.TaskBean bean : tempList) {
            if (bean.isFlag()) {
                temp.add(bean);
            } else {
                allList.add(bean);
            }
        }
        allList.addAll(temp);


        // Reapplies the current search text so list shows the merged data under the same filter.
        query(edQuery.getText().toString());

        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(String msg, int page) {
        ToastUtils.show(msg);
        // Ends whichever gesture is running with a failed status; page is left unchanged.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(false);
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void acceptSuccess(int position) {
        try {
            // Marks the task accepted in place. The same object sits in allList, so a later filter
            // keeps the flag, but the task only moves behind unaccepted ones on the next load. An
            // exception here is printed, and the toast and event still follow.
            list.get(position).setFlag(true);
            adapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ToastUtils.show("接收任务成功");

        // Broadcasts acceptTaskSuccess with true so any subscriber on that key can react.
        LiveEventBus.get("acceptTaskSuccess", Boolean.class).post(true);
    }

    @Override
    public void getCaseDetailsFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes the filtered list, not allList.
        ReponseTask.TaskBean bean = list.get(position);
        // An unlinked report must be linked to a policy first. Confirming the dialog opens
        // RelatePolicyActivity and cancelling does nothing.
        if (bean.getPolicyNo() != null && !TextUtils.isEmpty(bean.getPolicyNo()) && bean.getPolicyNo().toLowerCase().startsWith("l")) {

            DialogUtils.showDialog3("该报案未关联保单,是否先执行无保转有保操作", mActivity, new DialogUtils.OnClickCancel() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickOk() {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportNo", bean.getRegistNo());
                    startActivity(RelatePolicyActivity.class, bundle);
                }
            });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("reportNo", list.get(position).getRegistNo());
            // Passes whether the task is already accepted along with the report number.
            bundle.putBoolean("accept", list.get(position).isFlag());
            startActivity(TaskDetailsActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean msg) {
        // Only a message whose text is the class's simple name followed by refresh, such as
        // NotReceiveFragmentrefresh, clears the rows and reloads from page 1.
        if (msg.msg.equals(getClass().getSimpleName() + "refresh")) {
            list.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btnConnectPolicy:
                Bundle bundle = new Bundle();
                bundle.putString("reportNo", list.get(position).getRegistNo());
                startActivity(RelatePolicyActivity.class, bundle);
                break;
            case R.id.btnAccept:
                // Accepting first fetches the case details. The presenter then submits the
                // acceptance and calls acceptSuccess with this same position.
                mPresenter.getCaseDetails(list.get(position).getRegistNo(), position);
                break;
        }
    }


    private void query(String keyword) {
        // The match is a case-sensitive substring test. A task without queryTaskVo can only match
        // on its report number.
        list.clear();

        if (TextUtils.isEmpty(keyword)) {
            list.addAll(allList);
        } else {
            for (ReponseTask.TaskBean bean : allList) {//根据被保险人姓名、手机号以及报案号进行查询
                if ((bean.getQueryTaskVo() != null && (bean.getQueryTaskVo().getInsuredName().contains(keyword) || bean.getQueryTaskVo().getPhoneNumber().contains(keyword))) || bean.getRegistNo().contains(keyword)) {
                    list.add(bean);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

}
