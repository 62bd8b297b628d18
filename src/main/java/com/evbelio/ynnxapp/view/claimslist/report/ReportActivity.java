/*
 * Runs the new-claim-report screen: it collects the form fields, loads the area picker and
 * survey-staff choices, and submits the report through the presenter. initView sets up the input
 * rules and the area click handling, and initData reads the bid type, requests area data and
 * listens for a policy picked on the query screen. The presenter reports back through
 * areaDataStatus, getAreaSuccess, getAssistantSuccess and reportSuccess, and it pulls every field
 * through the getters when it builds the report. The click handlers and those callbacks share
 * pvOptions, status, list, peopleId and bidNameDetails, so what a tap does depends on which
 * callbacks have already arrived.
 */
package com.evbelio.ynnxapp.view.claimslist.report;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.bean.ResponseBidNameDetails;
import com.evbelio.ynnxapp.bean.ResponseReport;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.claimslist.notreceive.NotReceiveFragment;
import com.evbelio.ynnxapp.view.claimslist.querypolicy.QueryPolicyActivity;
import com.evbelio.ynnxapp.widget.ChooseClaimsPeoplePop;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 报案
 */
public class ReportActivity extends MVPBaseActivity<ReportContract.View, ReportPresenter> implements ReportContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //报案人类型
    @BindView(R.id.commonReporterType)
    CommonView commonReporterType;
    //姓名
    @BindView(R.id.commonName)
    CommonView commonName;
    //号码
    @BindView(R.id.commonPhone)
    CommonView commonPhone;
    //地区
    @BindView(R.id.commonAreaName)
    CommonView commonAreaName;
    //地区详情
    @BindView(R.id.commonAreaNameDetails)
    CommonView commonAreaNameDetails;
    //查勘人员
    @BindView(R.id.commonSurveyPerson)
    CommonView commonSurveyPerson;
    //出险时间
    @BindView(R.id.commonRiskTime)
    CommonView commonRiskTime;
    //报案时间
    @BindView(R.id.commonReportTime)
    CommonView commonReportTime;
    //事故原因
    @BindView(R.id.commonType)
    CommonView commonType;
    //地区是否一致
    @BindView(R.id.commonAreaIsSame)
    CommonView commonAreaIsSame;
    //保单号
    @BindView(R.id.commonPolicyNo)
    CommonView commonPolicyNo;
    //受损数量
    @BindView(R.id.commonDamageNumber)
    CommonView commonDamageNumber;
    //受损金额(元)
    @BindView(R.id.commonDamageAmount)
    CommonView commonDamageAmount;
    //处理信息
    @BindView(R.id.commonDealType)
    CommonView commonDealType;
    //处理单位
    @BindView(R.id.commonDealOrgan)
    CommonView commonDealOrgan;

    //紧急标识
    @BindView(R.id.commonMercyFlag)
    CommonView commonMercyFlag;
    /**
     * Check-flag field, filled from a two-option popup and read back by getSendCheckFlag.
     */
    @BindView(R.id.commonCheckFlag)
    CommonView commonCheckFlag;
    /**
     * Arrow beside the collapsible section; its image is swapped between down and up each time
     * layoutOthers is toggled.
     */
    @BindView(R.id.imgMore)
    ImageView imgMore;
    /**
     * Optional fields section, shown or hidden by tapping tv1 or imgMore.
     */
    @BindView(R.id.layoutOthers)
    LinearLayout layoutOthers;

    /**
     * Created in initView; showLoading and hideLoading check for null, so a call that arrives
     * before initView does nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Starts as an empty, non-null list. getAssistantSuccess and the staff popup's OK callback
     * replace it, and it becomes null only if the presenter passes null, which sends the staff
     * click into its re-request branch.
     */
    private List<ResponseAssistant> list = new ArrayList<>();
    /**
     * Ids of the checked staff joined by commas, for example "3,7". It stays empty until a
     * selection is confirmed and is read by the presenter through getPeopleId.
     */
    private String peopleId = "";
    /**
     * Area picker, null until getAreaSuccess receives a non-empty list; both area click paths test
     * it before falling back to the status message.
     */
    private OptionsPickerView pvOptions;
    /**
     * itemDetail of the policy returned by the queryPolicySuccess event; empty until a policy is
     * picked.
     */
    private String bidNameDetails = "";
    /**
     * Last value passed to areaDataStatus, or -1 if none has arrived yet; it is consulted only
     * when the area field is tapped and the picker is still null.
     */
    private int status = -1;
    /**
     * The "bidType" intent extra, or "" when the extra is missing; returned by getBidType.
     */
    private String type = "";

    @Override
    public void initView() {
        tvTitle.setText("新增报案");
        loadingDialog = new LoadingDialog(this, "正在报案中");
        // The phone field accepts at most 11 characters, because typed or pasted text beyond that
        // is cut off.
        commonPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        commonPhone.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        commonDamageNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // TYPE_CLASS_NUMBER with no decimal flag gives a digits-only keyboard, so the amount is
        // entered as a whole number.
        commonDamageAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        //报案时间设置为当前时间
        commonReportTime.setContent(BaseApplication.getCurrentTime());
        // Opens the policy query screen; the chosen policy comes back through the
        // queryPolicySuccess observer registered in initData.
        commonPolicyNo.getImage().setOnClickListener(v -> {
            //查询保单
            startActivity(QueryPolicyActivity.class);
        });
        // Handles taps on the area field's inner EditText with the same branches as the
        // commonAreaName case in onViewClicked, so a change to one needs the same change in the
        // other.
        commonAreaName.getEditText().setOnClickListener(v -> {
            Utils.hideInput(ReportActivity.this);
            if (pvOptions != null) {
                pvOptions.show();
            } else {
                // Without a picker the message depends on status: -1 means no status yet, 1 and 3
                // show "still fetching", and 2 and 4 say the account's organisation info is
                // incomplete; any other value shows nothing.
                if (status == -1) {
                    ToastUtils.show("地区正在加载中,请稍后");
                } else if (status == 1) {
                    ToastUtils.show("地区正在获取中,请稍后");
                } else if (status == 2) {
                    ToastUtils.show("该账号所属机构信息未补全,请联系管理员");
                } else if (status == 3) {
                    ToastUtils.show("地区正在获取中,请稍后");
                    // Only status 3 also fires a fresh area request from the tap.
                    mPresenter.getArea();
                } else if (status == 4) {
                    ToastUtils.show("该账号所属机构信息未补全,请联系管理员");
                }
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, type keeps its "" default.
        if (bundle != null) {
            type = bundle.getString("bidType", "");
        }
        //获取地区数据
        mPresenter.getArea();
        //获取保单号
        LiveEventBus.get("queryPolicySuccess", ResponseBidNameDetails.class).observe(this, new Observer<ResponseBidNameDetails>() {
            @Override
            public void onChanged(ResponseBidNameDetails responseBidNameDetails) {
                bidNameDetails = responseBidNameDetails.itemDetail;
                commonPolicyNo.setContent(responseBidNameDetails.policyNo);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_report;
    }

    @OnClick({R.id.ll_back, R.id.commonReporterType, R.id.btn_save, R.id.commonAreaName, R.id.commonSurveyPerson, R.id.commonRiskTime, R.id.commonReportTime, R.id.commonType,
            R.id.tv1, R.id.imgMore, R.id.commonAreaIsSame, R.id.commonDealType, R.id.commonMercyFlag, R.id.commonDealOrgan, R.id.commonCheckFlag})
    public void onViewClicked(View view) {
        // Hides the soft keyboard first on every click, so popups and pickers are not covered by
        // it.
        Utils.hideInput(this);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.commonReporterType:
                // The chosen label itself is stored in the field, so getRelationship returns the
                // displayed text and not a position.
                new ChoosePop(this, Arrays.asList("本人", "家属", "朋友", "同事", "代理人", "PICC员工", "被保险人单位员工", "分户被保险人", "其他"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String data) {
                        commonReporterType.setContent(data);
                    }
                }).showPopupWindow();
                break;
            case R.id.btn_save:
                // The presenter reads every field through the getters below when the save button
                // is pressed.
                mPresenter.report();
                break;
            case R.id.commonAreaName:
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
                break;
            case R.id.commonSurveyPerson:
                Utils.hideInput(this);
                // A null list means the staff fetch has not delivered, so the tap asks for it
                // again and returns without opening the popup.
                if (list == null) {
                    ToastUtils.show("查勘人员暂未获取");
                    mPresenter.getClaimsPeople();
                    return;
                } else if (list.isEmpty()) {
                    ToastUtils.show("未查询到查勘人员");
                    return;
                }
                ChooseClaimsPeoplePop chooseClaimsPeoplePop = new ChooseClaimsPeoplePop(this, list, new ChooseClaimsPeoplePop.Onclick() {
                    @Override
                    public void onclickOk(List<ResponseAssistant> data) {
                        // The popup's list replaces the field, so each assistant keeps its check
                        // state the next time the popup opens.
                        list = data;
                        StringBuilder stringBuilder2 = new StringBuilder("");
                        StringBuilder stringBuilder = new StringBuilder("");
                        // Joins the names and ids of the checked entries. For example, A (id 3)
                        // and B (id 7) checked give "A,B," and "3,7,".
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isCheck()) {
                                stringBuilder.append(list.get(i).getUserName()).append(",");
                                stringBuilder2.append(list.get(i).getId()).append(",");
                            }
                        }
                        String name = stringBuilder.toString();
                        String id = stringBuilder2.toString();
                        // When nothing is checked, both strings are empty and the trim is skipped,
                        // so peopleId and the field are cleared.
                        if (!name.equals("")) {
                            try {
                                // Cuts off the final comma using each builder's length, so "A,B,"
                                // becomes "A,B" and "3,7," becomes "3,7".
                                name = name.substring(0, stringBuilder.length() - 1);
                                id = id.substring(0, stringBuilder2.length() - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        peopleId = id;
                        commonSurveyPerson.setContent(name);

                    }
                });
                chooseClaimsPeoplePop.showPopupWindow();
                break;
            case R.id.commonRiskTime:
                DateUtils.getCalendar(this, commonRiskTime, true);
                break;
            case R.id.commonReportTime:
                DateUtils.getCalendar(this, commonReportTime, true);
                break;
            case R.id.commonType:
                // The options are the keys of GlobalData.DAMAGE_TYPE, listed in that map's keySet
                // order; the chosen key text is what getType returns.
                new ChoosePop(this, new ArrayList<>(GlobalData.DAMAGE_TYPE.keySet()), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String data) {
                        commonType.setContent(data);
                    }
                }).showPopupWindow();
                break;
            // Both the label and the arrow toggle the optional section.
            case R.id.tv1:
            case R.id.imgMore:
                if (layoutOthers.getVisibility() == View.VISIBLE) {
                    layoutOthers.setVisibility(View.GONE);
                    imgMore.setImageResource(R.mipmap.ic_more_down);
                } else {
                    layoutOthers.setVisibility(View.VISIBLE);
                    imgMore.setImageResource(R.mipmap.ic_more_up);
                }
                break;
            case R.id.commonAreaIsSame:
                ChoosePop choosePop = new ChoosePop(this, Arrays.asList("一致", "不一致"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String data) {
                        commonAreaIsSame.setContent(data);
                    }
                });
                choosePop.showPopupWindow();
                break;
            case R.id.commonDealType:
                ChoosePop choosePop2 = new ChoosePop(this, Arrays.asList("第一现场报案", "自助报案", "客户放弃索赔", "不属于保险责任", "重大案件通报", "补报案", "现场查勘"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String data) {
                        commonDealType.setContent(data);
                    }
                });
                choosePop2.showPopupWindow();
                break;
            case R.id.commonMercyFlag:
                ChoosePop choosePop3 = new ChoosePop(this, Arrays.asList("一般", "重要", "紧急", "延迟"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String data) {
                        commonMercyFlag.setContent(data);
                    }
                });
                choosePop3.showPopupWindow();
                break;
            case R.id.commonDealOrgan:
                ChoosePop choosePop4 = new ChoosePop(this, Arrays.asList("保险公司", "其他部门"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String data) {
                        commonDealOrgan.setContent(data);
                    }
                });
                choosePop4.showPopupWindow();
                break;
            case R.id.commonCheckFlag:
                ChoosePop choosePop5 = new ChoosePop(this, Arrays.asList("独立查勘", "非独立查勘"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String data) {
                        commonCheckFlag.setContent(data);
                    }
                });
                choosePop5.showPopupWindow();
                break;
        }
    }

    @Override
    public String getBidType() {
        return type;
    }

    @Override
    public String getPolicyNo() {
        return commonPolicyNo.getText();
    }

    @Override
    public String getBidNameDetails() {
        return bidNameDetails;
    }

    @Override
    public String getName() {
        return commonName.getText();
    }

    @Override
    public String getPhone() {
        return commonPhone.getText();
    }

    @Override
    public String getAdress() {
        // Joins the area and the detail with no separator, for example "X" + "Y" gives "XY". If
        // either part is empty it returns "", not the part that was filled in.
        if (!TextUtils.isEmpty(commonAreaName.getText()) && !TextUtils.isEmpty(commonAreaNameDetails.getText())) {
            return commonAreaName.getText() + commonAreaNameDetails.getText();
        } else {
            return "";
        }
    }

    @Override
    public String getRiskTime() {
        return commonRiskTime.getText();
    }

    @Override
    public String getReportTime() {
        return commonReportTime.getText();
    }

    @Override
    public String getType() {
        return commonType.getText();
    }

    @Override
    public String getDamageNumber() {
        return commonDamageNumber.getText();
    }

    @Override
    public String getDamageAmount() {
        return commonDamageAmount.getText();
    }

    @Override
    public String getMatchFlag() {
        return commonAreaIsSame.getText();
    }

    @Override
    public String getHandleInfo() {
        return commonDealType.getText();
    }

    @Override
    public String getSolutionUnit() {
        return commonDealOrgan.getText();
    }

    @Override
    public String getRelationship() {
        return commonReporterType.getText();
    }

    @Override
    public String getMercyFlag() {
        return commonMercyFlag.getText();
    }

    @Override
    public String getSendCheckFlag() {
        return commonCheckFlag.getText();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void getAssistantSuccess(List<ResponseAssistant> list) {
        this.list = list;
    }

    @Override
    public String getPeopleId() {
        return peopleId;
    }

    @Override
    public void reportSuccess(ResponseReport responseReport) {
        // Posts the result before the dialog is shown, so observers get it even if the user never
        // confirms.
        LiveEventBus.get("reportSuccess", ResponseReport.class).post(responseReport);
        // The dialog shows the registration number and the policy number taken from the response.
        DialogUtils.showDialog2("\r\n报案成功\r\n报案号：" + responseReport.getRegistNo() + "\r\n\r\n保单号：" + responseReport.getPolicyNo() + "\r\n\r\n", this, new DialogUtils.OnClick() {
            @Override
            public void onClickOk() {
                // Sends the event key made of NotReceiveFragment's simple name plus "refresh" on
                // the default EventBus, then closes the screen; this happens only when OK is
                // tapped.
                EventBus.getDefault().post(new MessageBean<String>(NotReceiveFragment.class.getSimpleName() + "refresh", ""));
                finish();
            }
        });
    }

    @Override
    public void getAreaSuccess(List<ResponseAreaInfo> list) {
        // An empty list returns early, so pvOptions stays null and later taps on the area field
        // show the status message.
        if (list.isEmpty())
            return;
        // Builds the area picker down to town level; a choice writes its first argument into the
        // area field, and the second argument is not used.
        pvOptions = Utils.initAreaViewToTown(this, list, new MyTestView.AreaNameListener() {
            @Override
            public void onChoiceAreaNameCallback(String s, String s1) {
                commonAreaName.setContent(s);
            }

            @Override
            public void onInitAreaNameCallback(String s, String s1) {

            }
        });
    }

    @Override
    public void areaDataStatus(int status) {
        // Only stores the value and shows nothing; the message appears when the area field is next
        // tapped.
        this.status = status;
    }
}
