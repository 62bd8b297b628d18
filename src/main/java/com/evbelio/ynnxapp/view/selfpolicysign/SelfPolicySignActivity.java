/*
 * Shows a confirmation screen that lays out the insured party's details, a coverage block and a
 * captured signature image, and lets the user save the screen as a picture. Data arrives through
 * the launching intent's extras, and initView fills the views from it. The OK button hides the
 * action buttons and asks the presenter to capture the ScrollView. The presenter then calls back
 * through showLoading, hideLoading, saveDataSuccess or saveDataFail. On success, the paths of the
 * signature and of the captured picture are posted over EventBus and the screen closes.
 */
package com.evbelio.ynnxapp.view.selfpolicysign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RequestFarmBid;
import com.evbelio.ynnxapp.bean.RequestFarmer;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.selfsign.SelfSignActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelfPolicySignActivity extends MVPBaseActivity<SelfPolicySignContract.View, SelfPolicySignPresenter> implements SelfPolicySignContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identifytype)
    TextView tvIdentifytype;
    @BindView(R.id.tv_identifynumber)
    TextView tvIdentifynumber;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_insuredaddress)
    TextView tvInsuredaddress;
    @BindView(R.id.tv_raisesite)
    TextView tvRaisesite;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.content)
    LinearLayout content;

    /**
     * Location of the signature image, taken from the extras; it is loaded into ivSign, returned
     * by getSignPath and sent as the first element of the success event. It stays empty when the
     * intent carries no extras.
     */
    private String signPath = "";
    private LoadingDialog loadingDialog;
    private String mRemark = null;
    private String mArrangeName = null;
    private RequestFarmBid bid = null;
    private RequestFarmer requestFarmer = null;
    /**
     * Prefix for the success event tag; with the default empty value the tag is just "sign".
     */
    private String evenBusCode="";

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            signPath = bundle.getString("sign", "");
            bid = (RequestFarmBid) bundle.getSerializable("bid");
            requestFarmer = (RequestFarmer) bundle.getSerializable("farmer");
            evenBusCode = bundle.getString("evenbusCode", "");
            Glide.with(this).load(signPath).into(ivSign);
        }
        tvTitle.setText("投保信息签字确认");
        tvSignDate.setText(Utils.getDate(new Date()));
        // Unless both the farmer and the bid were passed, only the title and today's date are
        // filled and no coverage block is added.
        if (requestFarmer == null) {
            return;
        }
        if (bid == null) {
            return;
        }
        tvName.setText(requestFarmer.getName());
        // Card type "1" shows the ID card label, "2" shows the unified social credit code label,
        // and any other value shows the generic label.
        tvIdentifytype.setText(requestFarmer.getCardType().equals("1") ? "身份证" : (requestFarmer.getCardType().equals("2") ? "统一社会信用代码" : "其他"));
        tvIdentifynumber.setText(requestFarmer.getCardNo());
        tvMobile.setText(requestFarmer.getMobile());
        tvInsuredaddress.setText(requestFarmer.getAdress());
        tvRaisesite.setText(bid.bidAdress);
        // Inflated with no parent, so the layout's root layout params are not applied; the row is
        // attached to content at the end of this method.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.content_addplanting, null);
        ((TextView) childView.findViewById(R.id.tv_bidName)).setText("" + bid.bidName);
        ((TextView) childView.findViewById(R.id.tv_be)).setText("" + bid.bidAmount);
        ((TextView) childView.findViewById(R.id.tv_number)).setText("" + bid.bidNumber);
        ((TextView) childView.findViewById(R.id.tv_bxfl)).setText("" + bid.bidRate);
        Date startTime = DateUtils.getDaysLater(4);
        Date endTime = DateUtils.getLastYearToday(4);
        ((TextView) childView.findViewById(R.id.tv_startTime)).setText(Utils.getDate(startTime));
        ((TextView) childView.findViewById(R.id.tv_endTime)).setText(Utils.getDate(endTime));
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            // For bidType 15 the count is scaled by 0.0015 before use; every other type uses the
            // count as given.
            BigDecimal bidNumber = bid.bidType == 15 ?new BigDecimal(bid.bidNumber).multiply(new BigDecimal(0.0015)) : new BigDecimal(bid.bidNumber);
            BigDecimal bidRate = new BigDecimal(bid.bidRate);
            BigDecimal bidAmount = new BigDecimal(bid.bidAmount);
            // The total is count × rate × amount × 0.01, formatted to two decimals. For example,
            // type 15 with count 1000, rate 6 and amount 1000 gives 1.5 × 6 × 1000 × 0.01 =
            // "90.00"; any other type with count 10 and the same rate and amount gives "600.00".
            // If an exception is thrown, it is printed and tv_count keeps its layout text.
            String bidAllAmount = df.format(bidNumber.multiply(bidRate).multiply(bidAmount).multiply(new BigDecimal(0.01)));
            ((TextView) childView.findViewById(R.id.tv_count)).setText(bidAllAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        content.addView(childView);
    }

    @Override
    public void initData() {
        // showLoading and hideLoading use this dialog, so they rely on initData having run first.
        loadingDialog = new LoadingDialog(this, "正在生成投保单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfpolicysign;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * Called by the presenter when writing the picture fails; it shows the buttons again so the
     * user can retry.
     */
    @Override
    public void saveDataFail(String msg) {
        isShowBtn(true);
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Posts two events in this order: one keyed by SelfSignActivity's simple name plus "finish"
     * with an empty payload, then one keyed by evenBusCode plus "sign" carrying [signPath,
     * picUrl]. The screen then closes, so the hidden buttons are never restored.
     */
    @Override
    public void saveDataSuccess(String picUrl) {
        ToastUtils.show("签名保存成功");
        List<String> params = new ArrayList<>();
        params.add(signPath);
        params.add(picUrl);
        EventBus.getDefault().post(new MessageBean(SelfSignActivity.class.getSimpleName()+"finish", ""));
        EventBus.getDefault().post(new MessageBean(evenBusCode + "sign", params));
        finish();
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    /**
     * ll_back is also bound to onClickBack, so a back tap runs this method and that one, and each
     * calls finish.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_ok, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_ok:
                //截屏
                isShowBtn(false);
                // The buttons are hidden before the capture so they cannot be pressed again while
                // it runs; saveDataFail shows them again.
                mPresenter.savePicture(scrollview);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public String getSignPath() {
        return signPath;
    }

    /**
     * Back is made INVISIBLE and keeps its space in the layout, while OK and Cancel are GONE and
     * give up theirs.
     */
    private void isShowBtn(boolean isShow) {
        if (!isShow) {
            llBack.setVisibility(View.INVISIBLE);
            tvOk.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        } else {
            llBack.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }
    }
}
