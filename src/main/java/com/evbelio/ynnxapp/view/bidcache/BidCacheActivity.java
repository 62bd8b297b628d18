/*
 * Screen listing locally cached insurance lists (QdBean) that the presenter loads from the
 * database. The activity and its adapter share one list, so every reload refills it in place. Data
 * is reloaded on first display, on pull-to-refresh, and whenever another screen posts
 * "saveLocalSuccess". Tapping a row opens the individual or group entry screen for that list. A
 * long press deletes the list together with its users, their ear codes and their images.
 */
package com.evbelio.ynnxapp.view.bidcache;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.QdBean;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.greendao.Db_EarCodeDao;
import com.evbelio.ynnxapp.greendao.Db_ImageDao;
import com.evbelio.ynnxapp.greendao.Db_UserDao;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.insurance.AnimalInputSingleActivity;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceActivity;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BidCacheActivity extends MVPBaseActivity<BidCacheContract.View, BidCachePresenter> implements BidCacheContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Formats createTime and updateTime in each row. It is used only from adapter callbacks.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The adapter holds this same instance, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing stale rows.
     */
    private List<QdBean> list = new ArrayList<>();
    private BaseQuickAdapter qdAdapter;

    @Override
    public void initView() {
        tvTitle.setText("未确认清单");
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        qdAdapter = new BaseQuickAdapter<QdBean, BaseViewHolder>(R.layout.item_qdlist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QdBean item) {
                // Joins the non-empty user names with commas. For example, the names "A", "" and
                // "B" give "A,B,", and the trailing comma is then removed to give "A,B".
                StringBuilder builder = new StringBuilder();
                String bidDetailName = "";
                if (item != null && item.users != null && !item.users.isEmpty()) {
                    // The row's heading comes from the first user only.
                    bidDetailName = item.users.get(0).getBidDetailName();
                    for (int i1 = 0; i1 < item.users.size(); i1++) {
                        String bidTypeName = item.users.get(i1).getName();
                        if (TextUtils.isEmpty(bidTypeName)) continue;
                        builder.append(bidTypeName);
                        builder.append(",");
                    }
                }
                // This is only a snapshot used to test the ending. deleteCharAt changes the
                // builder, so the trimmed text is read again from builder below.
                String bidTypes = builder.toString();
                if (bidTypes.endsWith(",")) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                // A type of 0 is shown as individual insurance, and any other value as group
                // insurance. The user count comes from the size of the users list.
                helper.setText(R.id.tv_value5, format.format(item.createTime))
                        .setText(R.id.tv_value1, item.type == 0 ? "个体投保" : "团体投保")
                        .setText(R.id.tv_value2, builder.toString())
                        .setText(R.id.tv_value3, item.users.size() + "")
                        .setText(R.id.tv_value4, format.format(item.updateTime))
                        .setText(R.id.tv_value5, format.format(item.createTime))
                        .setText(R.id.tvBidName, bidDetailName);
            }
        };
        recyclerView.setAdapter(qdAdapter);
        qdAdapter.setOnItemClickListener(this);
        qdAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtils.showDialog("是否删除该条记录", BidCacheActivity.this, new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        // The list row is deleted by its key first. Its users are then found
                        // through the first user's qdId, and for each user the ear codes and
                        // images are deleted before the user itself.
                        BaseApplication.getDaoSession().getDb_QdDao().deleteByKey(list.get(position).id);
                        // A list with no users has nothing to cascade, so only the row is removed.
                        if (list.get(position).users.isEmpty() == false) {
                            String qdid = list.get(position).users.get(0).getQdId();
                            List<Db_User> db_users = BaseApplication.getDaoSession().getDb_UserDao().queryBuilder().where(Db_UserDao.Properties.QdId.eq(qdid)).list();
                            for (Db_User user : db_users) {
                                List<Db_EarCode> db_earCodes = BaseApplication.getDaoSession().getDb_EarCodeDao().queryBuilder().where(Db_EarCodeDao.Properties.UserId.eq(user.getId())).list();
                                List<Db_Image> db_images = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(user.getId())).list();
                                BaseApplication.getDaoSession().getDb_EarCodeDao().deleteInTx(db_earCodes);
                                // A failure while deleting images is printed and ignored, so the
                                // user record is still deleted.
                                try {
                                    BaseApplication.getDaoSession().getDb_ImageDao().deleteInTx(db_images);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                BaseApplication.getDaoSession().getDb_UserDao().delete(user);
                            }
                        }
                        ToastUtils.show("删除成功");
                        // The in-memory list is updated only after the database work, using the
                        // position captured when the long press happened.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                return true;
            }
        });

        // Shown by the adapter whenever the list is empty.
        View view = View.inflate(this, R.layout.content_nodata, null);
        qdAdapter.setEmptyView(view);
        // Loading more is disabled, so the onLoadMore callback below never does any work. Only
        // refresh triggers a reload.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getData();
            }
        });
        mPresenter.getData();

        // The observation is tied to this activity's lifecycle, so a save made on an entry screen
        // refreshes this list when the user returns.
        LiveEventBus
                .get("saveLocalSuccess", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        mPresenter.getData();
                    }
                });
    }

    /**
     * Every cached list is identified by its first user's qdId. If there are no users or any value
     * is missing, the exception leaves qdid empty and the user is told to delete the record and
     * enter it again. Type 0 opens single entry. Any other type opens group entry, which also
     * receives the isBatch flag.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        String qdid = "";
        try {
            qdid = list.get(position).users.get(0).getQdId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(qdid)) {
            ToastUtils.show("该数据有误,请删除后重新录入");
            return;
        }
        QdBean qdBean = list.get(position);
        if (qdBean.type == 0) {
            bundle.putString("id", qdid);
            bundle.putBoolean("system", false);
            startActivity(AnimalInputSingleActivity.class, bundle);
        } else {
            bundle.putString("id", qdid);
            bundle.putBoolean("system", false);
            bundle.putBoolean("isBatch", qdBean.isBatch);
            startActivity(AnimalInsuranceActivity.class, bundle);
        }
    }


    /**
     * Replaces the contents of the shared list in place and then ends the refresh spinner as
     * successful.
     */
    @Override
    public void getDataSuccess(List<QdBean> list) {
        this.list.clear();
        this.list.addAll(list);
        qdAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void getDataFailed(String msg) {
        // Shows the error text and ends the refresh as failed. The current rows stay on screen.
        ToastUtils.show(msg);
        refreshLayout.finishRefresh(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_bidcache;
    }

    @OnClick({R.id.btnAdd, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btnAdd:
                // Option 0 opens single entry with an empty id, which starts a new record. Option
                // 1 opens group entry with type set to 1 and no id.
                new ChoosePop1(getContext(), Arrays.asList("个体投保 ", "团体投保"), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int itme, String content) {
                        if (itme == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "");
                            bundle.putBoolean("system", false);
                            startActivity(AnimalInputSingleActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", itme);
                            bundle.putBoolean("system", false);
                            startActivity(AnimalInsuranceActivity.class, bundle);
                        }
                    }
                }).showPopupWindow();
                break;
        }
    }
}
