/*
 * Edits the payee and bank-account part of a DamageBean passed in the launching Intent, then posts
 * the edited bean on the "payeeSuccess" LiveEventBus channel and closes. initView fills the
 * CommonView fields from the bean and rebuilds the bank selection from saved codes. initData
 * listens for the results that the bank and branch lookup screens post back. Photos arrive through
 * an EventBus MessageBean after Utils.takePicture or choosePicture, and bank card scans come back
 * through onActivityResult. The branch screen opens only once a bank and a bank location are set,
 * and save stops until a branch (bankLine) has been chosen.
 */
package com.evbelio.ynnxapp.view.claimslist.payee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RemarkEnum;
import com.evbelio.ynnxapp.bean.ResponseBank;
import com.evbelio.ynnxapp.bean.ResponseBankLine;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.claimslist.querybank.QueryBankActivity;
import com.evbelio.ynnxapp.view.claimslist.querybankline.QueryBankLineActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.intsig.ccrengine.CCREngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领款人信息
 */
@BindEventBus
public class PayeeActivity extends MVPBaseActivity<PayeeContract.View, PayeePresenter> implements PayeeContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.commonPayeeName)
    CommonView commonPayeeName;
    @BindView(R.id.commonPayeeIdCard)
    CommonView commonPayeeIdCard;
    @BindView(R.id.commonPayeeIdCardType)
    CommonView commonPayeeIdCardType;
    @BindView(R.id.commonPayeePhone)
    CommonView commonPayeePhone;
    @BindView(R.id.commonPayeeIsSelf)
    CommonView commonPayeeIsSelf;
    @BindView(R.id.commonPayeeCause)
    CommonView commonPayeeCause;//非分户人原因
    @BindView(R.id.commonBankNo)
    CommonView commonBankNo;
    @BindView(R.id.commonBankName)
    CommonView commonBankName;
    @BindView(R.id.commonBranchBankName)
    CommonView commonBranchBankName;
    @BindView(R.id.commonBankLocation)
    CommonView commonBankLocation;//银行归属地
    @BindView(R.id.commonPayeeType)
    CommonView commonPayeeType;//领款人类型
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llPicture)
    LinearLayout llPicture;

    /**
     * Photos shown in the grid. This same instance is given to the adapter and, for "不是分户人",
     * passed to damageBean.setImgBeans on save, so photos added in onMessageEvent reach both.
     */
    public List<ImgBean> list = new ArrayList<>();
    private ImageAdapter adapter;
    /**
     * Current bank and branch selection. They are set by the lookup screens' events or rebuilt in
     * initView from saved codes, and save takes the bank code and branch fields from them rather
     * than from the displayed text.
     */
    private ResponseBank bank;
    private ResponseBankLine bankLine;
    private DamageBean damageBean;
    /**
     * Read from the "waterMask" extra. When false, the camera is started with the "noWaterMask"
     * tag, which onMessageEvent later finds in the returned message to mark the photo.
     */
    private boolean waterMask = false;

    @Override
    public void initView() {
        tvTitle.setText("领款人信息");
        // Caps phone input at 11 characters.
        commonPayeePhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Tapping a grid item opens a two-option popup: position 0 takes a photo, and any other
        // position picks from the gallery. Both paths use request code 2.
        adapter = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                new ChoosePop(getContext(), Arrays.asList("拍照", "图库中选择"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int pos, String url) {
                        if (pos == 0) {
                            if (waterMask) {
                                Utils.takePicture(PayeeActivity.this, 2);
                            } else {
                                Utils.takePicture(PayeeActivity.this, 2, "noWaterMask");
                            }
                        } else {
                            Utils.choosePicture(PayeeActivity.this, 2);
                        }
                    }
                }).showPopupWindow();
            }
        }, true, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setList(list);
        // The adapter is already bound to list, so copying the saved images in and calling
        // notifyDataSetChanged shows them at once. Without a DamageBean the form stays empty and
        // bank and bankLine stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            damageBean = (DamageBean) bundle.getSerializable("DamageBean");
            waterMask = bundle.getBoolean("waterMask", false);
        }
        if (damageBean == null) {
            return;
        }
        if (damageBean.getImgBeans() != null) {
            list.clear();
            list.addAll(damageBean.getImgBeans());
            adapter.notifyDataSetChanged();
        }
        // An empty payee name or ID falls back to the insured values. For example, payeeName ""
        // with insuredName "X" shows "X".
        commonPayeeName.setContent(!TextUtils.isEmpty(damageBean.getPayeeName()) ? damageBean.getPayeeName() : damageBean.getInsuredName());
        commonPayeeIdCard.setContent(!TextUtils.isEmpty(damageBean.getIdentityNumber()) ? damageBean.getIdentityNumber() : damageBean.getInsuredCode());
        commonPayeePhone.setContent(damageBean.getPhoneNumber());
        commonBankLocation.setContent(damageBean.getRegionName());
        // insuredType "2" shows "单位"; any other value, null included, shows "个人". Save maps this
        // back to "1" for "个人" and "2" otherwise.
        commonPayeeType.setContent(!TextUtils.isEmpty(damageBean.getInsuredType()) && damageBean.getInsuredType().equals("2") ? "单位" : "个人");
        commonBankNo.setContent(damageBean.getAccount());
        // The field's icon starts the bank card scanner, and its result is read in
        // onActivityResult.
        commonBankNo.getImage().setImageResource(R.mipmap.img_ocr);
        commonBankNo.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.scanBankCard(PayeeActivity.this);
            }
        });
        commonBankName.setContent(damageBean.getBankName());
        // customerType "09" shows "不是分户人" and also reveals the cause field and photo section;
        // every other value shows "是分户人". Save writes "09" or "01" back.
        commonPayeeIsSelf.setContent(!TextUtils.isEmpty(damageBean.getCustomerType()) && damageBean.getCustomerType().equals("09") ? "不是分户人" : "是分户人");
        if (!TextUtils.isEmpty(damageBean.getCustomerType()) && damageBean.getCustomerType().equals("09")) {
            commonPayeeCause.setVisibility(View.VISIBLE);
            llPicture.setVisibility(View.VISIBLE);
        }
        // GXR_REASON maps display label to code, so the stored code is matched against the values
        // to find its label. The first match wins, and no match leaves the label empty.
        String ybjReason = "";
        for (Map.Entry<String, String> entry : GlobalData.GXR_REASON.entrySet()) {
            if (!TextUtils.isEmpty(damageBean.getSpecialOption()) && damageBean.getSpecialOption().equals(entry.getValue())) {
                ybjReason = entry.getKey();
                break;
            }
        }
        commonPayeeCause.setContent(ybjReason);
        String ybjIdType = "";
        for (Map.Entry<String, String> entry : GlobalData.GXR_IDTYPE.entrySet()) {
            if (!TextUtils.isEmpty(damageBean.getIdType()) && damageBean.getIdType().equals(entry.getValue())) {
                ybjIdType = entry.getKey();
                break;
            }
        }
        // An empty or unmatched idType shows the "身份证" label.
        commonPayeeIdCardType.setContent(TextUtils.isEmpty(ybjIdType) ? "身份证" : ybjIdType);
        commonBranchBankName.setContent(damageBean.getAccountBank());
        // bank and bankLine are rebuilt only when a bank code was saved, so an existing record can
        // be saved again without re-picking the branch. Otherwise bankLine stays null and save
        // asks for a branch.
        if (!TextUtils.isEmpty(damageBean.getBankCode())) {
            bank = new ResponseBank();
            bankLine = new ResponseBankLine();
            bankLine.setOpenBankName(damageBean.getAccountBank());
            bankLine.setAreaCode(damageBean.getCode());
            bankLine.setOpenBankCode(damageBean.getLineNumber());
            bank.setBankCode(damageBean.getBankCode());
        }
    }

    @Override
    public void initData() {
        // Observers follow this activity's lifecycle. Choosing a bank other than the one displayed
        // clears the branch text, and save's empty-branch check then forces a new branch choice.
        LiveEventBus.get("chooseBankSuccess", ResponseBank.class).observe(this, new Observer<ResponseBank>() {
            @Override
            public void onChanged(ResponseBank responseBank) {
                String bankName = commonBankName.getText();
                if (!TextUtils.isEmpty(bankName) && !responseBank.getBankName().equals(bankName)) {
                    commonBranchBankName.setContent("");
                }
                bank = responseBank;
                commonBankName.setContent(bank.getBankName());
            }
        });
        // The branch screen's result replaces bankLine and the displayed branch name.
        LiveEventBus.get("chooseBankLineSuccess", ResponseBankLine.class).observe(this, new Observer<ResponseBankLine>() {
            @Override
            public void onChanged(ResponseBankLine responseBankLine) {
                bankLine = responseBankLine;
                commonBranchBankName.setContent(responseBankLine.getOpenBankName());
            }
        });
    }

    @OnClick({R.id.commonBranchBankName, R.id.ll_back, R.id.commonBankName, R.id.btnSave, R.id.commonPayeeType, R.id.commonPayeeIdCardType, R.id.commonPayeeIsSelf, R.id.commonPayeeCause, R.id.commonBankLocation})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any click is handled.
        Utils.hideInput(this);
        switch (view.getId()) {
            case R.id.btnSave:
                // Checks run in this order, and only the first failing message is shown. The cause
                // is required only for "不是分户人".
                if (TextUtils.isEmpty(commonPayeeName.getText())) {
                    ToastUtils.show("请输入领款人姓名");
                    return;
                }
                if (TextUtils.isEmpty(commonPayeeIdCard.getText())) {
                    ToastUtils.show("请输入证件号码");
                    return;
                }
                if (commonPayeeIsSelf.getText().equals("不是分户人") && TextUtils.isEmpty(commonPayeeCause.getText())) {
                    ToastUtils.show("请选择领款人非分户人原因");
                    return;
                }
                if (TextUtils.isEmpty(commonPayeePhone.getText())) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(commonBankNo.getText())) {
                    ToastUtils.show("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(commonBankName.getText())) {
                    ToastUtils.show("请选择银行名称");
                    return;
                }
                if (TextUtils.isEmpty(commonBankLocation.getText())) {
                    ToastUtils.show("请选择银行归属地");
                    return;
                }
                if (TextUtils.isEmpty(commonBranchBankName.getText()) || bankLine == null) {
                    ToastUtils.show("请选择支行名称");
                    return;
                }
                // A bean is created when the screen was opened without one, so save always has
                // something to post.
                if (damageBean == null) {
                    damageBean = new DamageBean();
                }
                damageBean.setRegionName(commonBankLocation.getText());
                // regionCode is looked up from GXR_BANKADDRESS by the displayed label; a label
                // missing from the map gives null.
                damageBean.setRegionCode(GlobalData.GXR_BANKADDRESS.get(commonBankLocation.getText()));
                damageBean.setInsuredType(commonPayeeType.getText().equals("个人") ? "1" : "2");
                damageBean.setAccount(commonBankNo.getText());
                damageBean.setBankName(commonBankName.getText());
                damageBean.setAccountBank(bankLine.getOpenBankName());
                damageBean.setCode(bankLine.getAreaCode());
                damageBean.setLineNumber(bankLine.getOpenBankCode());
                damageBean.setBankCode(bank.getBankCode());
                // specialOption is overwritten only when a cause is shown; an empty cause leaves
                // the previous value in place.
                if (!TextUtils.isEmpty(commonPayeeCause.getText())) {
                    damageBean.setSpecialOption(GlobalData.GXR_REASON.get(commonPayeeCause.getText()));
                }
                damageBean.setCustomerType(commonPayeeIsSelf.getText().equals("不是分户人") ? "09" : "01");
                damageBean.setPayeeName(commonPayeeName.getText());
                damageBean.setIdentityNumber(commonPayeeIdCard.getText());
                damageBean.setIdType(GlobalData.GXR_IDTYPE.get(commonPayeeIdCardType.getText()));
                damageBean.setPhoneNumber(commonPayeePhone.getText());
                // Photos are kept only for "不是分户人"; otherwise an empty list replaces any earlier
                // images.
                if (commonPayeeIsSelf.getText().equals("不是分户人")) {
                    damageBean.setImgBeans(list);
                } else {
                    damageBean.setImgBeans(new ArrayList<ImgBean>());
                }
                // The whole bean is posted, then the screen closes.
                LiveEventBus.get("payeeSuccess", DamageBean.class).post(damageBean);
                finish();
                break;
            case R.id.commonPayeeType:
                new ChoosePop(this, Arrays.asList("个人", "单位"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int pos, String url) {
                        commonPayeeType.setContent(url);
                    }
                }).showPopupWindow();
                break;
            case R.id.commonPayeeIdCardType:
                // The options are the keys of GXR_IDTYPE, in that map's iteration order.
                new ChoosePop(this, new ArrayList<>(GlobalData.GXR_IDTYPE.keySet()), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int pos, String url) {
                        commonPayeeIdCardType.setContent(url);
                    }
                }).showPopupWindow();
                break;
            case R.id.commonPayeeIsSelf:
                // The choice shows or hides the cause field and photo section. The cause text
                // itself is kept, so save still writes it whenever it is non-empty.
                new ChoosePop(this, Arrays.asList("是分户人", "不是分户人"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int pos, String url) {
                        commonPayeeIsSelf.setContent(url);
                        if (url.equals("不是分户人")) {
                            commonPayeeCause.setVisibility(View.VISIBLE);
                            llPicture.setVisibility(View.VISIBLE);
                        } else {
                            commonPayeeCause.setVisibility(View.GONE);
                            llPicture.setVisibility(View.GONE);
                        }
                    }
                }).showPopupWindow();
                break;
            case R.id.commonPayeeCause:
                new ChoosePop(this, new ArrayList<>(GlobalData.GXR_REASON.keySet()), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int pos, String url) {
                        commonPayeeCause.setContent(url);
                    }
                }).showPopupWindow();
                break;
            case R.id.commonBankName:
                startActivity(QueryBankActivity.class);
                break;
            case R.id.commonBankLocation:
                // The old location is captured before the popup so the callback can compare
                // against it. Changing from A to B clears the branch text, while choosing A again
                // keeps it.
                String bankLocation = commonBankLocation.getText();
                new ChoosePop(this, new ArrayList<>(GlobalData.GXR_BANKADDRESS.keySet()), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int pos, String url) {
                        commonBankLocation.setContent(url);
                        if (!TextUtils.isEmpty(bankLocation) && !url.equals(bankLocation)) {
                            commonBranchBankName.setContent("");
                        }
                    }
                }).showPopupWindow();
                break;
            case R.id.commonBranchBankName:
                // The branch lookup needs the bank's code and nameCode plus the location label,
                // passed as extras to QueryBankLineActivity.
                if (bank == null || TextUtils.isEmpty(commonBankLocation.getText())) {
                    ToastUtils.show("请完善银行名称和银行归属地");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("bankCode", bank.getBankCode());
                bundle.putString("nameCode", bank.getNameCode());
                bundle.putString("areaName", commonBankLocation.getText());
                startActivity(QueryBankLineActivity.class, bundle);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public ResponseBank getBank() {
        return bank;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean message) {
        // Only messages whose text contains this class's simple name are handled. Each new photo
        // gets its URL from message.data, the saved "address" value, a fixed name and the
        // NOT_INSURED__PICTURE remark.
        if (message.msg.contains(getClass().getSimpleName())) {
            ImgBean bean = new ImgBean();
            if (message.msg.contains("noWaterMask")) {
                bean.setWaterMask(false);
            } else {
                bean.setWaterMask(true);
                bean.setTopWaterMask(false);
            }
            bean.setAddress(SpUtils.getInstance().getString("address"));
            bean.setImgUrl((String) message.data);
            list.add(bean);
            bean.setImgName("领款人照片");
            bean.setRemark(RemarkEnum.NOT_INSURED__PICTURE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only bank card scan results are read. Spaces are stripped from the scanned card number,
        // e.g. "1234 5678" becomes "12345678".
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) {
            // A missing Intent or result extra leaves the card number unchanged.
            CCREngine.ResultData resultData = null;
            if (data != null) {
                resultData = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            }
            if (resultData != null) {
                String bankNo = resultData.getCardNumber();
                commonBankNo.setContent(bankNo.replace(" ", ""));
            }
        }
        // super runs for every result, the scan included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.aty_payee;
    }
}
