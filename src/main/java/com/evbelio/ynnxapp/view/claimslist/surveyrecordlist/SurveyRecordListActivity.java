/*
 * Shows the survey records of one report in a list and opens either a record's details or its map
 * of plots. initView reads reportNo, type and miniReportId from the launch extras and builds the
 * adapter over the shared list field. initData then asks the presenter for records, which come
 * back through getRecordSuccess and replace the list contents. Tapping a row's map icon calls the
 * presenter's getMap, whose result arrives in getMapSuccess; that method hands the plot data to
 * the map screen through a sticky EventBus event plus bundle extras. An empty type string marks
 * the planting case throughout.
 */
package com.evbelio.ynnxapp.view.claimslist.surveyrecordlist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PostCkAreaBean;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecord;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecorddetails.AnimalSurveyRecordDetailsActivity;
import com.evbelio.ynnxapp.view.claimslist.plantingsurveydetails.PlantingSurveyDetailsActivity;
import com.evbelio.ynnxapp.view.claimsonline.surveymap.SurveyMapActivity;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SurveyRecordListActivity extends MVPBaseActivity<SurveyRecordListContract.View, SurveyRecordListPresenter> implements SurveyRecordListContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private BaseQuickAdapter adapter;
    /**
     * Backs the adapter directly, so it must be changed in place and followed by a notify call
     * rather than replaced.
     */
    private List<ResponseSurveyRecord> list = new ArrayList<>();
    /**
     * Sent by the presenter as registNo when fetching records; stays empty when no extras were
     * passed.
     */
    private String reportNo = "";
    /**
     * Shown and hidden only around getMap; record loading does not use it.
     */
    private LoadingDialog loadingDialog;
    private String type = "";//查勘类型，""为种植
    private String miniReportId = "";//报案id



    @Override
    public int getLayoutId() {
        return R.layout.aty_surveyrecordlist;
    }

    @Override
    public void initView() {
        tvTitle.setText("查勘记录");
        loadingDialog = new LoadingDialog(this, "获取地块中");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each key falls back to an empty string, so a missing type also selects the planting
            // screens.
            reportNo = extras.getString("reportNo","");
            type = extras.getString("type", "");
            miniReportId = extras.getString("miniReportId", "");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ResponseSurveyRecord, BaseViewHolder>(R.layout.item_surveyrecord, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseSurveyRecord region) {
                helper.setText(R.id.tvCheckDate, region.getCheckDate())
                        .setText(R.id.tvOperatorCode, region.getOperatorCode())
                        .setText(R.id.tvLinkerName, region.getLinkerName())
                        .setText(R.id.tvLinkerPhone, region.getLinkerNumber())
                        .setGone(R.id.imgMap, type.equals(""))
                        .setOnClickListener(R.id.imgMap, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Each bound row captures its own record, so the map request uses
                                // that row's checkId.
                                mPresenter.getMap(region.getCheckId());

                            }
                        });
            }
        };
        recyclerView.setAdapter(adapter);
        View noLayout = View.inflate(this, R.layout.content_nodata, null);
        // Shown when the list is empty; tapping it re-runs getRecord as a retry.
        adapter.setEmptyView(noLayout);
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getRecord();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter draws, so it matches the tapped row;
                // the record is cast to Serializable to go into the bundle.
                bundle.putSerializable("ResponseSurveyRecord", (Serializable) list.get(position));
                bundle.putString("miniReportId", miniReportId);
                // For example, type "" opens the planting details, and any other value opens the
                // animal details.
                if (type.equals("")) {//种植
                    startActivity(PlantingSurveyDetailsActivity.class, bundle);
                } else {
                    startActivity(AnimalSurveyRecordDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getRecord();
    }


    @Override
    public String getReportNo() {
        return reportNo;
    }

    @Override
    public void getRecordSuccess(List<ResponseSurveyRecord> responseSurveyRecords) {
        // Clearing and then adding keeps the list object the adapter holds; responseSurveyRecords
        // is the server's responseData.
        list.clear();
        list.addAll(responseSurveyRecords);
        adapter.notifyDataSetChanged();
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
    public void getMapSuccess(List<AreaBean> userAreaBeans, List<AreaBean> beanList, List<FarmerAreaBean> areaBeans, String mLong, String mLa) {
        String beanss = "";
        // An empty block list is still serialized, to the JSON text of an empty array, so the map
        // screen always gets a string.
        if (!areaBeans.isEmpty()) {
            beanss = new Gson().toJson(areaBeans);
        } else {
            List<FarmerAreaBean> list = new ArrayList<>();
            beanss = new Gson().toJson(list);
        }

        Bundle bundle = new Bundle();

        bundle.putString("mLong", mLong);
        bundle.putString("mLa", mLa);
        // The map is opened read-only.
        bundle.putBoolean("editable", false);
        // Posted as sticky before startActivity so the event is already held when the map screen
        // registers; its key is SurveyMapActivity's simple name plus "PostCkAreaBean".
        EventBus.getDefault().postSticky(new MessageBean<PostCkAreaBean>(SurveyMapActivity.class.getSimpleName() + "PostCkAreaBean", new PostCkAreaBean(beanList, beanss, userAreaBeans)));
        bundle.putString("evenbusCode", SurveyRecordListActivity.class.getSimpleName() + "map");
        startActivity(SurveyMapActivity.class, bundle);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Only the back row is bound to this handler.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
