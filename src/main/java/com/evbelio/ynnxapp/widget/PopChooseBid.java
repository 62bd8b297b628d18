/*
 * A bottom-anchored popup form for adding or editing one damaged item (a DamageBean.BidBean)
 * inside a DamageBean's list. The constructors store their arguments and then call initView, which
 * fills the fields from an existing bid and/or a chosen item and locks some fields based on
 * compareWay and the risk code. A nested PopChooseBidItem picks the item, and ChoosePopT picks a
 * pig's age and weight. Editing the loss count or the unit loss recomputes the total through the
 * TextWatcher callbacks. Save validates the form, writes the fields into the bid in place
 * (appending a new bid to the shared list if needed) and then notifies the caller.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.WxPig;
import com.evbelio.ynnxapp.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The same instance is the click listener for cancel, save and the weight row, and the text
 * watcher for the two inputs that feed the total.
 */
public class PopChooseBid extends BasePopupWindow implements View.OnClickListener, TextWatcher {


    /**
     * Called after a successful save, once the bid and DamageBean are already updated, so the
     * caller can refresh from those shared objects.
     */
    public interface Onclick {
        public void onclick();
    }


    /**
     * The item picked from the details list; when set, save copies its item, clause and unit data
     * into the bid.
     */
    private ResponseBidDetails.ItemInfoListBean bean;
    private Context context;
    /**
     * A null value means no item list is available, so the item-name picker refuses to open.
     */
    private ResponseBidDetails bidDetails;
    /**
     * The bid being edited; null means a new bid, which save creates and appends to damageBean's
     * list.
     */
    private DamageBean.BidBean bidBean;
    private DamageBean damageBean;
    private CommonView commonBidName;
    private CommonView commonUnitAmount;
    private CommonView commonEar;
    private CommonView commonPch;
    private CommonView commonAnimalAge;
    private CommonView commonWeight;
    private CommonView commonDamageNumber;
    private CommonView commonUnitDamage;
    private CommonView commonSumDamage;

    private Onclick onclick;
    /**
     * The ear number the bid had on opening, so the duplicate check does not flag the bid against
     * its own ear number.
     */
    private String currentEar;
    /**
     * A mode string; "1" and "2" fix the loss count at 1, "1" also hides the batch row, and "3"
     * hides the ear row.
     */
    private String compareWay;

    /**
     * The candidate pigs for the weight picker; only the second constructor supplies them.
     */
    private List<WxPig> pigs = new ArrayList<>();

    /**
     * Set only by the constructor that takes pigs; it controls whether the weight row is shown and
     * whether weight is required on save.
     */
    private boolean showWeight = false;

    /**
     * Depends on the content view and every constructor field being set first. Later blocks
     * overwrite earlier ones, so a picked item's name, unit amount, ear, batch, count and age win
     * over the stored bid's values.
     */
    private void initView() {


        commonBidName = (CommonView) findViewById(R.id.commonBidName);
        commonUnitAmount = (CommonView) findViewById(R.id.commonUnitAmount);
        commonEar = (CommonView) findViewById(R.id.commonEar);
        commonPch = (CommonView) findViewById(R.id.commonPch);
        commonAnimalAge = (CommonView) findViewById(R.id.commonAnimalAge);
        commonWeight = (CommonView) findViewById(R.id.commonWeight);
        commonDamageNumber = (CommonView) findViewById(R.id.commonDamageNumber);
        commonUnitDamage = (CommonView) findViewById(R.id.commonUnitDamage);
        commonSumDamage = (CommonView) findViewById(R.id.commonSumDamage);

        // The total is computed in onTextChanged, so its row is disabled and greyed out rather
        // than typed into.
        commonSumDamage.getEditText().setEnabled(false);
        commonSumDamage.getTitleView().setEnabled(false);
        commonSumDamage.getEditText().setTextColor(context.getResources().getColor(R.color.province_line_border));
        commonSumDamage.getTitleView().setTextColor(context.getResources().getColor(R.color.province_line_border));

        // Age takes whole numbers only, while weight, count and amounts also accept a decimal
        // point; these are the strings save later parses as BigDecimal.
        commonAnimalAge.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        commonWeight.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonDamageNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonUnitDamage.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonSumDamage.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.btSave).setOnClickListener(this);

