/*
 * Shows a read-only detail screen for one self-entered insurance record passed in the launch
 * extras under the key "ResponseSelfInsurance". initView fills the person fields and the first
 * bid's fields, lists every bid's id code in a non-editable list, and sorts the first bid's images
 * into three three-column galleries by type code. initData then attaches click handlers that open
 * AlbumActivity on the tapped image. The three image lists are shared by the gallery adapters and
 * the click handlers, so an item's adapter position is also its index in the list the handler
 * reads. onViewClicked closes the screen or folds the layoutFarmer section open and shut.
 */
package com.evbelio.ynnxapp.view.selfobjectdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class SelfObjectDetailsActivity extends MVPBaseActivity<SelfObjectDetailsContract.View, SelfObjectDetailsPresenter> implements SelfObjectDetailsContract.View {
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
    @BindView(R.id.common_address)
    CommonView commonAddress;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_area)
    CommonView commonArea;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_planAddress)
    CommonView commonPlanAddress;
    @BindView(R.id.common_age)
    CommonView commonAge;
    @BindView(R.id.common_ageUnit)
    CommonView commonAgeUnit;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_unit)
    CommonView commonUnit;
    @BindView(R.id.common_be)
    CommonView commonBe;
    @BindView(R.id.common_bxfl)
    CommonView commonBxfl;
    @BindView(R.id.layout_farmer)
    LinearLayout layoutFarmer;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The record read from the extras. It stays null when there is no bundle or no entry under the
     * key, and then initView stops before touching any view.
     */
    private ResponseSelfInsurance insurance;
    /**
     * Gallery adapters, left null when initView returns early; initData tests adapter2 to detect
     * that case.
     */
    private BaseQuickAdapter adapter2,adapter3,adapter4;
    /**
     * Backing lists for the three galleries, filled once in initView and read again by the click
     * handlers to build the album paths.
     */
    private List<HouseHoldImg>  list2 = new ArrayList<>();
    private List<HouseHoldImg>  list3 = new ArrayList<>();
    private List<HouseHoldImg>  list4 = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfobjectdetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("养殖险录入详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            insurance = (ResponseSelfInsurance) bundle.getSerializable("ResponseSelfInsurance");
        }
        // With no record, or below with an empty bid list, the method returns before any view is
        // filled or any adapter is created, so the screen keeps its layout defaults.
        if (insurance == null) return;
        List<ResponseSelfInsurance.BidListBean> list = insurance.getBidList();
        if (list == null || list.isEmpty()) return;
        // Only the first bid fills the bid fields and the galleries; the other bids appear only in
        // the id-code list below.
        ResponseSelfInsurance.BidListBean bidListBean = list.get(0);
        commonName.setContent(insurance.getName());
        // Card type 1 and card type 2 each map to their own label; any other value, including 0,
        // shows the third label.
        commonIdCardType.setContent( insurance.getCardType() == 1 ? "身份证"
                : insurance.getCardType() == 2 ? "统一社会信用代码" : "其他");
        commonIdCard.setContent(insurance.getCardNo());
        commonBankNum.setContent(insurance.getBankNo());
        commonBankName.setContent(insurance.getBankName());
        commonAddress.setContent(insurance.getAdress());
        commonPhone.setContent(insurance.getMobile());
        commonArea.setContent(insurance.getAreaName());
        commonBidName.setContent(bidListBean.getBidName());
        commonPlanAddress.setContent(bidListBean.getBidAdress());
        // Appending "" turns the value into text, so for example 12 becomes "12".
        commonNumber.setContent(bidListBean.getBidNumber()+"");
        commonUnit.setContent(bidListBean.getBidUnit());
        commonBe.setContent(bidListBean.getBidAmount()+"");
        commonBxfl.setContent(bidListBean.getBidRate());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lists the id code of every bid, not just the first, in a vertical list backed by the bid
        // list itself.
        BaseQuickAdapter idCodeAdapter = new BaseQuickAdapter<ResponseSelfInsurance.BidListBean,BaseViewHolder>(R.layout.item_sbm,list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseSelfInsurance.BidListBean item) {
                // Hides the delete control and makes the field unfocusable, so the code can be
                // read but not edited.
                helper.setVisible(R.id.tv_delete, false);
                helper.setText(R.id.ed_value, item.getIdCode());
                EditText ed = helper.getView(R.id.ed_value);
                ed.setFocusable(false);
                ed.setFocusableInTouchMode(false);
            }
        };
        recyclerView.setAdapter(idCodeAdapter);
        commonAge.setContent(bidListBean.getBidCal());
        commonAgeUnit.setContent(bidListBean.getCalUnit());
        // Each gallery lays out three thumbnails per row.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 3));
        // Each gallery adapter loads the item's image URL with Glide and shows the loading
        // drawable until the image arrives; the three adapters differ only in the list they read.
        adapter2 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list2) {
            @Override
            protected void convert(BaseViewHolder helper, HouseHoldImg item) {
                Glide.with(SelfObjectDetailsActivity.this)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading))
                        .load(item.getImageUrl())
                        .into((ImageView) helper.getView(R.id.img));

            }
        };
        adapter3 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list3) {
            @Override
            protected void convert(BaseViewHolder helper, HouseHoldImg item) {
                final ImageView img = (ImageView) helper.getView(R.id.img);
                Glide.with(SelfObjectDetailsActivity.this)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading))
                        .load(item.getImageUrl())
                        .into(img);
            }
        };
        adapter4 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list4) {
            @Override
            protected void convert(BaseViewHolder helper, HouseHoldImg item) {
                final ImageView img = (ImageView) helper.getView(R.id.img);
                Glide.with(SelfObjectDetailsActivity.this)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading))
                        .load(item.getImageUrl())
                        .into(img);
            }
        };

        // The adapters are attached while their lists are still empty; the loop below fills the
        // lists afterwards.
        recyclerView2.setAdapter(adapter2);
        recyclerView3.setAdapter(adapter3);
        recyclerView4.setAdapter(adapter4);

        List<HouseHoldImg> imgList = bidListBean.getImages();
        if(imgList!=null){
            // sort the images into the three galleries by their type
            for (HouseHoldImg img : imgList) {
                // Types 13 and 17 each have their own gallery, 18 and 19 share the third, and any
                // other type is dropped. For example, types [13, 18, 5, 19] put one image in
                // list2, two in list4, and show nothing for 5.
                int type = img.getType();
                if (type == 13) {
                    list2.add(img);
                } else if (type == 17) {
                    list3.add(img);
                } else if (type == 18 || type == 19) {
                    list4.add(img);
                }
            }
            // Each adapter is told that its list changed after it was attached, so the new rows
            // get bound.
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter4.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing when initView returned before creating the three adapters.
     */
    @Override
    public void initData() {
        if (adapter2 == null) return;
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the URL list from list2 in the same order as the adapter, so position
                // points at the tapped image in the album. For example, tapping the third
                // thumbnail sends position 2 along with all list2 URLs.
                List<String> paths = new ArrayList<>();
                for (HouseHoldImg houseHoldImg : list2) {
                    paths.add(houseHoldImg.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The cast holds because paths was created as an ArrayList.
                bundle.putStringArrayList("list", (ArrayList<String>) paths);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
        // Same as the first handler, but built from list3.
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> paths = new ArrayList<>();
                for (HouseHoldImg houseHoldImg : list3) {
                    paths.add(houseHoldImg.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) paths);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
        // Same as the first handler, but built from list4.
        adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> paths = new ArrayList<>();
                for (HouseHoldImg houseHoldImg : list4) {
                    paths.add(houseHoldImg.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) paths);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
    }
    /**
     * Handles taps on the back row and the show row, which the view binding routes here.
     */
    @OnClick({R.id.ll_back,R.id.layout_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_show:
                // Flips between GONE and VISIBLE. A view that is INVISIBLE counts as not GONE, so
                // it becomes GONE.
                layoutFarmer.setVisibility(layoutFarmer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                // The icon is chosen from the visibility just set: the down icon when folded and
                // the up icon when open.
                imageView.setImageResource(layoutFarmer.getVisibility() == View.GONE
                        ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);
                break;
        }
    }
}
