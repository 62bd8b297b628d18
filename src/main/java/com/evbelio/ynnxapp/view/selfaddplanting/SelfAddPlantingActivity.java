/*
 * Screen for entering a bid's planting details for one farmer. It fills its fields from the farmer
 * passed in the intent and from a bid draft saved in SpUtils, keeps four lists of image paths, and
 * shows a total computed from three numeric fields. Button clicks hand work to the presenter,
 * which reads the inputs back through the View getters and answers through upLoadSuccess,
 * upLoadFail and signIdentifySuccess. The picture and signature screens send their lists back as
 * EventBus messages whose text starts with this class's simple name, so onMessageEvent must use
 * the same prefix as the evenbusCode extra it sends out. The presenter saves the draft on back
 * press and when state is saved, and the draft is cleared after a successful upload.
 */
package com.evbelio.ynnxapp.view.selfaddplanting;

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
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SelfAddPlantingActivity extends MVPBaseActivity<SelfAddPlantingContract.View, SelfAddPlantingPresenter> implements SelfAddPlantingContract.View, TextWatcher {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_planAddress)
    CommonView commonPlanAddress;
    @BindView(R.id.common_unit)
    CommonView commonUnit;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_be)
    CommonView commonBe;
    @BindView(R.id.common_bxfl)
    CommonView commonBxfl;
    @BindView(R.id.common_count)
    CommonView commonCount;
    @BindView(R.id.tv_uploadNotice)
    TextView tv_uploadNotice;
    @BindView(R.id.tv_uploadNotice1)
    TextView tv_uploadNotice1;

    /**
     * Created in initData, so showLoading and hideLoading check it for null before using it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Set from the intent in initData and from the saved state in onRestoreInstanceState.
     * getFarmerId dereferences it, so it must be present before the presenter uploads.
     */
    private RequestFarmer requestFarmer = null;
    //证明材料
    private List<String> list1 = new ArrayList<>();
    //产品验标报告
    private List<String> list2 = new ArrayList<>();
    //其他照片
    private List<String> list3 = new ArrayList<>();
    //签名
    private List<String> list4 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfaddplating;
    }

    @Override
    public void initView() {
        tvTitle.setText("种植险信息录入");
        // Number, rate and amount fields accept only digits and a decimal point, so onTextChanged
        // can parse them as BigDecimal. A lone point still fails to parse there, and that failure
        // is caught.
        commonNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonBe.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonBxfl.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The activity itself watches all three fields, so editing any one of them recomputes the
        // total.
        commonNumber.getEditText().addTextChangedListener(this);
        commonBxfl.getEditText().addTextChangedListener(this);
        commonBe.getEditText().addTextChangedListener(this);

    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(this,"正在上传中...");
        requestFarmer = (RequestFarmer) getIntent().getSerializableExtra("RequestFarmer");
        if(requestFarmer != null){
            commonPlanAddress.setContent(requestFarmer.getAdress());
            // A file path is looked up under the farmer's card number. It joins list1 only when it
            // is non-empty and the file still exists, so a deleted file is not sent.
            String planting = SpUtils.getInstance().getString(requestFarmer.getCardNo());
            if (!planting.equals("") && Utils.isFileExists(planting))
                list1.add(planting);
        }
        RequestFarmBid requestFarmBid = null;

        // A malformed saved draft is logged and ignored, which leaves requestFarmBid null and the
        // fields as set above.
        try {
            requestFarmBid = new Gson().fromJson(SpUtils.getInstance().getString("13RequestFarmBid"),RequestFarmBid.class);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }

        if (requestFarmBid != null) {
            commonBidName.setContent(requestFarmBid.bidName);
            // The draft's address overwrites the farmer's address set a few lines earlier.
            commonPlanAddress.setContent(requestFarmBid.bidAdress);
            commonNumber.setContent(requestFarmBid.bidNumber+"");
            commonUnit.setContent(requestFarmBid.bidUnit+"");
            commonBe.setContent(requestFarmBid.bidAmount+"");
            commonBxfl.setContent(requestFarmBid.bidRate);
            if (requestFarmBid.images!=null){
                // Images are sorted into the three lists by their type code. Any code other than
                // 13, 17 or 18 is dropped.
                for (HouseHoldImg image :requestFarmBid.images){
                    //证明材料
                    if (image.getType() == 13){
                        list1.add(image.getImageUrl());
                    }
                    //产品验标报告
                    if (image.getType() == 17){
                        list2.add(image.getImageUrl());
                    }
                    //其他照片
                    if (image.getType() == 18){
                        list3.add(image.getImageUrl());
                    }
                }
            }
        }
        // Upload counts as complete only when list1 and list2 both have entries, so list3 is
        // optional. onMessageEvent repeats the same test.
        if (!list1.isEmpty() && !list2.isEmpty()){
            tv_uploadNotice.setText("已上传");
        }else {
            tv_uploadNotice.setText("未上传齐全");
        }
    }
    //证明材料
    @Override
    public List<String> getList1() {
        return list1;
    }

    //产品验标报告
    @Override
    public List<String> getList2() {
        return list2;
    }

    //其他照片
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
    public String getBidName() {
        return commonBidName.getText();
    }

    @Override
    public String getPlanAddress() {
        return commonPlanAddress.getText();
    }

    @Override
    public String getUnit() {
        return commonUnit.getText();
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

    @OnClick({R.id.ll_back, R.id.btn_next,R.id.content_upload,R.id.content_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.content_upload:
                Bundle bundle = new Bundle();
                bundle.putString("evenbusCode", getClass().getSimpleName());
                // The casts hold because all three lists are created as ArrayList. The picture
                // screen gets the current lists plus the class name it must put in front of its
                // reply messages.
                bundle.putStringArrayList("list1",(ArrayList<String>)list1);
                bundle.putStringArrayList("list2",(ArrayList<String>)list2);
                bundle.putStringArrayList("list3",(ArrayList<String>)list3);
                startActivity(SelfAddBidUploadPictureActivity.class,bundle);
                break;
            case R.id.content_sign:
                // The presenter's result arrives in signIdentifySuccess, which opens the signature
                // screen.
                mPresenter.signIdentify();
                break;
            case R.id.btn_next:
                // The presenter reads every input through the getters above and answers with
                // upLoadSuccess or upLoadFail.
                mPresenter.uploadData();
                break;
        }
    }

    @Override
    public void upLoadSuccess() {
        ToastUtils.show("投保保单填写成功");
        // Clearing both saved drafts makes the next entry start empty. The posted message is named
        // after SelfAddFarmerInfoActivity with the suffix finish.
        SpUtils.getInstance().setString("13RequestFarmBid", "");
        SpUtils.getInstance().setString("RequestFarmer", "");
        EventBus.getDefault().post(new MessageBean(SelfAddFarmerInfoActivity.class.getSimpleName() + "finish", ""));
        finish();
    }

    @Override
    public void upLoadFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    /**
     * Runs on the main thread so it can update views. Each reply replaces a whole list instead of
     * appending, and event.data must be an ArrayList of strings or the cast fails. Both status
     * labels are recomputed for every MessageBean received, even one that matches no prefix here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        if(event.msg.equals(getClass().getSimpleName() + "list1")) {
            list1.clear();
            list1.addAll( (ArrayList<String>)event.data);
        }
        if(event.msg.equals(getClass().getSimpleName() + "list2")) {
            list2.clear();
            list2.addAll( (ArrayList<String>)event.data);
        }
        if(event.msg.equals(getClass().getSimpleName() + "list3")) {
            list3.clear();
            list3.addAll( (ArrayList<String>)event.data);
        }
        if(event.msg.equals(getClass().getSimpleName() + "sign")) {
            list4.clear();
            list4.addAll( (ArrayList<String>)event.data);
        }
        if (!list1.isEmpty() && !list2.isEmpty()){
            tv_uploadNotice.setText("已上传");
        }else {
            tv_uploadNotice.setText("未上传齐全");
        }
        if (!list4.isEmpty()){
            tv_uploadNotice1.setText("已签名");
        }else {
            tv_uploadNotice1.setText("未签名");
        }
    }

    @Override
    public void signIdentifySuccess(RequestFarmBid requestFarmBid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bid", requestFarmBid);
        bundle.putSerializable("farmer", requestFarmer);
        bundle.putString("evenbusCode", getClass().getSimpleName());
        startActivity(SelfSignActivity.class, bundle);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Total equals number × bxfl × be × 0.01, shown with two decimals. For example, 10, 5 and 2000
     * give 1000.00. It is computed only when all three fields are filled, so clearing one leaves
     * the last total on screen. Text that BigDecimal cannot parse is caught and also leaves the
     * total unchanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!commonNumber.getText().equals("") && !commonBxfl.getText().equals("") && !commonBe.getText().equals("")){
            try {
                DecimalFormat df = new DecimalFormat("0.00");
                BigDecimal bn = new BigDecimal(commonNumber.getText());
                BigDecimal bxfl = new BigDecimal(commonBxfl.getText());
                BigDecimal be = new BigDecimal(commonBe.getText());
                BigDecimal bigDecimal = bn.multiply(bxfl).multiply(be).multiply(new BigDecimal(0.01));
                String num = df.format(bigDecimal);
                commonCount.setContent(num);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // requestFarmer goes into the saved state so onRestoreInstanceState can bring it back
        // after recreation. The presenter saves the draft at the same moment.
        outState.putSerializable("RequestFarmer",requestFarmer);
        mPresenter.saveData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A back press saves the draft before the default key handling runs.
            mPresenter.saveData();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        requestFarmer = (RequestFarmer) savedInstanceState.getSerializable("RequestFarmer");
    }
}