        commonBidName.setOnClickListener(this);
        commonWeight.setOnClickListener(this);
        commonDamageNumber.getEditText().addTextChangedListener(this);
        commonUnitDamage.getEditText().addTextChangedListener(this);


        // Prefills every field from an existing bid and records its ear number for the duplicate
        // check on save.
        if (bidBean != null) {
            commonSumDamage.setContent(bidBean.getDamageAmount());
            commonDamageNumber.setContent(bidBean.getLossNum());
            commonEar.setContent(bidBean.getEarNumber());
            currentEar = bidBean.getEarNumber();
            commonUnitAmount.setContent(bidBean.getUnitAmount());
            commonUnitDamage.setContent(bidBean.getUnitLossAmount());
            commonBidName.setContent(bidBean.getItemName());
            commonPch.setContent(bidBean.getBatchNo());
            commonAnimalAge.setContent(bidBean.getAnimalAge());
            commonWeight.setContent(bidBean.getAnimalWeight());
        }
        commonWeight.setVisibility(showWeight ? View.VISIBLE : View.GONE);
        if (showWeight) {
            // For risk codes I84 or 6BG, the weight is mandatory and the text box is made
            // non-editable, so the value can only come from the pig picker opened by tapping the
            // row.
            boolean isNecessary = damageBean != null && damageBean.getRiskCode() != null && (damageBean.getRiskCode().equalsIgnoreCase("I84") || damageBean.getRiskCode().equalsIgnoreCase("6BG"));
            commonWeight.setNecessary(isNecessary);
            if (isNecessary) {
                commonWeight.getEditText().setLongClickable(false);
                commonWeight.getEditText().setFocusable(false);
                commonWeight.getEditText().setEnabled(false);
                commonWeight.getEditText().setTextColor(context.getResources().getColor(R.color.province_line_border));
                commonWeight.getEditText().setTextColor(context.getResources().getColor(R.color.province_line_border));
            }

        }

        // The item name is marked mandatory whenever a compareWay is given, even though save does
        // not check it.
        commonBidName.setNecessary(!TextUtils.isEmpty(compareWay));
        if (!TextUtils.isEmpty(compareWay)) {
            // Forces a count of 1 and makes it read-only. Setting this content also triggers the
            // watcher, so the total updates if a unit loss is already filled.
            if (compareWay.equals("1")) {
                commonDamageNumber.setContent("1");
                commonDamageNumber.setNotEdit();
                commonPch.setVisibility(View.GONE);
            } else if (compareWay.equals("2")) {

                commonDamageNumber.setContent("1");
                commonDamageNumber.setNotEdit();
            }
            if (compareWay.equals("3")) {
                commonEar.setVisibility(View.GONE);
            }
        }


        // A preselected item overrides the stored bid's values, and its unit amount is also used
        // as the default unit loss, so the total becomes 1 × unitAmount.
        if (bean!=null){
            commonBidName.setContent(bean.getItemName());
            commonUnitAmount.setContent(bean.getUnitAmount());
            commonEar.setContent(bean.getUdid());
            commonPch.setContent(bean.getBatchNo());
            commonDamageNumber.setContent("1");
            commonUnitDamage.setContent(bean.getUnitAmount());
            commonAnimalAge.setContent(bean.getAnimalAge());
        }

        // Replaces the `this` listener registered above for the name row, so taps on it run this
        // handler instead of the switch in onClick.
        commonBidName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Offline there is no item list, so a toast is shown and no picker opens.
                if (bidDetails == null) {
                    ToastUtils.show("离线不需要填写标的名称");
                    return;
                }

