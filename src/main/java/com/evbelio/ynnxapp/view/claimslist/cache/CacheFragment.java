/*
 * Lists survey records saved in the local greenDAO database, newest update first, and lets the
 * user reopen, delete or start one. initView builds the adapter over the list field, so
 * refreshData must refill that same list object in place for the adapter to see changes. initData
 * does the first load and reloads again whenever a localSaveSuccess event is posted on
 * LiveEventBus. Tapping a row picks a record screen from its bidType and passes the row's database
 * id as cacheId, while the three buttons open an empty record screen for one type. Deleting
 * removes a row from both the database and the list.
 */
package com.evbelio.ynnxapp.view.claimslist.cache;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.model.Db_Survey;
import com.evbelio.ynnxapp.greendao.Db_SurveyDao;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord.AnimalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed.NormalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.survey.ClaimsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存单列表
 */
public class CacheFragment extends MVPBaseFragment<CacheContract.View, CachePresenter> implements CacheContract.View {
    /**
     * Built in initView; refreshData and the delete handler call notifyDataSetChanged on it, so it
     * must exist before either of them runs.
     */
    private BaseQuickAdapter adapter;
    /**
     * Backing data handed to the adapter; it is cleared and refilled rather than replaced, since
     * the adapter keeps this reference and its positions match adapter positions.
     */
    private List<Db_Survey> list = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_alreadyreceive;
    }

    public static Fragment newInstance() {
        return new CacheFragment();
    }

    @Override
    protected void initView() {
        super.initView();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Each row shows report number, a type label, and create and update times as yyyy-MM-dd
        // HH:mm; the img view's visibility follows whether a mini report id is set.
        adapter = new BaseQuickAdapter<Db_Survey, BaseViewHolder>(R.layout.item_cache, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Db_Survey item) {

                //业务类型  13-种植险，14-养殖险，15-林木险
                String type = "";
                // An empty bidType, or any code other than 13, 14 or 15, leaves the label as an
                // empty string rather than failing.
                if (!TextUtils.isEmpty(item.getBidType())) {
                    if (item.getBidType().equals("13")) {
                        type = "种植险";
                    } else if (item.getBidType().equals("14")) {
                        type = "养殖险";
                    } else if (item.getBidType().equals("15")) {
                        type = "林木险";
                    }
                }
                // Clicks on tv_delete and content go to the child click listener set below, which
                // tells them apart by view id.
                helper.setText(R.id.tvReportNo, item.getReportNo()).setText(R.id.tvBidType, type)
                        .setText(R.id.tvCreateTime, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(item.getCreateTime()))
                        .setText(R.id.tvUpdateTime, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(item.getUpdateTime()))
                        .setGone(R.id.img, !TextUtils.isEmpty(item.getMiniReportId()))
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.content);
            }
        };
        recyclerView.setAdapter(adapter);
        // The adapter shows this view in place of rows whenever list is empty, for example before
        // any survey has been saved.
        View view = View.inflate(mActivity, R.layout.content_nodata, null);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.content:
                        // position indexes list directly, which holds because list is the
                        // adapter's own data.
                        Db_Survey saveCat = list.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putLong("cacheId", list.get(position).getId());
                        bundle.putBoolean("showRight", false);
                        // A record without bidType cannot be routed, so it is rejected with a
                        // toast before any screen opens.
                        if (saveCat.getBidType() == null) {
                            ToastUtils.show("无效的记录");
                            return;
                        }
                        // Records of any other type, 13 and 15 included, open
                        // NormalSurveyRecordActivity.
                        if (saveCat.getBidType().equals("14")) {
                            if(!TextUtils.isEmpty(saveCat.getMiniReportId())){
                                //已经提交了小报案就跳提交预估定损
                                startActivity(ClaimsActivity.class,bundle);
                            }else {
                                startActivity(AnimalSurveyRecordActivity.class, bundle);
                            }
                        } else {
                            startActivity(NormalSurveyRecordActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_delete:
                        // Deletion happens only after the user confirms; the row is removed from
                        // the database first, then from list, and the whole list is redrawn.
                        DialogUtils.showDialog("是否确定删除?", mActivity, new DialogUtils.OnClick() {
                            @Override
                            public void onClickOk() {
                                BaseApplication.getDaoSession().getDb_SurveyDao().delete(list.get(position));
                                list.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        refreshData();

        // Observation is tied to this fragment's lifecycle; the posted Boolean is ignored, so any
        // event triggers a full reload.
        LiveEventBus.get("localSaveSuccess", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                refreshData();
            }
        });
    }

    /**
     * Planting and forest pass their type code, 13 or 15, in the bundle; animal passes an empty
     * bundle, its screen being chosen by class alone.
     */
    @OnClick({R.id.btnPlanting, R.id.btnAnimal, R.id.btnForest})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.btnPlanting:
                    bundle.putString("type","13");
                    startActivity(NormalSurveyRecordActivity.class,bundle);
                    break;
                case R.id.btnAnimal:
                    startActivity(AnimalSurveyRecordActivity.class,bundle);
                    break;
                case R.id.btnForest:
                    bundle.putString("type","15");
                    startActivity(NormalSurveyRecordActivity.class,bundle);
                    break;
            }
    }

    /**
     * Queries every stored survey ordered by UpdateTime descending, so the most recently edited
     * record lands at position 0. A null result leaves the current rows untouched. The local
     * variable shadows the field, hence this.list for the adapter's data.
     */
    public void refreshData() {
        List<Db_Survey> list = BaseApplication.getDaoSession().getDb_SurveyDao()
                .queryBuilder().orderDesc(Db_SurveyDao.Properties.UpdateTime).list();
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }


}
