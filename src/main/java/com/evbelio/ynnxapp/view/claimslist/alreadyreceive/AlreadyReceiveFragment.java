/*
 * Shows a paged, pull-to-refresh list of claim tasks that have already been received, and sends a
 * tapped task to the matching survey screen. initView builds an adapter over the `list` field and
 * wires pull-down refresh and pull-up load-more to the presenter's getData. The presenter answers
 * through getDataSuccess or getDataFailed, which fill `list` and close the refresh or load state.
 * initData starts the first refresh, and refreshes again on every "acceptTaskSuccess" event. When
 * a report already has a locally stored survey, onItemClick asks the presenter to check it, and
 * dataAvailable finishes the navigation.
 */
package com.evbelio.ynnxapp.view.claimslist.alreadyreceive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.model.Db_Survey;
import com.evbelio.ynnxapp.greendao.Db_SurveyDao;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord.AnimalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed.NormalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.survey.ClaimsActivity;
import com.evbelio.ynnxapp.view.claimslist.surveyrecordlist.SurveyRecordListActivity;
import com.evbelio.ynnxapp.view.claimsonline.addobjectsurveyrecord.AddObjectSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.addobjectsurveytask.AddObjectSurveyTaskActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectrecorddetails.ObjectRecordDetailsActivity;
import com.evbelio.ynnxapp.view.claimsonline.plantingsurveyrecordlist.PlantingSurveyRecordListActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlreadyReceiveFragment extends MVPBaseFragment<AlreadyReceiveContract.View, AlreadyReceivePresenter> implements AlreadyReceiveContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Backing data for the adapter and for onItemClick's position lookups. It is cleared and
     * appended in place and never reassigned, so it must stay in step with the rows on screen.
     */
    private List<ResponseLp.CaseDetails> list = new ArrayList<>();

    private BaseQuickAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Last page number the server answered for. It is set back to 1 on refresh and moved forward
     * only in getDataSuccess. That happens even when the page comes back empty: a request for page
     * 3 that returns nothing still sets it to 3.
     */
    private int page = 1;

    private LoadingDialog loadingDialog;

    public static Fragment newInstance() {
        return new AlreadyReceiveFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_receive;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        loadingDialog = new LoadingDialog(getContext(), "正在加载中");

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Binds one task row. There are three independent code-to-label mappings (mini-program
        // status, task status, settle status), and any code not listed leaves its label empty.
        adapter = new BaseQuickAdapter<ResponseLp.CaseDetails, BaseViewHolder>(R.layout.item_alreadyreceive, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ResponseLp.CaseDetails responseLp) {
                String claimsStatus = "";
                // Without a mini-program report id, the status row is switched off here; the else
                // branch switches it on at 111. The img view at 167 depends on the same test.
                if (TextUtils.isEmpty(responseLp.getMiniReportId())) {//没有小程序报案
                    holder.setGone(R.id.llStatus, false);
                }else {//小程序报案  案件状态显示小程序状态
                    String status="";
                    // A null mini status skips the switch, leaving an empty label rather than
                    // failing.
                    if (responseLp.getMiniStatus() != null){
                        switch (responseLp.getMiniStatus()) {
                            case "1":
                                status="报案中";
                                break;
                            case "2":
                                status="查勘中";
                                break;
                            case "3":
                                status="核赔中";
                                break;
                            case "4":
                                status="待付款";
                                break;
                            case "5":
                                status="已结案";
                                break;
                            case "6":
                                status="理赔退回修改";
                                break;
                            case "7":
                                status="小程序打回到app修改";
                                break;
                            case "8":
                                status="农户待签字";
                                break;
                        }
                    }
                    holder.setVisible(R.id.llStatus, true).setText(R.id.tvMiniStatus, status);
                }
                String status = "";
                // Unlike the mini status, getStatus is switched on with no null check. A Java
                // switch on a null String throws, so each row's status must be non-null.
                switch (responseLp.getStatus()) {
                    case  "1":
                        status = "案件未接受";
                        break;
                    case "2":
                        status = "案件已接受";
                        break;
                    case "3":
                        status = "案件处理中";
                        break;
                    case "4":
                        status = "案件已处理";
                        break;
                }

                // Only codes 0 and 2 to 6 are mapped; an empty, null or other code, such as "1",
                // shows a blank label.
                if (!TextUtils.isEmpty(responseLp.getSettleStatus())) {
                    switch (responseLp.getSettleStatus()) {
                        case "0":
                            claimsStatus = "报未立";
                            break;
                        case "2":
                            claimsStatus = "立未理";
                            break;
                        case "3":
                            claimsStatus = "理未核";
                            break;
                        case "4":
                            claimsStatus = "已结案";
                            break;
                        case "5":
                            claimsStatus = "核未结";
                            break;
                        case "6":
                            claimsStatus = "案件注销";
                            break;

                    }
                }
                String adress = "";
                // A null address throws inside the try and leaves the label empty. Otherwise the
                // newlines are removed before display.
                try {
                    adress = responseLp.getAdress().replace("\n", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.setText(R.id.tvReportNo, "报案号:" + responseLp.getReportNo())
                        .setText(R.id.tvInsuranceName, responseLp.getInsuredName())
                        .setText(R.id.tvPhone, responseLp.getReportMobile())
                        .setText(R.id.tvReportTime, responseLp.getReportTime())
                        .setText(R.id.tvRiskTime, responseLp.getRiskTime())
                        .setText(R.id.tvArea, adress)
                        .setText(R.id.tvClaimsStatus, claimsStatus)
                        .setText(R.id.tvStatus, status)
                        .setGone(R.id.img, !TextUtils.isEmpty(responseLp.getMiniReportId()));
            }
        };
        recyclerView.setAdapter(adapter);

        // Shown by the adapter in place of rows while `list` is empty.
        View inflate = View.inflate(mActivity, R.layout.content_nodata, null);
        adapter.setEmptyView(inflate);

        adapter.setOnItemClickListener(this);

        // With auto load-more off, a next page is requested only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If nothing is loaded yet (for example after a failed first refresh), this asks
                // for the current page again instead of skipping ahead. With page=1 that means
                // getData(1), otherwise getData(page+1): page=2 requests 3.
                if (list.isEmpty()) {
                    mPresenter.getData(page);
                }else {
                    mPresenter.getData(page+1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and page reset before the request is sent. A failed refresh
                // therefore leaves an empty list showing the empty view.
                list.clear();
                adapter.notifyDataSetChanged();
                page=1;
                mPresenter.getData(page);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        // The refresh listener set in initView turns this into onRefresh, and so into getData(1).
        refreshLayout.autoRefresh();

        // Observed with the fragment as lifecycle owner. The Boolean value is ignored: any posted
        // event reloads from page 1.
        LiveEventBus.get("acceptTaskSuccess", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                refreshLayout.autoRefresh();
            }
        });

    }

    @Override
    public void showLoading() {
        // The dialog is created in initView, so calls that arrive before it exists are ignored.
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
    public void getDataSuccess(ResponseLp response, int page) {
        // The page number echoed by the presenter decides the branch. Any page other than 1 is a
        // load-more. Page 1 can come from onRefresh or from onLoadMore on an empty list, which is
        // why both the refresh and load-more states are finished below.
        if (page != 1) {
            this.page = page;
            // An empty later page ends paging with no-more-data and returns without touching
            // `list`.
            if (response.getList() == null || response.getList().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            refreshLayout.finishLoadMore();
        }else {
            // Cleared again even though onRefresh already cleared it, because a page-1 request
            // from onLoadMore does not clear first.
            list.clear();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (response.getList() != null) {
            list.addAll(response.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(String error, int page) {
        ToastUtils.show(error);
        // Only whichever state is active is finished, marked as unsuccessful. page is not changed,
        // so the next pull-up retries page+1.
        if (refreshLayout.getState() ==RefreshState.Refreshing){
            refreshLayout.finishRefresh(false);
        } else if (refreshLayout.getState() ==RefreshState.Loading){
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void dataAvailable(boolean available, String bidType, Bundle bundle, Long id, String miniReportId) {
        // Called from the presenter's queryDataAvailable. Only when the stored survey could be
        // read does the bundle get that record's id as cacheId. bidType here is the stored
        // record's, not the list item's.
        if (available) {
            bundle.putLong("cacheId", id);
        }
        // The routing matches the no-stored-record branch of onItemClick. bidType must be non-null
        // here, since equals is called on it.
        if (bidType.equals("14")) {
            if (TextUtils.isEmpty(miniReportId)) {
                startActivity(AnimalSurveyRecordActivity.class, bundle);
            } else {
                bundle.putString("miniReportId", miniReportId);
                startActivity(ClaimsActivity.class, bundle);
            }
        } else {
            startActivity(NormalSurveyRecordActivity.class, bundle);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResponseLp.CaseDetails caseDetails = list.get(position);
        // An empty taskFlag or "1" takes the task path, which handles only bidType 13 and 14; any
        // other bidType does nothing there. Other flags take the report path at 340.
        if (TextUtils.isEmpty(caseDetails.getTaskFlag()) || caseDetails.getTaskFlag().equals("1")) {
            if (caseDetails.getBidType().equals("13")) {//种植业
                String taskNo = caseDetails.getTaskNo();
                // A null or empty task number stops navigation with a toast.
                if (taskNo == null || taskNo.equals("")) {
                    ToastUtils.show("任务号为空");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", caseDetails.getBidType());
                bundle.putSerializable("Task", list.get(position));
                startActivity(PlantingSurveyRecordListActivity.class, bundle);
            } else if (caseDetails.getBidType().equals("14")) {//畜牧业
                // A status of "1" opens the task screen and "4" opens the record details. Any
                // other status opens a new record or the existing records, depending on whether
                // any survey list is attached.
                if (caseDetails.getStatus().equals("1")) {//待接收
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SafeTaskBean", caseDetails);
                    startActivity(AddObjectSurveyTaskActivity.class, bundle);
                } else if (caseDetails.getStatus().equals("4")) {//已处理 已结束
                    //跳转至查勘记录
                    if (caseDetails.getSafeSurveyList() == null || caseDetails.getSafeSurveyList().isEmpty()) {
                        // A finished task with no survey records only shows a toast.
                        ToastUtils.show("任务已关闭");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("taskBean", caseDetails);
                        bundle.putSerializable("recordBean", (Serializable) caseDetails.getSafeSurveyList());
                        startActivity(ObjectRecordDetailsActivity.class, bundle);
                    }
                } else {
                        //判断是否有查勘记录
                        //先判断是否有护农查勘记录
                        if (caseDetails.getSafeSurveyList() == null || caseDetails.getSafeSurveyList().isEmpty()) {
                            //判断是否有险种码
                            if (TextUtils.isEmpty(caseDetails.getIproductCode())){
                                try {
                                    // Takes characters 1 to 3 of the detailed number as the
                                    // product code: "A12345" gives "123". A null or shorter number
                                    // throws, the exception is swallowed, and the code stays
                                    // empty. The setter changes the object held in `list`, so the
                                    // derived code stays for later taps.
                                    caseDetails.setIproductCode(caseDetails.getDetailedNo().substring(1,4));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The derived or existing product code is required before a new record
                            // can be added.
                            if (!TextUtils.isEmpty(caseDetails.getIproductCode())) {
                                Bundle bundle = new Bundle();
                                // This is the same object as caseDetails, including the product
                                // code that may have been derived above.
                                bundle.putSerializable("safeSurvey", list.get(position));
                                startActivity(AddObjectSurveyRecordActivity.class, bundle);
                            } else {
                                ToastUtils.show("该任务数据有误,请重新录入");
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            // Same derivation as at 312. Here navigation goes ahead even if it
                            // fails.
                            if (TextUtils.isEmpty(caseDetails.getIproductCode())){
                                try {
                                    caseDetails.setIproductCode(caseDetails.getDetailedNo().substring(1,4));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            bundle.putSerializable("taskBean", caseDetails);
                            bundle.putSerializable("recordBean", (Serializable) caseDetails.getSafeSurveyList());
                            startActivity(ObjectRecordDetailsActivity.class, bundle);
                        }
                }
            }
        } else {
            // Report path. reportNo is always set, and miniReportId is set to an empty string when
            // absent, so the next screen always finds the key.
            Bundle bundle = new Bundle();
            bundle.putString("reportNo", caseDetails.getReportNo());

            if (!TextUtils.isEmpty(caseDetails.getMiniReportId())) {
                bundle.putString("miniReportId", caseDetails.getMiniReportId());
            } else {
                bundle.putString("miniReportId", "");
            }
            // This check runs after the bundle is built. It also makes getBidType non-null for the
            // equals calls at 359 and 403.
            if (TextUtils.isEmpty(caseDetails.getBidType())) {
                ToastUtils.show("该条报案数据有误,请重新报案");
                return;
            }


            String isSend = caseDetails.getSettleStatus();
            // Settle status 3, 4 or 5 opens the record list. Status "4" counts only when
            // settleStatus is non-null, because the whole condition sits behind isSend != null.
            if (isSend != null && (isSend.equals("3") || isSend.equals("4") || isSend.equals("5")
                    || (!TextUtils.isEmpty(caseDetails.getStatus()) && caseDetails.getStatus().equals("4")))) {
                //此时可能会是有查勘数据的
                //直接跳转到查勘记录列表查看
                if (caseDetails.getBidType().equals("14")) {
                    // The type extra is added only for bidType 14; other types open the list
                    // without it.
                    bundle.putString("type", "1");//畜牧业
                }
                startActivity(SurveyRecordListActivity.class, bundle);
            } else if (isSend != null && isSend.equals("6")) {
                ToastUtils.show("案件已注销");
            } else {



                // taskId is added only on this path, which goes on to open or resume a survey.
                bundle.putString("taskId", caseDetails.getId());

                // For mini-program reports, mini statuses 3, 4, 5, 6 and 8 block editing with a
                // toast. Statuses 1, 2, 7 or null continue.
                if (!TextUtils.isEmpty(caseDetails.getMiniReportId())) {
                    if ("8".equals(caseDetails.getMiniStatus())) {
                        ToastUtils.show("案件已经提交到农户签字");
                        return;
                    } else if ("6".equals(caseDetails.getMiniStatus())) {
                        ToastUtils.show("请等待农户重新提交");
                        return;
                    } else if ("4".equals(caseDetails.getMiniStatus())) {
                        ToastUtils.show("案件等待结款中");
                        return;
                    } else if ("3".equals(caseDetails.getMiniStatus())) {
                        ToastUtils.show("案件核赔中");
                        return;
                    } else if ("5".equals(caseDetails.getMiniStatus())) {
                        ToastUtils.show("案件已结案");
                        return;
                    }
                }

                // The case's explains text is published to the application-wide view model cache
                // before the survey screen opens.
                BaseApplication.getApplicationViewModel().cache.setValue(caseDetails.getExplains());

                String reportNo = caseDetails.getReportNo();
                // Local surveys for this report number, newest updateTime first, so index 0 is the
                // latest record.
                List<Db_Survey> db_surveyList = BaseApplication.getDaoSession().getDb_SurveyDao()
                        .queryBuilder()
                        .where(Db_SurveyDao.Properties.ReportNo.eq(reportNo))
                        .orderDesc(Db_SurveyDao.Properties.UpdateTime).list();
                if (db_surveyList != null && !db_surveyList.isEmpty()) {//有查勘记录
                    Long failedCallId = db_surveyList.get(0).getId();
                    String bidType = db_surveyList.get(0).getBidType();
                    // Navigation continues asynchronously in dataAvailable once the presenter has
                    // checked the stored survey file.
                    mPresenter.queryDataAvailable(failedCallId, bidType, bundle, caseDetails.getMiniReportId());
                } else {
                    //跳转新增
                    if (caseDetails.getBidType().equals("14")) {
                        if (TextUtils.isEmpty(caseDetails.getMiniReportId())) {
                            startActivity(AnimalSurveyRecordActivity.class, bundle);
                        } else {
                            bundle.putString("miniReportId", caseDetails.getMiniReportId());
                            startActivity(ClaimsActivity.class, bundle);
                        }
                    } else {
                        startActivity(NormalSurveyRecordActivity.class, bundle);
                    }
                }
            }
        }
    }
}
