/*
 * Shows a read-only detail screen for one claim report that arrives in the launching intent as a
 * serializable RequestReport. initView reads the report and copies its text fields into labelled
 * CommonView rows. It also sorts the report's images by type into two lists, each backing its own
 * three-column grid. Tapping a picture opens AlbumActivity with that grid's URLs and the tapped
 * index. The presenter adds nothing, so nothing is loaded beyond what the intent carries, and the
 * back row just finishes the activity.
 */
package com.evbelio.ynnxapp.view.selfreportdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own View in the MVP pair; the annotated view fields below are assigned by
 * SelfReportDetailsActivity_ViewBinding and set back to null by its unbind.
 */
public class SelfReportDetailsActivity extends MVPBaseActivity<SelfReportDetailsContract.View, SelfReportDetailsPresenter> implements SelfReportDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_idCard)
    CommonView commonIdCard;
    @BindView(R.id.common_areaId)
    CommonView commonAreaId;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_date)
    CommonView commonDate;
    @BindView(R.id.common_cause)
    CommonView commonCause;
    @BindView(R.id.common_address)
    CommonView commonAddress;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_details)
    CommonView commonDetails;
    @BindView(R.id.common_money)
    CommonView commonMoney;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.common_policyNo)
    CommonView commonPolicyNo;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_payNmae)
    CommonView commonPayNmae;
    @BindView(R.id.common_bankNum)
    CommonView commonBankNum;
    @BindView(R.id.common_bankName)
    CommonView commonBankName;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    /**
     * Holds images of type 15; adapter2 is built on this same list and is notified after the list
     * is filled.
     */
    private List<HouseHoldImg> lpImg = new ArrayList<>();
    /**
     * Holds images of type 16; adapter3 is built on this same list in the same way.
     */
    private List<HouseHoldImg> ckImg = new ArrayList<>();
    /**
     * Null until initView reads it from the extras, and stays null if the extra is absent.
     */
    private RequestReport requestReport;
    /**
     * Created only in initView and only when a report is present, so both stay null otherwise.
     */
    private BaseQuickAdapter adapter2,adapter3;

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfreportdetails;
    }

    /**
     * Nothing to load here, because all content comes from the intent in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("理赔申请详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key must match the one the launching screen uses; a missing key leaves
            // requestReport null.
            requestReport = (RequestReport) extras.getSerializable("RequestReport");
        }
        // Without a report this returns before any row or adapter is set, so the rows stay blank,
        // the grids get no adapter and no image clicks are wired.
        if (requestReport == null) return;
        // A null or empty policy number shows the placeholder text; only this row and the
        // explanation row get that fallback, and the other rows take the getter values unchanged.
        commonPolicyNo.setContent(requestReport.getSafePolicy() == null || requestReport.getSafePolicy().equals("") ? "暂无" : requestReport.getSafePolicy());
        commonBidName.setContent(requestReport.getSafeBid());
        // The payee row shows the same getName value as the name row below.
        commonPayNmae.setContent(requestReport.getName());
        commonBankNum.setContent(requestReport.getBankCard());
        commonBankName.setContent(requestReport.getBankName());
        commonIdCard.setContent(requestReport.getCardNo());
        commonAreaId.setContent(requestReport.getArea());
        commonName.setContent(requestReport.getName());
        commonPhone.setContent(requestReport.getPhone());
        commonDate.setContent(requestReport.getReportDate());
        commonCause.setContent(requestReport.getSafeReason());
        commonAddress.setContent(requestReport.getAddress());
        // String concatenation turns the amount into text, e.g. 3 becomes "3".
        commonNumber.setContent(requestReport.getAmount() + "");
        commonDetails.setContent(requestReport.getSafeExplain() == null || requestReport.getSafeExplain().equals("") ? "暂无" : requestReport.getSafeExplain());
        commonMoney.setContent(requestReport.getPredictMoney());

        // Each grid lays out three pictures per row.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
        // Each bound item is cast to HouseHoldImg, and Glide loads its URL into the cell's img
        // view, showing img_loading until the picture arrives.
        adapter2 = new BaseQuickAdapter(R.layout.item_piclist, lpImg) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                HouseHoldImg houseHoldImg = (HouseHoldImg) item;
                Glide.with(SelfReportDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(houseHoldImg.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        // Renders cells the same way as adapter2, but is backed by ckImg.
        adapter3=new BaseQuickAdapter(R.layout.item_piclist, ckImg) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                HouseHoldImg houseHoldImg = (HouseHoldImg) item;
                Glide.with(SelfReportDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(houseHoldImg.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        recyclerView2.setAdapter(adapter2);
        recyclerView3.setAdapter(adapter3);
        // A null image list leaves both grids empty, and images of any type other than 15 or 16
        // are dropped.
        if(requestReport.getImages()!=null){
            for(HouseHoldImg img:requestReport.getImages()){
                int type = img.getType();
                //15 理赔资料照 16查勘照
                if(type==15){
                    lpImg.add(img);
                }else if(type==16){
                    ckImg.add(img);
                }
            }
            // The lists were filled after the adapters were attached, so both adapters must be
            // told to redraw.
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
        }

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the URL list from lpImg in adapter order so that position points at the
                // same picture; e.g. tapping the second of three pictures sends position 1 with
                // all three URLs.
                List<String> list = new ArrayList<>();
                for (HouseHoldImg houseHoldImg : lpImg) {
                    list.add(houseHoldImg.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The cast holds because list was created as an ArrayList.
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });

        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same as the first grid but over ckImg, so the album only pages through this
                // grid's pictures.
                List<String> list = new ArrayList<>();
                for (HouseHoldImg houseHoldImg : ckImg) {
                    list.add(houseHoldImg.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
    }


    /**
     * The back row closes the screen; nothing needs saving because the screen is read-only.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
