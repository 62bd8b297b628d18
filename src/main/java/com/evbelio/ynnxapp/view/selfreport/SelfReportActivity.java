/*
 * Runs the self-report form. initData fills the fields from a draft saved as JSON in SpUtils under
 * "RequestReport", or from stored profile values when there is no draft. It then asks the
 * presenter for the area tree and the current location. The area picker turns a chosen path into
 * the area id kept in id. The two image URL lists are seeded from the draft and replaced by
 * EventBus messages. ID-card and bank-card scans return through onActivityResult. The draft is
 * saved through the presenter on back navigation and in onSaveInstanceState, and uploadSuccess
 * clears it and tells the history screen to update.
 */
package com.evbelio.ynnxapp.view.selfreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.selfreporthistory.SelfReportHistoryActivity;
import com.evbelio.ynnxapp.view.uploadbidpicture.UploadBidPictureActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.ResultData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SelfReportActivity extends MVPBaseActivity<SelfReportContract.View, SelfReportPresenter> implements SelfReportContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content_upload)
    ConstraintLayout content_upload;
    @BindView(R.id.common_policyNo)
    CommonView commonPolicyNo;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_idCard)
    CommonView commonIdCard;
    @BindView(R.id.common_areaId)
    CommonView commonAreaId;
    @BindView(R.id.common_address)
    CommonView commonAddress;
    @BindView(R.id.common_date)
    CommonView commonDate;
    @BindView(R.id.common_cause)
    CommonView commonCause;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_details)
    CommonView commonDetails;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_money)
    CommonView commonMoney;
    @BindView(R.id.common_payNmae)
    CommonView commonPayNmae;
    @BindView(R.id.common_bankNum)
    CommonView commonBankNum;
    @BindView(R.id.common_bankName)
    CommonView commonBankName;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_uploadNotice)
    TextView tv_uploadNotice;
    /**
     * Area tree from the presenter; the picker resolves ids starting from its first element,
     * list.get(0).
     */
    private List<ResponseAreaInfo> list = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private ChoosePop chooseCausePop, chooseBankName;
    /**
     * Area id sent with the report; it is set from the draft, from the profile, or from the picker
     * callback.
     */
    private String id = "";
    private LoadingDialog loadingDialog;
    /**
     * Image URL lists, seeded from draft images of type 15 and 16 and replaced wholesale by
     * onMessageEvent.
     */
    private List<String> lpImgs = new ArrayList<>(), ckImgs = new ArrayList<>();


    @Override
    public void initView() {
        tvTitle.setText("自助查勘");
        commonDate.setContent(Utils.getDate(new Date()));
        // Number keypad that accepts a decimal point; the same type is used for amount and bank
        // number.
        commonNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonMoney.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonBankNum.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // The phone field is capped at 11 characters and the ID card field at 18.
        commonPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        commonIdCard.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});

        commonIdCard.getImage().setImageResource(R.mipmap.ic_scanidcard);
        commonBankNum.getImage().setImageResource(R.mipmap.ic_scanidcard);

        // Both scan icons start a scanner for this activity, and the results arrive in
        // onActivityResult.
        commonBankNum.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.scanBankCard(SelfReportActivity.this);
            }
        });
        commonIdCard.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.scanIdCard(SelfReportActivity.this);
            }
        });
        // Options are the values of the GlobalData map, in that map's iteration order; picking one
        // writes its text into the field.
        chooseCausePop = new ChoosePop(this,new ArrayList<>(GlobalData.GXR_CAUSE.values()),new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String content) {
                commonCause.setContent(content);
            }
        });
        chooseBankName = new ChoosePop(this,new ArrayList<>(GlobalData.GXR_KHYH.values()), (position, content) -> {
            commonBankName.setContent(content);
        });
    }

    @Override
    public void initData() {
        // Created here rather than in initView, and showLoading and hideLoading check it for null.
        loadingDialog = new LoadingDialog(this,"正在上传中...");
        // Both branches below set the ID card and phone fields again, so these values only stand
        // until then.
        commonIdCard.setContent(SpUtils.getInstance().getString("cardNo"));
        commonPhone.setContent(SpUtils.getInstance().getString("USERNAME"));
        // For USERNAME "123456" the area is fixed to a constant text, blocked from long-press
        // editing and greyed out, and onViewClicked refuses to open the picker.
        if (SpUtils.getInstance().getString("USERNAME").equals("123456")) {
            commonAreaId.getEditText().setText("武汉市,江岸区,谌家矶街道,谌家矶街道新建村");
            commonAreaId.getEditText().setLongClickable(false);
            commonAreaId.setFocusable(false);
            commonAreaId.getEditText().setTextColor(getResources().getColor(R.color.color_B0B1B9));
        }

        // Both requests answer later, through getAreaSuccess and getLocationSuccess.
        mPresenter.getArea();
        mPresenter.getLocation();
        RequestReport requestReport = null;
        try {
            // Malformed JSON is caught and leaves requestReport null, so the profile branch runs.
            // Gson also returns null for the empty string that uploadSuccess stores.
            requestReport = new Gson().fromJson(SpUtils.getInstance().getString("RequestReport"), RequestReport.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (requestReport != null) {
            commonPolicyNo.setContent(requestReport.getSafePolicy());
            commonName.setContent(requestReport.getName());
            commonIdCard.setContent(requestReport.getCardNo());
            commonPhone.setContent(requestReport.getPhone());
            commonCause.setContent(requestReport.getSafeReason());
            commonAreaId.setContent(requestReport.getArea());
            id = requestReport.getAreaId();
            commonAddress.setContent(requestReport.getAddress());
            commonBidName.setContent(requestReport.getSafeBid());
            // An amount of 0 leaves the field blank instead of showing "0".
            commonNumber.setContent(requestReport.getAmount()==0?"":requestReport.getAmount()+"");
            commonDetails.setContent(requestReport.getSafeExplain()+"");
            commonMoney.setContent(requestReport.getPredictMoney()+"");

            if (requestReport.getImages()!=null) {
                for (HouseHoldImg householdImg : requestReport.getImages()) {
                    // Type 15 URLs go to lpImgs and type 16 to ckImgs; images of any other type
                    // are dropped.
                    if (householdImg.getType() == 15) {
                        lpImgs.add(householdImg.getImageUrl());
                    }
                    if (householdImg.getType() == 16) {
                        ckImgs.add(householdImg.getImageUrl());
                    }
                }
            }
        } else {
            // No draft, so the form starts from the stored profile values, including the area name
            // and id.
            commonName.setContent(SpUtils.getInstance().getString("realName"));
            commonPhone.setContent(SpUtils.getInstance().getString("USERNAME"));
            commonIdCard.setContent(SpUtils.getInstance().getString("cardNo"));
            commonAreaId.setContent(SpUtils.getInstance().getString("areaName"));
            id = SpUtils.getInstance().getString("areaId");
        }
    }

    @OnClick({R.id.ll_back, R.id.common_areaId, R.id.common_date, R.id.content_upload,R.id.common_cause,R.id.common_bankName,
    R.id.common_phone,R.id.common_idCard,R.id.common_address,R.id.common_bidName,
    R.id.common_payNmae,R.id.common_bankNum,R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The draft is saved before finishing, matching the hardware back key in
                // onKeyDown.
                mPresenter.saveData();
                finish();
                break;
            case R.id.common_date:
                DateUtils.getRqCalendar(this,commonDate,false);
                break;
            case R.id.content_upload:
                Bundle bundle = new Bundle();
                // The casts hold because both fields are created as ArrayList and afterwards only
                // cleared and appended to.
                bundle.putStringArrayList("lpList", (ArrayList<String>) lpImgs);
                bundle.putStringArrayList("ckList", (ArrayList<String>) ckImgs);
                startActivity(UploadBidPictureActivity.class,bundle);
                break;
            case R.id.common_areaId:
                if (SpUtils.getInstance().getString("USERNAME").equals("123456")) {
                    ToastUtils.show("正式注册后可选择");
                    break;
                }
                // pvOptions stays null until a non-empty area tree has arrived.
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    ToastUtils.show("地区信息暂未获取");
                }
                break;
            case R.id.common_cause:
                if (chooseCausePop != null) {
                    chooseCausePop.showPopupWindow();
                }
                break;
            case R.id.common_bankName:
                if (chooseBankName!=null) {
                    chooseBankName.showPopupWindow();
                }
                break;
            case R.id.btn_save:
                // Upload is delegated to the presenter, which reports back through next,
                // uploadFail, uploadSuccess or the loading hooks.
                mPresenter.uploadReport();
                break;
        }
    }

    @Override
    public void getAreaSuccess(List<ResponseAreaInfo> list) {
        // The field is replaced by the presenter's list, and the picker is rebuilt from it.
        this.list = list;
        initAreaData();
    }

    @Override
    public void next(RequestReport requestReport) {
        Bundle bundle = new Bundle();
        // Sends the whole report, serialized, to the picture upload screen.
        bundle.putSerializable("RequestReport",requestReport);
        startActivity(UploadBidPictureActivity.class,bundle);
    }

    @Override
    public void uploadFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public String getIdCard() {
        return commonIdCard.getText();
    }

    @Override
    public String getAreaId() {
        return id;
    }

    @Override
    public String getAreaName() {
        return commonAreaId.getText();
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
    public String getDate() {
        return commonDate.getText();
    }

    @Override
    public String getCause() {
        return commonCause.getText();
    }

    @Override
    public String getAddress() {
        return commonAddress.getText();
    }

    @Override
    public String getNumber() {
        return commonNumber.getText();
    }

    @Override
    public String getExplain() {
        return commonDetails.getText();
    }

    @Override
    public String getMoney() {
        return commonMoney.getText();
    }

    @Override
    public String getPolicyNo() {
        return commonPolicyNo.getText();
    }

    @Override
    public String getBidName() {
        return commonBidName.getText();
    }

    @Override
    public String getPayName() {
        return commonPayNmae.getText();
    }

    @Override
    public String getPayBankNum() {
        return commonBankNum.getText();
    }

    @Override
    public String getPayBankName() {
        return commonBankName.getText();
    }

    @Override
    public List<String> getlpImg() {
        return lpImgs;
    }

    @Override
    public List<String> getckImg() {
        return ckImgs;
    }

    @Override
    public void getLocationSuccess(String address) {
        // The located address only fills an empty field, so it never overwrites a draft address or
        // the user's typing.
        if (commonAddress.getText().equals("")) {
            commonAddress.setContent(address);
        }
    }

    @Override
    public void getLocationFail(String message) {

    }

    @Override
    public void showLoading() {

        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void uploadSuccess() {
        // Storing an empty string makes the next initData fall back to profile values.
        SpUtils.getInstance().setString("RequestReport","");
        ToastUtils.show("上传资料成功");
        // The history screen matches the message by its own simple class name plus "update".
        EventBus.getDefault().post(new MessageBean(SelfReportHistoryActivity.class.getSimpleName(),"update"));
        finish();
    }

    private void initAreaData() {
        // With an empty tree, pvOptions stays null and tapping the area field shows the
        // not-yet-loaded toast.
        if (list.isEmpty())
            return;

        pvOptions = Utils.initAreaView(this, list, new MyTestView.AreaNameListener() {
            @Override
            public void onInitAreaNameCallback(String areaName, String areaId) {
            }

            @Override
            public void onChoiceAreaNameCallback(String areaName, String areaId) {
                commonAreaId.setContent(areaName);

                // areaId holds comma-separated child indexes per level; resolve the deepest level's id
                try {
                    // areaId holds child indexes, one per level, below the root list.get(0). For
                    // "2,0,5", the first step sets id to root child 2, the second to that node's
                    // child 0, and the third to the next node's child 5. Each step overwrites id,
                    // so the deepest level wins. Parts beyond the fourth are ignored. A bad number
                    // or an index out of range jumps to the catch, and id keeps the last level
                    // that resolved.
                    String[] areaIdGroup = areaId.split(",");
                    for (int i = 0; i < areaIdGroup.length; i++) {
                        switch (i) {
                            case 0:
                                id = list.get(0).getChildren().get(Integer.valueOf(areaIdGroup[i])).getId();
                                break;
                            case 1:
                                id = list.get(0).getChildren().get(Integer.valueOf(areaIdGroup[0])).getChildren().get(Integer.valueOf(areaIdGroup[i])).getId();
                                break;
                            case 2:
                                id = list.get(0).getChildren().get(Integer.valueOf(areaIdGroup[0])).getChildren().get(Integer.valueOf(areaIdGroup[1])).getChildren().get(Integer.valueOf(areaIdGroup[i])).getId();

                                break;
                            case 3:
                                id = list.get(0).getChildren().get(Integer.valueOf(areaIdGroup[0])).getChildren().get(Integer.valueOf(areaIdGroup[1])).getChildren().get(Integer.valueOf(areaIdGroup[2])).getChildren().get(Integer.valueOf(areaIdGroup[i])).getId();

                                break;
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.show("地区id出错");
                }
                Log.e("选择的区域 - ", areaName);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        // Keys are this class's simple name plus a suffix: the "cbList" message replaces lpImgs
        // and the "lpList" message replaces ckImgs.
        if (messageBean.msg.equals( getClass().getSimpleName() + "cbList")) {
            lpImgs.clear();
            lpImgs.addAll((ArrayList) messageBean.data);
        }
        if (messageBean.msg.equals(getClass().getSimpleName() + "lpList")) {
            ckImgs.clear();
            ckImgs.addAll((ArrayList) messageBean.data);
        }

        // Runs for every MessageBean, matched or not, and reports uploaded only when both lists
        // are non-empty.
        if (!lpImgs.isEmpty() &&!ckImgs.isEmpty()) {
            tv_uploadNotice.setText("已上传");
        }else {
            tv_uploadNotice.setText("未上传齐全");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Returning here also skips super.onActivityResult for results with no data.
        if (data == null) {
            return;
        }
        // The ID-card scan carries a ResultData and the bank-card scan a CCREngine result. Both use
        // the key "EXTRA_KEY_RESULT".
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            // The ID-card scanner puts a ResultData under "EXTRA_KEY_RESULT".
            ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");

            if (result != null) {
                // The ID number is always replaced, while name and address are only filled when
                // empty.
                commonIdCard.setContent(result.getId());
                if (commonName.getText().equals("")) {
                    commonName.setContent(result.getName());
                }
                if (commonAddress.getText().equals("")) {
                    commonAddress.setContent(result.getAddress());
                }

            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) {
            // The bank-card scanner puts a CCREngine.ResultData under the same key.
            CCREngine.ResultData result = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");

            if (result != null) {
                // The bank number and bank name are both overwritten with the scan result.
                commonBankNum.setContent(result.getCardNumber());
                commonBankName.setContent(result.getCardInsName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //拦截到返回键后要执行的逻辑
            mPresenter.saveData();
            // The draft is saved first; the default handling then closes the activity.
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Also saves the draft when the system asks for instance state, for example when the
        // activity goes to the background.
        mPresenter.saveData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.aty_selfreport;
    }



}
