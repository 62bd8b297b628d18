/*
 * Shows the read-only details of one forest insurance entry, passed as a serialized record in the
 * starting intent's extras. initView fills the policyholder fields from the record and the tree
 * fields from its first bid. It then sorts that bid's images into three three-column grids by type
 * code. initData attaches tap handlers to those grids, and each handler opens the album screen at
 * the tapped image with that grid's URLs. A header tap shows or hides the farmer section and flips
 * its arrow icon.
 */
package com.evbelio.ynnxapp.view.selfforestdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evbelio.ynnxapp.bean.ResponseSelfInsurance;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import java.util.ArrayList;
import java.util.List;

public class SelfForestDetailsActivity extends MVPBaseActivity<SelfForestDetailsContract.View, SelfForestDetailsPresenter> implements SelfForestDetailsContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.layout_farmer)
    LinearLayout layoutFarmer;

    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_age)
    CommonView commonAge;
    @BindView(R.id.common_ageUnit)
    CommonView commonAgeUnit;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_planAddress)
    CommonView commonPlanAddress;
    @BindView(R.id.common_area)
    CommonView commonArea;
    @BindView(R.id.common_address)
    CommonView commonAddress;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_idCardType)
    CommonView commonIdCardType;
    @BindView(R.id.common_idCard)
    CommonView commonIdCard;
    @BindView(R.id.common_bankNum)
    CommonView commonBankNum;
    @BindView(R.id.common_bankName)
    CommonView commonBankName;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_lqzh)
    CommonView commonLqzh;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.common_be)
    CommonView commonBe;
    @BindView(R.id.common_bxfl)
    CommonView commonBxfl;

    /**
     * There is one adapter per grid. They stay null when initView returns early, and initData
     * checks for that.
     */
    private BaseQuickAdapter adapter2, adapter3, adapter4;
    /**
     * list2 holds type 13 images, list3 holds type 17, and list4 holds types 18 and 19. Each
     * adapter shows the same list object it was given, so filling a list and then notifying its
     * adapter updates the grid.
     */
    private List<HouseHoldImg> list2 = new ArrayList<>();
    private List<HouseHoldImg> list3 = new ArrayList<>();
    private List<HouseHoldImg> list4 = new ArrayList<>();
    private ResponseSelfInsurance insurance;

    @Override
    public void initView() {
        tvTitle.setText("林木险录入详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The record stays null when the extras are missing or lack this key.
            insurance = (ResponseSelfInsurance) bundle.getSerializable("ResponseSelfInsurance");
        }
        // With no record, or with no bid, the screen shows only its title and every field stays
        // empty.
        if (insurance == null) {
            return;
        }
        List<ResponseSelfInsurance.BidListBean> bidList = insurance.getBidList();
        if (bidList == null || bidList.isEmpty()) {
            return;
        }
        // Only the first bid is shown, and any further bids are ignored.
        ResponseSelfInsurance.BidListBean bidListBean = bidList.get(0);

        commonName.setContent(insurance.getName());
        // Card type 1 and type 2 each get their own label, and any other value falls back to the
        // third label.
        commonIdCardType.setContent(insurance.getCardType() == 1 ? "身份证" : (insurance.getCardType() == 2 ? "统一社会信用代码" : "其他"));
        commonIdCard.setContent(insurance.getCardNo());
        commonBankNum.setContent(insurance.getBankNo());
        commonBankName.setContent(insurance.getBankName());
        commonAddress.setContent(insurance.getAdress());
        commonPhone.setContent(insurance.getMobile());
        commonArea.setContent(insurance.getAreaName());

        commonBidName.setContent(bidListBean.getBidName());
        String age = bidListBean.getBidCal();
        // A null or empty value shows the fixed fallback text instead of a blank field.
        commonAge.setContent(age != null && !age.equals("") ? age : "月");
        commonAgeUnit.setContent(bidListBean.getCalUnit());
        commonPlanAddress.setContent(bidListBean.getBidAdress());
        // Prepending an empty string turns the number into the text that setContent takes.
        commonNumber.setContent("" + bidListBean.getBidNumber());
        commonLqzh.setContent(bidListBean.getCertNo());
        commonBe.setContent("" + bidListBean.getBidAmount());
        commonBxfl.setContent(bidListBean.getBidRate());


        // Each of the three grids lays out its images three per row.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 3));
        // convert loads the image's URL into the cell with Glide and shows the loading drawable
        // until it arrives. Passing the activity ties each request to the activity's lifecycle.
        adapter2 = new BaseQuickAdapter(R.layout.item_piclist, list2) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                HouseHoldImg photo = (HouseHoldImg) item;
                Glide.with(SelfForestDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(photo.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        adapter3 = new BaseQuickAdapter(R.layout.item_piclist, list3) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                HouseHoldImg photo = (HouseHoldImg) item;
                Glide.with(SelfForestDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(photo.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        adapter4 = new BaseQuickAdapter(R.layout.item_piclist, list4) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                HouseHoldImg photo = (HouseHoldImg) item;
                Glide.with(SelfForestDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(photo.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        recyclerView2.setAdapter(adapter2);
        recyclerView3.setAdapter(adapter3);
        recyclerView4.setAdapter(adapter4);
        // When the bid has no image list, all three grids stay empty.
        if (bidListBean.getImages() != null) {
            // Sort the images into the three galleries by their type code
            for (HouseHoldImg photo : bidListBean.getImages()) {
                int type = photo.getType();
                // An image with any type other than 13, 17, 18 or 19 goes into no grid and is not
                // shown.
                if (type == 13) {
                    list2.add(photo);
                } else if (type == 17) {
                    list3.add(photo);
                } else if (type == 18 || type == 19) {
                    list4.add(photo);
                }
            }
            // The lists were filled after the adapters were bound, so each grid must be notified
            // before it will show the new items.
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter4.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // initView builds no galleries when there is no record or no bid.
        if (adapter2 == null) {
            return;
        }
        // The URL list is rebuilt from list2 on each tap in the same order as the grid, so the
        // tapped position points at the same image in the album.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                for (HouseHoldImg photo : list2) {
                    list.add(photo.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The cast holds because list is created as an ArrayList just above.
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                // The album screen is always given false under "showMore" here.
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
        // This works the same way as the first grid, but uses list3.
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                for (HouseHoldImg photo : list3) {
                    list.add(photo.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
        // This works the same way as the first grid, but uses list4.
        adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                for (HouseHoldImg photo : list4) {
                    list.add(photo.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfforestdetails;
    }


    @OnClick({R.id.ll_back, R.id.layout_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_show:
                // Only GONE turns into VISIBLE, so a section that is VISIBLE or INVISIBLE is
                // hidden.
                layoutFarmer.setVisibility(layoutFarmer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                // This reads the visibility just set, so the down arrow shows when the section is
                // hidden and the up arrow shows when it is visible.
                imageView.setImageResource(layoutFarmer.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);
                break;
        }
    }
}
