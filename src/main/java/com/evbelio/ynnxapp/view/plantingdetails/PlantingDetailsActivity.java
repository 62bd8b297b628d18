/*
 * Shows the read-only details of one insured item and its household: farmer info, plotted land
 * parcels, insurance category rows and three image grids. initView reads a serialized ResponseBid
 * and a JSON parcel string from the Intent extras, fills the views and builds the adapters.
 * initData then asks the presenter for pictures, which come back through getPicSuccess, and makes
 * each grid open an album on tap. EventBus messages refresh the household block after editing and
 * the parcel list after map changes. The lists that back the adapters are changed in place, so the
 * adapters keep seeing the same objects.
 */
package com.evbelio.ynnxapp.view.plantingdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PostAreaBen;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.collectbidlist.alreadyinsurance.AlreadyInsuranceFragment;
import com.evbelio.ynnxapp.view.completehousehold.CompleteHouseholdActivity;
import com.evbelio.ynnxapp.view.selfmap.SelfMapActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives sticky MessageBean events on the main thread in onMessageEvent, keyed by this class's
 * simple name, optionally with a "data" suffix. Each key also drives the matching forward to the
 * insurance list fragment or the parcel refresh.
 */
@BindEventBus
public class PlantingDetailsActivity extends MVPBaseActivity<PlantingDetailsContract.View, PlantingDetailsPresenter> implements PlantingDetailsContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    //==============================农户信息========================================
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_idCardType)
    CommonView commonIdCardType;
    @BindView(R.id.common_idCard)
    CommonView commonIdCard;
    @BindView(R.id.common_bankNum)
    CommonView commonBankNum;
    @BindView(R.id.common_bankPerson)
    CommonView common_bankPerson;
    @BindView(R.id.common_bankName)
    CommonView commonBankName;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_address)
    CommonView commonAddress;
    @BindView(R.id.common_area)
    CommonView commonArea;
    @BindView(R.id.img_editHousehold)
    ImageView imgEditHousehold;
    @BindView(R.id.layout_farmer)
    LinearLayout layoutFarmer;

    //==============================标的信息========================================
    @BindView(R.id.recyclerView_plantingArea)
    RecyclerView recyclerView_plantingArea;
    @BindView(R.id.common_dk)
    CommonView commonDk;

    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_bidType)
    CommonView common_bidType;

    @BindView(R.id.content_bxfl)
    LinearLayout content_bxfl;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Grid of household images copied from houseHold.getList() in initView.
     */
    private BaseQuickAdapter adapter2;
    private List<HouseHoldImg> list2 = new ArrayList<>();

    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    private BaseQuickAdapter adapter3;
    /**
     * Bid images whose useType is below 1000. The whole list is later replaced by the presenter's
     * result in getPicSuccess.
     */
    private List<HouseHoldImg> list3 = new ArrayList<>();

    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    private BaseQuickAdapter adapter4;
    /**
     * Bid images whose useType is 1000 or more; this list is only filled in initView.
     */
    private List<HouseHoldImg> list4 = new ArrayList<>();

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView4)
    ImageView imageView4;

    /**
     * One display label per plotted parcel, in the same order as list, backing addressAdapter.
     */
    private List<String> plantingAddressList = new ArrayList<>();
    private BaseQuickAdapter addressAdapter;
    /**
     * Raw JSON array of AreaBean from the extras; defaults to an empty string when the key is
     * absent.
     */
    private String data="";

    /**
     * When this is null, initView and initData both return early, so no adapters are created.
     */
    private ResponseBid insurance;
    private ResponseHouseHold houseHold;

    /**
     * Current plotted parcels, replaced either by parsing data or by a map event. It is sent as
     * JSON to the map screen.
     */
    private List<AreaBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.aty_plantingdetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("标的详细信息");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            insurance = (ResponseBid) bundle.getSerializable("ResponseBid");
            data=bundle.getString("data","");
            // The household comes only from the bid, so it stays null whenever the bid has none.
            houseHold = insurance != null?insurance.getBidHouseholdVO():null;
        }

        // This return leaves adapter2, adapter3 and adapter4 null. initData repeats the same
        // check, so it never reaches setOnItemClickListener on them.
        if (insurance == null) return;

        commonDk.getImage().setImageResource(R.drawable.ic_map);
        commonDk.getEditText().setTextColor(getResources().getColor(R.color.color_68C066));
        // Tapping the map icon opens the map read-only, with editable false.
        commonDk.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (insurance.getBidName()!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name",houseHold != null && houseHold.getName()!=null?houseHold.getName():"");
                    bundle.putString("BidName",insurance.getBidName());
                    bundle.putBoolean("editable",false);
                    // The current parcels are posted as a sticky event before the map activity
                    // starts, so that screen can read them once it subscribes.
                    EventBus.getDefault().postSticky(new MessageBean<>(SelfMapActivity.class.getSimpleName()+"adddata",new PostAreaBen(new Gson().toJson(list),"")));
                    bundle.putString("areaId",houseHold != null ? houseHold.getAreaId() : null);
                    startActivity(SelfMapActivity.class, bundle);
                }
            }
        });

        // The farmer block is filled for locally stored bids, or when the household has a
        // non-empty id. Otherwise the fields stay blank and the edit icon may appear below.
        if (insurance.isLocalData() || (houseHold != null && houseHold.getId() != null && !houseHold.getId().equals(""))){
            commonName.setContent(houseHold.getName());
            // Card type null or "1" shows the ID-card label, "2" shows the social credit code
            // label, and any other value shows the "other" label.
            commonIdCardType.setContent(houseHold.getCardType() == null || houseHold.getCardType().equals("1")?"身份证":houseHold.getCardType().equals("2")?"统一社会信用代码":"其他");
            commonIdCard.setContent(houseHold.getCardNo());
            commonBankNum.setContent(houseHold.getBankNo());
            common_bankPerson.setContent(houseHold.getBankMaster());
            commonBankName.setContent(houseHold.getBankName());
            commonAddress.setContent(houseHold.getAdress());
            commonPhone.setContent(houseHold.getMobile());
            // Commas are stripped from the area name, so "A,B,C" becomes "ABC". A null name shows
            // as empty.
            String str = houseHold.getAreaName()!=null?houseHold.getAreaName().replace(",",""):"";
            commonArea.setContent(str);

        }

        commonBidName.setContent(insurance.getBidName());
        // Concatenating with "" turns the bid number into text, so a null value would show as
        // "null".
        commonNumber.setContent(insurance.getBidNumber()+"");
        loadBxfl(insurance);

        //选中地图标绘区
        try {
            // If the JSON parses to null or to an empty list, the parcel summary is left
            // untouched.
            list = new Gson().fromJson(data, new TypeToken<List<AreaBean>>() {
            }.getType());
            if (list != null && !list.isEmpty()) {
                BigDecimal bigDecimal = new BigDecimal("0");
                int i = 0;
                // Areas are summed as BigDecimal so decimal text adds exactly. For example, areas
                // "1.5" and "2.25" give i=2 and a total of 3.75 mu. An empty owner name is shown
                // as a placeholder label.
                for (AreaBean bean : list) {
                    i++;
                    bigDecimal = bigDecimal.add(new BigDecimal(bean.getArea()));
                    plantingAddressList.add(bean.getOwnName().equals("") ? "暂无" : bean.getOwnName());
                }
                commonDk.setContent("已标绘" + i + "个地块，共" + bigDecimal + "亩");
            }
        }catch (Exception e){
            commonDk.setContent("未标绘");
        }

        // Each parcel row is shown read-only with its delete button hidden. The divider line is
        // dropped only on the last row.
        addressAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address, plantingAddressList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String bean) {
                helper.setGone(R.id.tv_delete,false);
                CommonView commonView = helper.getView(R.id.common_planAddress);
                commonView.setContent(bean.toString());
                commonView.setNotEdit();
                if (helper.getLayoutPosition() == plantingAddressList.size() - 1) {
                    commonView.setShowLine(false);
                } else {
                    commonView.setShowLine(true);
                }
            }
        };

        recyclerView_plantingArea.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_plantingArea.setAdapter(addressAdapter);

        // All three image grids use three columns.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 3));

        // Each grid cell loads the image URL with Glide and shows a loading placeholder until the
        // image arrives.
        adapter2 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list2) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                HouseHoldImg itemBean = item;
                Glide.with(PlantingDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(itemBean.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        adapter3 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list3) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                HouseHoldImg itemBean = item;
                Glide.with(PlantingDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(itemBean.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        adapter4 = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list4) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                HouseHoldImg itemBean = item;
                Glide.with(PlantingDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(itemBean.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };

        recyclerView2.setAdapter(adapter2);
        recyclerView3.setAdapter(adapter3);
        recyclerView4.setAdapter(adapter4);

        // The lists are filled after setAdapter, so the notifyDataSetChanged calls below are what
        // make the new rows appear.
        if (houseHold != null && houseHold.getList()!=null){
            list2.addAll(houseHold.getList());
        }
        if (insurance.getBidImages() != null) {
            for (HouseHoldImg bean : insurance.getBidImages()) {
                // Bid images are split on useType. For example, useType 1001 goes to list4, while
                // 5 goes to list3.
                if (bean.getUseType() >= 1000) {
                    list4.add(bean);
                }else{
                    list3.add(bean);
                }
            }
        }

        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        adapter4.notifyDataSetChanged();

        // The edit icon shows only for non-local bids whose household has no id. onMessageEvent
        // hides it again once a household arrives.
        if (!insurance.isLocalData()){
            if (houseHold == null || houseHold.getId() == null || houseHold.getId().equals("")) {
                imgEditHousehold.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        if (insurance == null) return;
        // The presenter's picture result arrives through getPicSuccess and replaces the list3
        // grid.
        mPresenter.getPicture();

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // URLs are rebuilt from the backing list at tap time, so position indexes the same
                // image the user tapped. showMore false is passed to the album.
                List<String> urlList = new ArrayList<>();
                for (HouseHoldImg bean : list2){
                    urlList.add(bean.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putStringArrayList("list",(ArrayList<String>)urlList);
                bundle.putBoolean("showMore",false);
                startActivity(AlbumActivity.class,bundle);
            }
        });

        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<String> urlList = new ArrayList<>();
                for (HouseHoldImg bean : list3){
                    urlList.add(bean.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putStringArrayList("list",(ArrayList<String>)urlList);
                bundle.putBoolean("showMore",false);
                startActivity(AlbumActivity.class,bundle);
            }
        });

        adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> urlList = new ArrayList<>();
                for (HouseHoldImg bean : list4){
                    urlList.add(bean.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putStringArrayList("list",(ArrayList<String>)urlList);
                bundle.putBoolean("showMore",false);
                startActivity(AlbumActivity.class,bundle);
            }
        });

    }

    /**
     * Handles back, the two expand/collapse headers and the household edit icon; imageView2 is
     * listed but has no case.
     */
    @OnClick({R.id.ll_back, R.id.layout_show, R.id.imageView,R.id.img_editHousehold,R.id.imageView2,R.id.tv5,R.id.imageView4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_show:
                // Toggles the farmer block. The arrow icon is then chosen from the new visibility,
                // so up means expanded.
                layoutFarmer.setVisibility(layoutFarmer.getVisibility() == View.GONE?View.VISIBLE:View.GONE);
                imageView.setImageResource(layoutFarmer.getVisibility() != View.GONE?R.mipmap.ic_more_up:R.mipmap.ic_more_down);
                break;
            case R.id.imageView4:
            case R.id.tv5:
                // The category rows and the bid-type field are expanded and collapsed together.
                // The arrow follows the new state.
                content_bxfl.setVisibility(content_bxfl.getVisibility() == View.GONE?View.VISIBLE:View.GONE);
                common_bidType.setVisibility(content_bxfl.getVisibility() == View.GONE?View.GONE:View.VISIBLE);
                imageView4.setImageResource(content_bxfl.getVisibility() != View.GONE?R.mipmap.ic_more_up:R.mipmap.ic_more_down);
                break;
            case R.id.img_editHousehold:
                Bundle bundle = new Bundle();
                // The whole bid is handed to the completion screen. The edited household is
                // expected back as an event keyed by this class's simple name.
                bundle.putSerializable("insurance",insurance);
                startActivity(CompleteHouseholdActivity.class,bundle);
                break;
        }
    }

    /**
     * Rebuilds the insurance category rows. removeAllViews keeps repeated calls from stacking
     * duplicate rows.
     */
    private void loadBxfl(ResponseBid bid) {

        content_bxfl.removeAllViews();
        // When a main safe id exists, two fixed rows are built. Their labels come from
        // GlobalData.DIALOG_BID_TYPE indexes 1 and 2, and the amounts, unit and rates are
        // constants. Otherwise a single row is built from the bid's own fields.
        if (bid.getMainSafeId() != null) {
            common_bidType.setContent(GlobalData.DIALOG_BID_TYPE.get(0));
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_bxfl, null);
            ((TextView) view1.findViewById(R.id.tv_bidType)).setText("险种：" + GlobalData.DIALOG_BID_TYPE.get(1));
            ((CommonView) view1.findViewById(R.id.common_be)).setContent("1000");
            ((CommonView) view1.findViewById(R.id.common_unit)).setContent("亩");
            ((CommonView) view1.findViewById(R.id.common_bxfl)).setContent("5.00%");
            content_bxfl.addView(view1);

            View view2 = LayoutInflater.from(getContext()).inflate(R.layout.item_bxfl, null);
            ((TextView) view2.findViewById(R.id.tv_bidType)).setText("险种：" + GlobalData.DIALOG_BID_TYPE.get(2));
            ((CommonView) view2.findViewById(R.id.common_be)).setContent("500");
            ((CommonView) view2.findViewById(R.id.common_unit)).setContent("亩");
            ((CommonView) view2.findViewById(R.id.common_bxfl)).setContent("4.00%");
            content_bxfl.addView(view2);
        } else {
            common_bidType.setContent(bid.getDetailsInfo());
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_bxfl, null);
            ((TextView) view1.findViewById(R.id.tv_bidType)).setText("险种：" + bid.getDetailsInfo());
            ((CommonView) view1.findViewById(R.id.common_be)).setContent(bid.getBidAmount());
            ((CommonView) view1.findViewById(R.id.common_unit)).setContent(bid.getBidUnit());
            // A percent sign is appended only when missing. "3.5" becomes "3.5%", "3.5%" stays as
            // is, and null or empty values are left unchanged.
            String bxfl = bid.getBidRate();
            if (!TextUtils.isEmpty(bxfl)){
                if (!bxfl.contains("%")){
                    bxfl += "%";
                }
            }
            ((CommonView) view1.findViewById(R.id.common_bxfl)).setContent(bxfl);
            content_bxfl.addView(view1);
        }
    }


    /**
     * Because the subscription is sticky, events posted before this screen subscribed are still
     * delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        if (event.msg.equals(PlantingDetailsActivity.class.getSimpleName())) {
            try {
                // If the cast fails, houseHold keeps its previous value, and that value is what
                // gets forwarded below.
                houseHold = (ResponseHouseHold) event.data;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the name, card, area and phone fields are refreshed here; the bank and address
            // fields keep their earlier values.
            if (houseHold!=null){
                imgEditHousehold.setVisibility(View.GONE);
                commonName.setContent(houseHold.getName());
                commonIdCardType.setContent(houseHold.getCardType() == null || houseHold.getCardType().equals("1")?"身份证":houseHold.getCardType().equals("2")?"统一社会信用代码":"其他");
                commonIdCard.setContent(houseHold.getCardNo());
                commonArea.setContent(houseHold.getAreaName());
                commonPhone.setContent(houseHold.getMobile());
            }
            // The household is forwarded, possibly null, so the insurance list fragment can update
            // its matching entry.
            EventBus.getDefault().post(new MessageBean<>(AlreadyInsuranceFragment.class.getSimpleName() + "updateOne",houseHold));
        }

        // Parcel updates coming back from the map screen.
        if (event.msg.equals(PlantingDetailsActivity.class.getSimpleName()+"data")) {

            try {
                list = (List<AreaBean>) event.data;
                // The labels are cleared before rebuilding. An empty or null list therefore
                // empties the parcel rows but leaves the previous summary text on commonDk.
                plantingAddressList.clear();
                if (list != null && !list.isEmpty()) {
                    BigDecimal bigDecimal = new BigDecimal("0");
                    int i = 0;
                    for (AreaBean bean : list) {
                        i++;
                        bigDecimal = bigDecimal.add(new BigDecimal(bean.getArea()));
                        plantingAddressList.add(bean.getOwnName().equals("") ? "暂无" : bean.getOwnName());
                    }
                    commonDk.setContent("已标绘" + i + "个地块，共" + bigDecimal + "亩");
                }
            }catch (Exception e){
                commonDk.setContent("未标绘");
            }
            // Guards against this event arriving before initView has created the adapter.
            if (addressAdapter != null) addressAdapter.notifyDataSetChanged();

            // Clears every sticky event on the default bus, including the parcel event posted for
            // the map screen.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }
    /**
     * Returns the bid id, or an empty string when there is no bid or the bid has no id.
     */
    @Override
    public String getBusId() {
        if (insurance != null && insurance.getId() != null)
            return insurance.getId();
        return "";
    }

    @Override
    public void getPicSuccess(List<HouseHoldImg> result) {
        // list3 is cleared and refilled rather than reassigned, because adapter3 holds this exact
        // list. This drops the bid images with useType below 1000 that initView added.
        list3.clear();
        list3.addAll(result);
        adapter3.notifyDataSetChanged();
    }
}
