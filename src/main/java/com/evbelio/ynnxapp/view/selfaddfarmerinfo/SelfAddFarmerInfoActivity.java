/*
 * Collects the insured farmer's basic details (name, document type and number, bank card, address,
 * phone and area) and hands them to the presenter for upload. initView builds the two choice
 * popups and the scan buttons. initData restores a draft from the "RequestFarmer" JSON in SpUtils,
 * or from profile keys when there is no draft, and asks the presenter for the area tree and the
 * location. The presenter reads the form back through the getter methods, and upLoadSuccess opens
 * one of three follow-up screens chosen by the "type" extra. The draft, including the area id held
 * in the id field, is written back as JSON on the back key and in onSaveInstanceState.
 */
package com.evbelio.ynnxapp.view.selfaddfarmerinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RequestFarmer;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.selfaddforest.SelfAddForestActivity;
import com.evbelio.ynnxapp.view.selfaddobject.SelfAddObjectActivity;
import com.evbelio.ynnxapp.view.selfaddplanting.SelfAddPlantingActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.ResultData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SelfAddFarmerInfoActivity
        extends MVPBaseActivity<SelfAddFarmerInfoContract.View, SelfAddFarmerInfoPresenter>
        implements SelfAddFarmerInfoContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_idCardType)
    CommonView commonIdCardType;
    @BindView(R.id.common_idCard)
    CommonView commonIdCard;
    @BindView(R.id.common_bankNum)
    CommonView commonBankNum;
    @BindView(R.id.common_bankName)
    CommonView commonBankName;
    @BindView(R.id.common_address)
    CommonView commonAddress;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_area)
    CommonView commonArea;

    /**
     * Document-type and bank popups are built in initView and are null before it, which is why
     * onViewClicked checks them.
     */
    private ChoosePop mPopIdType;
    private ChoosePop mPopBank;
    /**
     * Stays null until getAreaSuccess receives a non-empty tree; while null, tapping the area
     * field only shows a wait toast.
     */
    private OptionsPickerView pvOptions;
    /**
     * Area id sent with the upload, tracked apart from the area text: it comes from the draft or
     * profile and is replaced when the user picks from the area picker.
     */
    private String id = "";
    private LoadingDialog loadingDialog;
    /**
     * Read from the "type" extra (default 1); upLoadSuccess uses it to pick the next screen: 1
     * planting, 2 object, 3 forest.
     */
    private int type = 1;


    @Override
    public int getLayoutId() {
        return R.layout.aty_selfaddfarmerinfo;
    }

    @Override
    public void initView() {

        tvTitle.setText("被保险人基本信息");

        commonIdCardType.setContent("身份证");
        commonIdCard.getImage().setImageResource(R.mipmap.ic_scanidcard);
        commonBankNum.getImage().setImageResource(R.mipmap.ic_scanidcard);
        commonBankNum.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);


        // Scanner results come back in onActivityResult, told apart by Utils.REQUEST_SCAN_IDCARD
        // and Utils.REQUEST_SCAN_BANKCARD.
        commonIdCard.getImage().setOnClickListener(v -> Utils.scanIdCard(SelfAddFarmerInfoActivity.this));
        commonBankNum.getImage().setOnClickListener(v -> Utils.scanBankCard(SelfAddFarmerInfoActivity.this));

        // Prefills the phone with the logged-in username; initData overwrites it with the draft's
        // mobile when a draft exists.
        commonPhone.setContent(SpUtils.getInstance().getString("USERNAME"));

        // Options are the values of the GlobalData map in its iteration order; the cast below
        // holds because the list is built as an ArrayList. The chosen text goes into the field,
        // and saveData turns the document-type text into a code.
        List<String> idTypeNames = new ArrayList<>(GlobalData.GXR_ZJLX.values());
        mPopIdType = new ChoosePop(SelfAddFarmerInfoActivity.this, (ArrayList<String>) idTypeNames, (position, s) -> commonIdCardType.setContent(s));

        List<String> bankNames = new ArrayList<>(GlobalData.GXR_KHYH.values());
        mPopBank = new ChoosePop(SelfAddFarmerInfoActivity.this, (ArrayList<String>) bankNames, (position, s) -> commonBankName.setContent(s));

        loadingDialog = new LoadingDialog(this, "正在保存,请稍后");
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 1);
        }
        // For the username "123456", the area gets fixed placeholder text and is not focusable,
        // the stored area name is not applied below, and onViewClicked shows a toast instead of
        // the picker.
        if (SpUtils.getInstance().getString("USERNAME").equals("123456")) {
            //TODO 使用假的地区信息
            commonArea.getEditText().setText("xx市,xx区,xx街道,xx村");
            commonArea.getEditText().setLongClickable(false);
            commonArea.setFocusable(false);
            commonArea.getEditText().setTextColor(getResources().getColor(R.color.color_B0B1B9));
        }

        // Results come back through getAreaSuccess and getLocationSuccess/getLocationFail.
        mPresenter.getArea();

        mPresenter.getLocation();
        RequestFarmer requestFarmer = null;
        // Malformed JSON is caught and leaves requestFarmer null. Gson also returns null for null
        // or empty input, so the profile branch runs in those cases too.
        try {
            requestFarmer = new Gson().fromJson(SpUtils.getInstance().getString("RequestFarmer"), RequestFarmer.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (requestFarmer != null) {
            commonName.setContent(requestFarmer.getName());
            // Code "1" maps to the ID-card text, "2" to the credit-code text, and any other code
            // to "其他". This is the reverse of the mapping in saveData, where "其他" becomes "3".
            commonIdCardType.setContent(requestFarmer.getCardType().equals("1") ? "身份证" : requestFarmer.getCardType().equals("2") ? "统一社会信用代码" : "其他");
            commonIdCard.setContent(requestFarmer.getCardNo());
            commonBankNum.setContent(requestFarmer.getBankNo());
            commonBankName.setContent(requestFarmer.getBankName());
            commonAddress.setContent(requestFarmer.getAdress());
            commonPhone.setContent(requestFarmer.getMobile());
            if (!SpUtils.getInstance().getString("USERNAME").equals("123456")) {
                commonArea.setContent(requestFarmer.getAreaName());
            }
            // Restoring the id means an upload without reopening the picker still carries an area
            // id.
            id = requestFarmer.getAreaId();
        } else {
            // With no draft, only name, ID number, bank fields and area come from profile keys;
            // address and phone keep their current content.
            commonBankName.setContent(SpUtils.getInstance().getString("bankName"));
            commonBankNum.setContent(SpUtils.getInstance().getString("bankCard"));
            commonIdCard.setContent(SpUtils.getInstance().getString("cardNo"));
            commonName.setContent(SpUtils.getInstance().getString("realName"));
            if (!SpUtils.getInstance().getString("USERNAME").equals("123456")) {
                commonArea.setContent(SpUtils.getInstance().getString("areaName"));
            }
            id = SpUtils.getInstance().getString("areaId");
        }
    }


    /**
     * Single handler for all five clickable views, wired up by the view-binding class.
     */
    @OnClick({R.id.ll_back, R.id.common_idCardType, R.id.common_bankName, R.id.common_area, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.common_idCardType:
                if (mPopIdType != null) {
                    mPopIdType.showPopupWindow();
                }
                break;
            case R.id.common_bankName:
                if (mPopBank != null) {
                    mPopBank.showPopupWindow();
                }
                break;
            case R.id.common_area:
                if (SpUtils.getInstance().getString("USERNAME").equals("123456")) {
                    //TODO 这个号没有地址信息
                    ToastUtils.show("正式注册后可选择");
                } else {
                    if (pvOptions != null) {
                        pvOptions.show();
                    } else {
                        ToastUtils.show("地区数据正在获取,请稍后");
                    }
                }
                break;
            case R.id.btn_next:
                // The presenter pulls the field values back through the getters below.
                mPresenter.uploadData();
                break;
        }
    }


    /**
     * Each getter reads the field's current text at call time; both the presenter and saveData
     * rely on them.
     */
    @Override
    public String getName() {
        return commonName.getText();
    }

    @Override
    public String getCardType() {
        return commonIdCardType.getText();
    }

    @Override
    public String getIdCard() {
        return commonIdCard.getText();
    }

    @Override
    public String getBankCard() {
        return commonBankNum.getText();
    }

    @Override
    public String getBankName() {
        return commonBankName.getText();
    }

    @Override
    public String getAddress() {
        return commonAddress.getText();
    }

    @Override
    public String getPhone() {
        return commonPhone.getText();
    }

    /**
     * Returns the tracked id, not anything read from the view, so it can differ from the area text
     * (for example, placeholder text for the "123456" account).
     */
    @Override
    public String getAreaId() {
        return id;
    }

    @Override
    public String getAreaName() {
        return commonArea.getText();
    }

    @Override
    public void getAreaSuccess(List<ResponseAreaInfo> responseAreaInfo) {
        // An empty list leaves pvOptions null, so tapping the area field keeps showing the wait
        // toast.
        if (responseAreaInfo.isEmpty()) {
            return;
        }
        pvOptions = Utils.initAreaView(this, responseAreaInfo, new MyTestView.AreaNameListener() {
            @Override
            public void onInitAreaNameCallback(String areaName, String areaNameId) {

            }

            @Override
            public void onChoiceAreaNameCallback(String areaName, String areaCode) {
                commonArea.setContent(areaName);
                try {
                    // areaCode is a comma-separated list of child indexes under the first root.
                    // Each pass walks again from the root, so id ends at the deepest level given.
                    // Example "2,0,5": i=0 gives root.children[2].id, i=1 gives that node's
                    // children[0].id, and i=2 gives the next node's children[5].id, which is kept.
                    // Indexes past the fourth are ignored.
                    String[] areaCodes = areaCode.split(",");
                    for (int i = 0; i < areaCodes.length; i++) {
                        if (i == 0) {
                            id = responseAreaInfo.get(0).getChildren().get(Integer.valueOf(areaCodes[0])).getId();

                        } else if (i == 1) {
                            id = responseAreaInfo
                                    .get(0).getChildren().get(Integer.valueOf(areaCodes[0]))
                                    .getChildren().get(Integer.valueOf(areaCodes[1]))
                                    .getId();
                        } else if (i == 2) {
                            id = responseAreaInfo
                                    .get(0).getChildren().get(Integer.valueOf(areaCodes[0]))
                                    .getChildren().get(Integer.valueOf(areaCodes[1]))
                                    .getChildren().get(Integer.valueOf(areaCodes[2]))
                                    .getId();
                        } else if (i == 3) {
                            id = responseAreaInfo
                                    .get(0).getChildren().get(Integer.valueOf(areaCodes[0]))
                                    .getChildren().get(Integer.valueOf(areaCodes[1]))
                                    .getChildren().get(Integer.valueOf(areaCodes[2]))
                                    .getChildren().get(Integer.valueOf(areaCodes[3]))
                                    .getId();
                        }
                    }
                } catch (Exception e) {
                    // A non-numeric or out-of-range index lands here. id keeps whatever the last
                    // resolved level (or the earlier value) was, while the area text already shows
                    // the new name.
                    ToastUtils.show("地区id出错");
                }
                Log.e("选择的区域 - ", areaName);
            }
        });
    }

    @Override
    public void getLocationSuccess(String address) {
        // Location only fills an empty address, so a drafted, typed or scanned address is kept.
        if (commonAddress.getText().equals("")) {
            commonAddress.setContent(address);
        }
    }

    @Override
    public void getLocationFail(String errMsg) {

    }

    @Override
    public void upLoadSuccess(RequestFarmer requestFarmer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RequestFarmer", requestFarmer);
        // A type outside 1 to 3 starts no screen.
        switch (type) {
            case 1:
                startActivity(SelfAddPlantingActivity.class, bundle);
                break;
            case 2:
                startActivity(SelfAddObjectActivity.class, bundle);
                break;
            case 3:
                startActivity(SelfAddForestActivity.class, bundle);
                break;
        }
    }

    @Override
    public void upLoadFail(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * 处理扫描结果
     *
     * @param requestCode 来源标志
     * @param resultCode  返回码
     * @param data        扫描结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }

        // The ID-card scan carries an ID-card ResultData. The bank-card scan carries a CCREngine
        // bank-card result. Both are read from "EXTRA_KEY_RESULT".
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (result != null) {
                String headPath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
                // Stores the scan image path under the scanned ID number as the key.
                SpUtils.getInstance().setString(result.getId(), headPath);

                commonIdCard.setContent(result.getId());

                // The name is filled only when empty. Otherwise a mismatch just shows a toast, and
                // the ID number set above is still replaced.
                if (commonName.getText().equals("")) {
                    commonName.setContent(result.getName());
                } else {
                    if (!result.getName().equals(commonName.getText())) {
                        ToastUtils.show("证件的名字和被保险人不相符");
                    }
                }

                if (commonAddress.getText().equals("")) {
                    commonAddress.setContent(result.getAddress());
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) {
            CCREngine.ResultData result = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (result != null) {
                // Bank-card scans overwrite both bank fields unconditionally.
                commonBankNum.setContent(result.getCardNumber());
                commonBankName.setContent(result.getCardInsName());
            }
        }
        // Runs for every result with non-null data, including non-OK results; returning early on
        // null data skips it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        // Matches only the text simple class name + "finish", i.e.
        // "SelfAddFarmerInfoActivityfinish".
        if (event.msg.equals(this.getClass().getSimpleName() + "finish")) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Saves the draft before the default back handling closes the screen.
            saveData();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Also saves whenever the system saves state, so leaving for a scanner or the next screen
        // keeps the draft.
        saveData();
    }

    private void saveData() {
        RequestFarmer requestFarmer = new RequestFarmer();
        String cardTypeText = getCardType();

        requestFarmer.setName(getName());
        // "身份证" maps to "1" and "其他" to "3"; any other text, including empty, maps to "2".
        requestFarmer.setCardType("身份证".equals(cardTypeText) ? "1" : "其他".equals(cardTypeText) ? "3" : "2");
        requestFarmer.setCardNo(getIdCard());
        requestFarmer.setBankName(getBankName());
        requestFarmer.setBankNo(getBankCard());
        requestFarmer.setAdress(getAddress());
        requestFarmer.setMobile(getPhone());
        requestFarmer.setAreaId(getAreaId());
        requestFarmer.setAreaName(getAreaName());
        // Overwrites the single draft slot that initData reads on the next launch.
        SpUtils.getInstance().setString("RequestFarmer", new Gson().toJson(requestFarmer));
    }
}
