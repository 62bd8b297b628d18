/*
 * Shows the survey and loss-assessment record of one claim case, built from the extras the
 * launching screen passes in. initView sets up a three-column photo grid over imgBeans and a list
 * of per-animal rows over recordBean. initData then fills both, along with the policy, report and
 * bank fields, so it needs the adapters that initView creates. Photos come from the first record's
 * images and again through getRecordSuccess, which the contract pairs with the presenter's
 * getPicture request. Both paths merge into imgBeans the same way and then refresh the grid, while
 * header clicks collapse or expand the policy and report sections.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectrecorddetails;

import android.os.Bundle;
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
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.widget.CommonView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so that mPresenter, inherited from the base class and typed by
 * the second type argument, has a callback to deliver records to.
 */
public class ObjectRecordDetailsActivity extends MVPBaseActivity<ObjectRecordDetailsContract.View, ObjectRecordDetailsPresenter> implements ObjectRecordDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView_bid)
    RecyclerView recyclerViewBid;
    @BindView(R.id.common_policyNo)
    CommonView commonPolicyNo;
    @BindView(R.id.common_qbrq)
    CommonView commonQbrq;
    @BindView(R.id.common_zbrq)
    CommonView commonZbrq;


    @BindView(R.id.imageView_report)
    ImageView imageView_report;
    @BindView(R.id.common_reportNo)
    CommonView commonReportNo;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_areaName)
    CommonView commonAreaName;
    @BindView(R.id.common_type)
    CommonView commonType;
    @BindView(R.id.common_cause)
    CommonView commonCause;
    @BindView(R.id.common_process)
    EditText commonProcess;
    @BindView(R.id.common_Number)
    CommonView commonNumber;
    @BindView(R.id.common_insuranceNumber)
    CommonView commonInsuranceNumber;
    @BindView(R.id.common_tbhs)
    CommonView commonTbhs;
    @BindView(R.id.common_dwbe)
    CommonView commonDwbe;
    @BindView(R.id.common_dwbf)
    CommonView commonDwbf;
    @BindView(R.id.common_officialReportNo)
    CommonView commonOfficialReportNo;
    @BindView(R.id.common_nameCause)
    CommonView commonNameCause;
    @BindView(R.id.common_reportTime)
    CommonView commonReportTime;
    @BindView(R.id.common_riskTime)
    CommonView commonRiskTime;
    @BindView(R.id.common_insuranceBid)
    CommonView commonInsuranceBid;
    @BindView(R.id.common_bankNo)
    CommonView commonBankNo;
    @BindView(R.id.common_bankName)
    CommonView commonBankName;
    @BindView(R.id.common_bankPerson)
    CommonView commonBankPerson;
    @BindView(R.id.common_bankReason)
    CommonView commonBankReason;
    @BindView(R.id.content_info)
    LinearLayout content_info;


    @BindView(R.id.content_policy)
    LinearLayout content_policy;

    @BindView(R.id.content_report)
    LinearLayout content_report;


    @BindView(R.id.layout_report)
    ConstraintLayout layoutReport;
    /**
     * adapter drives the photo grid over imgBeans, and mAdapter drives the animal list; both are
     * created in initView and stay null before it runs.
     */
    private BaseQuickAdapter adapter, mAdapter;
    /**
     * Case read from the extras under "taskBean"; it stays null when absent, and mAdapter's row
     * binding reads it, so it must be set before any row is bound.
     */
    private ResponseLp.CaseDetails taskBean;

    /**
     * Photo tiles: the leading entries are the template slots that an image's use type indexes
     * into, and extra images are appended after them; the grid adapter holds this same list, so
     * edits show after notifyDataSetChanged.
     */
    private List<ImgBean> imgBeans = GlobalData.getObjectSurveyPic();
    /**
     * Starts as the empty list mAdapter is built with; initData later points this field at the
     * extras' list and hands that list to the adapter with setNewData.
     */
    private List<ResponseSurveyRecordBean.ListBean> recordBean = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.aty_objectrecorddetails;
    }

    @Override
    public void initView() {
        tvTitle.setText("查勘定损记录");
        // Three photo tiles per row.
        recyclerViewBid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter(R.layout.item_pic, imgBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                ImgBean bean = (ImgBean) item;
                // A null or empty URL counts as no photo, so the tile shows the add placeholder
                // and tapping it does nothing.
                boolean isHasUrl = bean.getImgUrl() != null && !"".equals(bean.getImgUrl());
                // The later setVisible(R.id.iv_del, false) overrides the earlier one, so the
                // delete icon stays hidden whatever isHasUrl is.
                helper.setText(R.id.tv_title, bean.getImgName()).setVisible(R.id.iv_del, isHasUrl).setVisible(R.id.tv_must, bean.isMust())
                        .setVisible(R.id.iv_del, false)
                        .setOnClickListener(R.id.img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isHasUrl) {
                                    // Opens the album with a one-item list at position 0 and
                                    // showMore false, so only this tile's photo can be viewed.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("position", 0);
                                    List<String> list = new ArrayList<>();
                                    list.add(((ImgBean) item).getImgUrl());
                                    bundle.putStringArrayList("list", (ArrayList<String>) list);
                                    bundle.putBoolean("showMore", false);
                                    startActivity(AlbumActivity.class, bundle);
                                }
                            }
                        });
                if (isHasUrl) {
                    Glide.with(ObjectRecordDetailsActivity.this)
                            .load(bean.getImgUrl())
                            .into((ImageView) helper.getView(R.id.img));
                } else {
                    Glide.with(ObjectRecordDetailsActivity.this)
                            .load(getResources().getDrawable(R.drawable.ic_img_add))
                            .into((ImageView) helper.getView(R.id.img));
                }
            }
        };
        recyclerViewBid.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter(R.layout.item_animal, recordBean) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                // Recomputed for each row from the case's product code: when it equals either of
                // the two codes, the length, weight and age fields are removed from the row, and
                // otherwise they show. This needs taskBean to be non-null whenever rows are bound.
                boolean isCattle = taskBean.getIproductCode() != null && (taskBean.getIproductCode().equals("I84") || taskBean.getIproductCode().equals("6BG"));
                ResponseSurveyRecordBean.ListBean animalBean = (ResponseSurveyRecordBean.ListBean) item;
                // The pig image and label are hidden but keep their space on every row.
                helper.setText(R.id.tv_ear, animalBean.getEarCode())
                        .setVisible(R.id.img_pig, false)
                        .setVisible(R.id.tv_pig, false)
                        .setGone(R.id.common_length, isCattle)
                        .setGone(R.id.common_weight, isCattle)
                        .setGone(R.id.common_days, isCattle);
                CommonView commonEar = helper.getView(R.id.common_ear);
                CommonView commonDays = helper.getView(R.id.common_days);
                CommonView commonLength = helper.getView(R.id.common_length);
                CommonView commonWeight = helper.getView(R.id.common_weight);
                CommonView commonAmount = helper.getView(R.id.common_amount);
                commonEar.setContent(animalBean.getEarCode());
                commonDays.setContent(animalBean.getAnimalAge());
                commonLength.setContent(animalBean.getAnimalLength());
                commonWeight.setContent(animalBean.getAnimalWeight());
                commonAmount.setContent(animalBean.getAmount());
                // Each row field is filled first and then locked against editing.
                commonEar.setNotEdit();
                commonDays.setNotEdit();
                commonLength.setNotEdit();
                commonWeight.setNotEdit();
                commonAmount.setNotEdit();

            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Everything here comes from the launch extras; with no extras nothing is filled and no
        // picture request is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskBean = (ResponseLp.CaseDetails) bundle.getSerializable("taskBean");
            if (taskBean != null) {
                // Requests pictures for this case by its id; getRecordSuccess is the contract's
                // callback for record results and merges images the same way as below.
                mPresenter.getPicture(taskBean.getId());
            }
            // Replaces the initial empty list with the extras' list; when that list is absent the
            // field becomes null, and the list adapter keeps its original empty data.
            recordBean = (List<ResponseSurveyRecordBean.ListBean>) bundle.getSerializable("recordBean");
            if (recordBean != null) {
                // taskBean was assigned just above, which the row binding relies on once the
                // adapter has data.
                mAdapter.setNewData(recordBean);
                // Bank details come from the first record only; the other records feed only the
                // animal list.
                commonBankNo.setContent(recordBean.get(0).getBankNo());
                commonBankName.setContent(recordBean.get(0).getBankName());
                commonBankPerson.setContent(recordBean.get(0).getHourseNo());
                // The reason row is shown only for a non-empty value and is removed from the
                // layout otherwise.
                if (recordBean.get(0).getBankReason() != null && !recordBean.get(0).getBankReason().equals("")) {
                    commonBankReason.setContent(recordBean.get(0).getBankReason());
                    commonBankReason.setVisibility(View.VISIBLE);
                } else {
                    commonBankReason.setVisibility(View.GONE);
                }
                // Only the first record's images are merged into the grid.
                List<HouseHoldImg> list = recordBean.get(0).getBusImages();
                if (list != null) {
                    for (HouseHoldImg img : list) {
                        // A failure on one image, such as a negative use type indexing imgBeans,
                        // is logged, and the loop moves on to the next image.
                        try {
                            // A use type below the template size replaces that slot's URL.
                            // Anything not yet shown becomes a new tile named by the part after
                            // the first underscore, e.g. "ear_left_1" gives "left". With no
                            // underscore the lookup throws and the name stays "".
                            if (img.getUseType() < GlobalData.getObjectSurveyPic().size()) {
                                imgBeans.get(img.getUseType()).setImgUrl(img.getImageUrl());
                            } else if (!hasImgUrl(img.getImageUrl())) {
                                ImgBean imgBean = new ImgBean();
                                imgBean.setImgUrl(img.getImageUrl());
                                String name = "";
                                try {
                                    name = img.getName().split("_")[1];
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                imgBean.setImgName(name);
                                imgBeans.add(imgBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // imgBeans was changed in place, so the grid has to be told to redraw.
                adapter.notifyDataSetChanged();

            }
            if (taskBean != null) {
                // The product code gives the display name through GlobalData.BID_CODE; the same
                // code selects the amount and rate used below.
                commonInsuranceBid.setContent(GlobalData.BID_CODE.get(taskBean.getIproductCode()));
                commonPolicyNo.setContent(taskBean.getIpolicyNo());
                commonQbrq.setContent(taskBean.getIstartDate());
                commonZbrq.setContent(taskBean.getIendDate());
                // A null or empty temporary report number shows a fixed placeholder instead.
                commonReportNo.setContent((taskBean.getTempReportno() != null && !taskBean.getTempReportno().equals("")) ? taskBean.getTempReportno() : "无");
                commonOfficialReportNo.setContent(taskBean.getReportNo());
                commonName.setContent(taskBean.getInsuredName());
                commonReportTime.setContent(taskBean.getReportTime());
                commonRiskTime.setContent(taskBean.getRiskTime());
                // Shown only when a reason exists; otherwise its visibility stays as the layout
                // set it.
                if (taskBean.getInsuredReason() != null && !taskBean.getInsuredReason().equals("")) {
                    commonNameCause.setVisibility(View.VISIBLE);
                    commonNameCause.setContent(taskBean.getInsuredReason());
                }
                commonPhone.setContent(taskBean.getReportMobile());
                commonAreaName.setContent(taskBean.getAdress());
                // The report type defaults to 1 when the value is not a valid integer, null
                // included: "3" looks up 3, while "abc" looks up 1.
                int type = 1;
                try {
                    type = Integer.parseInt(taskBean.getReportType());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                commonType.setContent(GlobalData.GXR_SHIGU.get(type));
                commonCause.setContent(taskBean.getReportReason());
                commonProcess.setText(taskBean.getReportAfter());
                commonNumber.setContent(taskBean.getReportNum());
                commonTbhs.setContent(taskBean.getBidHouseholdnum());
                commonDwbe.setContent(GlobalData.getAmount(taskBean.getIproductCode()));
                // Unit premium is amount × rate, rounded away from zero to one decimal place: an
                // amount of 500 and a rate of 0.0123 give 6.15, which shows as 6.2. If the amount
                // cannot be turned into a BigDecimal, the field shows 0.
                BigDecimal bigDecimal = new BigDecimal("0");
                try {
                    bigDecimal = new BigDecimal(GlobalData.getAmount(taskBean.getIproductCode()));
                    bigDecimal = bigDecimal.multiply(new BigDecimal(GlobalData.getRate(taskBean.getIproductCode()))).setScale(1, BigDecimal.ROUND_UP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                commonDwbf.setContent(bigDecimal.toPlainString());
                commonInsuranceNumber.setContent(taskBean.getBidNumber());
            }

        }
    }

    /**
     * Back finishes the screen; each header toggles its own section.
     */
    @OnClick({R.id.ll_back, R.id.layout_policy, R.id.layout_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_policy:
                // Flips between GONE and VISIBLE, and any other state such as INVISIBLE becomes
                // GONE. The arrow follows the new state: up when the section is expanded, down
                // when it is collapsed.
                content_policy.setVisibility(content_policy.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                imageView.setImageResource(content_policy.getVisibility() != View.GONE ? R.mipmap.ic_more_up : R.mipmap.ic_more_down);
                break;
            case R.id.layout_report:
                content_report.setVisibility(content_report.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                imageView_report.setImageResource(content_report.getVisibility() != View.GONE ? R.mipmap.ic_more_up : R.mipmap.ic_more_down);
                break;
        }
    }

    /**
     * Null or empty input changes nothing. Otherwise the first record's images are merged exactly
     * as in initData, so repeat calls overwrite template slots and skip extra images whose URL the
     * grid already holds.
     */
    @Override
    public void getRecordSuccess(List<ResponseSurveyRecordBean.ListBean> dataBeans) {
        if (dataBeans != null && !dataBeans.isEmpty()) {
            List<HouseHoldImg> list = dataBeans.get(0).getBusImages();
            if (list != null) {
                for (HouseHoldImg img : list) {
                    try {
                        if (img.getUseType() < GlobalData.getObjectSurveyPic().size()) {
                            imgBeans.get(img.getUseType()).setImgUrl(img.getImageUrl());
                        } else if (!hasImgUrl(img.getImageUrl())) {
                            ImgBean imgBean = new ImgBean();
                            imgBean.setImgUrl(img.getImageUrl());
                            String name = "";
                            try {
                                name = img.getName().split("_")[1];
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            imgBean.setImgName(name);
                            imgBeans.add(imgBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan of the tiles for an equal URL; a null URL never matches, so extra images without
     * a URL are appended on every merge.
     */
    private boolean hasImgUrl(String url) {
        for (ImgBean b : imgBeans) {
            if (url != null && url.equals(b.getImgUrl())) {
                return true;
            }
        }
        return false;
    }
}
