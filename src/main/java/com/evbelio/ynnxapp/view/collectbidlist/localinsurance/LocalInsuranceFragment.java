/*
 * Shows bid records saved in the local database, filtered by household name and sorted newest
 * first, and lets the user open or delete them. totleList holds every stored record, and list
 * holds the filtered rows the adapter draws from. showData rebuilds list from totleList in place,
 * so the adapter keeps seeing the same object. Records are reloaded from the database after a
 * delete and on an event-bus message naming this class plus "update", while queryName re-filters
 * without a reload.
 */
package com.evbelio.ynnxapp.view.collectbidlist.localinsurance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.plantinginput.PlantingInputActivity;
import com.evbelio.ynnxapp.widget.MyRecyclerView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LocalInsuranceFragment extends MVPBaseFragment<LocalInsuranceContract.View, LocalInsurancePresenter>
        implements LocalInsuranceContract.View {
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;

    /**
     * Filtered, sorted rows; the adapter holds this exact object, so after initData it must be
     * changed with clear/add, never reassigned.
     */
    List<Db_BidInfo> list = new ArrayList<>();
    /**
     * Every record as last loaded from the database, the source that showData filters.
     */
    List<Db_BidInfo> totleList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * An empty query matches every name, since contains("") is true.
     */
    private String queryName = "";

    /**
     * The query travels in the arguments under "data" and is read only in initData.
     */
    public static LocalInsuranceFragment newInstance(String queryName) {
        LocalInsuranceFragment fragment = new LocalInsuranceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", queryName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        totleList = BaseApplication.getDaoSession().getDb_BidInfoDao().loadAll();
        list = BaseApplication.getDaoSession().getDb_BidInfoDao().loadAll();

        if (list == null) {
            list = new ArrayList<>();
        }

        // Null entries sort first, then larger updateTime first; for example, times 100 and 200
        // order as 200 then 100.
        Collections.sort(list, new Comparator<Db_BidInfo>() {
            @Override
            public int compare(Db_BidInfo o1, Db_BidInfo o2) {
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                if (o1.getUpdateTime() > o2.getUpdateTime()) {
                    return -1;
                } else if (o1.getUpdateTime() < o2.getUpdateTime()) {
                    return 1;
                } else {
                    return 0;
                }

            }
        });

        // A query set through queryName before initData takes precedence over the argument.
        if (getArguments() != null && queryName.isEmpty()) {
            queryName = getArguments().getString("data", "");
        }
        // Filtering runs before the adapter exists; showData skips the notify while adapter is
        // null.
        showData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<Db_BidInfo, BaseViewHolder>(R.layout.item_bidhistorylist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Db_BidInfo item) {
                ResponseBid responseBid = item.getBid().bid;
                ResponseHouseHold responseHouseHold = item.getBid().houseHold;
                // A bid name containing that substring is shown as just the substring, and a null
                // name shows as empty.
                String bidName = responseBid.getBidName() != null && responseBid.getBidName().contains("辣椒") ? "辣椒" : responseBid.getBidName();
                // updateTime is formatted as a calendar date in the device's default time zone.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(item.getUpdateTime());
                helper.setText(R.id.tv_value1, bidName == null ? "" : bidName)
                        .setText(R.id.tv_name, responseHouseHold.getName() + "")
                        .setText(R.id.tv_area, responseHouseHold.getAreaName().replace(",", "") + "")
                        .setText(R.id.tv_value2, responseBid.getBidNumber() + "")
                        .setText(R.id.tv_value3, date)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.content);
            }

        };
        recyclerView.setAdapter(adapter);
        View inflate = View.inflate(mActivity, R.layout.content_nodata, null);
        adapter.setEmptyView(inflate);
        // position indexes list, the filtered rows, not totleList.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.content:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ResponseHouseHold", list.get(position).getBid().houseHold);
                    // The whole record is passed as JSON, while the household goes separately as a
                    // Serializable.
                    bundle.putString("Db_BidInfo", new Gson().toJson(list.get(position)));
                    startActivity(PlantingInputActivity.class, bundle);
                    break;
                case R.id.tv_delete:
                    DialogUtils.showDialog("是否确定删除?", mActivity, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            // The record's block files are removed before its row, then every
                            // record is reloaded and re-filtered with the current query.
                            Utils.deleteBlock(list.get(position).getBlockPath());
                            BaseApplication.getDaoSession().getDb_BidInfoDao().deleteInTx(list.get(position));
                            totleList = BaseApplication.getDaoSession().getDb_BidInfoDao().loadAll();
                            showData();
                            adapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }

        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_localinsurance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        // Only a message exactly equal to this class's simple name plus "update" triggers a
        // reload.
        if (messageBean.msg.equals(this.getClass().getSimpleName() + "update")) {
            try {
                totleList = BaseApplication.getDaoSession().getDb_BidInfoDao().loadAll();
                showData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-filters the records already loaded; the database is not read again.
     */
    public void queryName(String queryName) {
        this.queryName = queryName;
        showData();
    }

    public void showData() {
        // Cleared and refilled rather than replaced, so the adapter's reference stays valid.
        list.clear();
        if (totleList != null) {
            for (int i = 0; i < totleList.size(); i++) {
                // A record whose bid, household or name is missing throws here; it is logged and
                // skipped, so one bad row does not stop the rest.
                try {
                    Db_BidInfo db_bidInfos = totleList.get(i);
                    if (db_bidInfos.getBid().houseHold.getName().contains(queryName)) {
                        list.add(db_bidInfos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Same order as in initData: nulls first, then newest updateTime first.
        Collections.sort(list, new Comparator<Db_BidInfo>() {
            @Override
            public int compare(Db_BidInfo o1, Db_BidInfo o2) {
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                if (o1.getUpdateTime() > o2.getUpdateTime()) {
                    return -1;
                } else if (o1.getUpdateTime() < o2.getUpdateTime()) {
                    return 1;
                } else {
                    return 0;
                }

            }
        });

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
