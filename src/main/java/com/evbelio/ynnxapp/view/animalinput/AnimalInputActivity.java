/*
 * Records a livestock-insurance entry for one household, gathering the farmer's details, a
 * product/clause/bid-detail choice, ear tags or a batch number, and photos. The farmer fields are
 * filled from the ResponseHouseHold passed in the intent, and the product, clause and bid detail
 * are chosen in cascade from the local database. Ear tags come from rows typed in the list, from a
 * Bluetooth reader through BlueCallback.onEarNumber, and from OCR results posted on EventBus; all
 * of them land in sbmList, whose non-blank count drives the number field. On save the presenter
 * pulls every value back through the View getters and answers with addDataSuccess or addDataFail.
 * The Bluetooth icon follows the application view model's connectStatus, and connectBleType
 * decides how a reconnect is attempted.
 */
package com.evbelio.ynnxapp.view.animalinput;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.akexorcist.bluetotohspp.library.BluetoothState;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.BlueCallback;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.bean.EarBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.OcrEarBean;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_BidAnimalInfo;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DataBaseUtils;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.bluetoothreq.BluetoothREQActivity;
import com.evbelio.ynnxapp.view.collectanimalbidlist.CollectAnimalBidListActivity;
import com.evbelio.ynnxapp.view.ocrpigcamera.OcrPigCameraActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;
import com.intsig.ccrengine.CCREngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AnimalInputActivity extends MVPBaseActivity<AnimalInputContract.View, AnimalInputPresenter> implements AnimalInputContract.View, ChoosePop.Onclick,BlueCallback {

    /**
     * Farmer record from the intent extra "ResponseHouseHold". It is kept across recreation
     * through the saved-state bundle and handed to the presenter by getHouseHold.
     */
    private ResponseHouseHold houseHold = null;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_idCardType)
    CommonView commonIdCardType;
    @BindView(R.id.common_idCard)
    CommonView commonIdCard;
    @BindView(R.id.common_bankNum)
    CommonView commonBankNum;
    @BindView(R.id.common_bankPerson)
    CommonView commonBankPerson;
    @BindView(R.id.common_bankName)
    CommonView commonBankName;
    @BindView(R.id.common_address)
    CommonView commonAddress;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_area)
    CommonView commonArea;
    @BindView(R.id.common_planAddress)
    CommonView commonPlanAddress;
    @BindView(R.id.img_necessary)
    TextView imgNecessary;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.recyclerView_bid1)
    RecyclerView recyclerViewBid;
    @BindView(R.id.layout_farmer)
    LinearLayout layoutFarmer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_show)
    ConstraintLayout layoutShow;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.commonBidDetailsName)
    CommonView commonBidDetailsName;
    @BindView(R.id.common_sbm)
    CommonView commonSbm;
    @BindView(R.id.imageView)
    ImageView imageView;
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
    @BindView(R.id.common_unit)
    CommonView commonUnit;
    @BindView(R.id.layout_sbm)
    ConstraintLayout layoutSbm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_addSbm)
    TextView tvAddSbm;
    @BindView(R.id.common_pch)
    CommonView commonPch;
    @BindView(R.id.common_tk)
    CommonView commonTk;
    @BindView(R.id.common_group)
    CommonView commonGroup;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    /**
     * Grid adapter over imgBeans. Tapping an item opens mPop_photo, and notifyDataSetChanged must
     * follow every change to imgBeans.
     */
    private ImageAdapter adapter;

    private ChoosePop mPopBank;
    private ChoosePop mPop_photo;
    private LoadingDialog loadingDialog;
    /**
     * Current product selection; the presenter reads it through getCp. Choosing a different
     * product reloads clauses and resets clause and bidDetails to the first entries found.
     */
    private Db_Product product;
    private List<Db_Product> products = new ArrayList<>();
    /**
     * Current clause (read through getTk); clauses holds the options offered by the clause chooser
     * for the current product.
     */
    private Db_Clause clause;
    private List<Db_Clause> clauses = new ArrayList<>();
    /**
     * Current bid detail (read through getBidDetails); bids holds the details of the current
     * clause, and its first entry is selected whenever the clause changes.
     */
    private Db_BidDetails bidDetails;
    private List<Db_BidDetails> bids = new ArrayList<>();
    private ChoosePop pop_ageUnit;
    private List<String> ageUnitList = new ArrayList<>();
    private ChoosePop pop_sbm;
    /**
     * Ear-tag rows shown by sbmAdapter. initData ensures at least one row, possibly blank, and
     * deleting the last row blanks it instead of removing it. New tags go in at index 0, and a
     * blank row 0 is filled before a new row is added.
     */
    private List<EarBean> sbmList = new ArrayList<>();
    private BaseQuickAdapter sbmAdapter;
    private Db_BidAnimalInfo db_bidInfo;
    private List<ImgBean> imgBeans = new ArrayList<>();
    private Animation rotate;
    /**
     * Last value delivered by the connectStatus observer; a tap on ivStatus switches on it.
     */
    private ConnectStatus status;
    /**
     * Set when the user declines the enable-Bluetooth prompt. It stops onStart from starting the
     * view model again and stops the DISCONNECT branch from calling initBluetooth, so the prompt
     * is not repeated.
     */
    private boolean isClickCancel = false;
    /**
     * Limits the automatic initBluetooth for reader type 0 to the first DISCONNECT seen; a manual
     * reconnect from the icon also clears it.
     */
    private boolean isFirstIn = true;

    @Override
    public void initView() {
        tvTitle.setText("养殖险信息录入");
        // Maps reader type 2 back to -1, so a tap on the status icon offers the reader-type
        // chooser again.
        if (BaseApplication.getApplicationViewModel().connectBleType == 2) {
            BaseApplication.getApplicationViewModel().connectBleType = -1;
        }
        rotate = AnimationUtils.loadAnimation(AnimalInputActivity.this, R.anim.rotate_anim);
        // Shown and hidden by the presenter through showLoading and dismissLoading while an upload
        // runs.
        loadingDialog = new LoadingDialog(this, "数据正在传输中,请耐心等待");
        // TYPE_CLASS_NUMBER allows digits only.
        commonNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        commonAge.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // Bank card numbers are capped at 21 characters.
        commonBankNum.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(21)});
        // TYPE_NUMBER_FLAG_DECIMAL also allows a decimal point.
        commonBe.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonGroup.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        commonBankNum.getImage().setImageResource(R.mipmap.ic_scanidcard);
        // Tapping the bank-number field starts a card scan; the result comes back in
        // onActivityResult under Utils.REQUEST_SCAN_BANKCARD.
        commonBankNum.setOnClickListener(view -> {
            Utils.scanBankCard(AnimalInputActivity.this);
        });
        // The bank chooser lists the values of GlobalData.GXR_KHYH, and picking one only writes
        // the text into the bank-name field.
        mPopBank = new ChoosePop(AnimalInputActivity.this, new ArrayList<>(GlobalData.GXR_KHYH.values()), (position, s) -> commonBankName.setContent(s));
        ageUnitList = Arrays.asList("天", "月", "年");
        // Default age unit is index 1 of ageUnitList, "月".
        commonAgeUnit.setContent(ageUnitList.get(1));
        // Starts in ear-tag mode: the batch field is hidden and the tag list is shown. isSbm
        // compares this exact text, so the label doubles as the mode flag.
        commonSbm.setContent("耳标号");
        commonPch.setVisibility(View.GONE);
        layoutSbm.setVisibility(View.VISIBLE);

        // setHouseHold runs only when extras are present, so the farmer fields stay empty when the
        // activity is started without a bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String bindName = bundle.getString("bidName");
            houseHold = (ResponseHouseHold) bundle.getSerializable("ResponseHouseHold");
            String string = bundle.getString("Db_BidInfo", "");
            if (!string.equals("")) {
                db_bidInfo = new Gson().fromJson(string, Db_BidAnimalInfo.class);
            }
            setHouseHold(houseHold);
            commonBidName.setContent(bindName);
            // The product is looked up by a name equal to the "bidName" extra and the first match
            // is used. Its first clause and that clause's first bid detail then prefill the
            // fields; if any step finds nothing, the later selections stay null and their fields
            // stay blank.
            List<Db_Product> productList = BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder().where(Db_ProductDao.Properties.ProductName.eq(bindName)).list();
            if (productList != null && !productList.isEmpty()) {
                product = productList.get(0);
                clauses = DataBaseUtils.getClauses(product.getProductCode());
                List<String> clauseName = new ArrayList<>();
                if (clauses != null && !clauses.isEmpty()) {
                    clause = clauses.get(0);
                    for (Db_Clause clause : clauses) {
                        clauseName.add(clause.getClauseName());
                    }
                    if (!clauseName.isEmpty()) {
                        commonTk.setContent(clauseName.get(0));
                        bids = DataBaseUtils.getBidDetails(clauses.get(0).getClauseCode());
                        if (bids != null && !bids.isEmpty()) {
                            bidDetails = bids.get(0);
                            commonBidDetailsName.setContent(bidDetails.getBidDetail());
                            commonBe.setContent(bidDetails.getUnitMoney());
                            if (bidDetails.getRate() != null)
                                commonBxfl.setContent(bidDetails.getRate().replace("%", ""));
                            commonUnit.setContent(bidDetails.getUnit());
                        }


                    }
                }
            }
        }

        recyclerViewBid.setLayoutManager(new GridLayoutManager(AnimalInputActivity.this, 3));
        adapter = new ImageAdapter(AnimalInputActivity.this, new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                mPop_photo.showPopupWindow();
            }
        }, true, 0);
        adapter.setList(imgBeans);

        recyclerViewBid.setAdapter(adapter);
        // Registers this activity for reader callbacks (onEarNumber, onImage); onDestroy clears
        // the registration.
        BaseApplication.getApplicationViewModel().setBlueCallback(this);
    }



    @Override
    protected void onStart() {
        // Once the user has refused to enable Bluetooth, the view model is not started again on
        // each return to the screen.
        if (!isClickCancel)
            BaseApplication.getApplicationViewModel().onStart();
        super.onStart();
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle. Besides setting the icon, a
        // DISCONNECT can trigger a reconnect depending on connectBleType.
        BaseApplication.getApplicationViewModel().connectStatus.observe(this, new Observer<ConnectStatus>() {
            @Override
            public void onChanged(ConnectStatus connectStatus) {
                status = connectStatus;
                switch (connectStatus) {
                    case CONNECT:
                        ivStatus.clearAnimation();
                        ivStatus.setImageResource(R.mipmap.ic_bluetooth_connect);
                        break;
                    case DISCONNECT:
                        ivStatus.clearAnimation();
                        ivStatus.setImageResource(R.mipmap.ic_bluetooth_disconnect);
                        // A missing or disabled adapter ends the handler with a toast and no
                        // reconnect attempt; the icon has already been set to disconnected.
                        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        // 当前设备不支持蓝牙功能
                        if (mBluetoothAdapter == null) {
                            ToastUtils.show("蓝牙不可用");
                            return;
                        }
                        // 当前设备蓝牙功能没有打开
                        if (!mBluetoothAdapter.isEnabled()) {
                            ToastUtils.show("蓝牙设备已关闭");
                            return;
                        }
                        // Type 0 calls initBluetooth automatically only on the first DISCONNECT,
                        // and only if the user has not cancelled. Type 1 reconnects on every
                        // DISCONNECT.
                        if (BaseApplication.getApplicationViewModel().connectBleType == 0) {
                            if (isFirstIn && !isClickCancel) {
                                BaseApplication.getApplicationViewModel().initBluetooth();
                            }
                            isFirstIn = false;
                        } else if (BaseApplication.getApplicationViewModel().connectBleType == 1) {
                            ToastUtils.show("正在重连中");
                            BaseApplication.getApplicationViewModel().connect();
                        }

                        break;
                    // CONNECTING and SCAN share the spinning icon; CONNECT and DISCONNECT clear
                    // the animation before changing the image.
                    case CONNECTING:
                    case SCAN:
                        ivStatus.setImageResource(R.mipmap.ic_bluetooth_connecting);
                        ivStatus.startAnimation(rotate);
                        break;
                }


            }
        });


        // Photo chooser handled by this activity's onclickPosition; the third entry, "取消", matches
        // neither branch there and does nothing.
        mPop_photo = new ChoosePop(AnimalInputActivity.this, Arrays.asList("拍摄", "从手机相册选择", "取消"), this);

        // Products are loaded for code "14", the same bid type getBidType reports to the
        // presenter.
        products = DataBaseUtils.getProducts("14");
        // Switches between ear-tag and batch mode. setNotEdit first locks the number field.
        // Ear-tag mode recounts the non-blank rows, so rows "A1", " " and "" give 1. Batch mode
        // resets the number to 1 and makes the field focusable again so it can be typed.
        pop_sbm = new ChoosePop(AnimalInputActivity.this, Arrays.asList("耳标号", "批次号"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String s) {
                commonNumber.setNotEdit();
                commonSbm.setContent(s);
                if (position == 0) {
                    commonPch.setVisibility(View.GONE);
                    layoutSbm.setVisibility(View.VISIBLE);
                    int number = 0;
                    for (EarBean bean : sbmList) {
                        if (!bean.earNumber.trim().equals(""))
                            number++;
                    }
                    commonNumber.setContent(number + "");

                } else {
                    commonPch.setVisibility(View.VISIBLE);
                    layoutSbm.setVisibility(View.GONE);
                    commonNumber.setContent("1");
                    commonNumber.getEditText().setLongClickable(true);
                    commonNumber.getEditText().setFocusable(true);
                }
            }
        });
        pop_ageUnit = new ChoosePop(AnimalInputActivity.this, ageUnitList, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String s) {
                commonAgeUnit.setContent(s);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sbmAdapter = new BaseQuickAdapter<EarBean, BaseViewHolder>(R.layout.item_sbm, sbmList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EarBean item) {
                // Binds a row's tag text. Delete removes the row at its layout position, except
                // when it is the only row, which is replaced with a blank one so the list is never
                // empty.
                helper.setText(R.id.ed_value, item.earNumber.toString()).setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sbmList.size() == 1) {
                            sbmList.set(0, new EarBean(""));
                        } else {
                            sbmList.remove(helper.getLayoutPosition());
                        }
                        notifyDataSetChanged();
                    }
                });
                EditText editText = helper.getView(R.id.ed_value);
                // Each keystroke replaces the row's EarBean at the holder's layout position and
                // recounts the non-blank rows into the number field, so the count tracks typing
                // live.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        sbmList.set(helper.getLayoutPosition(), new EarBean(s.toString()));
                        int number = 0;
                        for (EarBean bean : sbmList) {
                            if (!bean.earNumber.trim().equals(""))
                                number++;
                        }
                        commonNumber.setContent(number + "");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        };
        recyclerView.setAdapter(sbmAdapter);


        // Guarantees one blank row on first load, so a scanned or typed tag has a row to fill.
        if (sbmList.isEmpty())
            sbmList.add(new EarBean(""));
        adapter.notifyDataSetChanged();

    }

    /**
     * Choosing a product sets the product field from its bid name, reloads clauses, and prefills
     * from the first clause and that clause's first bid detail. Unit amount, rate and unit are
     * copied from the detail.
     */
    ChoosePop.Onclick productClick = new ChoosePop.Onclick() {
        @Override
        public void onclickPosition(int position, String s) {
            product = products.get(position);

            clauses = DataBaseUtils.getClauses(product.getProductCode());

            commonBidName.setContent(product.getBidName());
            if (!clauses.isEmpty()) {
                clause = clauses.get(0);
                commonTk.setContent(clause.getClauseName());
                bids = DataBaseUtils.getBidDetails(clause.getClauseCode());
                if (!bids.isEmpty()) {
                    bidDetails = bids.get(0);
                    commonBidDetailsName.setContent(bidDetails.getBidDetail());
                    commonBe.setContent(bidDetails.getUnitMoney());
                    if (bidDetails.getRate() != null)
                        commonBxfl.setContent(bidDetails.getRate().replace("%", ""));
                    commonUnit.setContent(bidDetails.getUnit());
                    commonBe.setContent(bidDetails.getUnitMoney());
                }
            }

        }
    };

    @OnClick({R.id.btn_save, R.id.commonBidDetailsName, R.id.common_ageUnit, R.id.common_bankName, R.id.common_bidName, R.id.common_sbm, R.id.common_tk, R.id.ivScan, R.id.ivStatus, R.id.layout_show, R.id.ll_back, R.id.tv_addSbm, 2131231383})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Saving is delegated to the presenter, which reads every field back through this
                // View's getters.
                mPresenter.uploadingAnimalInfoData();
                break;
            // The bid-detail chooser requires a product, clauses and bid details. Each check shows
            // its own toast and returns without opening the popup.
            case R.id.commonBidDetailsName:
                Utils.hideInput(this);
                if (product == null) {
                    ToastUtils.show("请选择产品");
                    return;
                }
                if (clauses.isEmpty()) {
                    ToastUtils.show("没有可供选择的条款");
                    return;
                }

                if (bids.isEmpty()) {
                    ToastUtils.show("没有可供选择的标的详细");
                    return;
                }
                List<String> bidDetailsName = new ArrayList<>();
                for (Db_BidDetails bidDetails : bids) {
                    bidDetailsName.add(bidDetails.getBidDetail());
                }
                // Picking a detail copies its unit amount, rate (without "%") and unit into the
                // form.
                ChoosePop pop = new ChoosePop(AnimalInputActivity.this, bidDetailsName, new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String s) {
                        commonBidDetailsName.setContent(s);
                        bidDetails = bids.get(position);
                        commonBe.setContent(bidDetails.getUnitMoney());
                        if (bidDetails.getRate() != null)
                            commonBxfl.setContent(bidDetails.getRate().replace("%", ""));
                        commonUnit.setContent(bidDetails.getUnit());

                    }
                });
                pop.showPopupWindow();

                break;
            case R.id.common_ageUnit:
                Utils.hideInput(this);
                if (pop_ageUnit != null)
                    pop_ageUnit.showPopupWindow();
                break;
            case R.id.common_bankName:
                Utils.hideInput(this);
                if (mPopBank != null)
                    mPopBank.showPopupWindow();
                break;

            case R.id.common_bidName:
                Utils.hideInput(this);

                // The product chooser lists every product loaded in initData and reuses
                // productClick for the cascade.
                List<String> productName = new ArrayList<>();
                for (Db_Product product : products) {
                    productName.add(product.getProductName());
                }
                if (products == null) {
                    ToastUtils.show("没有可供选择的产品");
                    return;
                }
                pop = new ChoosePop(AnimalInputActivity.this, productName, productClick);
                pop.showPopupWindow();

                break;
            case R.id.common_sbm:
                Utils.hideInput(this);
                if (pop_sbm != null)
                    pop_sbm.showPopupWindow();
                break;
            case R.id.common_tk:
                Utils.hideInput(this);
                if (product == null) {
                    ToastUtils.show("请选择产品");
                    return;
                }
                if (clauses.isEmpty()) {
                    ToastUtils.show("没有可供选择的条款");
                    return;
                }
                List<String> clausesNameList = new ArrayList<>();
                for (int i = 0; i < clauses.size(); i++) {
                    clausesNameList.add(clauses.get(i).getClauseName());
                }
                // Picking a clause reloads its details through getBidDetailsName, selects the
                // first one and refreshes amount, rate and unit. If none are found, the previous
                // detail values stay on screen.
                pop = new ChoosePop(AnimalInputActivity.this, clausesNameList, new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String s) {
                        clause = clauses.get(position);
                        commonTk.setContent(clausesNameList.get(position));
                        bids = DataBaseUtils.getBidDetailsName(clauses.get(position).getClauseCode());
                        if (bids != null && !bids.isEmpty()) {

                            bidDetails = bids.get(0);
                            commonBidDetailsName.setContent(bidDetails.getBidDetail());
                            commonBe.setContent(bidDetails.getUnitMoney());
                            if (bidDetails.getRate() != null)
                                commonBxfl.setContent(bidDetails.getRate().replace("%", ""));
                            commonUnit.setContent(bidDetails.getUnit());
                        }
                    }
                });
                pop.showPopupWindow();
                break;

            case R.id.ivScan:
                // The OCR camera gets the event code "AnimalInputActivityocr", and onMessageEvent
                // matches that same string when the recognised tag is posted back.
                Bundle bundle = new Bundle();
                bundle.putString("evenBusCode", getClass().getSimpleName() + "ocr");
                startActivity(OcrPigCameraActivity.class, bundle);
                break;
            case R.id.ivStatus:
                // With no reader type chosen, the user picks one and its position becomes
                // connectBleType: 0 starts initBluetooth directly, and 1 opens
                // BluetoothREQActivity to choose a device.
                if (BaseApplication.getApplicationViewModel().connectBleType == -1) {
                    ChoosePop1 pop1 = new ChoosePop1(getContext(), Arrays.asList("溯安蓝牙耳标", "睿尔琪蓝牙耳标"), new ChoosePop1.Onclick() {
                        @Override
                        public void onclickPosition(int position, String data) {
                            BaseApplication.getApplicationViewModel().connectBleType = position;
                            if (position == 0) {
                                BaseApplication.getApplicationViewModel().initBluetooth();
                            } else if (position == 1) {
                                startActivity(BluetoothREQActivity.class);
                            }
                        }
                    });
                    pop1.showPopupWindow();
                    break;
                }

                switch (status) {
                    case CONNECT:
                        ToastUtils.show("蓝牙已连接");
                        break;
                    // A manual reconnect. For type 1, a missing currentRead means no device is
                    // known yet, so the device screen opens instead of connect(). isFirstIn is
                    // cleared, so the observer will not also start initBluetooth.
                    case DISCONNECT:
                        if (BaseApplication.getApplicationViewModel().connectBleType == 0) {
                            BaseApplication.getApplicationViewModel().initBluetooth();
                        } else if (BaseApplication.getApplicationViewModel().connectBleType == 1) {
                            if (BaseApplication.getApplicationViewModel().currentRead == null) {
                                startActivity(BluetoothREQActivity.class);
                            } else {
                                BaseApplication.getApplicationViewModel().connect();
                            }
                        }
                        isFirstIn = false;
                        break;
                    case CONNECTING:
                        ToastUtils.show("正在连接蓝牙,请稍等");
                        break;
                    case SCAN:
                        ToastUtils.show("正在扫描中");
                        break;
                }

                break;
            case R.id.layout_show:
                // Toggles the farmer-details panel, and the arrow icon is chosen from the
                // resulting visibility.
                if (layoutFarmer.getVisibility() == View.GONE) {
                    layoutFarmer.setVisibility(View.VISIBLE);
                } else {
                    layoutFarmer.setVisibility(View.GONE);
                }
                imageView.setImageResource(layoutFarmer.getVisibility() == View.GONE ? R.mipmap.ic_more_down : R.mipmap.ic_more_up);
                break;
            case R.id.ll_back:
                // Leaving asks for confirmation first, the same way as onBackPressed.
                DialogUtils.showDialog("是否退出该页面？", getContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        finish();
                    }
                });
                break;
            case R.id.tv_addSbm:
                // Adds a blank row at the top. From 15 rows on a warning is shown, but the row is
                // still added; for example, 14 rows plus one gives 15 and the toast.
                sbmList.add(0, new EarBean(""));
                if (sbmList != null && sbmList.size() >= 15) {
                    ToastUtils.show("录入的耳标数量达到15条,请上传后再继续录入");
                }
                sbmAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the household survives recreation; the selections, ear-tag rows and photos are not
        // put in the bundle.
        outState.putSerializable("ResponseHouseHold", houseHold);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        houseHold = (ResponseHouseHold) savedInstanceState.getSerializable("ResponseHouseHold");
    }

    private void setHouseHold(ResponseHouseHold houseHold) {
        commonName.setContent(houseHold.getName());
        // Card type "1" is shown as an ID card and "2" as a unified social credit code; any other
        // value, null included, is shown as other.
        commonIdCardType.setContent("1".equals(houseHold.getCardType()) ? "身份证" : "2".equals(houseHold.getCardType()) ? "统一社会信用代码" : "其他");
        commonIdCard.setContent(houseHold.getCardNo());
        commonBankNum.setContent(houseHold.getBankNo());
        commonBankPerson.setContent(houseHold.getBankMaster());
        commonBankName.setContent(houseHold.getBankName());
        commonAddress.setContent(houseHold.getAdress());
        commonPhone.setContent(houseHold.getMobile());
        String areaStr = "";
        // Commas are removed from the area name, so "A,B,C" becomes "ABC". The same string fills
        // both the area and the planting-address fields, and a null name leaves both empty.
        if (houseHold.getAreaName() != null)
            areaStr = houseHold.getAreaName().replace(",", "");
        commonArea.setContent(areaStr);
        commonPlanAddress.setContent(areaStr);

    }


    @Override
    public void onclickPosition(int position, String s) {
        // Both camera and gallery use request code 2; position 2, cancel, does nothing.
        if (position == 0) {
            Utils.takePicture(this, 2);
        } else if (position == 1) {
            Utils.choosePicture(this, 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean bean) {
        // A message whose code is the bare class name carries an image path string, which is
        // appended as a bid photo named "标的图片".
        if (bean.msg.equals(getClass().getSimpleName())) {
            ImgBean imgBean = new ImgBean();
            imgBean.setImgUrl((String) bean.data);
            imgBean.setImgName("标的图片");
            imgBeans.add(imgBean);
            adapter.notifyDataSetChanged();
        }

        // OCR result: the recognised ear code fills a blank top row or is inserted at index 0. The
        // duplicate check done in onEarNumber is not applied here.
        if (bean.msg.equals(getClass().getSimpleName() + "ocr")) {
            OcrEarBean data = (OcrEarBean) bean.data;
            if (!sbmList.isEmpty() && TextUtils.isEmpty(sbmList.get(0).earNumber)) {
                sbmList.get(0).earNumber = data.earCode;
            } else {
                sbmList.add(0, new EarBean(data.earCode));
            }

            if (sbmList != null && sbmList.size() >= 15) {
                ToastUtils.show("录入的耳标数量达到15条,请上传后再继续录入");
            }
            sbmAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addDataFail(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void addDataSuccess(List<ResponseBid> bids) {
        // The list screen is told to refresh with the new bids before this screen closes.
        EventBus.getDefault().post(new MessageBean<>(CollectAnimalBidListActivity.class.getSimpleName() + "update", bids));
        // Only the first returned bid's images decide the outcome. With none, the list screen
        // opens at once; otherwise the user is asked whether the local copies of those photos
        // should be deleted, and both answers then go to the list screen.
        if (bids.get(0).getBidImages().isEmpty()) {
            startActivity(CollectAnimalBidListActivity.class);
            finish();
            return;
        }
        DialogUtils.showCanNotCancelDialog("数据已经提交到服务器" + "是否删除手机上的备份照片", AnimalInputActivity.this, new DialogUtils.OnClickCancel() {

            @Override
            public void onClickOk() {
                Utils.deletePictureHouseHold(bids.get(0).getBidImages());
                startActivity(CollectAnimalBidListActivity.class);
                finish();
            }

            @Override
            public void onClickCancel() {
                startActivity(CollectAnimalBidListActivity.class);
                finish();
            }
        });
    }

    @Override
    public String getBidDetailsName() {
        return commonBidDetailsName.getText();
    }

    @Override
    public Db_Product getCp() {
        return product;
    }

    @Override
    public Db_Clause getTk() {
        return clause;
    }

    @Override
    public Db_BidDetails getBidDetails() {
        return bidDetails;
    }

    /**
     * True in ear-tag mode, false in batch mode; the presenter uses it to choose between getSbm
     * and getPch.
     */
    @Override
    public boolean isSbm() {
        return commonSbm.getText().equals("耳标号");
    }

    @Override
    public List<String> getSbm() {
        // Returns a new list of the tag strings for every row, including blank ones.
        List<String> sbmList1 = new ArrayList<>();
        for (EarBean earBean : sbmList) {
            sbmList1.add(earBean.earNumber);
        }
        return sbmList1;
    }

    @Override
    public String getPch() {
        return commonPch.getText();
    }

    @Override
    public String getAnimalAddress() {
        return commonPlanAddress.getText();
    }

    @Override
    public String getAge() {
        return commonAge.getText();
    }

    @Override
    public String getGroup() {
        return commonGroup.getText();
    }

    @Override
    public String getAgeUnit() {
        return commonAgeUnit.getText();
    }

    @Override
    public String getNumber() {
        return commonNumber.getText();
    }

    @Override
    public String getUnit() {
        return commonUnit.getText();
    }

    @Override
    public String getUnitAmount() {
        return commonBe.getText();
    }

    @Override
    public String getRate() {
        return commonBxfl.getText();
    }

    @Override
    public String getBankName() {
        return commonBankName.getText();
    }

    @Override
    public String getBankNumber() {
        return commonBankNum.getText();
    }

    @Override
    public ResponseHouseHold getHouseHold() {
        return houseHold;
    }

    @Override
    public int getBidType() {
        // Bid type 14, the same code used to load products in initData.
        return 14;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public List<HouseHoldImg> getImageList() {
        return null;
    }

    @Override
    public List<ImgBean> getBidList() {
        return imgBeans;
    }

    /**
     * May be called off the main thread, so the item refresh is posted to the UI thread.
     */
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
    public int getLayoutId() {
        return R.layout.aty_animalinput;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Card-scan result: spaces are removed from the number, so "6222 0000 1111" becomes
        // "622200001111", and the bank name comes from the card's issuing institution.
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) {
            if (data != null) {
                CCREngine.ResultData resultData = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                if(resultData!=null){
                    try{
                        commonBankNum.setContent(resultData.getCardNumber().replace(" ",""));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    commonBankName.setContent(resultData.getCardInsName());
                }
            }
        }
        // 打开蓝牙请求的返回
        if (requestCode == BluetoothState.REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                BaseApplication.getApplicationViewModel().initBluetooth();
            } else {
                isClickCancel = true;
                BaseApplication.getApplicationViewModel().connectStatus.postValue(ConnectStatus.DISCONNECT);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // The back key asks for the same confirmation as the back button in the layout.
        DialogUtils.showDialog("是否退出该页面？", getContext(), new DialogUtils.OnClick() {
            @Override
            public void onClickOk() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the registration so the view model stops calling back into a destroyed activity.
        BaseApplication.getApplicationViewModel().setBlueCallback(null);
    }

    @Override
    public void onEarNumber(String earNumber) {
        // A non-empty number already present in any row is rejected with a toast. For example,
        // reading "A1" while a row holds "A1" adds nothing.
        for (EarBean bean : sbmList) {
            if (!TextUtils.isEmpty(earNumber) && bean.earNumber.equals(earNumber)) {
                ToastUtils.show("耳标号重复");
                return;
            }
        }
        // A blank top row is filled in place; otherwise a new EarBean(earNumber, 1) is inserted at
        // index 0. The 15-row warning is shown, but the tag is still kept.
        if (!sbmList.isEmpty() && TextUtils.isEmpty(sbmList.get(0).earNumber)) {
            sbmList.get(0).earNumber = earNumber;
        } else {
            sbmList.add(0, new EarBean(earNumber, 1));
        }

        if (sbmList != null && sbmList.size() >= 15) {
            ToastUtils.show("录入的耳标数量达到15条,请上传后再继续录入");
        }
        sbmAdapter.notifyDataSetChanged();
    }

    @Override
    public void onImage(Db_Ear ear) {
        // Keeps one photo per ear tag, keyed by the name "耳标号" plus the ear number. A repeat for
        // the same tag only replaces its URL; for example, a second image for tag A1 overwrites
        // the first instead of adding another photo.
        boolean isExists = false;
        for (ImgBean bean : imgBeans) {
            if (bean.getImgName().equals("耳标号" + ear.getEarNumber())) {
                isExists = true;
                bean.setImgUrl(ear.getUrl());
                break;
            }
        }
        if (!isExists) {
            ImgBean bean = new ImgBean();
            bean.setImgUrl(ear.getUrl());
            bean.setImgName("耳标号" + ear.getEarNumber());
            imgBeans.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

}