                // Passes the bids already in the claim along with the item list; picking an item
                // updates `bean` and the displayed fields, and fills the count and unit loss only
                // if they are still empty.
                new PopChooseBidItem(context, bidDetails.getItemInfoList(), damageBean != null ? damageBean.getList() : null, new PopChooseBidItem.Onclick() {
                    @Override
                    public void onClick(ResponseBidDetails.ItemInfoListBean bean) {

                        PopChooseBid.this.bean = bean;

                        commonBidName.setContent(bean.getItemName());
                        commonUnitAmount.setContent(bean.getUnitAmount());
                        commonEar.setContent(bean.getUdid());
                        commonPch.setContent(bean.getBatchNo());
                        if (TextUtils.isEmpty(commonDamageNumber.getText())) {
                            commonDamageNumber.setContent("1");
                        }
                        if (TextUtils.isEmpty(commonUnitDamage.getText())) {
                            commonUnitDamage.setContent(bean.getUnitAmount());
                        }
                    }
                }, null).showPopupWindow();
            }
        });

        // Anchors the popup to the bottom of the screen.
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * The constructor for forms without weight entry; it leaves pigs empty and showWeight false.
     */
    public PopChooseBid(Context context, String compareWay, ResponseBidDetails bidDetails, DamageBean damageBean, DamageBean.BidBean bidBean, ResponseBidDetails.ItemInfoListBean bean, Onclick onclick) {
        super(context);
        // The content view must exist before initView, because findViewById only works after it is
        // set.
        setContentView(onCreateContentView());
        this.context = context;
        this.compareWay = compareWay;
        this.damageBean = damageBean;
        this.bidBean = bidBean;
        this.bean = bean;
        this.bidDetails = bidDetails;
        this.onclick = onclick;
        // Runs last, because it reads every field assigned above.
        initView();
    }

    /**
     * The same as the other constructor, but it also supplies pigs and turns on the weight row.
     */
    public PopChooseBid(Context context, String compareWay, ResponseBidDetails bidDetails, DamageBean damageBean, DamageBean.BidBean bidBean, ResponseBidDetails.ItemInfoListBean bean,List<WxPig> pigs, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.compareWay = compareWay;
        this.damageBean = damageBean;
        this.bidBean = bidBean;
        this.bean = bean;
        this.bidDetails = bidDetails;
        this.onclick = onclick;
        this.pigs = pigs;
        showWeight = true;
        initView();
    }

    /**
     * Inflates the pop_bid layout that holds every view the form looks up.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_bid);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.commonWeight:

                // Works on a copy so that filtering never removes pigs from the list the caller
                // passed in.
                if (pigs!=null&&!pigs.isEmpty()){
                    List<WxPig> wxPigs=new ArrayList<>(pigs);

                    try{
                        Iterator<WxPig> iterator = wxPigs.iterator();

                        List<String> chooseWeight=new ArrayList<>();

                        // drop pigs whose weight is already entered here or used by another bid
                        if (damageBean!=null&&damageBean.getList()!=null){
                            while (iterator.hasNext()) {
                                WxPig pig = iterator.next();

                                for (DamageBean.BidBean bidBean : damageBean.getList()) {


                                    // A pig is dropped if its weight equals the weight now in the
                                    // field or any bid's weight. chooseWeight records removed
                                    // weights, so only the first pig with a given weight is
                                    // dropped: with pigs weighing 50, 50 and 60 and a bid using
                                    // 50, the picker still offers 50 and 60.
                                    if (commonWeight.getText().equals(pig.weight)||(bidBean.getAnimalWeight() != null && bidBean.getAnimalWeight().equals(pig.weight))) {
                                        if (!chooseWeight.contains(pig.weight)){
                                            chooseWeight.add(pig.weight);
                                            iterator.remove();
                                        }

                                    }

                                }

                            }

                        }
                    }catch (Exception e){
                    }

                    // If filtering left nothing, a toast is shown and no picker opens.
                    if (wxPigs.isEmpty()){
                        ToastUtils.show("没有可选的猪长猪重");
                        return;
                    }

                    // Choosing a pig fills both age and weight from the same entry of the filtered
                    // copy, so the position refers to wxPigs, not pigs.
                    new ChoosePopT<WxPig>(context, wxPigs, new ChoosePopT.Onclick() {
                        @Override
                        public void onclickPosition(int position) {
                            commonAnimalAge.setContent(wxPigs.get(position).age);
                            commonWeight.setContent(wxPigs.get(position).weight);

                        }
                    }).showPopupWindow();

                }else {
                    ToastUtils.show("没有可选的猪长猪重");
                    return;
                }


                break;
            case R.id.btSave:
                // Without a callback, save does nothing: no checks run and the popup stays open.
                if (onclick != null) {

                    // In mode "1" the ear number is required.
                    if (!TextUtils.isEmpty(compareWay)) {
                        if (compareWay.equals("1")) {
                            if (TextUtils.isEmpty(commonEar.getText())) {
                                ToastUtils.show("请输入耳标号");
                                return;
                            }
                        } else if (compareWay.equals("3")) {
                        }
                    }
                    // Uses the same risk-code rule as initView, so weight is required exactly when
                    // the field was made picker-only.
                    if (showWeight && damageBean != null && damageBean.getRiskCode() != null && (damageBean.getRiskCode().equalsIgnoreCase("I84") || damageBean.getRiskCode().equalsIgnoreCase("6BG"))) {
                        if (TextUtils.isEmpty(commonWeight.getText())) {
                            ToastUtils.show("请输入猪重");
                            return;
                        }
                    }

                    if (TextUtils.isEmpty(commonAnimalAge.getText())) {
                        ToastUtils.show("请输入畜龄");
                        return;
                    }

                    if (TextUtils.isEmpty(commonDamageNumber.getText())) {
                        ToastUtils.show("请输入损失数量");
                        return;
                    }

                    // These parses only validate that count, unit loss and total are numbers; the
                    // parsed values are discarded.
                    try {
                        BigDecimal bigDecimal = new BigDecimal(commonDamageNumber.getText());
                    } catch (Exception e) {
                        ToastUtils.show("损失数量输入有误");
                        return;
                    }

                    if (TextUtils.isEmpty(commonUnitDamage.getText())) {
                        ToastUtils.show("请输入单位损失金额");
                        return;
                    }

                    try {
                        BigDecimal bigDecimal = new BigDecimal(commonUnitDamage.getText());
                    } catch (Exception e) {
                        ToastUtils.show("单位损失金额输入有误");
                        return;
                    }

                    if (TextUtils.isEmpty(commonSumDamage.getText())) {
                        ToastUtils.show("请输入核损金额");
                        return;
                    }
                    try {
                        BigDecimal bigDecimal = new BigDecimal(commonSumDamage.getText());
                    } catch (Exception e) {
                        ToastUtils.show("核损输入有误");
                        return;
                    }

                    // Rejects an ear number already used by another bid. If the field still holds
                    // the ear number loaded with this bid, the check is skipped, so re-saving an
                    // unchanged bid passes.
                    if (damageBean != null && damageBean.getList() != null) {
                        for (DamageBean.BidBean bidBean : damageBean.getList()) {
                            try {
                                if (!TextUtils.isEmpty(bidBean.getEarNumber())) {
                                    if (!TextUtils.equals(currentEar, commonEar.getText()) && bidBean.getEarNumber().equals(commonEar.getText())) {

                                        ToastUtils.show("当前的耳标号已存在,请检查后重新录入");
                                        return;
                                    }

                                }
                            } catch (Exception e) {
                                Log.e(getClass().getSimpleName(), e.toString());
                            }
                        }

                    }

                    // A new bid is appended to the shared list before its fields are filled; the
                    // values written below still reach that list because the same object is in it.
                    if (bidBean == null) {
                        bidBean = new DamageBean.BidBean();
                        if (damageBean != null) {
                            damageBean.getList().add(bidBean);
                        }
                    }


                    // Copies item data from the picked item. The unit loss and batch number set
                    // here are then overwritten by the form values below.
                    if (bean != null) {
                        bidBean.setItemName(bean.getItemName());
                        bidBean.setItemCode(bean.getItemCode());
                        bidBean.setItemdetailName(bean.getItemDetail());
                        bidBean.setSumAmount(bean.getUnitAmount());
                        bidBean.setInsSerialNo(bean.getInsserialNo());
                        bidBean.setClauseConfig(bean.getClauseConfig());
                        bidBean.setSysUdId(bean.getSysUdid());
                        bidBean.setBatchNo(bean.getBatchNo());
                        bidBean.setUnit(bean.getUnit());
                        bidBean.setUnitName(bean.getUnitCName());
                        bidBean.setUnitAmount(bean.getUnitAmount());
                        bidBean.setUnitLossAmount(bean.getUnitAmount());
                        bidBean.setRate(bean.getRate());
                        bidBean.setListNo(bean.getListNo());
                        damageBean.setClauseName(bean.getClauseName());
                        damageBean.setClauseCode(bean.getClauseCode());
                        damageBean.setGroupNo(bean.getGroupNo());

                    }
                    // The form values are written last, so what the user sees is what gets stored;
                    // the total is stored under three different amount fields.
                    bidBean.setAnimalWeight(commonWeight.getText());
                    bidBean.setBatchNo(commonPch.getText());
                    bidBean.setSumClaim(commonSumDamage.getText());
                    bidBean.setLossAmount(commonSumDamage.getText());
                    bidBean.setDamageAmount(commonSumDamage.getText());
                    bidBean.setLossNum(commonDamageNumber.getText());
                    bidBean.setEarNumber(commonEar.getText());
                    bidBean.setUnitLossAmount(commonUnitDamage.getText());
                    bidBean.setAnimalAge(commonAnimalAge.getText());

                    // The callback runs before dismiss, while the bid and DamageBean already hold
                    // the new values.
                    onclick.onclick();
                    dismiss();


                }

                break;
            // Mirrors the name-row handler from initView, but it also copies the item's age when
            // present and always resets the unit loss to the item's unit amount.
            case R.id.commonBidName:

                if (bidDetails == null) {
                    ToastUtils.show("离线不需要填写标的名称");
                    break;
                }

                new PopChooseBidItem(context, bidDetails.getItemInfoList(), damageBean != null ? damageBean.getList() : null, new PopChooseBidItem.Onclick() {
                    @Override
                    public void onClick(ResponseBidDetails.ItemInfoListBean bean) {

                        PopChooseBid.this.bean = bean;

                        commonBidName.setContent(bean.getItemName());
                        commonUnitAmount.setContent(bean.getUnitAmount());
                        commonEar.setContent(bean.getUdid());
                        commonPch.setContent(bean.getBatchNo());
                        if (!TextUtils.isEmpty(bean.getAnimalAge())) {
                            commonAnimalAge.setContent(bean.getAnimalAge());
                        }
                        if (TextUtils.isEmpty(commonDamageNumber.getText())) {
                            commonDamageNumber.setContent("1");
                        }
                        if (TextUtils.isEmpty(commonUnitDamage.getText())) {
                            commonUnitDamage.setContent(bean.getUnitAmount());
                        }
                        commonUnitDamage.setContent(bean.getUnitAmount());
                    }
                }, null).showPopupWindow();

                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for edits to either the count or the unit loss, because both inputs register this
     * watcher.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The total is only updated when both inputs are non-empty; clearing either one leaves the
        // last total in place.
        if (!TextUtils.isEmpty(commonDamageNumber.getText()) && !TextUtils.isEmpty(commonUnitDamage.getText())) {

            // Starts at zero, so unparsable input such as "." shows a total of 0 instead of an
            // error.
            BigDecimal bigDecimal = new BigDecimal(0);
            try {
                BigDecimal bigDecimal1 = new BigDecimal(commonDamageNumber.getText());
                bigDecimal = bigDecimal1.multiply(new BigDecimal(commonUnitDamage.getText()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // toPlainString avoids exponent notation and keeps the scale from the inputs: "2.50" ×
            // "4" gives "10.00", and "3" × "12.5" gives "37.5".
            commonSumDamage.setContent(bigDecimal.toPlainString());

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
