/*
 * Drives a form for creating a survey task from insured animal policies. The user searches
 * policies locally or in the core system, picks rows in a list, fills in accident details, and the
 * presenter uploads the task. One RecyclerView holds three parts: a header with the query inputs
 * and the product and year spinners, the filtered policy rows, and a footer with the task form.
 * The presenter answers through view callbacks such as queryDataSuccess, getAreaSuccess and
 * upLoadDataSuccess, and it reads the form back through the getters. Shared fields such as
 * currentBean, currentCauseMap, type, isSystem and the area ids tie these callbacks together, so a
 * new query or area change resets the selection. Editing watched footer fields rebuilds the
 * process text and, outside system mode, the report number.
 */
package com.evbelio.ynnxapp.view.claimsonline.addobjectsurveytask;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.SpinnerListAdapter;
import com.evbelio.ynnxapp.bean.CauseBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.OcrEarBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.bean.ResponsePolicyBean;
import com.evbelio.ynnxapp.bean.SurveyTaskBean;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.claimsonline.objectpolicydetails.ObjectPolicyDetailsActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectsurveytasklist.ObjectSurveyTaskListActivity;
import com.evbelio.ynnxapp.view.ocrpigcamera.OcrPigCameraActivity;
import com.evbelio.ynnxapp.widget.ChooseClaimsPeoplePop;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.evbelio.ynnxapp.widget.SearchPolicyPop;
import com.intsig.idcardscan.sdk.ResultData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddObjectSurveyTaskActivity extends MVPBaseActivity<AddObjectSurveyTaskContract.View, AddObjectSurveyTaskPresenter> implements AddObjectSurveyTaskContract.View, BaseQuickAdapter.OnItemChildClickListener, TextWatcher, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rows currently shown by the adapter. The adapter was built over this same list object, so it
     * is always cleared and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged. getDetailNo returns it for upload.
     */
    List<ResponsePolicyBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Full result of the last policy query. The product and year spinner listeners filter it into
     * listBeans by product name and start year, so it must stay intact when listBeans is cleared.
     */
    List<ResponsePolicyBean.ListBean> totleListBeans = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private LoadingDialog loadingDialog;
    ConstraintLayout contentCondition, contentDetails;
    ImageView imageView;
    EditText edIdCard, edArea, edName, edPhone, ed_idCode;
    TextView tvName, tvNumber, tvArea, tvPhone, tvAge;
    ImageView imgOcr;
    ImageView img_ocrEar;
    AppCompatSpinner spinnerBid, spinnerYear;
    RadioGroup radioGroup_name;
    LinearLayout content3;
    RadioGroup radioGroup;
    CommonView commonTaskName, commonReportNo, commonOfficialReportNo, commonName, commonNameCause, commonReportTime, commonRiskTime, commonPhone, commonCause, commonNumber, commonAreaNameDetails, commonAreaName, commonType, commonSurveyPerson;
    EditText commonProcess;
    /**
     * Area picker, built only when getAreaSuccess receives a non-empty area tree. While it is
     * null, a tap on the header area field shows a message chosen by status, and the footer area
     * field does nothing.
     */
    private OptionsPickerView pvOptions;
    /**
     * Comma-joined ids of the checked survey staff. It is built in the same loop as the names
     * shown in commonSurveyPerson, so the two lists stay in the same order.
     */
    private String peopleId = "";
    /**
     * Survey staff from the presenter. Null means not fetched yet, which triggers a fetch on tap.
     * Empty means none were found. The staff popup replaces it with its returned list.
     */
    private List<ResponseAssistant> list;
    /**
     * Id of the deepest level picked in the area picker, returned by getAreaId.
     */
    private String id = "";
    /**
     * Id of the second picker level. It is passed to queryData, and any change to it clears the
     * shown rows and the selection.
     */
    private String queryAreaId = "";
    /**
     * Key of the chosen accident type in GlobalData.GXR_SHIGU, as text, returned by getTypeId. It
     * stays "-1" until a type is picked or matched by name.
     */
    private String type = "-1";
    /**
     * Name of the last accident type picked in choosePop. The cause is only reset to a default
     * when the newly picked type differs from this.
     */
    private String currentType = "";
    /**
     * Product code of the last checked row. afterTextChanged uses it when rebuilding the report
     * number.
     */
    private String currentProduceCode = "";
    /**
     * Id of the first picker level. setReportNo uses it as the city segment of the report number
     * and skips all work while it is empty.
     */
    private String currentCityId = "";
    private ChoosePop choosePop, chooseCausePop;
    /**
     * Existing case read from the intent extra "SafeTaskBean". When present, initData fills the
     * footer from it. getBean returns it, and it stays null for a new task.
     */
    private ResponseLp.CaseDetails bean = null;
    /**
     * The policy row the form is based on: the first query result, or the last row whose checkbox
     * was tapped, whether checked or unchecked. It is null after a new query or an area change.
     */
    private ResponsePolicyBean.ListBean currentBean;
    /**
     * Causes per accident type id. It is switched between GlobalData.MAP_CAUSE and MAP_PIG_CAUSE
     * by product code. While it is empty, no cause picker is built from it.
     */
    private Map<Integer, CauseBean> currentCauseMap = new HashMap<>();
    /**
     * At least three area names from getAreaNameSuccess. They are kept so that a picker built
     * later by getAreaSuccess can still be preset to them.
     */
    private String[] currentArea;
    /**
     * Area loading state set by areaDataStatus, and -1 before any report. The values only choose
     * the message shown when the area field is tapped without a picker; 3 also retries getArea.
     */
    private int status = -1;
    RadioButton radioYes, radioNo;
    /**
     * Last values entered in the core-system search popup. They seed the popup only when it is
     * first created, because the popup is then reused.
     */
    String policyNo, reportNo, earNo;
    private SearchPolicyPop searchPolicyPop;
    /**
     * True when the last results came from querySysData. In that state, tv_details opens details
     * from the row itself, and the report number is not generated.
     */
    boolean isSystem = false;

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aaaa;
    }

    /**
     * Inflates the header and footer layouts, binds their widgets, and wires every listener,
     * picker and spinner. The header and footer are attached to the adapter, so they scroll
     * together with the policy rows.
     */
    @Override
    public void initView() {
        tvTitle.setText("新增查勘任务");
        loadingDialog = new LoadingDialog(this, "正在加载中");
        View body = View.inflate(this, R.layout.aaa_head, null);
        View footer = View.inflate(this, R.layout.aaa_foot, null);
        edIdCard = body.findViewById(R.id.ed_idCard);
        ed_idCode = body.findViewById(R.id.ed_idCode);
        edArea = body.findViewById(R.id.ed_area);
        edName = body.findViewById(R.id.ed_name);
        edPhone = body.findViewById(R.id.ed_phone);

        tvName = body.findViewById(R.id.tv_name);
        tvNumber = body.findViewById(R.id.tv_number);
        tvArea = body.findViewById(R.id.tv_area);
        tvPhone = body.findViewById(R.id.tv_phone);
        tvAge = body.findViewById(R.id.tv_age);
        imgOcr = body.findViewById(R.id.img_ocr);
        img_ocrEar = body.findViewById(R.id.img_ocrEar);
        imageView = body.findViewById(R.id.imageView);
        contentCondition = body.findViewById(R.id.content_condition);
        spinnerBid = body.findViewById(R.id.spinner_bid);
        spinnerYear = body.findViewById(R.id.spinnerYear);
        contentDetails = body.findViewById(R.id.content_details);
        commonTaskName = footer.findViewById(R.id.common_taskName);
        commonName = footer.findViewById(R.id.common_name);
        commonPhone = footer.findViewById(R.id.common_phone);
        commonAreaName = footer.findViewById(R.id.common_areaName);
        commonType = footer.findViewById(R.id.common_type);
        commonCause = footer.findViewById(R.id.common_cause);
        commonProcess = footer.findViewById(R.id.common_process);
        commonNumber = footer.findViewById(R.id.common_Number);
        commonReportNo = footer.findViewById(R.id.common_reportNo);
        commonSurveyPerson = footer.findViewById(R.id.common_surveyPerson);
        commonOfficialReportNo = footer.findViewById(R.id.common_officialReportNo);
        commonNameCause = footer.findViewById(R.id.common_nameCause);
        commonAreaNameDetails = footer.findViewById(R.id.common_areaNameDetails);
        commonReportTime = footer.findViewById(R.id.common_reportTime);
        commonRiskTime = footer.findViewById(R.id.common_riskTime);
        radioGroup = footer.findViewById(R.id.radioGroup);
        radioGroup_name = footer.findViewById(R.id.radioGroup_name);
        radioYes = footer.findViewById(R.id.radio_yes);
        radioNo = footer.findViewById(R.id.radio_no);
        content3 = footer.findViewById(R.id.content3);
        content3 = footer.findViewById(R.id.content3);


        // The phone field accepts at most 11 characters and the official report number at most 22.
        // The phone field uses a phone keypad and the count field a numeric one.
        commonPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        commonOfficialReportNo.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        commonPhone.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        commonNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        commonSurveyPerson.getImage().setImageResource(R.mipmap.icon_our);
        body.findViewById(R.id.tv_query).setOnClickListener(this);
        body.findViewById(R.id.layout_show).setOnClickListener(this);
        footer.findViewById(R.id.common_surveyPerson).setOnClickListener(this);
        footer.findViewById(R.id.common_reportTime).setOnClickListener(this);
        footer.findViewById(R.id.common_areaName).setOnClickListener(this);
        footer.findViewById(R.id.common_reportTime).setOnClickListener(this);
        footer.findViewById(R.id.common_riskTime).setOnClickListener(this);
        footer.findViewById(R.id.common_type).setOnClickListener(this);
        footer.findViewById(R.id.common_cause).setOnClickListener(this);
        footer.findViewById(R.id.tv_next).setOnClickListener(this);

        // Core-system search. It needs a valid ID-card number or social credit code first. It then
        // clears the shown rows, the full list and the selection, and opens the search popup. The
        // popup's OK stores its three values and calls querySysData with the typed name and ID.
        body.findViewById(R.id.tvQuerySystem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((!Utils.checkIdentityCode(edIdCard.getText().toString())) && (!Utils.isValidSocialCreditCode(edIdCard.getText().toString()))) {
                    ToastUtils.show("请先补全正确的证件号码");
                    return;
                }
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                contentDetails.setVisibility(View.GONE);
                listBeans.clear();
                totleListBeans.clear();
                adapter.notifyDataSetChanged();
                currentBean = null;
                // When radioName_yes is checked, name and phone were copied from the old
                // selection, so they are cleared together with it.
                if (radioGroup_name.getCheckedRadioButtonId() == R.id.radioName_yes) {
                    commonName.setContent("");
                    commonPhone.setContent("");
                }
                // The popup is created once and reused. Its seed values are therefore those
                // present at first creation. When the official report number is empty, the last
                // popup report number is used instead.
                if (null == searchPolicyPop) {
                    searchPolicyPop = new SearchPolicyPop(AddObjectSurveyTaskActivity.this, policyNo, TextUtils.isEmpty(commonOfficialReportNo.getText()) ? reportNo : commonOfficialReportNo.getText(), earNo, new SearchPolicyPop.Onclick() {
                        @Override
                        public void onclickOk(String policy, String report, String ear) {
                            policyNo = policy;
                            reportNo = report;
                            earNo = ear;
                            mPresenter.querySysData(edName.getText().toString(), edIdCard.getText().toString(), policyNo, reportNo, earNo);
                        }
                    });
                }
                searchPolicyPop.showPopupWindow();
            }
        });
        // Starts the ID-card scan. onActivityResult handles the REQUEST_SCAN_IDCARD result.
        imgOcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.scanIdCard(AddObjectSurveyTaskActivity.this);
            }
        });
        // Opens the ear-tag camera with an event code made of this class's simple name plus "ocr".
        // onMessageEvent accepts only events carrying that same code, so both sides must build it
        // the same way.
        img_ocrEar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("evenBusCode", AddObjectSurveyTaskActivity.this.getClass().getSimpleName() + "ocr");
                startActivity(OcrPigCameraActivity.class, bundle);
            }
        });
        // Opens the picker when it exists. Otherwise the message depends on status, and status 3
        // alone also asks the presenter to load the area tree again.
        edArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    if (status == -1) {
                        ToastUtils.show("地区正在加载中,请稍后");
                    } else if (status == 1) {
                        ToastUtils.show("地区正在获取中,请稍后");
                    } else if (status == 2) {
                        ToastUtils.show("该账号所属机构信息未补全,请联系管理员");
                    } else if (status == 3) {
                        ToastUtils.show("地区正在获取中,请稍后");
                        mPresenter.getArea();
                    } else if (status == 4) {
                        ToastUtils.show("该账号所属机构信息未补全,请联系管理员");
                    }
                }
            }
        });
        commonType.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choosePop != null) {
                    choosePop.showPopupWindow();
                }
            }
        });
        // chooseCausePop exists only once an accident type and a cause map are known, so a cause
        // can't be picked before a type.
        commonCause.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chooseCausePop != null) {
                    chooseCausePop.showPopupWindow();
                } else {
                    ToastUtils.show("请先选择事故类型");
                }
            }
        });
        commonReportTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                DateUtils.getCalendar(AddObjectSurveyTaskActivity.this, commonReportTime, true);
            }
        });

        commonRiskTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                DateUtils.getCalendar(AddObjectSurveyTaskActivity.this, commonRiskTime, true);
            }
        });
        // Each row shows the holder name, the ID code and the animal age, with "无" when the age is
        // null or empty. The checkbox mirrors isCheck, and taps on the checkbox and the details
        // link go to onItemChildClick.
        adapter = new BaseQuickAdapter<ResponsePolicyBean.ListBean, BaseViewHolder>(R.layout.item_objectpolicy, listBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponsePolicyBean.ListBean item) {
                helper.setText(R.id.tv_value1, item.getHouseholdName()).setText(R.id.tv_value2, item.getIdCode()).setText(R.id.tv_value3, (item.getAnimalAge() == null || item.getAnimalAge().equals("")) ? "无" : item.getAnimalAge()).setChecked(R.id.checkbox, item.isCheck()).addOnClickListener(R.id.checkbox, R.id.tv_details);
            }
        };
        adapter.setHeaderView(body);
        adapter.setFooterView(footer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Accident type picker over the GXR_SHIGU names. On a pick it shows the name, finds its
        // key and stores it in type, and rebuilds the cause picker for that type once a cause map
        // is loaded.
        choosePop = new ChoosePop(this, new ArrayList<>(GlobalData.GXR_SHIGU.values()), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String string) {
                commonType.setContent(string);
                int currentTypeId = 0;
                // Reverse lookup by name: the first key whose value equals the picked text wins.
                // If nothing matches, currentTypeId stays 0 and type keeps its previous value.
                for (Integer id : GlobalData.GXR_SHIGU.keySet()) {
                    if (GlobalData.GXR_SHIGU.get(id).equals(string)) {
                        type = id + "";
                        currentTypeId = id;
                        // The cause is reset to the type's first cause only when the type actually
                        // changed, so picking the same type again keeps a hand-picked cause.
                        if (!currentType.equals(string) && currentCauseMap != null && !currentCauseMap.isEmpty()) {
                            CauseBean.CauseBeanDetails causeBean = currentCauseMap.get(currentTypeId).list.get(0);
                            commonCause.setContent(causeBean.msg);
                        }
                        currentType = string;

                        break;
                    }
                }
                // The cause map is set only after a product code is known, from initData, a query
                // result or a product spinner pick. Before that, picking a type builds no cause
                // picker.
                if (currentCauseMap != null && !currentCauseMap.isEmpty()) {
                    List<CauseBean.CauseBeanDetails> list = currentCauseMap.get(currentTypeId).list;
                    List<String> strings = new ArrayList<>();
                    for (CauseBean.CauseBeanDetails details : list) {
                        strings.add(details.msg);
                    }
                    chooseCausePop = new ChoosePop(AddObjectSurveyTaskActivity.this, strings, new ChoosePop.Onclick() {
                        @Override
                        public void onclickPosition(int position, String string) {
                            commonCause.setContent(string);

                        }
                    });
                }
            }


        });

        // All five fields share afterTextChanged. Editing any of them rebuilds the process text
        // and, outside system mode, the report number.
        commonRiskTime.getEditText().addTextChangedListener(this);
        commonCause.getEditText().addTextChangedListener(this);
        commonAreaName.getEditText().addTextChangedListener(this);
        commonAreaNameDetails.getEditText().addTextChangedListener(this);
        commonNumber.getEditText().addTextChangedListener(this);

        // Yes shows content3, the official report number section. No hides it and shows an
        // information dialog whose OK does nothing further.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_yes) {
                    content3.setVisibility(View.VISIBLE);
                } else {
                    content3.setVisibility(View.GONE);
                    DialogUtils.showDialog2("请将搜索出的保单号通过拨打95518转正式保单报案号后继续下一步操作", AddObjectSurveyTaskActivity.this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {

                        }
                    });
                }
            }
        });
        // Yes copies the holder's name and phone from currentBean and hides the reason field. No
        // clears name and phone only while they still equal the holder's values, so user edits
        // survive, and it shows the reason field.
        radioGroup_name.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioName_yes) {
                    if (currentBean != null) {
                        commonName.setContent(currentBean.getHouseholdName());
                        commonPhone.setContent(currentBean.getMobile());
                    }
                    commonNameCause.setVisibility(View.GONE);
                } else {
                    if (currentBean != null && commonName.getText().equals(currentBean.getHouseholdName())) {
                        commonName.setContent("");
                    }
                    if (currentBean != null && commonPhone.getText().equals(currentBean.getMobile())) {
                        commonPhone.setContent("");
                    }
                    commonNameCause.setVisibility(View.VISIBLE);
                }
            }
        });
        // Year filter: position 0 stands for the current year and position 1 for the previous
        // year.
        SpinnerListAdapter spinnerListAdapter = new SpinnerListAdapter(Arrays.asList("本年度", "上年度"), this);
        spinnerYear.setAdapter(spinnerListAdapter);
        // Refilters totleListBeans into listBeans by the selected product name and the chosen
        // start year, and totals their bid numbers into tvNumber. It returns early while the
        // product spinner has no selection, which is the case before the first query fills it.
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String dateYear = position == 0 ? DateUtils.getYear() : DateUtils.getLastYear();
                if (spinnerBid.getSelectedItem() == null) {
                    return;
                }
                listBeans.clear();
                String string = spinnerBid.getSelectedItem().toString();
                int number = 0;
                for (ResponsePolicyBean.ListBean detailsBean : totleListBeans) {
                    String productCode = detailsBean.getProductCode();
                    if (productCode != null) {
                        String bidName = GlobalData.getBidName(productCode);

                        if (bidName.equals(string)) {
                            if (DateUtils.isSameYear(detailsBean.getStartDate(), dateYear)) {
                                listBeans.add(detailsBean);
                                int bidNumber = 0;
                                // BigDecimal accepts decimal text and intValue truncates it. For
                                // example, matching rows with "3" and "2.7" add up to 3 + 2 = 5.
                                // Null or unparsable text counts as 0.
                                try {
                                    BigDecimal bigDecimal = new BigDecimal(detailsBean.getBidNumber());
                                    bidNumber = bigDecimal.intValue();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                number += bidNumber;
                            }
                        }
                    }

                }
                tvNumber.setText(number + "");
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Starts loading the area tree. If a case was passed in, it then fills the footer from that
     * case, asks for the case's area names by id, restores the accident type and builds the cause
     * picker.
     */
    @Override
    public void initData() {
        mPresenter.getArea();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (ResponseLp.CaseDetails) bundle.getSerializable("SafeTaskBean");
            if (bean != null) {
                commonTaskName.setContent(bean.getTaskName() != null ? bean.getTaskName() : "");
                commonReportNo.setContent(bean.getTempReportno() != null ? bean.getTempReportno() : "");
                String reportNo = bean.getReportNo();
                // A stored official report number checks radio_yes. Through the radioGroup
                // listener this also makes content3 visible.
                if (reportNo != null && !reportNo.equals("")) {
                    radioYes.setChecked(true);
                    commonOfficialReportNo.setContent(reportNo);
                }
                commonName.setContent(bean.getInsuredName());
                commonNameCause.setContent(bean.getInsuredReason() != null ? bean.getInsuredReason() : "");
                commonPhone.setContent(bean.getReportMobile());
                commonNumber.setContent(bean.getReportNum());
                commonAreaNameDetails.setContent(bean.getAdress());
                commonReportTime.setContent(bean.getReportTime());
                commonRiskTime.setContent(bean.getRiskTime());
                commonCause.setContent(bean.getReportReason());
                commonProcess.setText(bean.getReportAfter());

                mPresenter.getArea(bean.getAreaId());
                // Falls back to type key 1 when the stored report type is not numeric. For
                // example, "3" selects key 3, while "" or "x" selects key 1.
                int type = 1;
                try {
                    type = Integer.parseInt(bean.getReportType());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                commonType.setContent(GlobalData.GXR_SHIGU.get(type));
                String iproductCode = bean.getIproductCode();
                if (iproductCode != null) {
                    // These four product codes select MAP_CAUSE, and any other code selects
                    // MAP_PIG_CAUSE. queryDataSuccess and the product spinner listener apply the
                    // same rule.
                    if (iproductCode.equals("IP2") || iproductCode.equals("IXE") || iproductCode.equals("ILC") || iproductCode.equals("6BN")) {
                        currentCauseMap = GlobalData.MAP_CAUSE;
                    } else {
                        currentCauseMap = GlobalData.MAP_PIG_CAUSE;
                    }
                    if (!currentCauseMap.isEmpty() && !commonType.getText().equals("")) {
                        int currentTypeId = 0;
                        for (Integer id : GlobalData.GXR_SHIGU.keySet()) {
                            if (GlobalData.GXR_SHIGU.get(id).equals(commonType.getText())) {
                                currentTypeId = id;
                                break;
                            }
                        }
                        List<CauseBean.CauseBeanDetails> list = new ArrayList<>();
                        // When the map has no entry for the type id, the exception is caught and
                        // the list stays empty. The cause picker then opens with no choices.
                        try {
                            list = currentCauseMap.get(currentTypeId).list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<String> strings = new ArrayList<>();
                        for (CauseBean.CauseBeanDetails details : list) {
                            strings.add(details.msg);
                        }
                        chooseCausePop = new ChoosePop(AddObjectSurveyTaskActivity.this, strings, new ChoosePop.Onclick() {
                            @Override
                            public void onclickPosition(int position, String string) {
                                commonCause.setContent(string);

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Shared click handler for the header and footer views. It first clears focus from the query
     * and report number inputs before acting on the tapped view.
     */
    @Override
    public void onClick(View view) {
        clearFocus();
        switch (view.getId()) {
            case R.id.common_reportTime:
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                DateUtils.getCalendar(AddObjectSurveyTaskActivity.this, commonReportTime, true);
                break;
            case R.id.common_riskTime:
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                DateUtils.getCalendar(AddObjectSurveyTaskActivity.this, commonRiskTime, true);
                break;
            // Without a cause picker, the message tells what is missing: with a cause map loaded,
            // the accident type; without one, a chosen policy.
            case R.id.common_cause:
                if (chooseCausePop != null) {
                    chooseCausePop.showPopupWindow();
                } else {
                    if (currentCauseMap != null && !currentCauseMap.isEmpty()) {
                        ToastUtils.show("请先选择事故类型");
                    } else {
                        ToastUtils.show("请先查询并勾选需要报案的保单");
                    }
                }
                break;
            case R.id.common_areaName:
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            // Local search. It resets the rows, the full list and the selection, and clears name
            // and phone when radioName_yes is checked. It then queries by the second-level area id
            // and the four header inputs, and the answer arrives in queryDataSuccess.
            case R.id.tv_query:
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                contentDetails.setVisibility(View.GONE);
                listBeans.clear();
                totleListBeans.clear();
                adapter.notifyDataSetChanged();
                currentBean = null;
                if (radioGroup_name.getCheckedRadioButtonId() == R.id.radioName_yes) {
                    commonName.setContent("");
                    commonPhone.setContent("");
                }
                mPresenter.queryData(queryAreaId, edName.getText().toString(), edIdCard.getText().toString(), edPhone.getText().toString(), ed_idCode.getText().toString());
                break;
            case R.id.layout_show:
                // Toggles the query condition panel, and the arrow icon follows the new
                // visibility.
                contentCondition.setVisibility(contentCondition.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                imageView.setImageResource(contentCondition.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);
                break;
            // A null staff list means the staff was never fetched, so the presenter is asked and
            // the user must tap again. An empty list means none exist.
            case R.id.common_surveyPerson:
                Utils.hideInput(AddObjectSurveyTaskActivity.this);
                if (list == null) {
                    ToastUtils.show("查勘人员暂未获取");
                    mPresenter.getClaimsPeople();
                    return;
                }
                if (list.isEmpty()) {
                    ToastUtils.show("未查询到查勘人员");
                    return;
                }
                new ChooseClaimsPeoplePop(AddObjectSurveyTaskActivity.this, list, new ChooseClaimsPeoplePop.Onclick() {
                    @Override
                    public void onclickOk(List<ResponseAssistant> list) {
                        // The popup's returned list replaces the stored one, so its check flags
                        // are kept for the next opening.
                        AddObjectSurveyTaskActivity.this.list = list;
                        StringBuilder claimsPeopleId = new StringBuilder("");
                        StringBuilder surveyPerson = new StringBuilder("");
                        for (int i = 0; i < AddObjectSurveyTaskActivity.this.list.size(); i++) {
                            if (AddObjectSurveyTaskActivity.this.list.get(i).isCheck()) {
                                surveyPerson.append(AddObjectSurveyTaskActivity.this.list.get(i).getUserName()).append(",");
                                claimsPeopleId.append(AddObjectSurveyTaskActivity.this.list.get(i).getId()).append(",");
                            }
                        }
                        String surveyPersonString = surveyPerson.toString();
                        String claimsPeopleIdString = claimsPeopleId.toString();
                        // Drops the trailing comma from both strings. For example, names "A,B,"
                        // become "A,B" and ids "3,7," become "3,7". With nothing checked, both
                        // stay empty.
                        if (!surveyPersonString.equals("")) {
                            try {
                                surveyPersonString = surveyPersonString.substring(0, surveyPerson.length() - 1);
                                claimsPeopleIdString = claimsPeopleIdString.substring(0, claimsPeopleId.length() - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        peopleId = claimsPeopleIdString;
                        commonSurveyPerson.setContent(surveyPersonString);
                    }
                }).showPopupWindow();
                break;
            case R.id.common_type:
                if (choosePop != null) {
                    choosePop.showPopupWindow();
                }

                break;
            case R.id.tv_next:
                // Upload is left to the presenter, which reads the form through the getters below.
                // isSystem tells it whether the rows came from the core system.
                mPresenter.upLoadData(isSystem);
                break;

        }
    }


    /**
     * Closing asks for confirmation while an official report number is filled in, and closes at
     * once otherwise. onBackPressed follows the same rule.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:

                if (!commonOfficialReportNo.getText().equals("")) {
                    DialogUtils.showDialog3("是否确定关闭页面", AddObjectSurveyTaskActivity.this, new DialogUtils.OnClickCancel() {
                        @Override
                        public void onClickOk() {
                            finish();
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                } else {
                    finish();
                }


                break;
        }
    }

    @Override
    public ResponseLp.CaseDetails getBean() {
        return bean;
    }

    @Override
    public ResponsePolicyBean.ListBean getPolicy() {
        return currentBean;
    }

    /**
     * True when radio_yes is checked, the same state that shows the official report number
     * section.
     */
    @Override
    public boolean isOfficeReportNo() {
        return radioYes.isChecked();
    }

    /**
     * True when radioName_yes is checked. Name and phone then follow the selected row's holder.
     */
    @Override
    public boolean isSaveName() {
        return radioGroup_name.getCheckedRadioButtonId() == R.id.radioName_yes;
    }

    @Override
    public String getTaskName() {
        return commonTaskName.getText();
    }

    @Override
    public String getReportNo() {
        return commonReportNo.getText();
    }

    @Override
    public String getOfficialReportNo() {
        return commonOfficialReportNo.getText();
    }

    @Override
    public String getName() {
        return commonName.getText();
    }

    @Override
    public String getNameCause() {
        return commonNameCause.getText();
    }

    @Override
    public String getReportTime() {
        return commonReportTime.getText();
    }

    @Override
    public String getRiskTime() {
        return commonRiskTime.getText();
    }

    @Override
    public String getPhone() {
        return commonPhone.getText();
    }

    @Override
    public String getCause() {
        return commonCause.getText();
    }

    @Override
    public String getProcess() {
        return commonProcess.getText().toString();
    }

    @Override
    public String getAreaId() {
        return id;
    }

    /**
     * Returns empty unless a detailed address is entered. Otherwise it returns the picked area
     * name followed directly by the details, for example "AreaX" + "Lane 3" gives "AreaXLane 3".
     */
    @Override
    public String getAreaName() {
        if (commonAreaNameDetails.getText().equals("")) {
            return "";
        }
        return commonAreaName.getText() + commonAreaNameDetails.getText();
    }

    @Override
    public String getType() {
        return commonType.getText();
    }

    @Override
    public String getTypeId() {
        return type;
    }

    @Override
    public String getPeopleId() {
        return peopleId;
    }

    @Override
    public String getPeopleName() {
        return commonSurveyPerson.getText();
    }

    @Override
    public String getDamageNumber() {
        return commonNumber.getText();
    }

    /**
     * Builds the area picker from the tree, using only list.get(0) as the root, so the picker's
     * levels are that root's descendants. An empty list leaves pvOptions null.
     */
    @Override
    public void getAreaSuccess(List<ResponseAreaInfo> list) {
        if (list.isEmpty()) {
            return;
        }
        pvOptions = Utils.initAreaView(this, list, new MyTestView.AreaNameListener() {
            @Override
            public void onInitAreaNameCallback(String areaName, String index) {

            }

            // index holds the picked child positions, one per level, separated by commas. Walking
            // down from list.get(0), level 0 sets id and currentCityId, level 1 sets id and the
            // local cityId, and deeper levels set only id. id therefore ends as the deepest picked
            // level's id; for example, "2,0,5" gives root.children[2].children[0].children[5].
            @Override
            public void onChoiceAreaNameCallback(String area, String index) {
                String area2 = "";
                try {
                    // Strips commas and line breaks from the display text, so "A,B,C" becomes
                    // "ABC".
                    area2 = area.replace(",", "").replace("\r", "").replace("\n", "");
                } catch (Exception e) {
                    area2 = area;
                }
                edArea.setText(area2);
                commonAreaName.setContent(area2);
                String cityId = "";
                try {
                    String[] split = index.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0) {
                            id = list.get(0).getChildren().get(Integer.valueOf(split[0])).getId();
                            currentCityId = id;
                            Log.e("id :", id);
                        } else if (i == 1) {
                            id = list.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getId();
                            cityId = list.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getId();
                            Log.e("id :", id);
                        } else if (i == 2) {
                            id = list.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getId();
                            Log.e("id :", id);
                        } else if (i == 3) {
                            id = list.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getChildren().get(Integer.valueOf(split[3])).getId();
                            Log.e("id :", id);
                        }

                    }
                } catch (Exception e) {
                    ToastUtils.show("地区id出错");
                }
                Log.e("选择的区域 - ", area);
                // A different second-level id hides the details panel and clears the shown rows
                // and the selection. totleListBeans is kept, so a spinner change can refill the
                // rows from it.
                if (!cityId.equals(queryAreaId)) {
                    queryAreaId = cityId;
                    contentDetails.setVisibility(View.GONE);
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    currentBean = null;

                }
            }
        });
        // If the case's area names arrived before the tree, they are applied to the new picker
        // here. This way the order of the two responses does not matter.
        if (currentArea != null && pvOptions != null) {
            pvOptions.setCurrentData(currentArea[0], currentArea[1], currentArea[2]);
            pvOptions.returnData();
        }
    }

    @Override
    public void getAssistantSuccess(List<ResponseAssistant> list) {
        this.list = list;
    }

    /**
     * On success it opens the task list and finishes, so Back does not return to this form.
     */
    @Override
    public void upLoadDataSuccess(ResponsePolicyBean.ListBean listBean, SurveyTaskBean surveyTaskBean) {
        ToastUtils.show("保存任务成功");
        startActivity(ObjectSurveyTaskListActivity.class);
        finish();
    }

    /**
     * The core-system search is offered only when idCard is a valid ID-card number or social
     * credit code. Otherwise nothing is shown.
     */
    @Override
    public void upLoadDataFail(String idCard) {
        if (Utils.checkIdentityCode(idCard) || Utils.isValidSocialCreditCode(idCard)) {
            DialogUtils.showDialog("未查询到保单信息,请核对查询条件,如果是24小时之内的保单,可能是系统尚未同步。\n是否查询核心业务系统?", this, new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                    if (null == searchPolicyPop) {
                        searchPolicyPop = new SearchPolicyPop(AddObjectSurveyTaskActivity.this, policyNo, TextUtils.isEmpty(commonOfficialReportNo.getText()) ? reportNo : commonOfficialReportNo.getText(), earNo, new SearchPolicyPop.Onclick() {
                            @Override
                            public void onclickOk(String policy, String report, String ear) {
                                policyNo = policy;
                                reportNo = report;
                                earNo = ear;
                                mPresenter.querySysData(edName.getText().toString(), idCard, policyNo, reportNo, earNo);
                            }
                        });
                    }
                    searchPolicyPop.showPopupWindow();
                }
            });
        }
    }

    /**
     * Handles both local and system results. System results close the search popup and copy the
     * popup's report number into the official field. An empty result prompts a system search or
     * shows a toast. The full list is then stored, the product spinner is rebuilt from bidNameMap,
     * and a non-empty result becomes the selection.
     */
    @Override
    public void queryDataSuccess(boolean isSysData, List<ResponsePolicyBean.ListBean> list, Map<String, String> bidNameMap, String idCard) {
        this.isSystem = isSysData;
        if (isSystem) {
            if (null != searchPolicyPop) {
                searchPolicyPop.dismiss();
            }
            commonOfficialReportNo.setContent(reportNo);
        }
        if (list.isEmpty()) {
            // The double negation is true when idCard is a valid ID-card number or social credit
            // code.
            if (!(!Utils.checkIdentityCode(idCard) && !Utils.isValidSocialCreditCode(idCard))) {
                DialogUtils.showDialog("未查询到保单信息,请核对查询条件,如果是24小时之内的保单,可能是系统尚未同步。\n是否查询核心业务系统?", this, new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        if (null == searchPolicyPop) {
                            searchPolicyPop = new SearchPolicyPop(AddObjectSurveyTaskActivity.this, policyNo, TextUtils.isEmpty(commonOfficialReportNo.getText()) ? reportNo : commonOfficialReportNo.getText(), earNo, new SearchPolicyPop.Onclick() {
                                @Override
                                public void onclickOk(String policy, String report, String ear) {
                                    policyNo = policy;
                                    reportNo = report;
                                    earNo = ear;
                                    mPresenter.querySysData(edName.getText().toString(), idCard, policyNo, reportNo, earNo);
                                }
                            });
                        }
                        searchPolicyPop.showPopupWindow();
                    }
                });
            } else {
                ToastUtils.show("未查询到保单,请检查证件号是否输入正确");
            }

        }
        // listBeans is left empty here. Rows appear once the product spinner reports a selection
        // and its listener filters totleListBeans.
        listBeans.clear();
        totleListBeans.clear();
        totleListBeans.addAll(list);
        adapter.notifyDataSetChanged();
        if (!totleListBeans.isEmpty()) {
            List<String> strings = new ArrayList<>(bidNameMap.values());
            SpinnerListAdapter adapter = new SpinnerListAdapter(strings, this);
            spinnerBid.setAdapter(adapter);
            // Applies the same filter as the year spinner, and also remembers the product code of
            // the last matching row. That code chooses the cause map, and, when a type is set, the
            // cause is reset to the type's first cause.
            spinnerBid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The year is chosen by comparing the year spinner's text with the first
                    // entry's label, so both must stay the same.
                    String dateYear = spinnerYear.getSelectedItem().toString().equals("本年度") ? DateUtils.getYear() : DateUtils.getLastYear();
                    listBeans.clear();
                    String string = strings.get(position);
                    int number = 0;
                    String matchedCode = "";
                    for (ResponsePolicyBean.ListBean detailsBean : totleListBeans) {
                        String productCode = detailsBean.getProductCode();
                        if (productCode != null) {
                            String bidName = GlobalData.getBidName(productCode);

                            if (bidName.equals(string)) {
                                if (DateUtils.isSameYear(detailsBean.getStartDate(), dateYear)) {
                                    listBeans.add(detailsBean);
                                    int bidNumber = 0;
                                    try {
                                        BigDecimal bigDecimal = new BigDecimal(detailsBean.getBidNumber());
                                        bidNumber = bigDecimal.intValue();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    number += bidNumber;
                                    matchedCode = productCode;
                                }
                            }
                        }

                    }

                    tvNumber.setText(number + "");
                    AddObjectSurveyTaskActivity.this.adapter.notifyDataSetChanged();
                    // With no matching row there is no product code, so the cause map and cause
                    // picker are left as they were.
                    if (matchedCode.isEmpty()) {
                        return;
                    }
                    if (matchedCode.equals("IP2") || matchedCode.equals("IXE") || matchedCode.equals("ILC") || matchedCode.equals("6BN")) {
                        currentCauseMap = GlobalData.MAP_CAUSE;
                    } else {
                        currentCauseMap = GlobalData.MAP_PIG_CAUSE;
                    }
                    if (!currentCauseMap.isEmpty() && !commonType.getText().equals("")) {
                        int currentTypeId = 0;
                        for (Integer id1 : GlobalData.GXR_SHIGU.keySet()) {
                            if (GlobalData.GXR_SHIGU.get(id1).equals(commonType.getText())) {
                                type = id1 + "";
                                currentTypeId = id1;
                                if (!currentType.equals(commonType.getText()) && currentCauseMap != null && !currentCauseMap.isEmpty()) {
                                    CauseBean.CauseBeanDetails causeBean = currentCauseMap.get(currentTypeId).list.get(0);
                                    commonCause.setContent(causeBean.msg);
                                }
                                break;
                            }
                        }
                        List<CauseBean.CauseBeanDetails> list = new ArrayList<>();
                        try {
                            list = currentCauseMap.get(currentTypeId).list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<String> strings = new ArrayList<>();
                        for (CauseBean.CauseBeanDetails details : list) {
                            strings.add(details.msg);
                        }
                        // Unlike the other paths, a product change always resets the cause to the
                        // first cause of the current type, even when the type is unchanged.
                        if (!strings.isEmpty()) {
                            commonCause.setContent(strings.get(0));
                        }
                        chooseCausePop = new ChoosePop(AddObjectSurveyTaskActivity.this, strings, new ChoosePop.Onclick() {
                            @Override
                            public void onclickPosition(int position, String string) {
                                commonCause.setContent(string);
                            }
                        });
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            int currentTypeId = 0;
            // The first result becomes currentBean and fills the details panel. Its product code
            // chooses the cause map, and the cause picker is rebuilt when a type is already
            // chosen.
            currentBean = list.get(0);
            tvName.setText(currentBean.getHouseholdName());
            tvArea.setText(currentBean.getBidAdress());
            tvPhone.setText(currentBean.getMobile());
            tvAge.setText(currentBean.getAnimalAge() != null ? currentBean.getAnimalAge() : "暂无数据");
            contentDetails.setVisibility(View.VISIBLE);
            if (currentBean.getProductCode().equals("IP2") || currentBean.getProductCode().equals("IXE") || currentBean.getProductCode().equals("ILC") || currentBean.getProductCode().equals("6BN")) {
                currentCauseMap = GlobalData.MAP_CAUSE;
            } else {
                currentCauseMap = GlobalData.MAP_PIG_CAUSE;
            }
            if (!currentCauseMap.isEmpty() && !commonType.getText().equals("")) {

                for (Integer id : GlobalData.GXR_SHIGU.keySet()) {
                    if (GlobalData.GXR_SHIGU.get(id).equals(commonType.getText())) {
                        type = id + "";
                        currentTypeId = id;
                        if (!currentType.equals(commonType.getText()) && currentCauseMap != null && !currentCauseMap.isEmpty()) {
                            CauseBean.CauseBeanDetails causeBean = currentCauseMap.get(currentTypeId).list.get(0);
                            commonCause.setContent(causeBean.msg);
                        }
                        break;
                    }
                }
                List<CauseBean.CauseBeanDetails> causeList = new ArrayList<>();
                try {
                    causeList = currentCauseMap.get(currentTypeId).list;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<String> causeNames = new ArrayList<>();
                for (CauseBean.CauseBeanDetails details : causeList) {
                    causeNames.add(details.msg);
                }
                chooseCausePop = new ChoosePop(AddObjectSurveyTaskActivity.this, causeNames, new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String string) {
                        commonCause.setContent(string);
                    }
                });
            }
        }
    }

    /**
     * Returns all rows currently shown, each carrying its own isCheck flag, not only the checked
     * ones.
     */
    @Override
    public List<ResponsePolicyBean.ListBean> getDetailNo() {
        return listBeans;
    }

    /**
     * areaName is a comma-separated list of area names. With three or more parts, the first three
     * preset the picker, or are kept in currentArea until the picker exists. The area field shows
     * the names joined without commas.
     */
    @Override
    public void getAreaNameSuccess(StringBuilder areaName) {
        String[] split = areaName.toString().split(",");
        if (split.length >= 3) {
            currentArea = split;
            if (pvOptions != null) {
                pvOptions.setCurrentData(split[0], split[1], split[2]);
                pvOptions.returnData();
            }
        }
        String area = "";
        try {
            area = areaName.toString().replaceAll(",", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonAreaName.setContent(area);
    }

    @Override
    public void areaDataStatus(int status) {
        this.status = status;
    }

    /**
     * Opens the details screen with the policy fetched by getPolicyDetails.
     */
    @Override
    public void getDetailsSuccess(ResponsePolicyBean.ListBean listBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("policy", listBean);
        startActivity(ObjectPolicyDetailsActivity.class, bundle);
    }


    /**
     * The checkbox toggles its row and makes it currentBean. It then totals the bid numbers of all
     * checked shown rows into the count field, copies holder contact details when radioName_yes is
     * checked, and rebuilds the process text and, outside system mode, the report number.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.checkbox:
                CheckBox checkBox = (CheckBox) view;
                listBeans.get(position).setCheck(checkBox.isChecked());
                adapter.notifyDataSetChanged();
                currentBean = listBeans.get(position);
                int number = 0;
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck()) {
                        int bidNumber = 0;
                        try {
                            BigDecimal bigDecimal = new BigDecimal(listBeans.get(i).getBidNumber());
                            bidNumber = bigDecimal.intValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        number += bidNumber;
                    }
                }
                // The count is never shown as 0. For example, checked rows "4" and "0.5" give 4 +
                // 0 = 4, while no checked rows or only zero values give 1.
                commonNumber.setContent((number == 0 ? 1 : number) + "");
                if (radioGroup_name.getCheckedRadioButtonId() == R.id.radioName_yes) {
                    commonName.setContent(currentBean.getHouseholdName());
                    commonPhone.setContent(currentBean.getMobile());
                }
                // Stored so that later field edits, through afterTextChanged, rebuild the report
                // number with this row's product code.
                currentProduceCode = currentBean.getProductCode();
                getRiskProcess(commonReportTime.getText(), commonCause.getText(), commonAreaName.getText() + commonAreaNameDetails.getText(), currentBean, commonNumber.getText());
                if (!isSystem) {
                    setReportNo(currentBean.getProductCode(), commonRiskTime.getText(), currentCityId);
                }

                // Hides the keyboard and clears focus from the footer inputs after a row is
                // toggled, so no text field keeps input while the list is used.
                try {
                    Utils.hideInput(AddObjectSurveyTaskActivity.this);
                    commonReportNo.getEditText().clearFocus();
                    commonOfficialReportNo.getEditText().clearFocus();
                    commonProcess.clearFocus();
                    commonName.getEditText().clearFocus();
                    commonAreaNameDetails.getEditText().clearFocus();
                    commonNumber.getEditText().clearFocus();
                    commonPhone.getEditText().clearFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // System rows are shown straight from the row data with the isSystem flag. Local rows
            // are fetched by inventory id and opened in getDetailsSuccess.
            case R.id.tv_details:
                if (isSystem) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("policy", listBeans.get(position));
                    bundle.putBoolean("isSystem", true);
                    startActivity(ObjectPolicyDetailsActivity.class, bundle);
                } else {
                    mPresenter.getPolicyDetails(listBeans.get(position).getInventoryId());
                }
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs for any of the five watched fields, whatever text changed, and always rebuilds from the
     * current values of all of them.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        getRiskProcess(commonReportTime.getText(), commonCause.getText(), commonAreaName.getText() + commonAreaNameDetails.getText(), currentBean, commonNumber.getText());
        if (!isSystem) {
            setReportNo(currentProduceCode, commonRiskTime.getText(), currentCityId);
        }
    }

    /**
     * Writes the process sentence only when all six parts are non-empty. Otherwise the existing
     * text stays, including anything typed by hand. For example, time T, cause C, area A, name N,
     * product P and count 3 give "T因C导致AN投保的P死亡3头".
     */
    private void getRiskProcess(String reportTime, String cause, String areaName, ResponsePolicyBean.ListBean listBean, String number) {
        StringBuilder process = new StringBuilder("");
        String name = "";
        String productName = "";
        if (listBean != null) {
            name = listBean.getHouseholdName();
            productName = listBean.getBidName();
        }
        if (!reportTime.equals("") && !cause.equals("") && !areaName.equals("") && !name.equals("") && !productName.equals("") && !number.equals("")) {
            process.append(reportTime).append("因").append(cause).append("导致").append(areaName).append(name).append("投保的").append(productName).append("死亡").append(number).append("头");
        }
        if (!process.toString().equals("")) {
            commonProcess.setText(process.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Returns at once when no data came back, whatever the request code.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Results of the ID-card scan request are read here. Only the front side
                // fills the ID number and name.
                case Utils.REQUEST_SCAN_IDCARD:
                    ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                    if (result != null) {
                        if (result.isFront()) {
                            edIdCard.setText(result.getId());
                            edName.setText(result.getName());
                        } else {
                            ToastUtils.show("请扫描身份证正面");
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds "R" + product code + year + city id. The year comes from the first four characters of
     * the risk time, or the current year when the risk time is empty. Nothing is done while the
     * product code or city id is empty.
     */
    private void setReportNo(String productCode, String riskTime, String cityCode) {
        if (productCode.equals("") || cityCode.equals("")) {
            return;
        }
        String year = "";
        year = DateUtils.getYear();
        if (!riskTime.equals("")) {
            try {
                year = riskTime.substring(0, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String reportNo = "R" + productCode + year + cityCode;
        StringBuilder oldReportNo = new StringBuilder(commonOfficialReportNo.getText());
        StringBuilder reportResult = new StringBuilder("");
        // A number already starting with "R" is patched in place: positions 1–3 get the code, 4–7
        // the year and 8–11 the city id, and any tail is kept. For example, "RAAA0000CCCC77" with
        // code "XYZ", year "1111" and city "DDDD" becomes "RXYZ1111DDDD77". Text too short for a
        // step gets the full new prefix.
        if (oldReportNo.toString().startsWith("R")) {
            if (oldReportNo.length() >= 4) {
                // The fixed offsets assume a three-character code, a four-digit year and a
                // four-character city id. Other lengths shift the later segments.
                oldReportNo.replace(1, 4, productCode);
                if (oldReportNo.length() >= 8) {
                    oldReportNo.replace(4, 8, year);
                    if (oldReportNo.length() >= 12) {
                        oldReportNo.replace(8, 12, cityCode);
                        reportResult = oldReportNo;
                    } else {
                        reportResult.append(reportNo);
                    }
                } else {
                    reportResult.append(reportNo);
                }
            } else {
                reportResult.append(reportNo);
            }
        } else {
            reportResult.append(reportNo);
            if (oldReportNo.length() <= 10) {
                reportResult.append(oldReportNo);
            } else {
                reportResult.append(oldReportNo.substring(0, 10));
            }
        }
        commonOfficialReportNo.setContent(reportResult.toString());
        // Moves the cursor to the end so further typing appends.
        commonOfficialReportNo.getEditText().setSelection(commonOfficialReportNo.getText().length());
    }

    /**
     * Clears focus from the report number and header query inputs before a click is handled. Any
     * exception is only logged.
     */
    private void clearFocus() {
        try {
            commonReportNo.getEditText().clearFocus();
            commonOfficialReportNo.getEditText().clearFocus();
            edName.clearFocus();
            edIdCard.clearFocus();
            edPhone.clearFocus();
            ed_idCode.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. Only an event carrying the code sent to the ear-tag camera is
     * taken, and its earCode fills ed_idCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean bean) {
        if (bean.msg.equals(getClass().getSimpleName() + "ocr")) {
            OcrEarBean data = (OcrEarBean) bean.data;
            ed_idCode.setText(data.earCode);
        }
    }

    /**
     * super.onBackPressed is not called, so the screen closes only through finish: at once when no
     * official report number is filled in, or after confirmation otherwise.
     */
    @Override
    public void onBackPressed() {
        if (!commonOfficialReportNo.getText().equals("")) {
            DialogUtils.showDialog3("是否确定关闭页面", AddObjectSurveyTaskActivity.this, new DialogUtils.OnClickCancel() {
                @Override
                public void onClickOk() {
                    finish();
                }

                @Override
                public void onClickCancel() {

                }
            });
        } else {
            finish();
        }
    }
}
