/*
 * Runs a tree-insurance entry screen. It fills its fields from a farmer passed in the intent and
 * from a draft cached as JSON, keeps four lists of image or signature paths, and recomputes a
 * premium whenever quantity, rate or amount changes. The presenter reads the field text and the
 * lists through the View getters, then calls back to show loading, report failures, open the
 * signing screen or finish. Other screens return picture and signature lists as EventBus messages
 * whose text starts with this class's simple name, which this class hands them as "evenbusCode".
 * Back presses and state saves ask the presenter to save the draft.
 */
package com.evbelio.ynnxapp.view.selfaddforest;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RequestFarmBid;
import com.evbelio.ynnxapp.bean.RequestFarmer;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.selfaddbiduploadpicture.SelfAddBidUploadPictureActivity;
import com.evbelio.ynnxapp.view.selfaddfarmerinfo.SelfAddFarmerInfoActivity;
import com.evbelio.ynnxapp.view.selfsign.SelfSignActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SelfAddForestActivity extends MVPBaseActivity<SelfAddForestContract.View, SelfAddForestPresenter> implements SelfAddForestContract.View, TextWatcher {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_lqzh)
    CommonView commonLqzh;
    @BindView(R.id.common_planAddress)
    CommonView commonPlanAddress;
    @BindView(R.id.common_age)
    CommonView commonAge;
    @BindView(R.id.common_ageUnit)
    CommonView commonAgeUnit;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_be)
    CommonView commonBe;
    @BindView(R.id.common_bxfl)
    CommonView commonBxfl;
    @BindView(R.id.common_count)
    CommonView commonCount;
    @BindView(R.id.tv_uploadNotice)
    TextView tv_uploadNotice;//照片信息上传提示
    @BindView(R.id.tv_uploadNotice1)
    TextView tv_uploadNotice1;//签名提示
    /**
     * Created in initData; showLoading and hideLoading skip it while it is still null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Farmer taken from the intent extra "RequestFarmer" or from saved state; it stays null when
     * the screen opens without one.
     */
    private RequestFarmer requestFarmer=null;
    /**
     * Holds type-13 image paths plus the farmer's cached photo path; list2 holds type 17, list3
     * type 18 and list4 the signature paths. The lists are only cleared and refilled, never
     * reassigned, so the presenter's getters and the ArrayList casts in onViewClicked always see
     * these same objects.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    private List<String> list4 = new ArrayList<>();
    private ChoosePop choosePop;
    @Override
    public int getLayoutId() {
        return R.layout.aty_selfaddforest;
    }

    @Override
    public void initView() {
        tvTitle.setText("林木险信息录入");
        // Quantity, amount and rate accept decimal numbers, and each edit of any of the three
        // reruns the premium calculation in onTextChanged.
        commonNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonBe.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonBxfl.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonNumber.getEditText().addTextChangedListener(this);
        commonBxfl.getEditText().addTextChangedListener(this);
        commonBe.getEditText().addTextChangedListener(this);
        // The age unit defaults to "年"; the popup offers "年" and "月" and writes the chosen one
        // into the field.
        commonAgeUnit.setContent("年");
        choosePop = new ChoosePop(this, Arrays.asList("年", "月"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String s) {
                commonAgeUnit.setContent(s);
            }
        });
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(this, "正在上传中...");
        requestFarmer = (RequestFarmer) getIntent().getSerializableExtra("RequestFarmer");
        if (requestFarmer!=null){
            /*农户保单录入*/
            commonPlanAddress.setContent(requestFarmer.getAdress());
            // A path cached under the farmer's card number is reused as a list1 photo only if it
            // is non-empty and the file still exists.
            String s = SpUtils.getInstance().getString(requestFarmer.getCardNo());
            if (!s.equals("")&&Utils.isFileExists(s)){
                list1.add(s);
            }
        }
        RequestFarmBid requestFarmBid=null;
        try {
            // Reads the draft saved under "15RequestFarmBid"; malformed JSON is logged and handled
            // as if no draft existed.
            requestFarmBid = new Gson().fromJson(SpUtils.getInstance().getString("15RequestFarmBid"),RequestFarmBid.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (requestFarmBid!=null){
            commonBidName.setContent(requestFarmBid.bidName);
            // Runs after the farmer's address was set, so a draft address replaces it.
            commonPlanAddress.setContent(requestFarmBid.bidAdress);
            commonNumber.setContent(""+ requestFarmBid.bidNumber);
            commonLqzh.setContent(requestFarmBid.certNo==null?"":requestFarmBid.certNo);
            commonAge.setContent(requestFarmBid.bidCal==null?"":requestFarmBid.bidCal);
            commonAgeUnit.setContent(requestFarmBid.calUnit==null?"":requestFarmBid.calUnit);
            commonBe.setContent(""+ requestFarmBid.bidAmount);
            commonBxfl.setContent(requestFarmBid.bidRate);
            // Images are sorted by type into list1, list2 and list3, and any other type is
            // dropped.
            if (requestFarmBid.images!=null){
                for (HouseHoldImg houseHoldImg:requestFarmBid.images){
                    if (houseHoldImg.getType()==13){
                        list1.add(houseHoldImg.getImageUrl());
                    }
                    if (houseHoldImg.getType()==17){
                        list2.add(houseHoldImg.getImageUrl());
                    }
                    if (houseHoldImg.getType()==18){
                        list3.add(houseHoldImg.getImageUrl());
                    }
                }
            }
        }
        // The upload notice counts as complete once list1 and list2 both have entries; list3 is
        // not required.
        if (!list1.isEmpty() && !list2.isEmpty()) {
            tv_uploadNotice.setText("已上传");
        } else {
            tv_uploadNotice.setText("未上传齐全");
        }
    }

    @Override
    public List<String> getList1() {
        return list1;
    }

    @Override
    public List<String> getList2() {
        return list2;
    }

    @Override
    public List<String> getList3() {
        return list3;
    }
    @Override
    public List<String> getList4() {
        return list4;
    }
    @Override
    public String getFarmerId() {
        return requestFarmer.getId();
    }
    @Override
    public void upLoadSuccess() {
        ToastUtils.show("投保保单填写成功");
        /*清除缓存数据*/
        SpUtils.getInstance().setString("15RequestFarmBid", "");
        SpUtils.getInstance().setString("RequestFarmer", "");
        /*通知页面关闭*/
        EventBus.getDefault().post(new MessageBean(SelfAddFarmerInfoActivity.class.getSimpleName() + "finish", ""));
        finish();
    }

    @Override
    public void upLoadFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public String getBidName() {
        return commonBidName.getText();
    }
    @Override
    public String getPlanAddress() {
        return commonPlanAddress.getText();
    }
    @Override
    public String getAge() {
        return commonAge.getText();
    }
    @Override
    public String getNumber() {
        return commonNumber.getText();
    }
    @Override
    public String getBe() {
        return commonBe.getText();
    }
    @Override
    public String getBxfl() {
        return commonBxfl.getText();
    }

    @Override
    public void signIdentifySuccess(RequestFarmBid requestFarmBid) {
        Bundle b = new Bundle();
        b.putSerializable("bid", requestFarmBid);
        b.putSerializable("farmer", requestFarmer);
        // The sign screen receives this class's simple name, the same prefix onMessageEvent
        // matches together with "sign".
        b.putString("evenbusCode", SelfAddForestActivity.this.getClass().getSimpleName());
        startActivity(SelfSignActivity.class, b);
    }

    @Override
    public String getLqzh() {
        return commonLqzh.getText();
    }

    @Override
    public String getUnit() {
        return commonAgeUnit.getText();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.ll_back, R.id.content_upload, R.id.btn_next, R.id.content_sign,R.id.common_ageUnit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_ageUnit:
                if (choosePop!=null) {
                    choosePop.showPopupWindow();
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.content_upload:
                Bundle bundle1 = new Bundle();
                bundle1.putString("evenbusCode", getClass().getSimpleName());
                // Hands the current paths and this class's name to the picture screen; its results
                // come back as messages ending in "list1", "list2" or "list3".
                bundle1.putStringArrayList("list1", (ArrayList<String>) list1);
                bundle1.putStringArrayList("list2", (ArrayList<String>) list2);
                bundle1.putStringArrayList("list3", (ArrayList<String>) list3);
                startActivity(SelfAddBidUploadPictureActivity.class, bundle1);
                break;
            case R.id.content_sign:
                mPresenter.signIdentify();
                break;
            case R.id.btn_next:
                mPresenter.uploadData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean eventMessage) {
        // Each matching message replaces one whole list with its data. Both notices are recomputed
        // on every message, whether it matched or not.
        if (eventMessage.msg.equals(getClass().getSimpleName() + "list1")) {
            list1.clear();
            list1.addAll((ArrayList) eventMessage.data);
        }
        if (eventMessage.msg.equals(getClass().getSimpleName() + "list2")) {
            list2.clear();
            list2.addAll((ArrayList) eventMessage.data);
        }
        if (eventMessage.msg.equals(getClass().getSimpleName() + "list3")) {
            list3.clear();
            list3.addAll((ArrayList) eventMessage.data);
        }
        if (eventMessage.msg.equals(getClass().getSimpleName() + "sign")) {
            list4.clear();
            list4.addAll((ArrayList) eventMessage.data);
        }
        if (!list1.isEmpty() && !list2.isEmpty()) {
            tv_uploadNotice.setText("已上传");
        } else {
            tv_uploadNotice.setText("未上传齐全");
        }
        if (!list4.isEmpty()) {
            tv_uploadNotice1.setText("已签名");
        } else {
            tv_uploadNotice1.setText("未签名");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recomputes only while all three fields are non-empty, so clearing one leaves the last
        // premium shown. Example: quantity 100, rate 5 and amount 1000 give 100×0.0015 = 0.15, ×5
        // = 0.75, ×1000 = 750, ×0.01 = 7.5, shown as "7.50".
        if (!commonNumber.getText().equals("") && !commonBxfl.getText().equals("") && !commonBe.getText().equals("")) {
            try {
                DecimalFormat df = new DecimalFormat("0.00");
                //保费=数量×0.0015×费率×保额×0.01
                BigDecimal b1 = new BigDecimal(commonNumber.getText()).multiply(new BigDecimal(0.0015));
                BigDecimal b2 = new BigDecimal(commonBxfl.getText());//费率
                BigDecimal b3 = new BigDecimal(commonBe.getText());//金额
                BigDecimal b4 = b1.multiply(b2).multiply(b3).multiply(new BigDecimal(0.01));
                commonCount.setContent(df.format(b4));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key saves the draft through the presenter, then falls through to the
                // default handling.
                mPresenter.saveData();
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the farmer across recreation, to be read back in onRestoreInstanceState, and saves
        // the draft as well.
        outState.putSerializable("RequestFarmer", requestFarmer);
        mPresenter.saveData();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        requestFarmer = (RequestFarmer) savedInstanceState.getSerializable("RequestFarmer");
    }
}
