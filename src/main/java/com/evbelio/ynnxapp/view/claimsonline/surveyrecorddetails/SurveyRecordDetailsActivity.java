/*
 * Shows one survey record passed in as the serializable "ListBean" extra: labelled rows, a
 * loss-extent radio choice, a three-column image grid and a list of per-household damage entries.
 * initData fills the shared lists `list`, `damageList` and `areaBeans`, and the click handlers
 * read them later. Tapping the block row takes a centre point from the first usable survey block
 * and asks the presenter for nearby blocks. When they arrive, the survey blocks, the fetched
 * blocks as JSON and the damage entries are posted as a sticky EventBus message, and the map
 * screen is opened read-only.
 */
package com.evbelio.ynnxapp.view.claimsonline.surveyrecorddetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PostCkAreaBean;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.bean.SurveyUserVO;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.claimsonline.addsurveyrecord.AddSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.surveymap.SurveyMapActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SurveyRecordDetailsActivity extends MVPBaseActivity<SurveyRecordDetailsContract.View, SurveyRecordDetailsPresenter> implements SurveyRecordDetailsContract.View{
    @BindView(R.id.common_insuranceAreaName)
    CommonView commonInsuranceAreaName;
    @BindView(R.id.common_insuranceTime)
    CommonView commonInsuranceTime;
    @BindView(R.id.common_insuranceCause)
    CommonView commonInsuranceCause;
    @BindView(R.id.common_insuranceProcess)
    CommonView commonInsuranceProcess;
    @BindView(R.id.common_Number)
    CommonView commonNumber;
    @BindView(R.id.common_surveyTime)
    CommonView commonSurveyTime;
    @BindView(R.id.common_surveyPerson)
    CommonView commonSurveyPerson;
    @BindView(R.id.common_surveyAreaName)
    CommonView commonSurveyAreaName;
    @BindView(R.id.common_surveyDk)
    CommonView commonSurveyDk;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.radio)
    RadioButton radio;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.recyclerView_bid)
    RecyclerView recyclerViewBid;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Grid adapter over `list`; each cell loads the image URL with Glide and shows a loading
     * placeholder until the image is ready.
     */
    private BaseQuickAdapter adapter;
    /**
     * Images of the record, appended once in initData; the grid and its click handler both read
     * this same list.
     */
    private List<HouseHoldImg> list= new ArrayList<>();
    /**
     * Survey blocks parsed from the record's positionInfo JSON; Gson returns null for null or
     * empty JSON, so readers of this field check for null.
     */
    private List<AreaBean> areaBeans= new ArrayList<>();
    private BaseQuickAdapter remarkAdapter;
    /**
     * One entry per survey user of the record, shown by remarkAdapter and handed unchanged to the
     * map screen.
     */
    private List<AreaBean> damageList= new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        tvTitle.setText("查勘任务详情");
        loadingDialog = new LoadingDialog(this, "正在加载中");
        commonSurveyDk.getImage().setImageResource(R.drawable.ic_map);
        recyclerViewBid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter( R.layout.item_piclist,list){
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Object o) {
                HouseHoldImg bean=(HouseHoldImg)o;
                Glide.with(SurveyRecordDetailsActivity.this)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .placeholder(R.drawable.img_loading))
                        .load(bean.getImageUrl())
                        .into((ImageView) holder.getView(R.id.img));
            }
        };
        recyclerViewBid.setAdapter(adapter);
        // Rebuilds the URL list in the grid's order, so position i in the album points at the
        // tapped image.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                List<String> list1=new ArrayList<>();
                for (HouseHoldImg houseHoldImg : list) {
                    list1.add(houseHoldImg.getImageUrl());
                }
                Bundle b= new Bundle();
                b.putInt("position", i);
                // The cast holds because list1 was created as an ArrayList.
                b.putStringArrayList("list", (ArrayList<String>) list1);
                b.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, b);
            }
        });
        remarkAdapter = new BaseQuickAdapter(R.layout.item_address, damageList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Object o) {
                AreaBean bean=(AreaBean)o;
                holder.setGone(R.id.tv_delete,false);
                CommonView commonView=holder.getView(R.id.common_planAddress);
                commonView.setHint("请输入损失片数");
                // Damage entries are display-only here.
                commonView.setNotEdit();
                String name="";
                String area="";
                try {
                    if (bean != null)
                    {
                        area=bean.getArea();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean.getName()!=null){
                    name=bean.getName();
                }
                // The name part is dropped when the name is null or empty; for example, name "A"
                // with area "2" gives "损失片数(姓名:A,地块数量:2亩)", and a blank name gives
                // "损失片数(地块数量:2亩)".
                commonView.setTitle("损失片数("+(name.equals("")?"":("姓名:"+name+","))+"地块数量:"+area+"亩)");
                // Falls back to the fixed "未标记" text when the entry has no remark.
                commonView.setContent(bean.getRemark()!=null?(bean.getRemark()):"未标记");
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(remarkAdapter);
    }

    @Override
    public void initData() {
        // Nothing is filled when the extras or the "ListBean" entry are absent, so the screen
        // keeps its empty layout.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            ResponseSurveyRecordBean.ListBean listBean=(ResponseSurveyRecordBean.ListBean)bundle.getSerializable("ListBean");
            if (listBean!=null) {
                commonInsuranceAreaName.setContent(listBean.getAreaName());
                commonInsuranceCause.setContent(listBean.getReportReason());
                commonInsuranceProcess.setContent(listBean.getReportAfter());
                //受损面积亩数
                commonNumber.setContent(listBean.getAffectedArea());
                commonSurveyPerson.setContent(listBean.getSurveyUser());
                commonSurveyTime.setContent(listBean.getSurveyDate());
                commonSurveyAreaName.setContent(listBean.getSurveyAdress());
                String extentLoss =  listBean.getExtentLoss();
                // Maps the loss extent to a radio button: null or "1" selects the first, "2" the
                // second, and any other value, such as "3", the third.
                if (extentLoss!=null && !extentLoss.equals("1")){
                    if (extentLoss.equals("2"))
                        radio2.setChecked(true);
                    else
                        radio3.setChecked(true);
                }else{
                    radio.setChecked(true);
                }
                // The grid refresh is needed because the adapter already holds this list; with no
                // images the whole image section is hidden.
                list.addAll(listBean.getBusImages());
                adapter.notifyDataSetChanged();
                if(list.isEmpty())content.setVisibility(View.GONE);
                List<SurveyUserVO> surveyUserVOS = listBean.getUserVOS();
                if (surveyUserVOS!=null) {
                    for (SurveyUserVO surveyUserVO : surveyUserVOS) {
                        AreaBean bean = new AreaBean();
                        List<List<List<Double>>> bloclInfos;

                        try {
                            // positionInfo holds the outline as nested lists of coordinate pairs;
                            // malformed JSON falls back to an empty outline instead of aborting
                            // the loop.
                            bloclInfos = new Gson().fromJson(surveyUserVO.getPositionInfo(),new TypeToken<List<List<List<Double>>>>() {}.getType());
                        } catch (JsonSyntaxException ignored) {
                            bloclInfos = new ArrayList<List<List<Double>>>();
                            ignored.printStackTrace();
                        }
                        bean.setPoins(bloclInfos);
                        bean.setNonghuId(surveyUserVO.getHouseholdId());
                        bean.setName(surveyUserVO.getUserName());
                        // Both total fields take the user's amount; lossArea goes into area, which
                        // the list title shows in mu.
                        bean.setTotalAmount(surveyUserVO.getAmount());
                        bean.setArea(surveyUserVO.getLossArea());
                        bean.setTotalMeas(surveyUserVO.getAmount());
                        bean.setRemark(surveyUserVO.getRemark());
                        bean.setBlockId(surveyUserVO.getBlockId());
                        damageList.add(bean);
                    }
                    // Refreshes only when user entries existed, since damageList is unchanged
                    // otherwise.
                    remarkAdapter.notifyDataSetChanged();
                }
                try {
                    // Malformed JSON is replaced by an empty list; null or empty JSON leaves
                    // areaBeans null, and the summary below then counts 0 blocks.
                    areaBeans = new Gson().fromJson(listBean.getPositionInfo(),new TypeToken<List<AreaBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    areaBeans=new ArrayList<>();
                }
                // Example: 2 parsed blocks with affected area "5" gives "查勘2个地块，受损面积共5亩".
                commonSurveyDk.setContent("查勘"+(areaBeans!=null?areaBeans.size():0)+"个地块，受损面积共"+listBean.getAffectedArea()+"亩");

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.atysurveyrecorddetails;
    }
    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Finds a coordinate for the block lookup; vector[0] is used as longitude and vector[1] as
     * latitude. A block whose getCenter throws is skipped, and the first block that yields a
     * centre ends the loop.
     */
    @OnClick(R.id.common_surveyDk)
    public void onViewClickedDk() {
        String mLong="";
        String  mLa="";
        if (areaBeans==null) {
            ToastUtils.show("未查询到地块信息");
            return;
        }
        for (AreaBean areaBean : areaBeans) {
            try {
                Double [] vector = areaBean.getCenter();
                mLa = "" + vector[1];
                mLong = "" + vector[0];
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty block list, or one where every centre failed, leaves both strings empty, so the
        // request is not sent.
        if(mLa==null||mLong==null|| mLa.equals("")|| mLong.equals("")){
            ToastUtils.show("该地块数据有误");
            return;
        }
        // The presenter reports back through showLoadingFarmerData, getOtherDataSuccess or
        // addDataFail.
        mPresenter.getOtherData(mLong,mLa);
    }
    @Override
    public void showLoadingFarmerData() {
        loadingDialog.show();
    }

    /**
     * Serializes the fetched blocks, so an empty result becomes "[]". The sticky post happens
     * before startActivity, so the map screen can still receive the message after it registers.
     * Its key is the map class's simple name plus "PostCkAreaBean", and "editable" false opens the
     * map for viewing only.
     */
    @Override
    public void getOtherDataSuccess(List<FarmerAreaBean> sizeList, String mLong, String mLa) {
        String otherAreaInfo;        //已获取的地块信息
        if(!sizeList.isEmpty())
            otherAreaInfo = new Gson().toJson(sizeList);
        else
            otherAreaInfo = new Gson().toJson(new ArrayList<>());

        Bundle bundle = new Bundle();
        bundle.putString("mLong", mLong);
        bundle.putString("mLa", mLa);
        bundle.putBoolean("editable",false);
        EventBus.getDefault().postSticky(new MessageBean<>(SurveyMapActivity.class.getSimpleName()+"PostCkAreaBean",new PostCkAreaBean(areaBeans,otherAreaInfo,damageList)));
        // The event code is built from the add-record screen's class name plus "map".
        bundle.putString("evenbusCode", AddSurveyRecordActivity.class.getSimpleName()+"map");
        startActivity(SurveyMapActivity.class,bundle);
    }

    @Override
    public void dismissLoadingFarmerData() {
        loadingDialog.dismiss();
    }

    @Override
    public void addDataFail(String message) {
        ToastUtils.show(message);
    }
}
