/*
 * Shows one planting survey record read-only. initData fills the header fields from the
 * ResponseSurveyRecord in the intent and asks the presenter for the details by check id and
 * registration number. The details reach getDetailsSuccess, which fills the photo grid and the
 * per-user loss list, parses the surveyed plots and sums the loss area. Tapping the plot row needs
 * those details: it takes a centre point from the plots and asks the presenter for nearby farmer
 * data. getOtherDataSuccess then hands the plots and that data to SurveyMapActivity through a
 * sticky EventBus message. list and damageList back the two adapters, so they are changed in place
 * and then followed by notifyDataSetChanged.
 */
package com.evbelio.ynnxapp.view.claimslist.plantingsurveydetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.evbelio.ynnxapp.bean.ResponseSurveyRecord;
import com.evbelio.ynnxapp.bean.SafeSurveyVO;
import com.evbelio.ynnxapp.bean.SurveyUserVO;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.claimsonline.addsurveyrecord.AddSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.surveymap.SurveyMapActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 查勘详情
 */
public class PlantingSurveyDetailsActivity extends MVPBaseActivity<PlantingSurveyDetailsContract.View, PlantingSurveyDetailsPresenter>
        implements PlantingSurveyDetailsContract.View {

    @BindView(R.id.common_insuranceTime) //出险时间
            CommonView commonInsuranceTime;
    @BindView(R.id.common_insuranceAreaName) //出险地点
            CommonView commonInsuranceAreaName;
    @BindView(R.id.common_surveyAreaName) //查勘地点
            CommonView commonSurveyAreaName;
    @BindView(R.id.common_Number) //受损亩数
            CommonView commonNumber;
    @BindView(R.id.common_insuranceCause) //出险原因
            CommonView commonInsuranceCause;
    @BindView(R.id.common_insuranceProcess) //出险经过
            CommonView commonInsuranceProcess;
    @BindView(R.id.common_surveyTime) //查勘时间
            CommonView commonSurveyTime;
    @BindView(R.id.common_surveyPerson) //查勘人员
            CommonView commonSurveyPerson;
    @BindView(R.id.common_surveyDk) //查勘地块
            CommonView commonSurveyDk;


    private LoadingDialog loadingDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView_bid)
    RecyclerView recyclerViewBid;
    /**
     * Photo grid adapter built over list, so list must be filled in place rather than reassigned.
     */
    private BaseQuickAdapter adapter;
    private List<HouseHoldImg> list = new ArrayList<>();
    /**
     * Plots parsed from the survey's positionInfo. It is replaced as a whole in getDetailsSuccess
     * and may become null, which the click handler and the plot summary both check.
     */
    private List<AreaBean> areaBeans = new ArrayList<>();
    /**
     * One AreaBean per surveyed user; it backs remarkAdapter and is also sent to the map screen.
     */
    private List<AreaBean> damageList = new ArrayList<>();
    /**
     * Stays null until the details arrive, and onViewClickedDk refuses to open the map before
     * then.
     */
    private SafeSurveyVO surveyVO = null;
    private BaseQuickAdapter remarkAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.aty_plantingsurveydetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("查勘记录详情");
        loadingDialog = new LoadingDialog(this, "正在加载中");
        commonSurveyDk.getImage().setImageResource(R.drawable.ic_map);
        // Lays out three photos per row.
        recyclerViewBid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<HouseHoldImg, BaseViewHolder>(R.layout.item_piclist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HouseHoldImg item) {
                helper.setText(R.id.tvTitle, item.getName());
                Glide.with(PlantingSurveyDetailsActivity.this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.img));
            }
        };
        recyclerViewBid.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects every photo URL in the same order as list, so the clicked position
                // indexes the same photo in the album viewer.
                List<String> list1 = new ArrayList<>();
                for (HouseHoldImg bean : list) {
                    list1.add(bean.getImageUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The cast holds because list1 was created as an ArrayList.
                bundle.putStringArrayList("list", (ArrayList<String>) list1);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });

        remarkAdapter = new BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_address, damageList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AreaBean item) {
                helper.setGone(R.id.tv_delete, false);
                CommonView view = helper.getView(R.id.common_planAddress);

                try {
                    // Only the last row hides its divider line.
                    if (helper.getLayoutPosition() == (damageList.size() - 1)) {
                        view.setShowLine(false);
                    } else {
                        view.setShowLine(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                view.setHint("请输入损失片数");
                // Each loss row is display-only.
                view.setNotEdit();
                String area = "";
                try {
                    area = item == null ? "" : (item.getArea());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                String name = !TextUtils.isEmpty(item.getName()) ? item.getName() : "";
                // For example, name "A" and area "2.5" give the title "损失片数(姓名:A,地块数量:2.5亩)",
                // while an empty name drops the whole name part and gives "损失片数(地块数量:2.5亩)".
                String xingming = name.equals("") ? "" : "姓名:" + name + ",";
                view.setTitle("损失片数(" + xingming + "地块数量:" + area + "亩)");
                view.setContent(!TextUtils.isEmpty(item.getRemark()) ? item.getRemark() : "未标记");
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(remarkAdapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ResponseSurveyRecord responseSurveyRecord = (ResponseSurveyRecord) bundle.getSerializable("ResponseSurveyRecord");
            if (responseSurveyRecord != null) {
                commonInsuranceTime.setContent(responseSurveyRecord.getDamageStartDate());
                // The record stores the cause as a DAMAGE_TYPE value, and the label shown is the
                // key of the first entry, in the map's iteration order, whose value matches. If
                // nothing matches or the type is empty, the label stays empty.
                String checkType = "";
                if (!TextUtils.isEmpty(responseSurveyRecord.getCheckType())) {
                    for (Map.Entry<String, String> entry : GlobalData.DAMAGE_TYPE.entrySet()) {
                        if (entry.getValue().equals(responseSurveyRecord.getCheckType())) {
                            checkType = entry.getKey();
                            break;
                        }
                    }
                }
                commonInsuranceAreaName.setContent(responseSurveyRecord.getDamageAddress());
                commonSurveyAreaName.setContent(responseSurveyRecord.getCheckSite());
                commonInsuranceProcess.setContent(responseSurveyRecord.getRemark());
                commonInsuranceCause.setContent(checkType);
                commonSurveyTime.setContent(responseSurveyRecord.getCheckDate());
                commonSurveyPerson.setContent(responseSurveyRecord.getOperatorName());
                tvReport.setText(responseSurveyRecord.getCheckReportContent());
                // The remaining fields wait for this request to complete.
                mPresenter.getDetails(responseSurveyRecord.getCheckId(),responseSurveyRecord.getRegistNo());
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.common_surveyDk)
    public void onViewClickedDk() {
        if (surveyVO == null) {
            ToastUtils.show("未查询到记录详情");
            return;
        }
        if (areaBeans == null) {
            ToastUtils.show("未查询到地块信息");
            return;
        }

        String la = "";
        String longtitude = "";
        // Keeps the centre of the last plot whose centre can be read; a plot that throws is
        // skipped and keeps the earlier values. The stored centre is [longitude, latitude], read
        // as index 0 and index 1.
        for (AreaBean bean : areaBeans) {
            try {
                Double[] center = bean.getCenter();
                la = center[1] + "";
                longtitude = center[0] + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty areaBeans leaves both strings empty, so the message is shown and no lookup is
        // started.
        if (la == null || longtitude == null || la.equals("") || longtitude.equals("")) {
            ToastUtils.show("该地块数据有误");
        } else {
            mPresenter.getOtherData(longtitude, la);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingFarmerData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingFarmerData() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getOtherDataSuccess(List<FarmerAreaBean> list, String longtitude, String la) {

        String json = "";
        // An empty result is sent as an empty JSON array, so the map screen always receives a
        // list.
        if (!list.isEmpty()) {
            json = new Gson().toJson(list);
        } else {
            List<AreaBean> list1 = new ArrayList<>();
            json = new Gson().toJson(list1);
        }

        Bundle bundle = new Bundle();
        bundle.putString("mLong", longtitude);
        bundle.putString("mLa", la);
        bundle.putBoolean("editable", false);
        // Posted as sticky before startActivity, so the event is still held when SurveyMapActivity
        // starts and subscribes. The key is SurveyMapActivity's simple name plus "PostCkAreaBean",
        // and the map receives the plots, the nearby farmer data and the per-user loss rows.
        EventBus.getDefault().postSticky(new MessageBean(SurveyMapActivity.class.getSimpleName() + "PostCkAreaBean", new PostCkAreaBean(areaBeans, json, damageList)));
        bundle.putString("evenbusCode", AddSurveyRecordActivity.class.getSimpleName() + "map");
        startActivity(SurveyMapActivity.class, bundle);
    }

    @Override
    public void getDetailsSuccess(SafeSurveyVO surveyVO) {
        this.surveyVO = surveyVO;
        // Appends without clearing, so the photos are added to whatever list already holds.
        if (surveyVO.getImagesList() != null) {
            list.addAll(surveyVO.getImagesList());

        }
        adapter.notifyDataSetChanged();
        List<SurveyUserVO> userVOS = surveyVO.getUserVOS();
        BigDecimal totalMu = new BigDecimal(0);
        if (userVOS != null) {
            for (SurveyUserVO bean : userVOS) {
                AreaBean info = new AreaBean();

                List<List<List<Double>>> list1 = new ArrayList<>();
                try {
                    // Each user's positionInfo is a three-level nested list of doubles. Malformed
                    // JSON leaves the empty list, so the row is still added, just without points.
                    list1 = new Gson().fromJson(bean.getPositionInfo(), new TypeToken<List<List<List<Double>>>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                info.setPoins(list1);
                info.setNonghuId(bean.getHouseholdId());
                info.setName(bean.getUserName());
                info.setTotalAmount(bean.getAmount());
                info.setArea(bean.getLossArea());
                // getAmount feeds both the total amount and the total measure.
                info.setTotalMeas(bean.getAmount());
                info.setRemark(bean.getRemark());
                info.setBlockId(bean.getBlockId());
                // Each user's non-empty loss area adds to the total that is shown in commonNumber.
                if (!TextUtils.isEmpty(bean.getLossArea())) {
                    totalMu = totalMu.add(new BigDecimal(bean.getLossArea()));
                }
                damageList.add(info);
            }
            remarkAdapter.notifyDataSetChanged();
        }
        try {
            // Gson returns null for null input, which leaves areaBeans null instead of reaching
            // the catch.
            areaBeans = new Gson().fromJson(surveyVO.getPositionInfo(), new TypeToken<List<AreaBean>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            areaBeans = new ArrayList<>();
        }
        // Rounds up to one decimal place, so losses "1.23" and "2" sum to 3.23 and are shown as
        // 3.3. This must come before the next line, which reads the value back from commonNumber.
        commonNumber.setContent(totalMu.setScale(1, BigDecimal.ROUND_UP).toPlainString());
        // With two plots and the example above, this shows "查勘2个地块，受损面积共3.3亩", and a null
        // areaBeans counts as 0 plots.
        commonSurveyDk.setContent("查勘" + (areaBeans == null ? 0 : areaBeans.size()) + "个地块"+"，受损面积共"+commonNumber.getText()+"亩");

    }
}
