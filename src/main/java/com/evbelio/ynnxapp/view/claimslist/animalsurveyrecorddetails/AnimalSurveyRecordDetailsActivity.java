/*
 * Shows a read-only livestock-insurance survey record. initData reads a serialized record and an
 * optional report id from the launching intent, fills the text fields and the farmer damage list
 * straight from that record, then asks the presenter for the survey photos. Which endpoint is
 * queried depends on the report text. The presenter answers through getDetailsSuccess, which
 * appends photos to the shared list behind a three-column grid. Tapping a photo opens every URL in
 * that list in an album viewer, starting at the tapped position.
 */
package com.evbelio.ynnxapp.view.claimslist.animalsurveyrecorddetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecord;
import com.evbelio.ynnxapp.bean.SafeSurveyVO;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnimalSurveyRecordDetailsActivity extends MVPBaseActivity<AnimalSurveyRecordDetailsContract.View, AnimalSurveyRecordDetailsPresenter> implements AnimalSurveyRecordDetailsContract.View {

    /**
     * Photos shown in the grid. The grid adapter holds this same list instance, so it must be
     * mutated in place and then notified, never reassigned.
     */
    private List<HouseHoldImg> list = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_surveyTime)
    CommonView commonSurveyTime;
    @BindView(R.id.common_surveyPerson)
    CommonView commonSurveyPerson;
    @BindView(R.id.common_surveyAreaName)
    CommonView commonSurveyAreaName;
    @BindView(R.id.recyclerView_bid)
    RecyclerView recyclerViewBid;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.common_insuranceAreaName)
    CommonView commonInsuranceAreaName;
    @BindView(R.id.common_insuranceTime)
    CommonView commonInsuranceTime;
    @BindView(R.id.common_insuranceCause)
    CommonView commonInsuranceCause;
    @BindView(R.id.common_insuranceProcess)
    CommonView commonInsuranceProcess;
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter damageAdapter;
    /**
     * Backs damageAdapter by reference and is filled once in initData from the record's farmer
     * list.
     */
    private List<ResponseSurveyRecord.FarmerListBean> farmerList = new ArrayList<>();
    /**
     * Forwarded unchanged to the presenter. It defaults to "" when the extra is absent.
     */
    private String miniReportId;

    @Override
    public int getLayoutId() {
        return R.layout.aty_animalssurveydetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("养殖险查勘详情");
        // One cell per photo, showing its name and the image loaded by URL, with a loading
        // placeholder.
        adapter = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                helper.setText(R.id.tvTitle, item.getName());
                Glide.with(AnimalSurveyRecordDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        recyclerViewBid.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The local list shadows the field. The outer list is read through the qualified
                // name to collect every URL, so the album gets all photos and an index that
                // matches the tapped cell.
                List<String> list = new ArrayList<>();
                for (HouseHoldImg bean : AnimalSurveyRecordDetailsActivity.this.list) {
                    list.add(bean.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });

        // One card per farmer, with the delete, add and payee controls hidden because this screen
        // is read-only. The clause name comes from the first item, so each farmer is expected to
        // carry at least one item.
        damageAdapter = new BaseQuickAdapter<ResponseSurveyRecord.FarmerListBean, BaseViewHolder>(R.layout.item_damagelist, farmerList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseSurveyRecord.FarmerListBean item) {
                helper.setText(R.id.tvName, item.getFarmerName())
                        .setGone(R.id.btnDelete, false)
                        .setGone(R.id.groupPayee, false)
                        .setGone(R.id.btAdd, false)
                        .setText(R.id.tvIdCard, item.getIdentityNumber())
                        .setText(R.id.tvClauseName, item.getItemInfoVoList().get(0).getClauseCodeName())
                        .setText(R.id.tvNum, item.getItemInfoVoList().size() + "")
                        .setGone(R.id.groupPayee, false)
                ;
                LinearLayout damageList2 = helper.getView(R.id.content);
                // Holders are recycled, so the rows left from a previous farmer must be cleared
                // before new ones are added.
                damageList2.removeAllViews();
                for (ResponseSurveyRecord.FarmerListBean.ItemInfoVoListBean itemInfoListBean : item.getItemInfoVoList()) {

                    // The total is parsed from the two string fields, for example "120.5" × "3" =
                    // 361.5. If either string cannot be parsed, sum stays null and the total cell
                    // keeps its layout default.
                    BigDecimal sum = null;
                    try {
                        sum = new BigDecimal(itemInfoListBean.getUnitLossAmount()).multiply(new BigDecimal(itemInfoListBean.getLossNum()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    View itemView = View.inflate(AnimalSurveyRecordDetailsActivity.this, R.layout.item_biditem, null);

                    itemView.findViewById(R.id.contentDelete).setVisibility(View.GONE);

                    ((TextView) itemView.findViewById(R.id.tvBidName)).setText(itemInfoListBean.getItemName());
                    ((TextView) itemView.findViewById(R.id.tvLossNumber)).setText(itemInfoListBean.getLossNum());
                    ((TextView) itemView.findViewById(R.id.tvUnitLossAmount)).setText(itemInfoListBean.getUnitLossAmount());
                    ((TextView) itemView.findViewById(R.id.tvSbm)).setText(itemInfoListBean.getEarNumber());

                    if (sum != null)
                        ((TextView) itemView.findViewById(R.id.tvSumDamageAmount)).setText(sum.toPlainString());

                    damageList2.addView(itemView);
                }

            }
        };
        // Photos are laid out three per row. The damage list is a plain vertical list.
        recyclerViewBid.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off change animations stops cells from flashing when notified. The cast sits in
        // try because the item animator may be null or of another type.
        try {
            ((SimpleItemAnimator) recyclerViewBid.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setAdapter(damageAdapter);
        recyclerViewBid.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The record arrives as a Serializable extra under "ResponseSurveyRecord". Without extras
        // or without that record, nothing is filled and no request is sent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ResponseSurveyRecord recordsListBean = (ResponseSurveyRecord) bundle.getSerializable("ResponseSurveyRecord");
            miniReportId = bundle.getString("miniReportId","");
            if (recordsListBean != null) {
                farmerList.clear();
                // A null farmer list makes addAll throw. That is caught, so the list stays empty
                // and the rest of the screen still fills.
                try {
                    farmerList.addAll(recordsListBean.getFarmerList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                damageAdapter.notifyDataSetChanged();
                commonInsuranceTime.setContent(recordsListBean.getDamageStartDate());

                // Reverse lookup: the cause label is the DAMAGE_TYPE key whose value equals the
                // record's check type, for example a value "01" mapped from a label would show
                // that label. With no match, or an empty check type, the field shows "".
                String damageType = "";
                if (!TextUtils.isEmpty(recordsListBean.getCheckType())) {
                    for (Map.Entry<String, String> entry : GlobalData.DAMAGE_TYPE.entrySet()) {
                        if (entry.getValue().equals(recordsListBean.getCheckType())) {
                            damageType = entry.getKey();
                            break;
                        }
                    }
                }

                commonInsuranceAreaName.setContent(recordsListBean.getDamageAddress());
                commonSurveyAreaName.setContent(recordsListBean.getCheckSite());
                commonInsuranceProcess.setContent(recordsListBean.getRemark());
                commonInsuranceCause.setContent(damageType);
                commonSurveyTime.setContent(recordsListBean.getCheckDate());
                commonSurveyPerson.setContent(recordsListBean.getOperatorName());
                tvReport.setText(recordsListBean.getCheckReportContent());
                // Chooses the query: "1" when the report text starts with "计算公式" and contains
                // "赔付标的清单", otherwise "2". A null report text selects "2".
                if(recordsListBean.getCheckReportContent() != null && recordsListBean.getCheckReportContent().startsWith("计算公式") && recordsListBean.getCheckReportContent().contains("赔付标的清单")){
                    mPresenter.getDetails(recordsListBean.getCheckId(),recordsListBean.getRegistNo(),"1",miniReportId);
                }else {
                    mPresenter.getDetails(recordsListBean.getCheckId(),recordsListBean.getRegistNo(),"2",miniReportId);
                }

            }
        }
    }

    /**
     * Loading indicators are no-ops on this screen, so presenter calls to them have no visible
     * effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Appends imagesList first and then imageList, skipping either one when null, and refreshes
     * the grid. Nothing is cleared first, so each call adds to the photos already shown.
     */
    @Override
    public void getDetailsSuccess(SafeSurveyVO record) {
        if (record.getImagesList()!=null){
            list.addAll(record.getImagesList());
        }
        if (record.getImageList()!=null){
            list.addAll(record.getImageList());
        }
        adapter.notifyDataSetChanged();

    }

}
