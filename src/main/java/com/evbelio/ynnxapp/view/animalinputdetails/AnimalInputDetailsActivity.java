/*
 * Shows the details of one insured bid that arrives in the launching intent as a serialized
 * ResponseBid. It fills the farmer rows, the bid rows and a three-column image grid. initView
 * builds the grid adapter over the shared image list. initData then fills the rows and the list
 * from the extras and asks the presenter for pictures, and getPicSuccess later replaces that list
 * with the server's images. getBusId gives the presenter the bid id, or an empty string when there
 * is none. A tap on the header folds the farmer section open or shut.
 */
package com.evbelio.ynnxapp.view.animalinputdetails;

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
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.greendao.Db_ClauseDao;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import java.util.ArrayList;
import java.util.List;

public class AnimalInputDetailsActivity extends MVPBaseActivity<AnimalInputDetailsContract.View, AnimalInputDetailsPresenter>
        implements AnimalInputDetailsContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_idCardType)
    CommonView commonIdCardType;
    @BindView(R.id.common_idCard)
    CommonView commonIdCard;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_area)
    CommonView commonArea;
    @BindView(R.id.common_bankNum)
    CommonView commonBankNum;
    @BindView(R.id.common_bankName)
    CommonView commonBankName;
    @BindView(R.id.layout_farmer)
    LinearLayout layoutFarmer;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_tk)
    CommonView commonTk;
    @BindView(R.id.commonBidDetailsName)
    CommonView commonBidDetailsName;
    @BindView(R.id.common_sbm)
    CommonView commonSbm;
    @BindView(R.id.common_pch)
    CommonView commonPch;
    @BindView(R.id.common_group)
    CommonView commonGroup;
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
    @BindView(R.id.recyclerView_bid1)
    RecyclerView recyclerViewBid;

    /**
     * Bid read from the extras in initData. It stays null when the intent carries none, and both
     * initData and getBusId check for that before using it.
     */
    private ResponseBid insurance;

    private BaseQuickAdapter adapter;

    /**
     * The adapter was given this same instance, so the list must be changed in place and never
     * reassigned. It is filled from the extras first, then replaced in place by getPicSuccess, and
     * the click handler also reads it.
     */
    private List<HouseHoldImg> list = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.aty_animalinputdetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("标的详情信息");

        recyclerViewBid.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell loads its image URL into the item's ImageView with Glide, showing the loading
        // drawable until the image arrives.
        adapter = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                HouseHoldImg imgUrl = item;
                Glide.with(AnimalInputDetailsActivity.this).applyDefaultRequestOptions(
                        new RequestOptions().placeholder(R.drawable.img_loading)).load(imgUrl.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        recyclerViewBid.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The album gets every image URL in list order, with the clicked index, rather
                // than just the tapped image. The cast on the bundle line holds because urlList is
                // created as an ArrayList.
                List<String> urlList = new ArrayList<>();
                for (HouseHoldImg imgUrl : list) {
                    urlList.add(imgUrl.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) urlList);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            insurance = (ResponseBid) bundle.getSerializable("ResponseBid");
        }
        if (insurance != null) {
            // Bank number and bank name show an empty string when null; the other farmer fields
            // are passed through as they are.
            commonBankNum.setContent(insurance.getBidHouseholdVO().getBankNo() != null ? insurance.getBidHouseholdVO().getBankNo() : "");
            commonBankName.setContent(insurance.getBidHouseholdVO().getBankName() != null ? insurance.getBidHouseholdVO().getBankName() : "");
            commonName.setContent(insurance.getBidHouseholdVO().getName());
            commonIdCardType.setContent("身份证");
            commonIdCard.setContent(insurance.getBidHouseholdVO().getCardNo());
            // The phone row is hidden entirely when the mobile number is null or empty, rather
            // than shown blank.
            if (insurance.getBidHouseholdVO().getMobile() != null && !"".equals(insurance.getBidHouseholdVO().getMobile())) {
                commonPhone.setContent(insurance.getBidHouseholdVO().getMobile());
            } else {
                commonPhone.setVisibility(View.GONE);
            }
            // Commas are stripped from the area name, so "X,Y,Z" becomes "XYZ"; a null name shows
            // as empty.
            String area = insurance.getBidHouseholdVO().getAreaName() != null ? insurance.getBidHouseholdVO().getAreaName().replace(",", "") : "";
            commonArea.setContent(area);
        }
        if(insurance != null){
            commonBidName.setContent(insurance.getBidName());
            // With a clause id, the clause name is looked up by id in the local greenDAO table and
            // the first match is shown; no match leaves the row unchanged. Without a clause id,
            // the bid name is shown instead.
            if (insurance.getClauseId() != null) {
                List<Db_Clause> db_clauses = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder().where(Db_ClauseDao.Properties.Id.eq(insurance.getClauseId())).list();
                if (db_clauses != null && !db_clauses.isEmpty()) {
                    commonTk.setContent(db_clauses.get(0).getClauseName());
                }
            } else {
                commonTk.setContent(insurance.getBidName());
            }
            // Only one of these two rows is made visible. If both idCode and certNo are non-empty,
            // the certNo check runs second and wins. If both are empty, both rows keep the
            // visibility set in the layout.
            if (insurance.getIdCode() != null && !insurance.getIdCode().equals("")){
                commonSbm.setVisibility(View.VISIBLE);
                commonPch.setVisibility(View.GONE);
                commonSbm.setContent(insurance.getIdCode());
            }
            if (insurance.getCertNo() != null && !insurance.getCertNo().equals("")) {
               commonSbm.setVisibility(View.GONE);
               commonPch.setVisibility(View.VISIBLE);
               commonPch.setContent(insurance.getCertNo());

            }
            commonBidDetailsName.setContent(insurance.getDetailsInfo());
            commonGroup.setContent(insurance.getOrganName());
            commonPlanAddress.setContent(insurance.getBidAdress());
            commonAge.setContent(insurance.getBidCal());
            commonAgeUnit.setContent(insurance.getCalUnit());
            commonNumber.setContent(insurance.getBidNumber());
            commonUnit.setContent(insurance.getBidUnit());
            commonBe.setContent(insurance.getBidAmount());
            commonBxfl.setContent(insurance.getBidRate());
            // Extras images are appended and the grid refreshed here. The adapter is created in
            // initView, so initView must run before initData.
            if(insurance.getBidImages() != null){
                list.addAll(insurance.getBidImages());
            }
            adapter.notifyDataSetChanged();
        }
        // Called even without a bid; the presenter returns early when getBusId gives an empty
        // string.
        mPresenter.getPicture();
    }

    @OnClick({R.id.ll_back, R.id.layout_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_show:
                // The icon is chosen after the visibility flips: a section that becomes hidden
                // gets the down arrow, and one that becomes visible gets the up arrow.
                layoutFarmer.setVisibility(layoutFarmer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                imageView.setImageResource(layoutFarmer.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);
                break;
        }
    }

    @Override
    public String getBusId() {
        // An empty string means no id; the presenter treats it as "nothing to fetch".
        if(insurance != null && insurance.getId()!=null){
            return insurance.getId();
        }
        return "";
    }

    @Override
    public void getPicSuccess(List<HouseHoldImg> listData) {
        // The server result replaces the images from the extras rather than adding to them; the
        // presenter only calls this with non-null data.
        list.clear();
        list.addAll(listData);
        adapter.notifyDataSetChanged();
    }
}
