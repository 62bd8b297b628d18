/*
 * Collects a survey and loss-assessment record: a header of read-only case and policy fields
 * filled from serialized beans in the launching intent, one editable row per damaged animal, and a
 * footer grid of photo tiles, all inside one RecyclerView. initData writes into the views and
 * adapters created in initView, so it relies on initView having run first. Other screens (camera,
 * ear-tag OCR, pig measurement) report back through MessageBean events whose msg is this class's
 * simple name plus an optional suffix, and onMessageEvent updates animalsBeanList or imgBeans in
 * place. On submit the presenter pulls everything back through the View contract getters and
 * drives showLoading, updateStatus and upLoadSuccess.
 */
package com.evbelio.ynnxapp.view.claimsonline.addobjectsurveyrecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.AnimalsBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MeasureBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.OcrEarBean;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.ResponsePolicyBean;
import com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean;
import com.evbelio.ynnxapp.bean.SurveyTaskBean;
import com.evbelio.ynnxapp.bean.WaterMaskBean;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.camera.CameraActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectsurveytasklist.ObjectSurveyTaskListActivity;
import com.evbelio.ynnxapp.view.measurepoints.MeasurePointsActivity;
import com.evbelio.ynnxapp.view.ocrpigcamera.OcrPigCameraActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.ResultData;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddObjectSurveyRecordActivity extends MVPBaseActivity<AddObjectSurveyRecordContract.View, AddObjectSurveyRecordPresenter> implements AddObjectSurveyRecordContract.View, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter over animalsBeanList with the inflated head and foot layouts attached as header and
     * footer, so every form field, not just the animal rows, lives inside this list.
     */
    private BaseQuickAdapter mAdapter;
    private LoadingDialog loadingDialog;
    TextView tv_next;
    ConstraintLayout layout_report;
    private ResponseLp.CaseDetails safeTaskBean;
    CommonView common_insuranceBid;

    CommonView commonPolicyNo;
    CommonView commonQbrq;
    CommonView commonZbrq;
    CommonView commonReportNo;
    CommonView commonName;
    CommonView commonNameCause;
    CommonView commonPhone;
    CommonView commonAreaName;
    CommonView commonType;
    CommonView commonCause;
    CommonView commonNumber;
    CommonView commonInsuranceNumber;
    CommonView commonOfficialReportNo;
    CommonView commonReportTime;
    CommonView commonRiskTime;
    EditText commonProcess;
    CommonView commonTbhs;
    CommonView commonDwbe;
    CommonView commonDwbf;
    CommonView commonBankNo;
    CommonView commonBankName;
    CommonView commonBankPerson;
    CommonView commonBankReason;
    LinearLayout content_policy;
    LinearLayout content_report;
    ImageView imageView, imageView_report;
    ConstraintLayout layoutPolicy;
    private ResponsePolicyBean.ListBean bean;
    private ResponseSurveyRecordBean.ListBean recordBean;
    private SurveyTaskBean taskBean;
    /**
     * Photo slots start as the list from GlobalData.getObjectSurveyPic(); indices below that
     * list's size are fixed slots that get replaced, and anything at or past it is an extra photo
     * appended at the end. Slots 0 and 1 are the ones filled by the ID card scan in
     * onActivityResult.
     */
    private List<ImgBean> imgBeans = GlobalData.getObjectSurveyPic();
    private List<String> idCodeList = new ArrayList<>();
    private List<AnimalsBean> animalsBeanList = new ArrayList<>();
    /**
     * Index of the photo tile last tapped, -1 until then; camera, gallery and scan results use it
     * to decide which slot to fill or whether to append.
     */
    private int currentPosition = -1;
    /**
     * Product code taken from the policy bean or the case details; "I84" and "6BG" switch rows to
     * pig mode and enable the weight-based amount rule, any other value pre-fills each row with
     * the base amount.
     */
    private String currentType = "";
    /**
     * May be null when the product code has no BID_CODE entry; it is only passed into the ID card
     * watermark.
     */
    private String currentBid = "";

    /**
     * These report fields are copied from taskBean or safeTaskBean in initData and handed to the
     * presenter through the getters near the end of the class.
     */
    private String riskNo = "";
    private String taskId = "";
    private String areaName = "";
    private String reportType = "";
    private String reportReason = "";
    private String reportAfter = "";
    private String address = "";
    RecyclerView recyclerViewBid;
    private ImageAdapter adapter;
    private ChoosePop chooseBankName;
    private ChoosePop mPop_photo;
    private String time = "";
    private String insuranceName = "";
    private String damageNum = "";
    /**
     * Base per-animal amount; it keeps "1100" only when no policy or case bean replaces it with
     * GlobalData.getAmount. It is the multiplier in the weight rule and the preset amount for
     * non-pig rows.
     */
    private String amount = "1100";
    /**
     * Row index remembered when the measurement screen is opened, because the measurement result
     * arrives later as an event with no row index of its own.
     */
    private int currentMeasure = -1;

    @Override
    public int getLayoutId() {
        return R.layout.aty_addobjectsurveyrecord;
    }

    @Override
    public void initView() {
        tvTitle.setText("新增查勘定损记录");
        loadingDialog = new LoadingDialog(this, "正在保存中");
        // Both layouts are inflated without a parent and later handed to mAdapter as header and
        // footer, so their child views are looked up on these roots rather than on the activity.
        View headAddobjectsurveyrecord = View.inflate(this, R.layout.head_addobjectsurveyrecord, null);
        View footAddobjectsurveyrecord = View.inflate(this, R.layout.foot_addobjectsurveyrecord, null);
        common_insuranceBid = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_insuranceBid);
        content_policy = (LinearLayout) headAddobjectsurveyrecord.findViewById(R.id.content_policy);
        content_report = (LinearLayout) headAddobjectsurveyrecord.findViewById(R.id.content_report);
        imageView = (ImageView) headAddobjectsurveyrecord.findViewById(R.id.imageView);
        imageView_report = (ImageView) headAddobjectsurveyrecord.findViewById(R.id.imageView_report);
        layoutPolicy = (ConstraintLayout) headAddobjectsurveyrecord.findViewById(R.id.layout_policy);
        commonPolicyNo = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_policyNo);
        commonQbrq = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_qbrq);
        commonZbrq = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_zbrq);
        commonReportNo = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_reportNo);
        commonName = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_name);
        commonNameCause = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_nameCause);
        commonPhone = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_phone);
        commonAreaName = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_areaName);
        commonType = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_type);
        commonCause = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_cause);
        commonNumber = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_Number);
        commonInsuranceNumber = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_insuranceNumber);
        commonOfficialReportNo = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_officialReportNo);
        commonReportTime = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_reportTime);
        commonRiskTime = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_riskTime);
        commonProcess = (EditText) headAddobjectsurveyrecord.findViewById(R.id.common_process);
        commonTbhs = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_tbhs);
        commonDwbe = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_dwbe);
        commonDwbf = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_dwbf);
        commonBankNo = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_bankNo);
        commonBankNo.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        commonBankName = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_bankName);
        commonBankPerson = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_bankPerson);
        commonBankReason = (CommonView) headAddobjectsurveyrecord.findViewById(R.id.common_bankReason);
        layout_report = (ConstraintLayout) headAddobjectsurveyrecord.findViewById(R.id.layout_report);
        recyclerViewBid = (RecyclerView) footAddobjectsurveyrecord.findViewById(R.id.recyclerView_bid);
        tv_next = (TextView) footAddobjectsurveyrecord.findViewById(R.id.tv_next);
        tv_next.setOnClickListener(this);
        commonBankName.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        layoutPolicy.setOnClickListener(this);
        layout_report.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row writes user edits straight back into its AnimalsBean, so the list itself is the
        // model the presenter reads in getAnimalBean; calling notifyDataSetChanged rebinds the
        // rows from those beans.
        mAdapter = new BaseQuickAdapter<AnimalsBean, BaseViewHolder>(R.layout.item_animal, animalsBeanList) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, AnimalsBean item) {
                // isPig drives the pig measurement link and the length, weight and days fields
                // together, and the measurement link's clicks are routed to onItemChildClick.
                helper.setText(R.id.tv_ear, item.ear)
                        .setVisible(R.id.img_pig, item.isPig)
                        .setVisible(R.id.tv_pig, item.isPig)
                        .setGone(R.id.common_length, item.isPig)
                        .setGone(R.id.common_weight, item.isPig)
                        .setGone(R.id.common_days, item.isPig)
                        .addOnClickListener(R.id.tv_pig, R.id.img_pig);
                CommonView commonEar = helper.getView(R.id.common_ear);
                CommonView commonDays = helper.getView(R.id.common_days);
                CommonView commonLength = helper.getView(R.id.common_length);
                CommonView commonWeight = helper.getView(R.id.common_weight);
                CommonView common_amount = helper.getView(R.id.common_amount);
                // The scan icon opens the OCR camera with an event code of the simple name plus
                // "ocr" and the row index; onMessageEvent uses that index to store the recognized
                // ear code.
                commonEar.getImage().setImageResource(R.mipmap.ic_scanidcard);
                commonEar.getImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("evenBusCode", AddObjectSurveyRecordActivity.this.getClass().getSimpleName() + "ocr");
                        // The header occupies layout position 0, so one is subtracted to get the
                        // index in animalsBeanList; for example the first animal row sits at
                        // layout position 1 and maps to index 0. The same offset is used in every
                        // text callback below.
                        b.putInt("position", helper.getLayoutPosition() - 1);
                        startActivity(OcrPigCameraActivity.class, b);
                    }
                });
                commonEar.setContent(item.ear);
                commonDays.setContent(item.age);
                commonLength.setContent(item.length);
                commonWeight.setContent(item.weight);
                common_amount.setContent(item.amount);
                commonEar.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                commonLength.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                commonWeight.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                commonDays.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                common_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                commonEar.addTextChange(new CommonView.OnTextCallback() {
                    @Override
                    public void textChange(String text) {
                        // Keeping the bean in step with the field means a later rebind restores
                        // what was typed instead of an older value.
                        animalsBeanList.get(helper.getLayoutPosition() - 1).ear = text;
                    }
                });
                commonLength.addTextChange(new CommonView.OnTextCallback() {
                    @Override
                    public void textChange(String text) {
                        animalsBeanList.get(helper.getLayoutPosition() - 1).length = text;
                    }
                });
                commonDays.addTextChange(new CommonView.OnTextCallback() {
                    @Override
                    public void textChange(String text) {
                        animalsBeanList.get(helper.getLayoutPosition() - 1).age = text;

                    }
                });
                common_amount.addTextChange(new CommonView.OnTextCallback() {
                    @Override
                    public void textChange(String text) {
                        animalsBeanList.get(helper.getLayoutPosition() - 1).amount = text;
                    }
                });
                commonWeight.addTextChange(new CommonView.OnTextCallback() {
                    @Override
                    public void textChange(String text) {
                        // For "I84" and "6BG" the row amount is recomputed from the weight: weight
                        // of at least 90 gives rate 1, at least 60 but under 90 gives 0.9, at
                        // least 8 but under 60 gives 0.6, and anything under 8 leaves rate "0",
                        // which clears the amount. With amount "1100", weight 75 gives 990.0 and
                        // weight 20 gives 660.0. Other product codes leave the amount as typed.
                        String finalMoney = amount;
                        animalsBeanList.get(helper.getLayoutPosition() - 1).weight = text;
                        if (currentType.equals("I84") || currentType.equals("6BG")) {
                            try {
                                BigDecimal bigDecimal = new BigDecimal(text);

                                String rate = "0";
                                // compareTo returns -1, 0 or 1, so "> -1" means greater than or
                                // equal and "== -1" means strictly less than.
                                if (bigDecimal.compareTo(new BigDecimal(90)) > -1) {
                                    rate = "1";
                                } else if (bigDecimal.compareTo(new BigDecimal(60)) > -1 && bigDecimal.compareTo(new BigDecimal(90)) == -1) {
                                    rate = "0.9";
                                } else if (bigDecimal.compareTo(new BigDecimal(8)) > -1 && bigDecimal.compareTo(new BigDecimal(60)) == -1) {
                                    rate = "0.6";
                                }
                                if (!rate.equals("0")) {
                                    // A null or empty base amount is treated as zero so the
                                    // BigDecimal constructor below does not throw; the result is
                                    // then "0.0".
                                    if (finalMoney == null || finalMoney.equals("")) {
                                        finalMoney = "0";
                                    }
                                    // ROUND_UP at one decimal rounds away from zero; for example
                                    // 0.6 × 1234.56 = 740.736 becomes 740.8.
                                    String s = new BigDecimal(rate).multiply(new BigDecimal(finalMoney)).setScale(1, BigDecimal.ROUND_UP).toPlainString();
                                    common_amount.setContent(s);
                                    animalsBeanList.get(helper.getLayoutPosition() - 1).amount = s;
                                } else {
                                    common_amount.setContent("");
                                    animalsBeanList.get(helper.getLayoutPosition() - 1).amount = "";
                                }
                            } catch (Exception e) {
                                common_amount.setContent("");
                                animalsBeanList.get(helper.getLayoutPosition() - 1).amount = "";
                            }
                        }
                    }
                });
            }

        };
        // The header at position 0 and the footer after the last row are why row indices are
        // offset by one in the callbacks above.
        mAdapter.setHeaderView(headAddobjectsurveyrecord);
        mAdapter.setFooterView(footAddobjectsurveyrecord);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // Photo tiles in a three-column grid; the adapter is told how many fixed slots
        // GlobalData.getObjectSurveyPic() has.
        recyclerViewBid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter(this, new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                // Tiles 0 and 1 offer scanning in addition to camera and gallery; every other tile
                // uses the shared mPop_photo.
                if (position == 0 || position == 1) {
                    ChoosePop choosePop = new ChoosePop(AddObjectSurveyRecordActivity.this, Arrays.asList("扫描", "拍照", "图库中选择"), new ChoosePop.Onclick() {
                        @Override
                        public void onclickPosition(int i, String value) {
                            if (i == 0) {
                                //扫描
                                Utils.scanIdCard(AddObjectSurveyRecordActivity.this);
                            } else if (i == 1) {
                                //拍照
                                Intent intent = new Intent(AddObjectSurveyRecordActivity.this, CameraActivity.class);
                                // The camera receives this class's simple name as its event code,
                                // so the photo path comes back to the first branch of
                                // onMessageEvent, along with the report time, address, label and a
                                // WaterMaskBean built from the current report values and the
                                // stored realName.
                                intent.putExtra("evenbusCode", AddObjectSurveyRecordActivity.this.getClass().getSimpleName());
                                intent.putExtra("time", time);
                                intent.putExtra("area", address);
                                intent.putExtra("bidName", common_insuranceBid.getText());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("WaterMaskBean", new WaterMaskBean(riskNo, insuranceName, damageNum, SpUtils.getInstance().getString("realName")));
                                intent.putExtras(bundle);
                                intent.putExtra("takePhotoModel", 1);
                                startActivity(intent);
                            } else {
                                //图库中选择
                                Utils.choosePicture(AddObjectSurveyRecordActivity.this, 1);
                            }
                        }

                    });
                    choosePop.showPopupWindow();
                } else {
                    mPop_photo.showPopupWindow();
                }
                // The popup's choice fires later on a user tap, so setting currentPosition right
                // after showing it still happens before any handler reads it.
                currentPosition = position;
            }
        }, true, GlobalData.getObjectSurveyPic().size());
        adapter.setList(imgBeans);
        recyclerViewBid.setAdapter(adapter);
        // Choices come from the values of GlobalData.GXR_KHYH, and the chosen text is written
        // straight into the bank name field.
        chooseBankName = new ChoosePop(this, new ArrayList<>(GlobalData.GXR_KHYH.values()), (i, s) -> commonBankName.setContent(s));
        mPop_photo = new ChoosePop(this, Arrays.asList("拍照", "图库中选择"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int i, String text) {
                if (i == 0) {
                    //拍照
                    Intent intent = new Intent(AddObjectSurveyRecordActivity.this, CameraActivity.class);
                    intent.putExtra("evenbusCode", AddObjectSurveyRecordActivity.this.getClass().getSimpleName());
                    intent.putExtra("time", time);
                    intent.putExtra("area", address);
                    intent.putExtra("bidName", common_insuranceBid.getText());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("WaterMaskBean", new WaterMaskBean(riskNo, insuranceName, damageNum, SpUtils.getInstance().getString("realName")));
                    intent.putExtras(bundle);
                    // A fixed slot asks the camera for takePhotoModel 1 and an extra tile for 2;
                    // with N fixed slots, the tile at index N takes the second branch and its
                    // photo is appended as "其他" in onMessageEvent. The gallery call passes the
                    // same 1 or 2.
                    if (currentPosition < GlobalData.getObjectSurveyPic().size()) {
                        intent.putExtra("takePhotoModel", 1);
                    } else {
                        intent.putExtra("takePhotoModel", 2);
                    }
                    startActivity(intent);
                } else {
                    // 图库中选择
                    if (currentPosition < GlobalData.getObjectSurveyPic().size()) {
                        Utils.choosePicture(AddObjectSurveyRecordActivity.this, 1);
                    } else {
                        Utils.choosePicture(AddObjectSurveyRecordActivity.this, 2);
                    }
                }
            }
        });
        commonBankPerson.addTextChange(new CommonView.OnTextCallback() {
            @Override
            public void textChange(String text) {
                // Warns on each reported change while the typed name differs from the insured
                // household name, so partial typing also triggers it; a null insuranceName never
                // warns.
                if (insuranceName != null && !insuranceName.equals(text)) {
                    ToastUtils.show("请核对户主是否被保险人");
                }
            }
        });
        commonBankNo.getImage().setImageResource(R.mipmap.img_ocr);
        // After the confirmation the card scan starts, and the account holder field is set to
        // insuranceName at once, without waiting for the scan result, which onActivityResult
        // handles under REQUEST_SCAN_BANKCARD.
        commonBankNo.getImage().setOnClickListener(view -> DialogUtils.showDialog("请确保银行卡户名与被保险人一致，如不一致请更换账号", this, () -> {
            Utils.scanBankCard(this);
            commonBankPerson.setContent(insuranceName);
        }));

    }

    /**
     * Fills the form from up to four serialized extras: "taskBean" for report fields, "bean" for
     * policy fields, "safeSurvey" for both, and "recordBean" for a saved bank account and photos.
     * safeSurvey is applied last, so when it is present its values overwrite those from the other
     * two. It then builds one row per damaged animal and assigns ear codes from the remark.
     */
    @Override
    public void initData() {
        mPresenter.getLocation();
        if (getIntent().getExtras() != null) {
            bean = (ResponsePolicyBean.ListBean) getIntent().getExtras().getSerializable("bean");
            recordBean = (ResponseSurveyRecordBean.ListBean) getIntent().getExtras().getSerializable("recordBean");
            taskBean = (SurveyTaskBean) getIntent().getExtras().getSerializable("taskBean");
            safeTaskBean = (ResponseLp.CaseDetails) getIntent().getExtras().getSerializable("safeSurvey");
            // Starts at zero so the derived field shows "0" when the amount cannot be parsed.
            BigDecimal decimalYjbe = new BigDecimal("0");
            if (taskBean != null) {
                riskNo = taskBean.getReportNo();
                taskId = taskBean.getId();
                areaName = taskBean.getAdress();
                reportType = taskBean.getReportType();
                reportReason = taskBean.getReportReason();
                reportAfter = taskBean.getReportAfter();
                address = taskBean.getAdress();
                time = taskBean.getReportTime();
                Gson gson = new Gson();
                try {
                    // The remark is parsed as a JSON array of ear codes; if it is not valid JSON,
                    // the whole remark string, or "" when null, becomes a single code.
                    idCodeList = gson.fromJson(taskBean.getRemark(), new TypeToken<List<String>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    idCodeList.add(taskBean.getRemark() != null ? taskBean.getRemark() : "");
                    e.printStackTrace();
                }
                // Shows the temporary report number, or "无" when it is null or empty.
                commonReportNo.setContent(taskBean.getTempReportno() != null && !taskBean.getTempReportno().equals("") ? taskBean.getTempReportno() : "无");
                commonOfficialReportNo.setContent(taskBean.getReportNo());
                commonReportTime.setContent(taskBean.getReportTime());
                commonRiskTime.setContent(taskBean.getRiskTime());
                commonName.setContent(taskBean.getInsuredName());
                if (taskBean.getInsuredReason() != null && !taskBean.getInsuredReason().equals("")) {
                    commonNameCause.setVisibility(View.VISIBLE);
                    commonNameCause.setContent(taskBean.getInsuredReason());
                }
                commonPhone.setContent(taskBean.getReportMobile());
                commonAreaName.setContent(taskBean.getAdress());
                // This local shadows the reportType field: it is the parsed number, defaulting to
                // 1 when the text is not numeric, and serves only as the key into GXR_SHIGU, while
                // the field keeps the raw text for getReportType.
                int reportType = 1;
                try {
                    reportType = Integer.parseInt(taskBean.getReportType());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                commonType.setContent(GlobalData.GXR_SHIGU.get(reportType));
                commonCause.setContent(taskBean.getReportReason());
                commonProcess.setText(taskBean.getReportAfter());
                commonNumber.setContent(taskBean.getReportNum());
                // damageNum later decides how many animal rows are created and is also put into
                // the photo watermarks.
                damageNum = taskBean.getReportNum();
            }
            if (bean != null) {
                currentType = bean.getProductCode();
                commonPolicyNo.setContent(bean.getPolicyNo());
                commonQbrq.setContent(bean.getStartDate());
                commonZbrq.setContent(bean.getEndDate());
                commonTbhs.setContent(bean.getInsuredHouseholds());
                commonDwbe.setContent(GlobalData.getAmount(bean.getProductCode()));
                // commonDwbf is the base amount times the product rate, rounded up to one decimal;
                // for example 1100 × 0.35 = 385.00 gives "385.0". If the amount parses but the
                // rate does not, the exception leaves decimalYjbe holding the unscaled amount; if
                // the amount itself fails it stays 0.
                try {
                    decimalYjbe = new BigDecimal(GlobalData.getAmount(bean.getProductCode()));
                    decimalYjbe = decimalYjbe.multiply(new BigDecimal(GlobalData.getRate(bean.getProductCode()))).setScale(1, BigDecimal.ROUND_UP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                commonDwbf.setContent(decimalYjbe.toPlainString());
                // This replaces the "1100" default used by the weight rule and by non-pig rows.
                amount = GlobalData.getAmount(bean.getProductCode());
                commonInsuranceNumber.setContent(bean.getInsuredNum());
                insuranceName = bean.getHouseholdName();
            }
            if (safeTaskBean != null) {
                // Case details carry both report and policy data, so this branch fills the same
                // fields as the two branches above, using the I-prefixed policy getters and the
                // bid household values for the insured count and name.
                currentType = safeTaskBean.getIproductCode();
                Gson gson = new Gson();
                try {
                    idCodeList = gson.fromJson(safeTaskBean.getRemark(), new TypeToken<List<String>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    idCodeList.add(safeTaskBean.getRemark() != null ? safeTaskBean.getRemark() : "");
                    e.printStackTrace();
                }
                riskNo = safeTaskBean.getReportNo();
                taskId = safeTaskBean.getId();
                areaName = safeTaskBean.getAdress();
                reportType = safeTaskBean.getReportType();
                reportReason = safeTaskBean.getReportReason();
                reportAfter = safeTaskBean.getReportAfter();
                address = safeTaskBean.getAdress();
                time = safeTaskBean.getReportTime();
                commonReportNo.setContent(safeTaskBean.getTempReportno() != null && !safeTaskBean.getTempReportno().equals("") ? safeTaskBean.getTempReportno() : "无");
                commonOfficialReportNo.setContent(safeTaskBean.getReportNo());
                commonReportTime.setContent(safeTaskBean.getReportTime());
                commonRiskTime.setContent(safeTaskBean.getRiskTime());
                commonName.setContent(safeTaskBean.getInsuredName());
                if (safeTaskBean.getInsuredReason() != null && !safeTaskBean.getInsuredReason().equals("")) {
                    commonNameCause.setVisibility(View.VISIBLE);
                    commonNameCause.setContent(safeTaskBean.getInsuredReason());
                }
                commonPhone.setContent(safeTaskBean.getReportMobile());
                commonAreaName.setContent(safeTaskBean.getAdress());
                int reportType = 1;
                try {
                    reportType = Integer.parseInt(safeTaskBean.getReportType());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                commonType.setContent(GlobalData.GXR_SHIGU.get(reportType));
                commonCause.setContent(safeTaskBean.getReportReason());
                commonProcess.setText(safeTaskBean.getReportAfter());
                commonNumber.setContent(safeTaskBean.getReportNum());
                damageNum = safeTaskBean.getReportNum();
                commonPolicyNo.setContent(safeTaskBean.getIpolicyNo());
                commonQbrq.setContent(safeTaskBean.getIstartDate());
                commonZbrq.setContent(safeTaskBean.getIendDate());
                commonTbhs.setContent(safeTaskBean.getBidHouseholdnum());
                try {
                    commonDwbe.setContent(GlobalData.getAmount(safeTaskBean.getIproductCode()));
                    decimalYjbe = new BigDecimal(GlobalData.getAmount(safeTaskBean.getIproductCode()));
                    decimalYjbe = decimalYjbe.multiply(new BigDecimal(GlobalData.getRate(safeTaskBean.getIproductCode()))).setScale(1, BigDecimal.ROUND_UP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                commonDwbf.setContent(decimalYjbe.toPlainString());
                amount = GlobalData.getAmount(safeTaskBean.getIproductCode());
                commonInsuranceNumber.setContent(safeTaskBean.getBidNumber());
                insuranceName = safeTaskBean.getBidHousehold();
            }
            // The label falls back to the raw product code when BID_CODE has no entry, while
            // currentBid keeps the lookup result, which may be null.
            String bid = GlobalData.BID_CODE.get(currentType);
            common_insuranceBid.setContent(bid == null ? currentType : bid);
            currentBid = GlobalData.BID_CODE.get(currentType);
            // When editing an existing record, the bank fields are pre-filled and images whose
            // useType is 0, 1 or 2 fill the first three photo slots by that index; other use types
            // are skipped, and the catch absorbs a slot index the list does not have.
            if (recordBean != null) {
                commonBankNo.setContent(recordBean.getBankNo());
                commonBankName.setContent(recordBean.getBankName());
                commonBankPerson.setContent(recordBean.getHourseNo());
                List<HouseHoldImg> imgs = recordBean.getBusImages();
                if (imgs != null) {
                    for (HouseHoldImg img : imgs) {
                        try {
                            if (img.getUseType() == 0 || img.getUseType() == 1 || img.getUseType() == 2) {
                                imgBeans.get(img.getUseType()).setImgUrl(img.getImageUrl());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
        // Row count comes from damageNum; a null, empty or non-numeric value gives one row, and
        // zero or a negative number gives none.
        int num = 1;
        try {
            num = Integer.valueOf(damageNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < num; i++) {
            AnimalsBean animalsBean = new AnimalsBean();
            animalsBeanList.add(animalsBean);
        }
        // Ear codes are assigned by position: codes beyond the row count are ignored, and rows
        // beyond the code count keep their default ear.
        for (int i = 0; i < animalsBeanList.size(); i++) {
            try {
                if (i < idCodeList.size()) {
                    animalsBeanList.get(i).ear = idCodeList.get(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Non-pig products hide the measurement fields and start each row with the base
            // amount; for "I84" and "6BG" the amount is instead set by the weight rule as weights
            // are entered.
            if (!currentType.equals("I84") && !currentType.equals("6BG")) {
                animalsBeanList.get(i).isPig = false;
                animalsBeanList.get(i).amount = amount;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_pig:
            case R.id.tv_pig:
                currentMeasure = position;
                Bundle bundle = new Bundle();
                bundle.putString("evenbusCode", AddObjectSurveyRecordActivity.this.getClass().getSimpleName());
                startActivity(MeasurePointsActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        if (messageBean.msg.equals(getClass().getSimpleName())) {
            // A fixed slot is overwritten in place, and its code is cleared and status reset to 0
            // so the new photo is treated as not yet handled; a photo from an extra tile is
            // appended as a new "其他" entry.
            if (currentPosition < GlobalData.getObjectSurveyPic().size()) {
                imgBeans.get(currentPosition).setImgUrl((String) messageBean.data);
                imgBeans.get(currentPosition).setImgCode("");
                imgBeans.get(currentPosition).setStatus(0);
            } else {
                ImgBean imgBean = new ImgBean();
                imgBean.setImgUrl((String) messageBean.data);
                imgBean.setImgName("其他");
                imgBeans.add(imgBean);
            }
            adapter.notifyDataSetChanged();
        }
        if (messageBean.msg.equals(getClass().getSimpleName() + "ocr")) {
            OcrEarBean ocrEarBean = (OcrEarBean) messageBean.data;
            animalsBeanList.get(ocrEarBean.position).ear = ocrEarBean.earCode;
            mAdapter.notifyDataSetChanged();
        }
        if (messageBean.msg.equals(getClass().getSimpleName() + "measurePig")) {
            MeasureBean measureBean = (MeasureBean) messageBean.data;
            if (measureBean != null) {
                // Measured values are stored as text in the row bean and shown on the rebind; the
                // measurement image is also appended to the photo grid as an "AI测猪" entry.
                animalsBeanList.get(currentMeasure).length = measureBean.getLength() + "";
                animalsBeanList.get(currentMeasure).weight = measureBean.getWeight() + "";
                animalsBeanList.get(currentMeasure).age = measureBean.getAge() + "";
                mAdapter.notifyDataSetChanged();
                ImgBean imgBean = new ImgBean();
                imgBean.setImgUrl(measureBean.getImgPath());
                imgBean.setImgName("AI测猪");
                imgBeans.add(imgBean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Submission is left to the presenter, which reads the form back through this
                // class's getters.
                mPresenter.upLoadData();
                break;
            case R.id.layout_policy:
                // Toggles the section and picks the arrow from its new state: a visible section
                // becomes GONE and shows ic_more_down, a hidden one becomes VISIBLE and shows
                // ic_more_up.
                content_policy.setVisibility(content_policy.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
                imageView.setImageResource(content_policy.getVisibility() != View.GONE ? R.mipmap.ic_more_up : R.mipmap.ic_more_down);
                break;
            case R.id.layout_report:
                content_report.setVisibility(content_report.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
                imageView_report.setImageResource(content_report.getVisibility() != View.GONE ? R.mipmap.ic_more_up : R.mipmap.ic_more_down);
                break;
            case R.id.common_bankName:
                if (chooseBankName != null) {
                    chooseBankName.showPopupWindow();
                }
                break;
        }
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                DialogUtils.showDialog3("是否确定关闭页面", this, new DialogUtils.OnClickCancel() {
                    @Override
                    public void onClickOk() {
                        finish();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public List<AnimalsBean> getAnimalBean() {
        return animalsBeanList;
    }

    @Override
    public boolean isSameName() {
        return insuranceName != null && insuranceName.equals(commonBankPerson.getText());
    }

    @Override
    public String getBankNo() {
        return commonBankNo.getText();
    }

    @Override
    public String getBankName() {
        return commonBankName.getText();
    }

    @Override
    public String getBankPerson() {
        return commonBankPerson.getText();
    }

    @Override
    public String getBidCode() {
        return currentType;
    }

    @Override
    public List<ImgBean> getImg() {
        return imgBeans;
    }

    @Override
    public SurveyTaskBean getTask() {
        return taskBean;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void addDataFail(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void upLoadSuccess(List<ImgBean> imgBeans) {
        ToastUtils.show("新增定损记录成功");
        if (imgBeans.isEmpty()) {
            startActivity(ObjectSurveyTaskListActivity.class);
            finish();
        } else {
            DialogUtils.showCanNotCancelDialog("数据已经提交到服务器是否删除手机上的备份照片", this, new DialogUtils.OnClickCancel() {
                @Override
                public void onClickOk() {
                    Utils.deletePicture(imgBeans);
                    startActivity(ObjectSurveyTaskListActivity.class);
                    finish();
                }

                @Override
                public void onClickCancel() {
                    startActivity(ObjectSurveyTaskListActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    public String getReportAfter() {
        return reportAfter;
    }

    @Override
    public String getReportReason() {
        return reportReason;
    }

    @Override
    public String getReportType() {
        return reportType;
    }

    @Override
    public String getAdress() {
        return areaName;
    }

    @Override
    public String getId() {
        return taskId;
    }

    @Override
    public String getReportNo() {
        return riskNo;
    }

    @Override
    public void updateStatus(int position) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bean", bean);
        outState.putSerializable("taskBean", taskBean);
        outState.putSerializable("safeSurvey", safeTaskBean);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        bean = (ResponsePolicyBean.ListBean) savedInstanceState.getSerializable("bean");
        taskBean = (SurveyTaskBean) savedInstanceState.getSerializable("taskBean");
        safeTaskBean = (ResponseLp.CaseDetails) savedInstanceState.getSerializable("safeSurvey");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bank card scan carries the bank card result from CCREngine. The ID card scan carries
        // the ID card result. Any other request or a cancelled result is ignored.
        if (resultCode == RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) {
            CCREngine.ResultData resultData = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                // Spaces are stripped from the recognized card number, so "6222 0000 1111" becomes
                // "622200001111".
                commonBankNo.setContent(resultData.getCardNumber().replace(" ", ""));
                commonBankName.setContent(resultData.getCardInsName());

            }
        } else if (resultCode == RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                // For slot 0 the scan must be the front and for slot 1 the back; the wrong side
                // only shows a toast, and any other currentPosition ignores the result.
                File file = null;
                File imgFileDir = new File(GlobalData.PIC_PATH);
                String path = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
                if (currentPosition == 0) {
                    if (resultData.isFront()) {
                        if (insuranceName != null) {
                            // A name differing from the insured household name only shows a
                            // warning dialog; the image is still watermarked and saved.
                            if (!resultData.getName().equals(insuranceName)) {
                                DialogUtils.showDialog2("请确保证件照是否为被保险人", this, new DialogUtils.OnClick() {
                                    @Override
                                    public void onClickOk() {

                                    }
                                });
                            }
                        }
                        if (!imgFileDir.exists()) {
                            imgFileDir.mkdirs();
                        }
                        // The watermarked copy is written under GlobalData.PIC_PATH, which is
                        // created if missing, with the current time in milliseconds as its name,
                        // and that path becomes slot 0's image.
                        file = new File(imgFileDir, System.currentTimeMillis() + ".jpg");
                        Utils.bitmapToString(Utils.addTextWatermark4(this, currentBid, SpUtils.getInstance().getString("address"), Utils.getSmallBitmap(path), true, commonReportTime.getText(), commonAreaName.getText(), new WaterMaskBean(riskNo, insuranceName, damageNum, SpUtils.getInstance().getString("realName"))), file.getPath());
                        //保持标记后的图片
                        ToastUtils.show("已保存扫描的身份证水印图片");
                        imgBeans.get(0).setImgUrl(file.getPath());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("请扫描身份证正面");
                    }
                } else if (currentPosition == 1) {
                    if (!resultData.isFront()) {
                        if (!imgFileDir.exists()) {
                            imgFileDir.mkdirs();
                        }
                        file = new File(imgFileDir, System.currentTimeMillis() + ".jpg");
                        Utils.bitmapToString(Utils.addTextWatermark4(this, currentBid, SpUtils.getInstance().getString("address"), Utils.getSmallBitmap(path), true, commonReportTime.getText(), commonAreaName.getText(), new WaterMaskBean(riskNo, insuranceName, damageNum, SpUtils.getInstance().getString("realName"))), file.getPath());
                        //保持标记后的图片
                        ToastUtils.show("已保存扫描的身份证水印图片");
                        imgBeans.get(1).setImgUrl(file.getPath());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("请扫描身份证反面");
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        DialogUtils.showDialog3("是否确定关闭页面", this, new DialogUtils.OnClickCancel() {
            @Override
            public void onClickOk() {
                finish();
            }

            @Override
            public void onClickCancel() {

            }
        });
    }
}
