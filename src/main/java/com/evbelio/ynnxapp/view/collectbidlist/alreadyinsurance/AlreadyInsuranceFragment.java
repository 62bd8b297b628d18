/*
 * Shows a list of bids in a pull-to-refresh list, filtered by household name, and sends item taps
 * to deletion, a details screen or a map screen. The presenter delivers rows through
 * getDataSuccess into totleBids, the unfiltered set, and showData or queryName copy matching
 * entries into responseBids, the list the adapter renders. Item taps either ask the presenter for
 * block data by bid id or, for bids without an id, parse positionInfo JSON locally; both paths end
 * in getBlockSuccess, which posts a sticky EventBus message before starting the target activity.
 * EventBus messages addressed to this class insert or update bids, hand the list to Utils.setBid
 * with 13 and redraw.
 */
package com.evbelio.ynnxapp.view.collectbidlist.alreadyinsurance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PostAreaBen;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.plantingdetails.PlantingDetailsActivity;
import com.evbelio.ynnxapp.view.selfmap.SelfMapActivity;
import com.evbelio.ynnxapp.widget.MyRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps two lists: totleBids holds everything received and responseBids the filtered subset; any
 * change to totleBids shows on screen only after showData or queryName rebuilds responseBids.
 */
@BindEventBus
public class AlreadyInsuranceFragment extends MVPBaseFragment<AlreadyInsuranceContract.View, AlreadyInsurancePresenter>
        implements AlreadyInsuranceContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    private BaseQuickAdapter adapter;


    /**
     * The adapter is built on this exact list object, so it is cleared and refilled in place and
     * must never be reassigned, or the adapter would keep rendering the old list.
     */
    List<ResponseBid> responseBids = new ArrayList<>();

    private LoadingDialog loadingDialog, queryDialog, deleteDialog;
    /**
     * Click positions index responseBids, not this list, so the two differ whenever a name filter
     * is active.
     */
    private List<ResponseBid> totleBids = new ArrayList<>();
    /**
     * Recomputed from the size of totleBids on every load-more, so its earlier value does not
     * carry over.
     */
    private int currentPage = 1;
    private int page = 1;
    private int currentPosition = -1;
    /**
     * The empty default matches every name, because contains("") is always true.
     */
    private String queryName = "";
    /**
     * The bid whose delete request is pending, removed by identity in deleteSuccess.
     */
    private ResponseBid deletingBid;


    /**
     * Puts type into the arguments bundle under key data, so it survives fragment re-creation.
     */
    public static AlreadyInsuranceFragment newInstance(String type) {
        AlreadyInsuranceFragment contactsFr = new AlreadyInsuranceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", type);
        contactsFr.setArguments(bundle);
        return contactsFr;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_alreadyinsurance;
    }

    @Override
    protected void initView() {
        super.initView();
        // Three separate dialogs let load, query and delete indicators be shown and dismissed
        // independently.
        loadingDialog = new LoadingDialog(mActivity, "正在加载中");
        queryDialog = new LoadingDialog(mActivity, "查询中");
        deleteDialog = new LoadingDialog(mActivity, "正在删除中");

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));//下拉刷新
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));//上拉加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The update time is preferred over the creation time and cut at the first space, so a
        // value "A B" shows as "A"; if both times are null, the split throws, the exception is
        // logged and time stays null.
        adapter = new BaseQuickAdapter(R.layout.item_bidlist, responseBids) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                ResponseBid bean = (ResponseBid) item;
                String insuranceCompanyName = "待处理";
                String value1 = "辣椒";
                String time = bean.getUpdateTime() == null ? bean.getCreateTime() : bean.getUpdateTime();
                try {
                    time = time.split(" ")[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Type 14 hides the map icon and any other non-zero type shows it; type 0 leaves
                // whatever visibility the recycled row already had.
                if (bean.getBidType() != 0) {
                    switch (bean.getBidType()) {
                        case 14:
                            helper.getView(R.id.iv_map).setVisibility(View.GONE);
                            break;

                        default:
                            helper.getView(R.id.iv_map).setVisibility(View.VISIBLE);
                            break;
                    }
                }

                // A null status is treated as "0", and unknown codes get the same label as "1".
                switch (bean.getBidStatus() != null ? bean.getBidStatus() : "0") {
                    case "0":
                        insuranceCompanyName = "待处理";
                        break;
                    case "1":
                        insuranceCompanyName = "已提交";
                        break;
                    case "4":
                        insuranceCompanyName = "已处理";
                        break;
                    case "5":
                        insuranceCompanyName = "已拒绝";
                        break;
                    default:
                        insuranceCompanyName = "已提交";
                        break;
                }
                // The default crop label is kept only when bidName contains it; otherwise bidName
                // is shown, and a null bidName becomes an empty string below.
                if (bean.getBidName() == null || !bean.getBidName().contains("辣椒")) {
                    value1 = bean.getBidName();
                }

                // Registering these three ids is what routes their taps to
                // setOnItemChildClickListener; getBidHouseholdVO must be non-null here or binding
                // the row throws.
                helper.addOnClickListener(R.id.tv_delete, R.id.content, R.id.iv_map)
                        .setText(R.id.tv_value1, value1 == null ? "" : value1)
                        .setText(R.id.tv_value4, "" + insuranceCompanyName)
                        .setText(R.id.tv_name, bean.getBidHouseholdVO().getName() + "")
                        .setText(R.id.tv_area, bean.getBidHouseholdVO().getAreaName() + "")
                        .setText(R.id.tv_value2, bean.getBidNumber() + "")
                        .setText(R.id.tv_value3, time);
            }
        };
        recyclerView.setAdapter(adapter);
        // Shown by the adapter whenever responseBids is empty, including when a filter matches
        // nothing.
        View view = View.inflate(mActivity, R.layout.content_nodata, null);
        adapter.setEmptyView(view);
        //内容、地图、删除三个按钮的点击监听
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view1, int position) -> {

            switch (view1.getId()) {
                case R.id.tv_delete:
                    // A bid with a null or empty id is refused deletion with a toast before any
                    // confirmation dialog.
                    if (responseBids.get(position).getId() == null || responseBids.get(position).getId().equals("")) {
                        ToastUtils.show("该标的正在审核中,暂时无法删除");
                        return;
                    }
                    DialogUtils.showDialog("是否确定删除?", mActivity, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            // The bid is captured when the user confirms, so deleteSuccess can
                            // remove it by reference even if refiltering has shifted positions in
                            // the meantime.
                            deletingBid = responseBids.get(position);
                            mPresenter.deleteBid(deletingBid.getId(), position);
                        }
                    });
                    break;
                case R.id.content:
                    // Without an id the blocks come from the bid's own positionInfo JSON and go
                    // straight to getBlockSuccess with type 1; malformed JSON is only logged and
                    // nothing opens.
                    if (responseBids.get(position).getId() == null || responseBids.get(position).getId().equals("")) {
                        try {
                            getBlockSuccess(new Gson().fromJson(responseBids.get(position).positionInfo, new TypeToken<List<AreaBean>>() {
                            }.getType()), position, 1);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    // With an id the presenter fetches the blocks; type 1 leads to the details
                    // screen and type 2 to the map.
                    mPresenter.getBlock(responseBids.get(position).getId(), position, 1);
                    break;
                case R.id.iv_map:
                    if (responseBids.get(position).getId() == null || responseBids.get(position).getId().equals("")) {
                        try {
                            getBlockSuccess(new Gson().fromJson(responseBids.get(position).positionInfo, new TypeToken<List<AreaBean>>() {
                            }.getType()), position, 2);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    mPresenter.getBlock(responseBids.get(position).getId(), position, 2);
                    break;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page count is the size divided by 10, rounded up, and the next page is
                // requested: 25 bids give 2 plus 1 for the remainder 5, so page 4 is requested; 20
                // give page 3; 0 give page 1.
                if (totleBids != null) {
                    int data = totleBids.size();
                    int m = data % 10;
                    currentPage = data / 10;
                    if (m > 0) {
                        currentPage = currentPage + 1;
                    }
                }
                page = currentPage;
                page = page + 1;
                mPresenter.getData(false, page);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and passes true to the presenter, while
                // load-more passes false.
                currentPage = 1;
                mPresenter.getData(true, currentPage);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first fill comes from the presenter's local data rather than from a refresh request.
        mPresenter.getLocalData();
    }

    @Override
    public void getDataSuccess(List<ResponseBid> rows, int currentPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.resetNoMoreData();
        responseBids.clear();
        totleBids.clear();
        totleBids.addAll(rows);
        showData();
    }

    @Override
    public void getDataSuccessNoMoreData() {
        try {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDataSuccess(int currentPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (currentPage != 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getDataFail(String msg) {
        loadingDialog.dismiss();
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.show(msg);
    }

    @Override
    public void deleteSuccess(int position) {
        ToastUtils.show("删除标的成功");
        try {
            totleBids.remove(deletingBid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        responseBids.remove(deletingBid);
        adapter.notifyDataSetChanged();
        try {
            Utils.setBid(totleBids, 13);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showQueryLoading() {
        if (queryDialog != null) queryDialog.show();
    }

    @Override
    public void showDeleteLoading() {
        if (deleteDialog != null) deleteDialog.show();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideQueryLoading() {
        if (queryDialog != null) queryDialog.dismiss();
    }

    @Override
    public void hideDeleteLoading() {
        if (deleteDialog != null) deleteDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void getBlockSuccess(List<AreaBean> blocks, int position, int type) {
        // The map opens only when bidName is non-null; blocks are sent as JSON in a sticky message
        // before the activity starts, so it can pick them up once it subscribes, and editable is
        // passed as false.
        if (type == 2) {
            if (responseBids.get(position) != null) {
                ResponseBid responseBid = responseBids.get(position);
                if (responseBid.getBidName() != null) {
                    Bundle b = new Bundle();
                    String c = responseBid.getBidHouseholdVO().getName() == null ? "" : responseBid.getBidHouseholdVO().getName();
                    b.putString("name", c);
                    b.putString("BidName", responseBid.getBidName());
                    b.putBoolean("editable", false);
                    EventBus.getDefault().postSticky(new MessageBean(SelfMapActivity.class.getSimpleName() + "adddata", new PostAreaBen(new Gson().toJson(blocks), "")));
                    b.putString("areaId", responseBid.getBidHouseholdVO().getAreaId());
                    startActivity(SelfMapActivity.class, b);
                }
            }
        } else {
            // Details require a non-empty block list; the sticky message is posted for any bid
            // type, but only type 13 starts PlantingDetailsActivity, so other types open nothing.
            if (blocks != null && !blocks.isEmpty()) {
                currentPosition = position;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ResponseBid", responseBids.get(position));
                EventBus.getDefault().postSticky(new MessageBean(PlantingDetailsActivity.class.getSimpleName() + "data", blocks));
                bundle.putInt("position", position);
                switch (responseBids.get(position).getBidType()) {
                    case 13:
                        startActivity(PlantingDetailsActivity.class, bundle);
                        break;
                }
            } else {
                ToastUtils.show("这条标的数据有误");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageEvent) {
        if (messageEvent.msg.equals(getClass().getSimpleName() + "update")) {
            try {
                ResponseBid responseBid = (ResponseBid) messageEvent.data;
                totleBids.add(0, responseBid);
                Utils.setBid(totleBids, 13);
                showData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (messageEvent.msg.equals(getClass().getSimpleName() + "updateOne")) {
            try {
                ResponseHouseHold responseHouseHold = (ResponseHouseHold) messageEvent.data;
                for (int i = 0; i < totleBids.size(); i++) {
                    if (totleBids.get(i).getBidHouseholdVO().getId().equals(responseHouseHold.getId())) {
                        totleBids.get(i).setBidHouseholdVO(responseHouseHold);
                        break;
                    }
                }
                Utils.setBid(totleBids, 13);
                showData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the filter so later showData calls keep it, then rebuilds responseBids; bids with a
     * null household or name throw inside the loop, are logged and left out.
     */
    public void queryName(String name) {
        queryName = name;
        responseBids.clear();
        if (totleBids != null)
            for (ResponseBid responseBid : totleBids) {
                try {
                    if (responseBid.getBidHouseholdVO().getName().contains(name)) {
                        responseBids.add(responseBid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds responseBids from totleBids with the stored queryName, so incoming data keeps an
     * active search applied; the adapter is refreshed only once it exists.
     */
    public void showData() {
        responseBids.clear();
        if (totleBids != null) {
            for (int k = 0; k < totleBids.size(); k++) {
                try {
                    ResponseBid h = totleBids.get(k);
                    if (h.getBidHouseholdVO().getName().contains(queryName)) {
                        responseBids.add(h);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }


}
