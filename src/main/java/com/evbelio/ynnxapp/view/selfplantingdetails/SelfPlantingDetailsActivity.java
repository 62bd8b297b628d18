/*
 * Shows one planting-insurance entry that arrives in the launching Intent's extras as a serialized
 * ResponseSelfInsurance. initView fills the farmer fields and the first bid's fields. It then
 * sorts that bid's images by numeric type into three three-column grids, and each grid has its own
 * list and adapter. initData attaches click handlers that open AlbumActivity on the tapped grid's
 * list of URLs, and it depends on initView having created the adapters. onViewClicked closes the
 * screen or folds and unfolds the farmer section, and the presenter adds no logic of its own.
 */
package com.evbelio.ynnxapp.view.selfplantingdetails;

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

public class SelfPlantingDetailsActivity extends MVPBaseActivity<SelfPlantingDetailsContract.View, SelfPlantingDetailsPresenter> implements SelfPlantingDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_planAddress)
    CommonView commonPlanAddress;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_unit)
    CommonView commonUnit;
    @BindView(R.id.common_be)
    CommonView commonBe;
    @BindView(R.id.common_bxfl)
    CommonView commonBxfl;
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
    @BindView(R.id.layout_farmer)
    LinearLayout layoutFarmer;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Image lists for the three grids. Each is the exact list its adapter reads, so items are
     * added to it in place and the adapter is then notified.
     */
    private List<HouseHoldImg> list2 = new ArrayList<>();
    private List<HouseHoldImg> list3 = new ArrayList<>();
    private List<HouseHoldImg> list4 = new ArrayList<>();
    /**
     * Set only from the Intent extras. It stays null when no bundle or no such extra was passed,
     * and then initView leaves every field blank.
     */
    private ResponseSelfInsurance insurance;
    /**
     * Raw-typed and created together in initView, so all three are null or all three are set.
     */
    private BaseQuickAdapter adapter2, adapter3, adapter4;

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfplantingdetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("种植险录入详情");
        // getExtras returns null when the Intent carries no extras, hence the check before
        // reading.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            insurance = (ResponseSelfInsurance) bundle.getSerializable("ResponseSelfInsurance");
        }

        // When no record was passed, nothing is filled, not even the farmer fields.
        if (insurance == null) return;

        List<ResponseSelfInsurance.BidListBean> bidListBeans = insurance.getBidList();
        // A record with no bids also leaves the farmer fields empty, because this return comes
        // before any setContent call. Only the first bid is ever displayed, and later ones are
        // ignored.
        if (bidListBeans == null || bidListBeans.isEmpty()) return;
        ResponseSelfInsurance.BidListBean bean = bidListBeans.get(0);
        commonName.setContent(insurance.getName());
        // Card types 1 and 2 get their own labels. Any other value, including 0, falls back to the
        // third label.
        commonIdCardType.setContent(insurance.getCardType() == 1 ? "身份证" : insurance.getCardType() == 2 ? "统一社会信用代码" : "其他");
        commonIdCard.setContent(insurance.getCardNo());
        commonBankNum.setContent(insurance.getBankNo());
        commonBankName.setContent(insurance.getBankName());
        commonAddress.setContent(insurance.getAdress());
        commonPhone.setContent(insurance.getMobile());
        commonArea.setContent(insurance.getAreaName());


        commonBidName.setContent(bean.getBidName());
        commonPlanAddress.setContent(bean.getBidAdress());
        // Appending an empty string turns the value into text for setContent, so 12 becomes "12".
        commonNumber.setContent(bean.getBidNumber() + "");
        commonUnit.setContent(bean.getBidUnit());
        commonBe.setContent(bean.getBidAmount() + "");
        commonBxfl.setContent(bean.getBidRate());
        // Each picture grid has three columns, so seven images fill two full rows and one cell of
        // a third.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 3));

        // The three adapters differ only in their list. Each one loads the item's image URL with
        // Glide and shows the loading drawable until the image arrives, and Glide ties the request
        // to this activity's lifecycle.
        adapter2 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list2) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                Glide.with(SelfPlantingDetailsActivity.this)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading))
                        .load(item.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };

        adapter3 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list3) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                Glide.with(SelfPlantingDetailsActivity.this)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading))
                        .load(item.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        adapter4 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list4) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                Glide.with(SelfPlantingDetailsActivity.this)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading))
                        .load(item.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };


        recyclerView2.setAdapter(adapter2);
        recyclerView3.setAdapter(adapter3);
        recyclerView4.setAdapter(adapter4);
        // A bid with no image list leaves all three grids empty and skips the refresh.
        if (bean.getImages() != null) {
            for (HouseHoldImg item :
                    bean.getImages()) {
                // Routes by type: 13 goes to recyclerView2, 17 to recyclerView3, and 18 or 19 to
                // recyclerView4, while other types are not shown. For types 13, 18, 5 and 19, the
                // grids get 1, 0 and 2 items.
                int type = item.getType();
                if (type == 13) {
                    list2.add(item);
                } else if (type == 17) {
                    list3.add(item);
                } else if (type == 18 || type == 19) {
                    list4.add(item);
                }
            }
            // The adapters were attached while their lists were still empty, so they must be told
            // the lists changed or the grids would stay blank.
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter4.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // adapters are only created when there is a bid to show
        if (adapter2 == null) return;
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The URL list is rebuilt on every tap from list2 in grid order, so position
                // points at the same picture in AlbumActivity.
                List<String> newList = new ArrayList<>();
                for (HouseHoldImg item : list2) {
                    newList.add(item.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The cast holds because newList was created as an ArrayList.
                bundle.putStringArrayList("list", (ArrayList<String>) newList);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
        // Same handler as the one above, but reading list3. The next handler does the same with
        // list4.
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> newList = new ArrayList<>();
                for (HouseHoldImg item : list3) {
                    newList.add(item.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) newList);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
        adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> newList = new ArrayList<>();
                for (HouseHoldImg item : list4) {
                    newList.add(item.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) newList);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
    }

    /**
     * Both views route here, and the generated binding class attaches the clicks.
     */
    @OnClick({R.id.ll_back, R.id.layout_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_show:
                // Flips the farmer section between GONE and VISIBLE. A section that is INVISIBLE
                // counts as not GONE, so it becomes GONE.
                layoutFarmer.setVisibility(layoutFarmer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                // Reads the visibility that was just set, so opening the section shows the up icon
                // and closing it shows the down icon.
                imageView.setImageResource(layoutFarmer.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);
                break;
        }
    }
}
