/*
 * Shows locally stored unconfirmed insurance lists in a pull-to-refresh RecyclerView and lets the
 * user open, delete or create them. QdPresenter.getData fills the rows when the fragment starts,
 * on each pull-to-refresh, and whenever a "saveLocalSuccess" event arrives. getDataSuccess swaps
 * the contents of the same list object the adapter was built on. Tapping a row opens the
 * single-entry or batch screen, depending on the list type. After confirmation, a long press
 * deletes the list, its users, their ear codes and their images from the local database. The add
 * button offers the two entry types.
 */
package com.evbelio.ynnxapp.view.insurance.qd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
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

/**
 * 养殖险未确认清单
 */
public class QdFragment extends MVPBaseFragment<QdContract.View, QdPresenter> implements QdContract.View, BaseQuickAdapter.OnItemClickListener {


    /**
     * Packs the title into the fragment's arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static QdFragment newInstance(String title) {
        QdFragment fragment = new QdFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Shared with the adapter by reference. It must be refilled in place, never reassigned, or the
     * adapter would keep showing the old rows.
     */
    private List<QdBean> list = new ArrayList<>();
    private BaseQuickAdapter qdAdapter;

    /**
     * One formatter shared by every row, used for both the creation and the update time.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        qdAdapter = new BaseQuickAdapter<QdBean, BaseViewHolder>(R.layout.item_qdlist, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, QdBean item) {
                // Joins the names of all users that have a non-empty name. For users named "A", ""
                // and "B", the loop builds "A,B," and the trailing comma is then removed, giving
                // "A,B".
                StringBuilder sb = new StringBuilder();
                String bidDetailName = "";
                if (item != null && item.users != null && !item.users.isEmpty()) {
                    // The bid detail name shown for the row comes from the first user only.
                    bidDetailName = item.users.get(0).getBidDetailName();
                    for (int i = 0; i < item.users.size(); i++) {
                        Db_User user = item.users.get(i);
                        String name = user.getName();
                        if (!TextUtils.isEmpty(name)) {
                            sb.append(name);
                            sb.append(",");
                        }
                    }
                }
                if (sb.toString().endsWith(",")) {
                    sb.deleteCharAt(sb.length() - 1);
                }

                // tv_value3 counts every user, named or not, so in the example above it shows 3
                // next to "A,B". A type of 0 is labelled individual; any other value is labelled
                // group.
                helper.setText(R.id.tv_value5, format.format(item.createTime))
                        .setText(R.id.tv_value1, item.type == 0 ? "个体投保" : "团体投保")
                        .setText(R.id.tv_value2, sb.toString())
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
                // Nothing is deleted until the user confirms the dialog.
                DialogUtils.showDialog("是否删除该条记录", mActivity, new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        //删除数据

                        BaseApplication.getDaoSession().getDb_QdDao().deleteByKey(list.get(position).id);
                        // The list row is deleted by its id first. Its users are found through the
                        // qdId of the first user, so a list with no users loses only the row.
                        if(!list.get(position).users.isEmpty()){
                            String qdId = list.get(position).users.get(0).getQdId();
                            // Re-queries every stored user with that qdId, not just those held in
                            // the bean, so all users linked to the list are removed.
                            List<Db_User> list1 = BaseApplication.getDaoSession().getDb_UserDao().queryBuilder().where(Db_UserDao.Properties.QdId.eq(qdId)).list();
                            for (Db_User m : list1) {
                                //删除对应的耳标
                                List<Db_EarCode> listEarCode = BaseApplication.getDaoSession().getDb_EarCodeDao().queryBuilder().where(Db_EarCodeDao.Properties.UserId.eq(m.getId())).list();
                                //删除对应的图片
                                List<Db_Image> listImag = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(m.getId())).list();
                                // Ear codes and images go before their user. A failure while
                                // deleting images is caught and logged, so the loop still goes on
                                // to delete the user.
                                BaseApplication.getDaoSession().getDb_EarCodeDao().deleteInTx(listEarCode);
                                try {
                                    BaseApplication.getDaoSession().getDb_ImageDao().deleteInTx(listImag);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                //删除这个人
                                BaseApplication.getDaoSession().getDb_UserDao().delete(m);
                            }
                        }
                        ToastUtils.show("删除成功");
                        // The in-memory list and the adapter are updated directly, without
                        // reloading from the database.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                // Returning true consumes the long press, so it is not also handled as a normal
                // click.
                return true;
            }
        });
        View v = View.inflate(mActivity, R.layout.content_nodata, null);
        qdAdapter.setEmptyView(v);
        // Every list loads in one query, so only pull-to-refresh is enabled and onLoadMore stays
        // empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getData();
            }
        });
        // First load, made when the fragment is set up.
        mPresenter.getData();
        // Reloads whenever a local save is reported, so a new or edited list appears when the user
        // returns. The observer is tied to this fragment's lifecycle.
        LiveEventBus.get("saveLocalSuccess", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mPresenter.getData();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        String qdId = "";
        // Reading the first user's qdId throws when the list has no users. The exception is
        // logged, and the empty qdId then triggers the toast asking the user to delete and
        // re-enter the record.
        try {
            qdId = list.get(position).users.get(0).getQdId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(qdId)) {
            ToastUtils.show("该数据有误,请删除后重新录入");
            return;
        }
        QdBean qdBean = list.get(position);
        // Type 0 opens the single-animal screen with only the id. Any other type opens the batch
        // screen, which also receives the isBatch flag.
        if (qdBean.type == 0) {
            //个体
            bundle.putString("id", qdId);
            startActivity(AnimalInputSingleActivity.class, bundle);
        } else {
            bundle.putString("id", qdId);
            bundle.putBoolean("isBatch", qdBean.isBatch);
            startActivity(AnimalInsuranceActivity.class, bundle);
        }
    }

    @Override
    public void getDataSuccess(List<QdBean> list) {
        // Clears and refills the adapter's list in place, then ends the refresh animation as
        // successful.
        this.list.clear();
        this.list.addAll(list);
        qdAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void getDataFailed(String msg) {
        ToastUtils.show(msg);
        refreshLayout.finishRefresh(false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_qd;
    }


    @OnClick({R.id.btnAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // Position 0 opens the single-entry screen with an empty id, starting a new
                // record. Position 1 opens the batch screen with type set to 1.
                new ChoosePop1(getContext(), Arrays.asList("个体投保 ", "团体投保"), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String str) {
                        if (position == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "");
                            startActivity(AnimalInputSingleActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", position);
                            startActivity(AnimalInsuranceActivity.class, bundle);
                        }
                    }
                }).showPopupWindow();
                break;
        }
    }
}
