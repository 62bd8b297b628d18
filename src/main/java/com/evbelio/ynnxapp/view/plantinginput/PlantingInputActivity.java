/*
 * Collects the data for one insured planting subject: the farmer's details, the planted parcels
 * drawn on a map, the subject and clause with their rate, and the subject photos. It then hands
 * the form to the presenter, either to save a local draft or to upload it. initView builds the two
 * lists and restores a draft passed in as JSON. initData then starts the presenter's area,
 * location and history requests, whose results return through the View callbacks. The map screen
 * and the photo pickers report back through EventBus messages keyed by this class's simple name.
 * Those messages update the shared fields that the presenter later reads through the getters.
 */
package com.evbelio.ynnxapp.view.plantinginput;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PostAreaBen;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.greendao.Db_BidDetailsDao;
import com.evbelio.ynnxapp.greendao.Db_ClauseDao;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.collectbidlist.CollectBidListActivity;
import com.evbelio.ynnxapp.view.collectbidlist.alreadyinsurance.AlreadyInsuranceFragment;
import com.evbelio.ynnxapp.view.collectbidlist.localinsurance.LocalInsuranceFragment;
import com.evbelio.ynnxapp.view.selfmap.SelfMapActivity;
import com.evbelio.ynnxapp.widget.ChooseBidPop;
import com.evbelio.ynnxapp.widget.ChooseClausePop;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//种植信息录入(作物品种录入)
@BindEventBus
public class PlantingInputActivity extends MVPBaseActivity<PlantingInputContract.View, PlantingInputPresenter>
        implements PlantingInputContract.View, BaseQuickAdapter.OnItemClickListener, ChoosePop.Onclick {
    //选择那个按钮
    private int currentPosition = -1;
    /**
     * Draft loaded from the "Db_BidInfo" extra, or returned by saveSuccess. When it is non-null, a
     * later successful upload deletes this draft's block file and its database row.
     */
    private Db_BidInfo db_bidInfo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.common_name)
    CommonView common_name;
    @BindView(R.id.common_idCardType)
    CommonView common_cardType;
    @BindView(R.id.common_idCard)
    CommonView common_cardNum;
    @BindView(R.id.common_bankName)
    CommonView common_bankName;
    @BindView(R.id.common_bankNum)
    CommonView common_bankNum;
    @BindView(R.id.common_address)
    CommonView common_address;
    @BindView(R.id.common_phone)
    CommonView common_phone;
    @BindView(R.id.common_area)
    CommonView common_area;
    @BindView(R.id.common_dk)
    CommonView commonDk;
    @BindView(R.id.common_bidTk)
    CommonView commonBidTk;
    @BindView(R.id.recyclerView_bid1)
    RecyclerView recyclerView_bid1;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.layout_farmer)
    LinearLayout layoutFarmer;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    @BindView(R.id.recyclerView_plantingArea)
    RecyclerView recyclerView_plantingArea;

    /**
     * Clauses of the first product matched in loadBxfl. The clause chooser for subjects other than
     * tobacco offers this list.
     */
    private List<Db_Clause> clauseList = new ArrayList<>();
    @BindView(R.id.common_bidCp)
    CommonView commonBidCp;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.content_bxfl)
    LinearLayout content_bxfl;
    /**
     * Farmer record from the intent, or from the draft, which overrides it. It survives activity
     * recreation through onSaveInstanceState. It may stay null, and every use except initData's
     * history check tests for that.
     */
    private ResponseHouseHold houseHold = null;
    @BindView(R.id.ll_historyBid)
    LinearLayout ll_historyBid;
    @BindView(R.id.tv_historyBid)
    TextView tv_historyBid;
    /**
     * Built only when getHistorySuccess receives at least one record. Until then, tapping the
     * history row does nothing.
     */
    private ChooseBidPop pop_history = null;
    @BindView(R.id.common_bankPerson)
    CommonView common_bankPerson;

    @BindView(R.id.content_plantingArea)
    LinearLayout content_plantingArea;
    @BindView(R.id.common_dutyPerson)
    CommonView common_dutyPerson;
    @BindView(R.id.tv_uploadNotice)
    TextView tv_uploadNotice;

    /**
     * Household image list handed to the presenter. Nothing in this class adds to it.
     */
    private List<HouseHoldImg> imgs = new ArrayList<>();

    //地块标绘结果
    private String mMapResult = "";
    /**
     * Parcels drawn on the map, kept parallel by position with plantingAddressList. mMapResult is
     * re-serialized from this list after every change, so the two stay in step.
     */
    private List<AreaBean> areaBeanList = new ArrayList<>();
    /**
     * One editable parcel-name row per parcel. initView and the delete handler keep at least one
     * row, blank if needed, so the form always shows an input.
     */
    private List<String> plantingAddressList = new ArrayList<>();
    private BaseQuickAdapter addressAdapter;

    /**
     * Clause and rate details for the current subject, set by loadBxfl or by the clause chooser.
     * They stay null if the local database has no matching product or details.
     */
    private Db_Clause dbClause;
    private Db_BidDetails dbBidDetails;

    // 标的
    private List<ImgBean> imgBeans = new ArrayList<>();
    //    标的图片1
    private BaseQuickAdapter bidAdapter;
    /**
     * Chooser popups built in initData. Clicks on the subject and clause rows depend on them
     * existing, so initData must have run first.
     */
    private ChoosePop pop_bid;
    private ChoosePop pop_bidType;


    /**
     * The first dialog covers presenter uploads; the second covers farmer-data loading, which the
     * presenter toggles separately.
     */
    private LoadingDialog loadingDialog;
    private LoadingDialog loadingDialog1;
    //    图片1
    private ChoosePop mPop_photo;
    @BindView(R.id.imageView3)
    ImageView imageView3;


    @BindView(R.id.layout_show)
    ConstraintLayout layoutShow;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.layout_bidDetails)
    ConstraintLayout layout_bidDetails;
    @BindView(R.id.content_upload)
    ConstraintLayout content_upload;

    @Override
    public int getBidType() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_plantinginput;
    }

    /**
     * The last coordinates reported by getLocationSuccess. The parcel button refuses to open the
     * map while either one is still empty.
     */
    private String mLong = "";
    private String mLa = "";
    /**
     * Set by an "addisVerification" event from the map screen. The presenter reads it through
     * isVerificationMap.
     */
    private boolean isVerification = false;


    @Override
    public void initView() {

        // Both dialogs are created before anything else, because presenter calls started later may
        // show them.
        loadingDialog = new LoadingDialog(this, "数据正在传输中,请耐心等待");
        loadingDialog1 = new LoadingDialog(this, "正在加载数据中");

        //获取上下文传输的农户信息、标的信息
        Bundle bundle = getIntent().getExtras();

        tv_title.setText("标的信息录入");
        commonDk.getEditText().setTextColor(getResources().getColor(R.color.color_68C066));
        commonDk.getImage().setImageResource(R.drawable.ic_map);

        // Limits the phone field to 11 characters of input.
        common_phone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        // Until getAreaSuccess has built the picker, a tap asks the presenter to load the area
        // tree again instead of showing nothing.
        common_area.setOnClickListener(v -> {
            if (pvOptions != null) {
                pvOptions.show();
            } else {
                ToastUtils.show("地区数据正在获取，请稍后");
                mPresenter.getArea();
            }
        });

        // Photo slots come from a GlobalData template; each ImgBean is one named slot that may be
        // required. A draft can replace this list further down.
        recyclerView_bid1.setLayoutManager(new GridLayoutManager(this, 3));
        imgBeans = GlobalData.getBid();
        bidAdapter = new BaseQuickAdapter<ImgBean, BaseViewHolder>(R.layout.item_pic, imgBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ImgBean item) {
                // A slot counts as filled only for a non-null, non-empty path. That choice drives
                // the delete icon, what a tap does and which image Glide loads.
                boolean hasImg = item.getImgUrl() != null && !item.getImgUrl().equals("");
                helper.setText(R.id.tv_title, item.getImgName())
                        .setVisible(R.id.iv_del, hasImg).setGone(R.id.tv_must, item.isMust())
                        .setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deleting only clears the path, so the named slot stays and shows
                                // the add icon again.
                                imgBeans.get(helper.getLayoutPosition()).setImgUrl("");
                                bidAdapter.notifyItemChanged(helper.getLayoutPosition());
                            }
                        })
                        .setOnClickListener(R.id.img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A filled slot opens the album viewer with just this one image.
                                // An empty slot remembers its position so the returned photo path
                                // lands in the right slot.
                                if (hasImg) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("position", 0);
                                    List<String> list = new ArrayList<>();
                                    list.add(item.getImgUrl());
                                    bundle.putStringArrayList("list", (ArrayList<String>) list);
                                    bundle.putBoolean("showMore", false);
                                    startActivity(AlbumActivity.class, bundle);
                                    return;
                                }
                                currentPosition = helper.getLayoutPosition();
                                mPop_photo.showPopupWindow();
                            }
                        });
                if (hasImg) {
                    Glide.with(PlantingInputActivity.this)
                            .load(item.getImgUrl())
                            .into((ImageView) helper.getView(R.id.img));
                } else
                    Glide.with(PlantingInputActivity.this)
                            .load(getResources().getDrawable(R.drawable.ic_img_add))
                            .into((ImageView) helper.getView(R.id.img));
            }
        };
        recyclerView_bid1.setAdapter(bidAdapter);
        bidAdapter.setOnItemClickListener(this);


        // Each parcel row shows the parcel's acreage from areaBeanList at the same position. Rows
        // without a drawn parcel have no acreage and no delete link.
        addressAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address, plantingAddressList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                CommonView commonView = helper.getView(R.id.common_planAddress);

                commonView.setContent(item);
                String number = "";
                // The try guards rows whose position has no matching AreaBean, for example a blank
                // row while parcels exist. Those rows simply show no acreage.
                try {
                    if (areaBeanList != null) {
                        if (!areaBeanList.isEmpty()) {
                            number = areaBeanList.get(helper.getLayoutPosition()).getArea();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For an area of "2.5" the title becomes "地块名称:(2.5亩)". With no area it is just
                // "地块名称:".
                commonView.setTitle("地块名称:" + (number.equals("") ? "" : "(" + number + "亩)"));
                commonView.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                String finalNumber = number;
                // The delete link is shown only once at least one parcel has been drawn.
                helper.setGone(R.id.tv_delete, !(areaBeanList == null || areaBeanList.isEmpty()))
                        .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.showDialog3("是否确定删除地块面积为" + finalNumber + "亩的地块吗?",
                                        PlantingInputActivity.this, new DialogUtils.OnClickCancel() {
                                            @Override
                                            public void onClickOk() {
                                                // The last remaining row is blanked rather than
                                                // removed, so one input row always stays.
                                                if (plantingAddressList.size() == 1) {
                                                    plantingAddressList.set(0, "");
                                                } else {
                                                    plantingAddressList.remove(helper.getLayoutPosition());
                                                }
                                                addressAdapter.notifyDataSetChanged();
                                                areaBeanList.remove(helper.getLayoutPosition());
                                                // After the parcel is removed, the JSON shared with
                                                // the map and presenter is rebuilt. The summary is
                                                // then recounted from the remaining parcels.
                                                mMapResult = new Gson().toJson(areaBeanList);
                                                if (areaBeanList != null && !areaBeanList.isEmpty()) {
                                                    // BigDecimal keeps decimal acreages exact. Parcels
                                                    // of "1.2" and "3.35" give "已标绘2个地块，共4.55亩", and the
                                                    // insured quantity becomes 4.55. A non-numeric area
                                                    // string makes new BigDecimal throw.
                                                    BigDecimal totals = new BigDecimal("0");
                                                    int size = 0;
                                                    for (AreaBean areaBean : areaBeanList) {
                                                        size++;
                                                        totals = totals.add(new BigDecimal(areaBean.getArea()));
                                                    }
                                                    commonDk.setContent("已标绘" + size + "个地块，共" + totals + "亩");
                                                    commonNumber.setContent(totals + "");
                                                } else {
                                                    commonDk.setContent("");
                                                    commonNumber.setContent("");
                                                }
                                            }

                                            @Override
                                            public void onClickCancel() {

                                            }
                                        });
                            }
                        });
                // The last row hides its divider line.
                if (helper.getLayoutPosition() == plantingAddressList.size() - 1) {
                    commonView.setShowLine(false);
                } else {
                    commonView.setShowLine(true);
                }

                commonView.addTextChange(new CommonView.OnTextCallback() {
                    @Override
                    public void textChange(String string) {
                        // Typing a name updates the row's entry. When parcels exist, it also
                        // updates the matching AreaBean's ownName and re-serializes mMapResult, so
                        // the map data carries the name.
                        plantingAddressList.set(helper.getLayoutPosition(), string);
                        try {
                            if (!areaBeanList.isEmpty()) {
                                areaBeanList.get(helper.getLayoutPosition()).setOwnName(string);
                                mMapResult = new Gson().toJson(areaBeanList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        recyclerView_plantingArea.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_plantingArea.setAdapter(addressAdapter);

        // The extras may carry a farmer record, a preset subject name and a draft as JSON. When a
        // draft is present, its contents override the other two.
        if (bundle != null) {
            houseHold = (ResponseHouseHold) bundle.getSerializable("ResponseHouseHold");
            String bidName = bundle.getString("bidName", ""); //标的名称
            String db_BidInfo = bundle.getString("Db_BidInfo", "");  //标的详情

            if (!"".equals(bidName)) {
                commonBidCp.setContent(bidName);
            }

            if (!db_BidInfo.equals("")) {
                db_bidInfo = new Gson().fromJson(db_BidInfo, Db_BidInfo.class);
            }

            if (db_bidInfo != null) {
                houseHold = db_bidInfo.getBid().houseHold;
                ResponseBid bid = db_bidInfo.getBid().bid;
                // A draft with a block file reads its parcels from that file. Otherwise it uses
                // the position JSON stored on the bid.
                if (db_bidInfo.getBlockPath() != null && !db_bidInfo.getBlockPath().equals("")) {
                    mMapResult = new Gson().toJson(Utils.getBlock(db_bidInfo.getBlockPath()));
                } else {
                    mMapResult = bid.getPositionInfo();
                }
                unitAmount = bid.getBidAmount() == null ? "" : bid.getBidAmount();
                commonBidCp.setContent(bid.getBidName() + "");
                commonBidTk.setContent(bid.getDetailsInfo() + "");

                // The rate block is rebuilt here, after unitAmount has been restored, so its
                // editable amount field starts with the saved value.
                loadBxfl(commonBidCp.getText());

                commonNumber.setContent(bid.getBidNumber() + "");

                // Parsing fails on malformed JSON or a non-numeric area, and the summary then
                // reads "未标绘". The insured quantity still comes from the stored bid number set
                // just above.
                try {
                    List<AreaBean> areaBeans = new Gson().fromJson(mMapResult, new TypeToken<List<AreaBean>>() {
                    }.getType());

                    if (areaBeans != null && !areaBeans.isEmpty()) {
                        int size = 0;
                        BigDecimal totals = new BigDecimal("0");
                        areaBeanList = areaBeans;
                        for (AreaBean areaBean : areaBeans) {
                            size++;
                            totals = totals.add(new BigDecimal(areaBean.getArea()));
                            plantingAddressList.add(null == areaBean.getOwnName() ? "" : areaBean.getOwnName());
                        }
                        commonDk.setContent("已标绘" + size + "个地块，共" + totals + "亩");
                    }
                } catch (Exception e) {
                    commonDk.setContent("未标绘");
                }

                // Draft photos whose files no longer exist on the device have their path cleared,
                // so those slots show the add icon. If the draft had no photos, the default
                // template is used again.
                if (db_bidInfo.getBid().bibImg1 != null) {
                    imgBeans.clear();
                    for (ImgBean imageMedia : db_bidInfo.getBid().bibImg1) {
                        if (!Utils.isFileExists(imageMedia.getImgUrl())) {
                            imageMedia.setImgUrl("");
                        }
                        imgBeans.add(imageMedia);
                    }
                    if (imgBeans.isEmpty()) {
                        imgBeans = GlobalData.getBid();
                    }
                }

            }
        }
        // Farmer fields are filled last, so a draft's household wins over the one passed directly.
        if (houseHold != null)
            setHouseHold(houseHold);

        // Guarantees one blank parcel-name row when nothing was restored.
        if (plantingAddressList.isEmpty())
            plantingAddressList.add("");
        addressAdapter.notifyDataSetChanged();
        // imgBeans may have been replaced by a new list above, so the adapter is pointed at
        // whatever list the field now holds.
        bidAdapter.setNewData(imgBeans);
    }

    @Override
    public void initData() {
        // The area tree arrives in getAreaSuccess. Location arrives in getLocationSuccess and
        // supplies the coordinates the parcel button needs.
        mPresenter.getArea();
        mPresenter.getLocation(mMapResult);
        try {
            // History is requested only for farmers whose area id contains this code. A null
            // household throws here, is caught, and no history is fetched.
            if (houseHold.getAreaId().contains("530129")) {
                mPresenter.getBidHistory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //标的基本信息Dialog
        pop_bid = new ChoosePop(this, GlobalData.DIALOG_BID,
                (position, content) -> {
                    commonBidCp.setContent(content);
                    loadBxfl(content);
                });
        //标的条款Dialog
        pop_bidType = new ChoosePop(this, Collections.singletonList("烟叶"),
                (position, content) -> {
                    commonBidTk.setContent(content);
                    loadBxfl(commonBidCp.getText());
                });

        //图片
        mPop_photo = new ChoosePop(this, Arrays.asList("拍摄", "从手机相册选择", "取消"),
                this);

        //未选标的时默认选第一个
        if (commonBidCp.getText().equals("")) {
            // With no subject preset, the first entry of the subject list is selected, and its
            // rate block is loaded either way.
            commonBidCp.setContent(GlobalData.DIALOG_BID.get(0));
            loadBxfl(GlobalData.DIALOG_BID.get(0));
        } else {
            loadBxfl(commonBidCp.getText());
        }

    }

    @Override
    public String getName() {
        return common_name.getText();
    }

    @Override
    public String getCardType() {
        return common_cardType.getText();
    }

    @Override
    public String getCardNo() {
        return common_cardNum.getText();
    }

    @Override
    public String getBankName() {
        return common_bankName.getText();
    }

    @Override
    public String getBankNo() {
        return common_bankNum.getText();
    }

    @Override
    public String getAddress() {
        return common_address.getText();
    }

    @Override
    public String getMobile() {
        return common_phone.getText();
    }

    @Override
    public String getAreaName() {
        return common_area.getText();
    }

    private String areaId = "";

    /**
     * Taken from the farmer record in setHouseHold. A later choice in the area picker changes the
     * household's id but not this field.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public Db_Clause getClause() {
        return dbClause;
    }

    @Override
    public Db_BidDetails getBidDetails() {
        return dbBidDetails;
    }

    @Override
    public String getBidName() {
        return commonBidCp.getText().trim();
    }

    @Override
    public String getTkName() {
        return commonBidTk.getText().trim();
    }

    @Override
    public List<String> getZzdd() {
        return plantingAddressList;
    }

    @Override
    public String getBxsl() {
        return commonNumber.getText().trim();
    }

    /**
     * Insured amount per unit. It is restored from a draft and overwritten by every edit in the
     * rate block's amount field.
     */
    private String unitAmount = "";

    @Override
    public String getBidAmount() {
        return unitAmount;
    }

    @Override
    public String getHouseHold() {
        if (houseHold != null) {
            return houseHold.getId();
        }
        return "";
    }

    @Override
    public ResponseHouseHold getResponseHouseHold() {
        return houseHold;
    }

    @Override
    public String getMapResult() {
        return mMapResult;
    }

    @Override
    public List<AreaBean> getAreaBean() {
        return areaBeanList;
    }

    @Override
    public List<ImgBean> getBidList1() {
        return imgBeans;
    }

    /**
     * Always an empty new list; only the first photo list carries images.
     */
    @Override
    public List<LocalMedia> getBidList2() {
        return new ArrayList<>();
    }


    @Override
    public Db_BidInfo getSaveInfo() {
        return db_bidInfo;
    }

    @Override
    public void saveSuccess(Db_BidInfo db_bidInfo) {
        // Keeping the saved draft lets a later upload from this screen delete it. The two events
        // refresh the local-draft list and switch the list screen to tab 1 before it is opened.
        this.db_bidInfo = db_bidInfo;
        //本地保存款成功
        EventBus.getDefault().post(new MessageBean<>(LocalInsuranceFragment.class.getSimpleName() + "update", ""));
        EventBus.getDefault().post(new MessageBean<>(CollectBidListActivity.class.getSimpleName() + "switch", 1));
        ToastUtils.show("本地保存成功");
        startActivity(CollectBidListActivity.class);
        finish();
    }


    private boolean isRealLocation = false;

    @Override //获取到经纬度数据
    public void getOtherDataSuccess(List<FarmerAreaBean> mDataList, String Long, String la) {
        String tract_data = "";
        // An empty result is still serialized, as "[]", so the map screen always receives valid
        // JSON.
        if (!mDataList.isEmpty()) {
            tract_data = new Gson().toJson(mDataList);
        } else {
            List<FarmerAreaBean> temp = new ArrayList<>();
            tract_data = new Gson().toJson(temp);
        }
        // The parcel data is posted sticky, so the map screen can receive it even though it
        // subscribes only after it starts.
        EventBus.getDefault().postSticky(new MessageBean<PostAreaBen>(SelfMapActivity.class.getSimpleName() + "adddata", new PostAreaBen(mMapResult, tract_data)));
        Bundle bundle = new Bundle();
        bundle.putString("areaId", houseHold != null ? houseHold.getAreaId() : "");
        bundle.putString("mLong", Long);
        bundle.putString("mLa", la);
        bundle.putBoolean("Verification", true);
        bundle.putBoolean("isRealLocation", isRealLocation);
        // This code equals this class's simple name plus "add", which is the key onMessageEvent
        // listens for when the map returns the drawn parcels.
        bundle.putString("evenbusCode", getClass().getSimpleName() + "add");
        startActivity(SelfMapActivity.class, bundle);
    }

    @Override
    public void getOtherDataFail(String msg) {
        // The offline path opens the map with an empty parcel list and the last known coordinates,
        // and passes Verification as false instead of true.
        DialogUtils.showDialog3("当前网络不佳,无法在线获取地块信息\n是否进入离线操作",
                this, new DialogUtils.OnClickCancel() {
                    @Override
                    public void onClickOk() {
                        String tract_data = "";
                        List<FarmerAreaBean> temp = new ArrayList<>();
                        tract_data = new Gson().toJson(temp);
                        Bundle bundle = new Bundle();
                        EventBus.getDefault().postSticky(new MessageBean<PostAreaBen>(SelfMapActivity.class.getSimpleName() + "adddata", new PostAreaBen(mMapResult, tract_data)));
                        bundle.putString("areaId", houseHold != null ? houseHold.getAreaId() : "");
                        bundle.putString("mLong", mLong);
                        bundle.putString("mLa", mLa);
                        bundle.putBoolean("Verification", false);
                        bundle.putBoolean("isRealLocation", isRealLocation);
                        bundle.putString("evenbusCode", PlantingInputActivity.class.getSimpleName() + "add");
                        startActivity(SelfMapActivity.class, bundle);
                    }

                    @Override
                    public void onClickCancel() {

                    }

                });
    }

    @Override //接受定位返回的数据
    public void getLocationSuccess(boolean aBoolean, String mLong, String mLa) {
        // The flag is forwarded to the map screen when it opens.
        isRealLocation = aBoolean;
        this.mLong = mLong;
        this.mLa = mLa;
    }

    @Override
    public boolean isVerificationMap() {
        return isVerification;
    }

    @Override
    public void showAlertDialog(String msg) {
        DialogUtils.showDialog2(msg, this, new DialogUtils.OnClick() {
            @Override
            public void onClickOk() {

            }
        });
    }

    private OptionsPickerView pvOptions;
    @Override
    public void getAreaSuccess(List<ResponseAreaInfo> data) {
        // An empty tree leaves pvOptions null, so tapping the area row keeps requesting the data
        // again.
        if (data.isEmpty()) return;
        pvOptions = Utils.initAreaView(PlantingInputActivity.this, data,
                new MyTestView.AreaNameListener() {
                    @Override
                    public void onInitAreaNameCallback(String areaNames, String areaCodes) {

                    }

                    @Override
                    public void onChoiceAreaNameCallback(String areaNames, String areaCodes) {
                        // Names arrive comma-separated and are shown joined, so "A,B,C" displays
                        // as "ABC".
                        common_area.setContent(areaNames.replace(",", ""));
                        //出错时保留已解析到的最后一级id
                        String area = areaCodes;
                        try {
                            // areaCodes holds one index per level into the tree under data.get(0).
                            // Each step walks one level deeper, so area ends as the id of the
                            // deepest level reached. For "2,0,5", area ends as the id of
                            // data[0].children[2].children[0].children[5]. If a level fails, area
                            // keeps the last level resolved, or the raw code string if the first
                            // one fails. Parts beyond the fourth are ignored.
                            String[] split = areaCodes.split(",");
                            for (int i = 0; i < split.length; i++) {
                                switch (i) {
                                    case 0:
                                        area = data.get(0).getChildren().get(Integer.valueOf(split[0])).getId();
                                        break;
                                    case 1:
                                        area = data.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getId();
                                        break;
                                    case 2:
                                        area = data.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getId();
                                        break;
                                    case 3:
                                        area = data.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getChildren().get(Integer.valueOf(split[3])).getId();
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.show("地区id出错");
                        }
                        // The chosen area is written into the household record only; without a
                        // household, only the text shows.
                        if (houseHold != null) {
                            houseHold.setAreaId(area);
                            houseHold.setAreaName(common_area.getText());
                        }
                    }
                });
    }

    @Override
    public void getHistorySuccess(List<ResponseBid> bid) {
        // The banner and chooser appear only for a non-empty result. Picking a record copies its
        // subject fields in through setData.
        if (bid != null && !bid.isEmpty()) {
            ll_historyBid.setVisibility(View.VISIBLE);
            tv_historyBid.setText("有" + bid.size() + "条历史承保信息，可选择录入");
            pop_history = new ChooseBidPop(this, bid, new ChooseBidPop.Onclick() {
                @Override
                public void onclickPosition(int position, ResponseBid value) {
                    setData(value);
                }
            });
        }
    }

    @Override
    public List<HouseHoldImg> getImageList() {
        return imgs;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showLoadingFarmerData() {
        if (loadingDialog1 != null)
            loadingDialog1.show();
    }

    @Override
    public void dismissLoadingFarmerData() {
        if (loadingDialog1 != null) {
            loadingDialog1.dismiss();
        }
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void addDataSuccess(String msg, ResponseBid responseBid) {
        ToastUtils.show(msg);
        //处理本地保存款
        if (db_bidInfo != null) {
            Log.e("????","addDataSuccess");
            Utils.deleteBlock(db_bidInfo.getBlockPath());
            BaseApplication.getDaoSession().getDb_BidInfoDao().delete(db_bidInfo);
            EventBus.getDefault().post(new MessageBean<>(LocalInsuranceFragment.class.getSimpleName() + "update", ""));
        }
        //更新已承保列表
        EventBus.getDefault().post(new MessageBean(AlreadyInsuranceFragment.class.getSimpleName() + "update", responseBid));
        EventBus.getDefault().post(new MessageBean<>(CollectBidListActivity.class.getSimpleName() + "switch", 0));

        //处理是否删除备份照片
        if (responseBid.getBidImages().isEmpty()) {
            startActivity(CollectBidListActivity.class);
            finish();
        } else {
            DialogUtils.showCanNotCancelDialog("数据已经提交到服务器是否删除手机上的备份照片",
                    this, new DialogUtils.OnClickCancel() {
                        @Override
                        public void onClickOk() {
                            Utils.deletePictureHouseHold(responseBid.getBidImages());
                            startActivity(CollectBidListActivity.class);
                            finish();
                        }

                        @Override
                        public void onClickCancel() {
                            startActivity(CollectBidListActivity.class);
                            finish();
                        }
                    });
        }

    }


    @Override
    public void addDataFail(String msg) {
        ToastUtils.show(msg);
    }

    //设置投保人基本信息
    private void setHouseHold(ResponseHouseHold houseHold) {
        common_name.setContent(houseHold.getName());
        String cardType;
        if ("1".equals(houseHold.getCardType()))
            cardType = "身份证";
        else if ("2".equals(houseHold.getCardType()))
            cardType = "统一社会信用代码";
        else
            cardType = "其他";

        common_cardType.setContent(cardType);
        common_cardNum.setContent(houseHold.getCardNo());
        common_bankNum.setContent(houseHold.getBankNo());
        common_bankPerson.setContent(houseHold.getBankMaster());
        common_bankName.setContent(houseHold.getBankName());
        common_address.setContent(houseHold.getAdress());
        common_phone.setContent(houseHold.getMobile());
        // A null area name shows as blank. Commas are removed as in the area picker.
        String area = (null == houseHold.getAreaName()) ? "" : houseHold.getAreaName();
        common_area.setContent(area.replace(",", ""));
        // This is the only place areaId is set.
        areaId = houseHold.getAreaId();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the tapped slot, so the photo path arriving through onMessageEvent is written to
        // it.
        currentPosition = position;
        mPop_photo.showPopupWindow();
    }

    @Override
    public void onclickPosition(int position, String name) {

        // Both pickers are called with 1. The chosen path comes back as an EventBus message keyed
        // by this class's simple name.
        switch (position) {
            case 0:
                Utils.takePicture(PlantingInputActivity.this, 1);
                break;
            case 1:
                Utils.choosePicture(PlantingInputActivity.this, 1);
                break;
            case 2:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        // Three message keys are handled: the map's verification flag, the drawn parcel list, and
        // a photo path.
        if (messageBean.msg.equals(getClass().getSimpleName() + "addisVerification")) {
            try {
                isVerification = (boolean) messageBean.data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (messageBean.msg.equals(getClass().getSimpleName() + "add")) {

            // mMapResult is rebuilt even for an empty list. The rows and the summary are refreshed
            // only when parcels exist, so an empty result leaves the old rows showing.
            areaBeanList = (List<AreaBean>) messageBean.data;
            mMapResult = new Gson().toJson(areaBeanList);
            if (areaBeanList != null && !areaBeanList.isEmpty()) {
                plantingAddressList.clear();
                BigDecimal totals = new BigDecimal("0");
                int size = 0;
                List<Double[]> strings = new ArrayList<>();
                for (AreaBean areaBean : areaBeanList) {
                    // The count is taken from each bean's getSize, so it ends as the last bean's
                    // value rather than a loop count. Acreage is summed with BigDecimal as in the
                    // delete handler.
                    size = areaBean.getSize();
                    totals = totals.add(new BigDecimal(areaBean.getArea()));
                    strings.add(areaBean.getCenter());
                    // An empty parcel name is shown as "暂无".
                    plantingAddressList.add(areaBean.getOwnName().equals("") ? "暂无" : areaBean.getOwnName());
                }
                commonDk.setContent("已标绘" + size + "个地块，共" + totals + "亩");
                commonNumber.setContent(totals + "");
                addressAdapter.notifyDataSetChanged();
            }
        }
        if (messageBean.msg.equals(getClass().getSimpleName())) {
            // The path is written into the slot stored by the last tap on an empty slot.
            String path = (String) messageBean.data;
            imgBeans.get(currentPosition).setImgUrl(path);
            bidAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_back, R.id.common_area, R.id.tv4, R.id.layout_bidDetails, R.id.imageView4, R.id.layout_sign, R.id.layout_plantingAreaShow, R.id.imageView2,
            R.id.common_dutyPerson, R.id.tv_saveLocal, R.id.imageView, R.id.layout_show, R.id.common_bidCp, R.id.common_bidTk, R.id.common_dk, R.id.btn_save, R.id.ll_historyBid,
            R.id.content_upload})
    public void onViewClicked(View view) {

        // Each case handles one tapped view; several cases pair an arrow icon with its header so
        // either one toggles the same section.
        switch (view.getId()) {
            case R.id.common_area:
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    ToastUtils.show("地区数据正在获取，请稍后");
                    mPresenter.getArea();
                }
                break;
            case R.id.tv_saveLocal:
                // The presenter reads the form through the getters; success comes back through
                // saveSuccess.
                mPresenter.saveLocal();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_historyBid:
                if (pop_history != null) {
                    Utils.hideInput(this);
                    pop_history.showPopupWindow();
                }
                break;
            case R.id.common_bidCp:
                Utils.hideInput(this);
                pop_bid.showPopupWindow();
                break;
            case R.id.common_bidTk:
                Utils.hideInput(this);
                // Tobacco uses the fixed one-entry chooser. Every other subject chooses among
                // clauseList, filled earlier by loadBxfl.
                if ("烟叶".equals(commonBidCp.getText())) {
                    pop_bidType.showPopupWindow();
                } else {
                    ChooseClausePop pop = new ChooseClausePop(this, clauseList, new ChooseClausePop.Onclick() {
                        @Override
                        public void onclickPosition(int position, Db_Clause value) {
                            // Picking a clause rebuilds the rate block from the first bid-details
                            // row stored for that clause code. If no row exists, the old block
                            // stays.
                            dbClause = value;
                            commonBidTk.setContent(value.getClauseName());
                            List<Db_BidDetails> detailsList = BaseApplication.getDaoSession().getDb_BidDetailsDao().queryBuilder()
                                    .where(Db_BidDetailsDao.Properties.ClauseCode.eq(value.getClauseCode())).list();
                            if (detailsList != null) {
                                if (!detailsList.isEmpty()) {
                                    dbBidDetails = detailsList.get(0);
                                    content_bxfl.removeAllViews();
                                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_bxfl, null);
                                    String content = "险种：" + value.getClauseName();
                                    ((TextView) inflate.findViewById(R.id.tv_bidType)).setText(content);
                                    EditText editText2 = ((CommonView) inflate.findViewById(R.id.common_be)).getEditText();
                                    // The amount field starts from unitAmount and writes every
                                    // edit back to it. The rate shows "0" when the details carry
                                    // none.
                                    editText2.setText(unitAmount);
                                    ((CommonView) inflate.findViewById(R.id.common_be)).setEdit();
                                    editText2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    editText2.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            unitAmount = charSequence.toString();
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });
                                    ((CommonView) inflate.findViewById(R.id.common_unit)).setContent("亩");
                                    ((CommonView) inflate.findViewById(R.id.common_bxfl)).setContent(detailsList.get(0).getRate() != null ? detailsList.get(0).getRate() : "0");
                                    content_bxfl.addView(inflate);
                                }
                            }
                        }
                    });
                    pop.showPopupWindow();
                }
                break;
            case R.id.common_dk:
                // Opening the map needs GPS on and a location already received. The presenter's
                // parcel request then answers through getOtherDataSuccess or getOtherDataFail.
                if (Utils.isOPen(this)) {
                    if (mLa.equals("") || mLong.equals("")) {
                        //没有经纬度时提示等待定位
                        ToastUtils.show("请开启GPS到空旷的区域等待位置获取");
                    } else {
                        mPresenter.getOtherData(mLong, mLa);
                    }
                } else {
                    DialogUtils.showDialog("请打开gps定位", this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            Utils.openGPS(PlantingInputActivity.this);
                        }
                    });
                }
                break;
            case R.id.imageView4:
            case R.id.tv4:
                // The clause row is hidden and shown together with the rate block, and the arrow
                // follows the new state.
                content_bxfl.setVisibility(content_bxfl.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                commonBidTk.setVisibility(content_bxfl.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
                imageView4.setImageResource(content_bxfl.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);
                break;
            case R.id.imageView3:
            case R.id.layout_sign:
                // Toggles the photo upload section.
                content_upload.setVisibility(content_upload.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                imageView3.setImageResource(content_upload.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);

                break;
            case R.id.imageView:
            case R.id.layout_show:
                // Toggles the farmer details section.
                layoutFarmer.setVisibility(layoutFarmer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                imageView.setImageResource(layoutFarmer.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);

                break;
            case R.id.imageView2:
            case R.id.layout_plantingAreaShow:
                // Toggles the parcel-name list.
                recyclerView_plantingArea.setVisibility(recyclerView_plantingArea.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                imageView2.setImageResource(recyclerView_plantingArea.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);

                break;
            case R.id.btn_save:
                // The presenter validates and uploads using the getters. Results arrive in
                // addDataSuccess or addDataFail.
                mPresenter.uploadingPlantingInfoData();
                break;
        }

    }

    /**
     * Copies a history record's subject, clause and quantity into the form. The current household
     * is then reapplied to the farmer fields.
     */
    private void setData(ResponseBid value) {

        commonBidCp.setContent(value.getBidName());
        commonBidTk.setContent(value.getDetailsInfo());
        // The rate block is reloaded from the subject text just set.
        loadBxfl(commonBidCp.getText());
        commonNumber.setContent(value.getBidNumber());
        setHouseHold(houseHold);
    }

    /**
     * Rebuilds the rate block and the clause choice for a subject name. Tobacco gets a fixed,
     * read-only block and the clause text "烟草". Any other name is matched with LIKE against
     * product names in the local database; the first product's first clause and that clause's
     * first details row are used. If nothing matches at any step, the block stays empty and the
     * earlier clause choice is kept.
     */
    private void loadBxfl(String content) {
        content_bxfl.removeAllViews();
        if (content.equals("烟叶")) {
            content = commonBidTk.getText();
            // The tobacco branch shows a fixed amount of 1500 per 亩 and a fixed rate. The amount
            // field is locked.
            commonBidTk.setContent("烟草");
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_bxfl, null);
            ((TextView) inflate.findViewById(R.id.tv_bidType)).setText("险种：" + "烟草");
            ((CommonView) inflate.findViewById(R.id.common_be)).setContent("1500");
            ((CommonView) inflate.findViewById(R.id.common_be)).setNotEdit();
            ((CommonView) inflate.findViewById(R.id.common_unit)).setContent("亩");
            ((CommonView) inflate.findViewById(R.id.common_bxfl)).setContent("4.666666666%");
            content_bxfl.addView(inflate);
        } else {
            List<Db_Product> productList = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder()
                    .where(Db_ProductDao.Properties.ProductName.like("%" + content + "%")).list();
            if (productList != null) {
                if (!productList.isEmpty()) {
                    // The first matched product decides the clause list. With several products
                    // matching, for example when the name is a substring of others, the query's
                    // first result wins.
                    List<Db_Clause> list = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder().where(Db_ClauseDao.Properties.ProductCode.eq(productList.get(0).getProductCode())).list();
                    if (list != null && !list.isEmpty()) {
                        clauseList.clear();
                        clauseList.addAll(list);
                        commonBidTk.setContent(list.get(0).getClauseName());
                        dbClause = list.get(0);
                        List<Db_BidDetails> detailsList = BaseApplication.getDaoSession().getDb_BidDetailsDao().queryBuilder()
                                .where(Db_BidDetailsDao.Properties.ClauseCode.eq(list.get(0).getClauseCode())).list();
                        if (detailsList != null) {
                            if (!detailsList.isEmpty()) {
                                dbBidDetails = detailsList.get(0);
                                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_bxfl, null);
                                String cotent2 = "险种：" + list.get(0).getClauseName();
                                ((TextView) inflate.findViewById(R.id.tv_bidType)).setText(cotent2);
                                EditText editText = ((CommonView) inflate.findViewById(R.id.common_be)).getEditText();
                                // The amount field is seeded from unitAmount and writes edits back
                                // to it, so getBidAmount returns what the user typed.
                                editText.setText(unitAmount);
                                ((CommonView) inflate.findViewById(R.id.common_be)).setEdit();
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                editText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                        unitAmount = charSequence.toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {

                                    }
                                });
                                ((CommonView) inflate.findViewById(R.id.common_unit)).setContent("亩");
                                ((CommonView) inflate.findViewById(R.id.common_bxfl)).setContent(detailsList.get(0).getRate() != null ? detailsList.get(0).getRate() : "0");
                                content_bxfl.addView(inflate);
                            }
                        }
                    }
                }
            }
        }

    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the farmer record is saved across recreation; the other form state is rebuilt by
        // initView.
        outState.putSerializable("ResponseHouseHold", houseHold);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored after super, so it replaces the household that initView read from the intent or
        // draft.
        houseHold = (ResponseHouseHold) savedInstanceState.getSerializable("ResponseHouseHold");
    }

}
