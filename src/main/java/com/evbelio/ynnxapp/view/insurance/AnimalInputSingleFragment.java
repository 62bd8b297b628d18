/*
 * Runs the single-household livestock insurance entry screen. It has three parts: a household
 * section, a product, clause and bid-detail section, and a list of ear-tag rows, each row with its
 * own picture grid. Every edit is written into insuranceViewModel.user, a UserBean held by
 * activity-scoped view models, and checkUser, checkProduct and checkBid turn that state into the
 * isUserComplete, isProductComplete and isBidComplete flags. Ear tags arrive by typing, from a
 * Bluetooth reader through the BlueCallback methods, or from OCR and camera results delivered to
 * onMessageEvent. onPause writes the whole UserBean into the greenDAO tables, and a successful
 * upload reported by ConfirmViewModel deletes those rows again and navigates to the result screen.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.BlueCallback;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.DbImageAdapter;
import com.evbelio.ynnxapp.bean.BlackBean;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.bean.IdentifyBid;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.OcrEarBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.ResponseMarkMan;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.databinding.FragmentAnimalinputsingleBinding;
import com.evbelio.ynnxapp.greendao.Db_BidDetailsDao;
import com.evbelio.ynnxapp.greendao.Db_ClauseDao;
import com.evbelio.ynnxapp.greendao.Db_EarCodeDao;
import com.evbelio.ynnxapp.greendao.Db_ImageDao;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.greendao.Db_QdDao;
import com.evbelio.ynnxapp.greendao.Db_UserDao;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.util.DataBaseUtils;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.ocrpigcamera.OcrPigCameraActivity;
import com.evbelio.ynnxapp.view.sign.SignActivity;
import com.evbelio.ynnxapp.widget.ChooseMarkManPop;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.ResultData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the item-child click listener for the ear-tag list and BlueCallback, so a connected
 * reader can push tag numbers through onEarNumber and pictures through onImage. initData registers
 * this fragment with the application view model and onDestroy unregisters it.
 */
@BindEventBus
public class AnimalInputSingleFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener , BlueCallback {
    private FragmentAnimalinputsingleBinding binding;
    /**
     * Area picker, rebuilt by the areaInfo observer each time areas arrive. It stays null until
     * then, and the area field's click handler uses null to start loading instead of showing the
     * picker.
     */
    private OptionsPickerView pvOptions;
    private AnimalInsuranceViewModel viewModel;
    private InsuranceViewModel insuranceViewModel;
    private ConfirmViewModel confirmViewModel;
    private UserViewModel mViewModel;
    private DbImageAdapter adapter;
    private BaseQuickAdapter bidAdapter;
    /**
     * Index of the household picture slot last tapped. Values 0 and 1 make a returned picture
     * replace the ID-card front or back in userImages; larger values make it append a new image.
     */
    private int clickPosition = 0;
    /**
     * Last value of the sticky "clickCancelBlueTooth" event. While true, the first DISCONNECT
     * status does not start a scan on its own.
     */
    private boolean isClickCancel = false;
    /**
     * Stays true until the first disconnect has been handled, so the automatic scan for reader
     * type 0 happens at most once per fragment instance. A tap on the Bluetooth area while
     * disconnected also clears it.
     */
    private boolean isFirstIn = true;
    /**
     * Ear-tag row that the next returned picture belongs to, set by showTakePicture. The value -1
     * routes the picture to the household images instead.
     */
    private int clickItemPosition = -1;
    /**
     * Slot within the chosen ear-tag row's image list that the next returned picture replaces.
     */
    private int clickPicPosition = -1;
    /**
     * Set by the add button. The next bind of the row at layout position 0 moves focus into its
     * ear field and resets the flag.
     */
    private boolean isClickAdd = false;
    private Animation rotate;
    /**
     * Latest Bluetooth connection state copied from the connectStatus observer; the Bluetooth
     * area's click handler switches on it.
     */
    private ConnectStatus status;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Kept so a newer mark-man list can dismiss the popup still showing from an earlier result.
     */
    private ChooseMarkManPop chooseMarkManPop;

    @Override
    public void initView(View rootView) {
        // All four view models are obtained from the activity. Their state, the UserBean above
        // all, therefore outlives this fragment's view and is shared with the other screens of the
        // same activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        confirmViewModel = new ViewModelProvider(requireActivity()).get(ConfirmViewModel.class);
        viewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);
        insuranceViewModel = new ViewModelProvider(requireActivity()).get(InsuranceViewModel.class);
        binding = FragmentAnimalinputsingleBinding.bind(rootView);
        // Sets the data-binding variables the layout reads; the Click instance supplies the
        // handlers that the layout's click attributes call.
        binding.setVm(insuranceViewModel);
        binding.setAnimalVm(viewModel);
        binding.setLifecycleOwner(this);
        binding.setClick(new Click());
        binding.title.tvTitle.setText("养殖险投保(个体投保)");
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        // Every household field runs checkUser after each edit, and the sum amount and rate fields
        // run checkProduct. The completion flags therefore follow typing without a separate save
        // step.
        binding.commonName.getEditText().addTextChangedListener(userWatcher);
        binding.commonCardNumber.getEditText().addTextChangedListener(userWatcher);
        binding.commonAddress.getEditText().addTextChangedListener(userWatcher);
        binding.commonBankNo.getEditText().addTextChangedListener(userWatcher);
        binding.commonBankName.getEditText().addTextChangedListener(userWatcher);
        binding.commonPhone.getEditText().addTextChangedListener(userWatcher);
        binding.commonAreaName.getEditText().addTextChangedListener(userWatcher);

        binding.commonBe.getEditText().addTextChangedListener(productWatcher);
        binding.commonBxfl.getEditText().addTextChangedListener(productWatcher);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),3));
        adapter = new DbImageAdapter(requireContext(), new DbImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                // Remembered so onMessageEvent knows which household slot the returned picture
                // fills; no ear-tag row is the target then.
                clickPosition = position ;
                clickItemPosition = -1;
                new ChoosePop1(requireContext(), Arrays.asList("拍摄","从手机相册选择", "取消"), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String text) {
                        if (position == 0) {
                            //拍摄
                            Utils.takePicture(AnimalInputSingleFragment.this,1);
                        } else if (position == 1) {
                            //从手机相册中选择
                            Utils.choosePicture(AnimalInputSingleFragment.this,1);
                        }
                    }
                }).showPopupWindow();
            }
        },true,true, GlobalData.getUserPic().size(),true);
        // The adapter works on the live userImages list, so code that changes that list only has
        // to call notifyDataSetChanged to show the change.
        adapter.setList(insuranceViewModel.user.userImages);
        binding.recyclerView.setAdapter(adapter);
        // Gives the bank and phone fields number-only keyboards. Length caps are 18 characters for
        // the ID number, 20 for the bank number and 11 for the phone.
        binding.commonBankNo.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.commonPhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.commonCardNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        binding.commonBankNo.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.commonPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        //初始化动画
        rotate = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim);
        linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView1.setLayoutManager(linearLayoutManager);
        binding.commonPeople.setContent(insuranceViewModel.user.user.getMarkManName());
        // Binds each Db_EarCode of the shared earCodeList to an item_ear row. convert builds a
        // fresh picture adapter and fresh text watchers on every bind. The watchers look up their
        // row by helper.getLayoutPosition() when the text changes, not when it was bound.
        bidAdapter = new BaseQuickAdapter<Db_EarCode, BaseViewHolder>(R.layout.item_ear, insuranceViewModel.user.earCodeList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Db_EarCode item) {
                // Ear status "3" puts the rows in batch mode. The count field becomes editable,
                // the ear field is hidden, and pictures are labelled with the batch number rather
                // than the ear number.
                boolean batch = viewModel.getEarStatus().getValue().equals("3");
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),4));
                DbImageAdapter adapter = new DbImageAdapter(requireContext(), new DbImageAdapter.Onclick() {
                    @Override
                    public void onclickShowPop(int position) {
                        String content = "";
                        // A picture can only be taken once the row has the label that goes into
                        // its watermark: the batch number in batch mode, otherwise the ear number.
                        // Without that label a toast is shown and no picker opens.
                        if (batch){
                            if (TextUtils.isEmpty(item.getBatchNo())) {
                                ToastUtils.show("请先录入批次号");
                                return;
                            }else{
                                content = "批次号:  " + item.getBatchNo();
                            }
                        }else{
                            if (TextUtils.isEmpty(item.getEarCode())) {
                                ToastUtils.show("请先录入耳标号");
                                return;
                            }else{
                                content = "耳标号:  " + item.getEarCode() + "\n批次号:  " + item.getBatchNo();
                            }
                        }
                        // clickPicPosition has to be set before showTakePicture records the row,
                        // so that onMessageEvent later finds both the row and the slot.
                        clickPicPosition = position;
                        showTakePicture(content,helper.getLayoutPosition(),item.getDeviceType());
                    }
                },true,true,3,false);
                recyclerView.setAdapter(adapter);
                adapter.setList(item.getImages());

                CommonSelectView edEar = helper.getView(R.id.edEar);
                String rule = getString(R.string.text_rule);
                // Limits the ear field to the characters listed in the text_rule string resource.
                edEar.getEditText().setKeyListener(DigitsKeyListener.getInstance(rule));

                CommonSelectView edAge = helper.getView(R.id.edAge);
                CommonSelectView edNumber = helper.getView(R.id.edNumber);
                CommonSelectView tvAgeUnit = helper.getView(R.id.tvAgeUnit);
                edAge.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                // Rows of type 1 were filled by a Bluetooth reader in onEarNumber, and their ear
                // number cannot be edited by hand.
                edEar.setEnabled(item.getType() != 1);
                // Routes taps on the age unit, delete and image views to onItemChildClick,
                // together with the row position.
                helper.addOnClickListener(R.id.tvAgeUnit,R.id.ivDelete,R.id.iv1);
                // Outside batch mode each row stands for one animal, so the count shows a fixed
                // "1" and is disabled. In batch mode it shows the stored amount.
                edNumber.getEditText().setText(batch ? item.getAmount() + "" : "1");
                edNumber.setEnabled(batch);
                edEar.setVisibility(batch ? View.GONE : View.VISIBLE);
                edEar.getEditText().setText(item.getEarCode());
                edAge.getEditText().setText(item.getAge());
                edAge.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                tvAgeUnit.setContent(!TextUtils.isEmpty(item.getAgeUnit()) ? item.getAgeUnit() : "");
                edNumber.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // An empty count is taken as 0. Partial text fails to parse and goes
                            // to checkBid; the stored amount then keeps its previous value.
                            int a = TextUtils.isEmpty(s) ? 0 : Integer.valueOf(s.toString());
                            // setNumber is called after the amount is stored, so the
                            // insured-number total is rebuilt from the updated list; in batch
                            // mode, amounts 4 and 6 give 10.
                            insuranceViewModel.user.earCodeList.get(helper.getLayoutPosition()).setAmount(a);
                            insuranceViewModel.setNumber(viewModel.getEarStatus().getValue().equals("3"));
                        }catch (Exception e){
                            checkBid();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field marks the ear data incomplete at once. Any other text
                        // goes through the debounced checkBid, which only reports completion after
                        // every row passes isEarComplete.
                        if (TextUtils.isEmpty(s.toString())) {
                            insuranceViewModel.isBidComplete.postValue(false);
                        }else{
                            checkBid();
                        }
                    }
                });
                edEar.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // getLayoutPosition can be -1 while the row is being laid out, and get
                        // then throws. The exception is only printed, so that keystroke is not
                        // stored.
                        try {
                            insuranceViewModel.user.earCodeList.get(helper.getLayoutPosition()).setEarCode(s.toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s.toString())) {
                            insuranceViewModel.isBidComplete.postValue(false);
                        }else{
                            checkBid();
                        }
                    }
                });
                edAge.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            insuranceViewModel.user.earCodeList.get(helper.getLayoutPosition()).setAge(s.toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s.toString())) {
                            insuranceViewModel.isBidComplete.postValue(false);
                        }else{
                            checkBid();
                        }
                    }
                });
                // Focus moves only when the add button was just pressed, so ordinary rebinds do
                // not pull focus into the first row.
                if(helper.getLayoutPosition() == 0 && isClickAdd ){
                    edEar.getEditText().requestFocus();
                    isClickAdd = false;
                }
            }
        };
        bidAdapter.setOnItemChildClickListener(this);
        binding.recyclerView1.setAdapter(bidAdapter);
        // Ensures at least one blank ear-tag row when the screen opens. onEarNumber and the OCR
        // handler fill this row before adding new ones.
        if (insuranceViewModel.user.earCodeList.isEmpty()){
            insuranceViewModel.addEar(new Db_EarCode());
        }
        insuranceViewModel.setNumber(viewModel.getEarStatus().getValue().equals("3"));

        bidAdapter.notifyDataSetChanged();

        // The save button only shows a toast. The data itself is written to the database by
        // onPause when the fragment is paused.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("暂存成功");
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //分户人信息检验
                UserBean user = insuranceViewModel.user;
                // Validation stops at the first failure and shows a toast. The order is: ID
                // number, phone, household fields, ID-card pictures, readable pictures, rate, ear
                // tags, mark man, then per-row ear data.
                if (!user.user.identifyCardNumber()){
                    ToastUtils.show("分户人证件号码不正确");
                    return;
                }
                if (!Utils.isTelPhoneNumber(user.user.getMobile())){
                    ToastUtils.show("请录入正确的手机号");
                    return;
                }
                if (!user.user.isUserComplete()){
                    ToastUtils.show("分户未补全");
                    return;
                }
                // Pictures whose names contain the front or back markers must have a URL. Every
                // household picture must either already have an upload code or still exist as a
                // local file.
                for (Db_Image series : user.userImages) {
                    if (series.getImageName().contains("正面") || series.getImageName().contains("反面")){
                        if (TextUtils.isEmpty(series.getUrl())){
                            ToastUtils.show(series.getImageName()+"为必录项");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(series.getUrlCode()) || Utils.isFileExists(series.getUrl()) ){

                    }else{
                        ToastUtils.show("分户人\"" + user.getUser().getName() + "\"" + series.getImageName() +"已被删除,请重新补录");
                        return;
                    }
                }

                try {
                    // The rate only has to parse as a BigDecimal. "0.6" passes, while an empty
                    // string or "0.6%" throws and stops submission.
                    new BigDecimal(user.getUser().getRate());
                }catch (Exception e){
                    ToastUtils.show("请输入正确的保险费率");
                    return;
                }
                //耳标号检验
                String error = user.isEarComplete("",viewModel.getEarStatus().getValue());
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.show(error);
                    return;
                }

                // Outside batch mode a mark man must be chosen. The dialog's OK does nothing, so
                // the user has to pick one through the mark-man field.
                if (!viewModel.getEarStatus().getValue().equals("3") && TextUtils.isEmpty(user.user.getMarkManId())){
                    DialogUtils.showDialog2("打标人未选择，请补全打标人",requireContext(), new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {

                        }
                    });
                }else{
                    // The identifyBid result carries both the verdict and the position of the row
                    // that failed; the position is used below to scroll to that row.
                    IdentifyBid identifyBid = insuranceViewModel.isEarDataComplete(viewModel.getEarStatus().getValue());
                    if (identifyBid.success) {
                        // In system mode, the data is uploaded directly only when the bid section
                        // is complete and a signature exists, either already uploaded or as a
                        // local file. Otherwise the confirm dialog opens with the product and
                        // clause names. Outside system mode the data uploads straight away.
                        if (viewModel.system) {
                            if (user.user.isBidComplete() && !user.SignImages.isEmpty() && (!TextUtils.isEmpty(user.SignImages.get(0).getUrlCode()) || Utils.isFileExists(user.SignImages.get(0).getUrl()))){
                                confirmViewModel.uploadData(viewModel.system,user,viewModel.getEarStatus().getValue());
                            }else{
                                ConfirmDialogFragment.newInstance(binding.commonProduct.getEdContent(),binding.commonClause.getEdContent()).show(requireActivity().getSupportFragmentManager(), "");
                            }
                        }else{
                            confirmViewModel.uploadData(viewModel.system,user,viewModel.getEarStatus().getValue());
                        }
                    }else{
                        // Opens the bid section and scrolls the list to the row that failed the
                        // check.
                        insuranceViewModel.isShowBid.postValue(!identifyBid.success);
                        scrollToPosition(identifyBid.position);
                    }
                }

            }
        });
        // Runs one debounced ear-data check so the flag reflects rows restored from the view
        // model.
        checkBid();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the blacklist when the screen returns, but only for a valid number of the
        // ID-card type whose result is not already cached in blackMap. Any exception is ignored.
        String cardNumber = binding.commonCardNumber.getText();
        try {
            if (insuranceViewModel.user != null && insuranceViewModel.user.user != null){
                if (Utils.checkIdentityCode(cardNumber) && binding.commonCarType.getText().equals("身份证") && !mViewModel.blackMap.containsKey(cardNumber)) {
                    mViewModel.queryBlackList(viewModel.system,cardNumber,insuranceViewModel.user.user.getProductId());
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public void initData() {
        // Switching between batch and single mode rebinds every row, since convert reads the mode
        // when it binds.
        viewModel.getEarStatus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try{
                    bidAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });
        mViewModel.queryUserList(insuranceViewModel.user.user.getId());
        // Shows a notice only when the result map holds the number currently typed. Status 1 gives
        // the blacklist text; any other status gives the graylist text.
        mViewModel.black.observe(this, new Observer<Map<String, BlackBean>>() {
            @Override
            public void onChanged(Map<String, BlackBean> stringStringMap) {
                String cardNumber = binding.commonCardNumber.getText();
                if(stringStringMap.containsKey(cardNumber)){
                    try {
                        binding.commonCardNumber.showNotice(stringStringMap.get(cardNumber).status == 1 ? "(该用户是黑名单)" : "该用户是灰名单");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        //监听查询到的身份信息
        mViewModel.user.observe(this, new Observer<ResponseHouseHold>() {
            // Fires when a household lookup returns and asks for confirmation before filling. The
            // name is filled only if empty, while address, bank, phone and area overwrite the form
            // whenever the result holds a value. The area name is taken only together with its id.
            @Override
            public void onChanged(ResponseHouseHold responseHouseHold) {
                Utils.hideInput(requireActivity());
                DialogUtils.showDialog("是否填充证件号为:"+responseHouseHold.getCardNo()+"的数据", requireContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        if (TextUtils.isEmpty(binding.commonName.getText()) && !TextUtils.isEmpty(responseHouseHold.getName())) {
                            binding.commonName.setContent(responseHouseHold.getName());
                        }
                        if (!TextUtils.isEmpty(responseHouseHold.getAdress())) {
                            binding.commonAddress.setContent(responseHouseHold.getAdress());
                        }
                        if (!TextUtils.isEmpty(responseHouseHold.getBankNo())) {
                            binding.commonBankNo.setContent(responseHouseHold.getBankNo());
                        }

                        if (!TextUtils.isEmpty(responseHouseHold.getBankName())) {
                            binding.commonBankName.setContent(responseHouseHold.getBankName());
                        }

                        if (!TextUtils.isEmpty(responseHouseHold.getMobile())) {
                            binding.commonPhone.setContent(responseHouseHold.getMobile());
                        }
                        if (!TextUtils.isEmpty(responseHouseHold.getAreaName()) && !TextUtils.isEmpty(responseHouseHold.getAreaId())) {
                            binding.commonAreaName.setContent(responseHouseHold.getAreaName());
                            insuranceViewModel.user.user.setAreaId(responseHouseHold.getAreaId());
                        }
                        // checkUser is called after filling, so the household flag reflects the
                        // new values.
                        checkUser();
                    }
                });
            }
        });

        //监听查询到的地区信息
        BaseApplication.getApplicationViewModel().areaInfo.observe(this, new Observer<List<ResponseAreaInfo>>() {
            @Override
            public void onChanged(List<ResponseAreaInfo> responseAreaInfos) {
                // The picker is rebuilt on every area emission; while it holds no areas, tapping
                // the area field only starts loading.
                pvOptions = Utils.initAreaView(requireContext(), responseAreaInfos, new MyTestView.AreaNameListener() {
                    @Override
                    public void onInitAreaNameCallback(String s, String s1) {

                    }

                    @Override
                    public void onChoiceAreaNameCallback(String s, String area_ids) {
                        binding.commonAreaName.setContent(s);
                        String areaId = area_ids;
                        try {
                        String[] split = area_ids.split(",");
                        for (int i = 0; i < split.length; i++) {
                            switch (i) {
                                case 0:
                                    //省
                                    areaId = responseAreaInfos.get(0).getChildren().get(Integer.valueOf(split[0])).getId();
                                    break;
                                case 1:
                                    //市
                                    areaId = responseAreaInfos.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getId();
                                    break;
                                case 2:
                                    //区县
                                    areaId = responseAreaInfos.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getId();
                                    break; case 3:
                                    //街道
                                    areaId = responseAreaInfos.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getChildren().get(Integer.valueOf(split[3])).getId();


                                    break;
                            }
                        }
                        }catch (Exception e){
                            ToastUtils.show("地区id出错");
                        }
                        insuranceViewModel.user.user.setAreaId(areaId);

                    }
                });
            }
        });

        binding.commonName.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handles three cases. A non-empty history map opens a chooser of its keys, a null
                // value means the query has not finished, and an empty map means there is no
                // history.
                if (mViewModel.mapMutableLiveData.getValue() != null && !mViewModel.mapMutableLiveData.getValue().isEmpty()) {
                    new ChoosePop1(requireContext(), new ArrayList<>(mViewModel.mapMutableLiveData.getValue().keySet()), new ChoosePop1.Onclick() {
                        @Override
                        public void onclickPosition(int position, String text) {
                            Db_User user = mViewModel.mapMutableLiveData.getValue().get(text);
                            if (user != null && insuranceViewModel.user != null) {
                                // Copies the chosen household's stored pictures of type 0 into new
                                // Db_Image objects, so the stored rows are not shared. The front
                                // ID picture replaces slot 0, the back one slot 1, and pictures
                                // with other names are skipped.
                                List<Db_Image> list = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(user.getId()),Db_ImageDao.Properties.Type.eq(0)).list();
                                for (Db_Image series : list) {
                                    Db_Image image = new Db_Image();
                                    image.setImageName(series.getImageName());
                                    image.setUrlCode(series.getUrlCode());
                                    image.setUrl(series.getUrl());
                                    image.setStatus(series.getStatus());
                                    image.setIndex(series.getIndex());
                                    image.setType(series.getType());
                                    if (series.getImageName().contains("身份证正面")){
                                        image.setMust(true);
                                        insuranceViewModel.user.userImages.set(0,image);
                                    }else if (series.getImageName().contains("身份证反面")){
                                        image.setMust(true);
                                        insuranceViewModel.user.userImages.set(1,image);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                // Copies the household fields into the model; the area is copied
                                // only when both its name and id are present.
                                insuranceViewModel.user.user.setName(user.getName());
                                insuranceViewModel.user.user.setCardType(user.getCardType());
                                insuranceViewModel.user.user.setCardNo(user.getCardNo());
                                insuranceViewModel.user.user.setAdress(user.getAdress());
                                insuranceViewModel.user.user.setPoorFlag(user.getPoorFlag());
                                insuranceViewModel.user.user.setBankNo(user.getBankNo());
                                insuranceViewModel.user.user.setBankName(user.getBankName());
                                insuranceViewModel.user.user.setMobile(user.getMobile());

                                if (!TextUtils.isEmpty(user.getAreaName()) && !TextUtils.isEmpty(user.getAreaId())) {
                                    insuranceViewModel.user.user.setAreaName(user.getAreaName());
                                    insuranceViewModel.user.user.setAreaId(user.getAreaId());
                                }
                            }
                        }
                    }).showPopupWindow();

                } else if (mViewModel.mapMutableLiveData.getValue() == null) {
                    ToastUtils.show("正在查询中");
                } else {
                    ToastUtils.show("没有历史数据");
                }
            }
        });

        binding.commonCardNumber.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both scan buttons start an external scanner whose result comes back in
                // onActivityResult under Utils.REQUEST_SCAN_IDCARD or REQUEST_SCAN_BANKCARD.
                Utils.scanIdCard(AnimalInputSingleFragment.this);
            }
        });
        binding.commonBankNo.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.scanBankCard(AnimalInputSingleFragment.this);
            }
        });
        //类型
        binding.commonCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(requireActivity());
                // Offers the keys of GlobalData.GXR_IDTYPE. The chosen key is what the blacklist
                // and household checks compare with the ID-card label.
                new ChoosePop1(requireContext(), new ArrayList<>(GlobalData.GXR_IDTYPE.keySet()), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String text) {
                        binding.commonCarType.setContent(text);
                    }
                }).showPopupWindow();
            }
        });
        //是否贫困
        binding.commonIsPoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(requireActivity());
                new ChoosePop1(requireContext(), new ArrayList<>(GlobalData.poorFlag.keySet()), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String text) {
                        binding.commonIsPoor.setContent(text);
                    }
                }).showPopupWindow();
            }
        });

        binding.commonBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(requireActivity());
                // Unlike the other pickers, the bank picker lists the values of GXR_KHYH, not its
                // keys.
                new ChoosePop1(requireContext(), new ArrayList<>(GlobalData.GXR_KHYH.values()), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String text) {
                        binding.commonBankName.setContent(text);
                    }
                }).showPopupWindow();
            }
        });

        binding.commonAreaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(requireActivity());
                // While no areas are loaded, a tap asks the application view model for them. The
                // areaInfo observer then builds pvOptions for the next tap.
                if (pvOptions != null) {
                    //显示
                    pvOptions.show();
                } else {
                    ToastUtils.show("地区正在初始化");
                    BaseApplication.getApplicationViewModel().getAreaInfo();
                }
            }
        });

        binding.commonCardNumber.addTextChange(new CommonView.OnTextCallback() {
            @Override
            public void textChange(String value) {
                // For a valid number of the ID-card type, a cached blacklist result shows its
                // notice at once. A household lookup runs only while both address and phone are
                // empty, so a form already filled is not offered data again. Any other value hides
                // the notice.
                if (Utils.checkIdentityCode(value) && binding.commonCarType.getText().equals("身份证")) {
                    if(mViewModel.blackMap.containsKey(value)){
                        try {
                            binding.commonCardNumber.showNotice(mViewModel.blackMap.get(value).status == 1 ? "(该用户是黑名单)" : "该用户是灰名单");
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }else{
                        binding.commonCardNumber.hideNotice();
                    }
                    if (TextUtils.isEmpty(binding.commonAddress.getText()) && TextUtils.isEmpty(binding.commonPhone.getText())) {
                        mViewModel.queryUser(viewModel.system, value,insuranceViewModel.user.user.getProductId());
                    }
                }else{
                    binding.commonCardNumber.hideNotice();
                }
            }
        });

        // fontPath and backPath carry the saved ID-card pictures from savePicture. Each replaces
        // slot 0 or 1 and clears urlCode, so completeness then depends on the local file existing.
        mViewModel.fontPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {

                try {
                    insuranceViewModel.user.userImages.get(0).setUrl(path);
                    insuranceViewModel.user.userImages.get(0).setUrlCode("");
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        mViewModel.backPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                try {
                    insuranceViewModel.user.userImages.get(1).setUrl(path);
                    insuranceViewModel.user.userImages.get(1).setUrlCode("");
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


        // A finished signature replaces any earlier one as a single type-2 image, and the upload
        // starts at once.
        LiveEventBus.get("SIGNSUCCESS",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                Db_Image image = new Db_Image();
                image.setUrl(path);
                image.setImageName("清单签名图片");//签名图片
                image.setType(2);
                insuranceViewModel.user.getSignImages().clear();
                insuranceViewModel.user.getSignImages().add(image);
                confirmViewModel.uploadData(viewModel.system,insuranceViewModel.user,viewModel.getEarStatus().getValue());
            }
        });

        //查询到的打标人,弹窗选择
        viewModel.markManList.observe(this, new Observer<List<ResponseMarkMan>>() {
            @Override
            public void onChanged(List<ResponseMarkMan> responseMarkMen) {
                // Dismisses a popup still showing from an earlier result before opening one for
                // the new list.
                if (chooseMarkManPop != null && chooseMarkManPop.isShowing()){
                    chooseMarkManPop.dismiss();
                }
               chooseMarkManPop = new ChooseMarkManPop(getContext(), responseMarkMen, new ChooseMarkManPop.Onclick() {
                    @Override
                    public void onclickPosition(int position, ResponseMarkMan text) {
                        insuranceViewModel.user.user.setMarkManId(text.getId());
                        insuranceViewModel.user.user.setMarkManName(text.getRealName());
                        binding.commonPeople.setContent(text.getRealName());
                    }
                });
                chooseMarkManPop.showPopupWindow();
            }
        });

        binding.commonPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only requests the mark-man list; the markManList observer opens the
                // chooser when the list arrives.
                viewModel.getMarkMan();
            }
        });

        // Registers this fragment to receive reader callbacks; onDestroy removes it.
        BaseApplication.getApplicationViewModel().setBlueCallback(this);
        insuranceViewModel.isModify.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    bidAdapter.notifyDataSetChanged();
                }
            }
        });

        // observeSticky delivers the last value posted before this fragment subscribed.
        LiveEventBus.get("clickCancelBlueTooth",Boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isClickCancel = aBoolean;
            }
        });




        binding.layoutBluetooth.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press acts only when a reader type is chosen, and each type has its own
                // teardown: onDestroy for type 0, disConnect for type 1, destroyHid for type 2.
                // Afterwards the type is reset to -1, so the next tap offers the device choice
                // again. Returning true consumes the long press, so no click follows.
                if (BaseApplication.getApplicationViewModel().connectBleType != -1){
                    DialogUtils.showDialog("是否断开连接", requireContext(), new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            if (BaseApplication.getApplicationViewModel().connectBleType == 0){
                                BaseApplication.getApplicationViewModel().onDestroy();
                            }else if (BaseApplication.getApplicationViewModel().connectBleType == 1){
                                BaseApplication.getApplicationViewModel().disConnect();
                            }else if (BaseApplication.getApplicationViewModel().connectBleType == 2){
                                BaseApplication.getApplicationViewModel().destroyHid();
                            }
                            BaseApplication.getApplicationViewModel().connectBleType = -1;
                        }
                    });
                    return true;
                }
                return false;
            }
        });

        binding.layoutBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击连接蓝牙
                if (!insuranceViewModel.isEarDataComplete()){
                    return;
                }
                if (BaseApplication.getApplicationViewModel().connectBleType != -1) {
                    // With a reader type chosen, the action depends on the last status. A
                    // connected type 2 opens the camera screen unless it is already present. When
                    // disconnected, type 0 rescans, and types 1 and 2 either reconnect to the
                    // remembered device or open the device list when none is remembered.
                    switch (status) {
                        case CONNECT:
                            ToastUtils.show("蓝牙已连接");
                            if (BaseApplication.getApplicationViewModel().connectBleType == 2){
                                Utils.hideInput(requireActivity());
                                if (!((AnimalInputSingleActivity)mActivity).isFragmentExit(CameraFragment.class.getSimpleName())){
                                    NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_animalInputSingleFragment_to_cameraFragment2);
                                }
                            }
                            break;
                        case DISCONNECT:
                            if (BaseApplication.getApplicationViewModel().connectBleType == 0){
                                BaseApplication.getApplicationViewModel().initBluetooth();
                            }else if (BaseApplication.getApplicationViewModel().connectBleType == 1){
                                if (BaseApplication.getApplicationViewModel().currentRead == null){
                                    NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_animalInputSingleFragment_to_bluetoothREQFragment2);
                                }else{
                                    ToastUtils.show("正在重连");
                                    BaseApplication.getApplicationViewModel().connect();
                                }

                            }else if (BaseApplication.getApplicationViewModel().connectBleType == 2){
                                if (BaseApplication.getApplicationViewModel().currentDevice == null){
                                    NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_animalInputSingleFragment_to_bluetoothCircleFragment2);
                                }else{
                                    ToastUtils.show("正在重连");
                                    BaseApplication.getApplicationViewModel().connectHid();
                                }

                            }
                            isFirstIn = false;
                            break;
                        case SCAN:
                            ToastUtils.show("正在扫描中");
                            break;
                        case CONNECTING:
                            loading(true,"正在连接中");
                            ToastUtils.show("正在连接蓝牙,请稍等");
                            break;
                    }
                } else {
                    // With no reader type chosen, the first option selects type 0 and starts
                    // scanning, and the second selects type 2 and opens the device list. Type 1 is
                    // not set from here.
                    new ChoosePop1(getContext(), Arrays.asList("溯安蓝牙耳标", "PICC耳标识别"), new ChoosePop1.Onclick() {
                        @Override
                        public void onclickPosition(int position, String text) {
                            if (position == 0){
                                BaseApplication.getApplicationViewModel().connectBleType = position;
                                BaseApplication.getApplicationViewModel().initBluetooth();
                            }else{
                                BaseApplication.getApplicationViewModel().connectBleType = 2;
                                NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_animalInputSingleFragment_to_bluetoothCircleFragment2);
                            }

                        }
                    }).showPopupWindow();
                }

            }
        });


        binding.layoutOcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!insuranceViewModel.isEarDataComplete()){
                    return;
                }
                Bundle bundle = new Bundle();
                // The event code is this class's simple name plus "ocr", which onMessageEvent
                // matches to take the recognised ear number.
                bundle.putString("evenBusCode",AnimalInputSingleFragment.this.getClass().getSimpleName()+"ocr");
                startActivity(OcrPigCameraActivity.class,bundle);
            }
        });
        binding.layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row is added only when all rows pass the ear check; otherwise the list scrolls
                // to the first failing row. A new blank row makes the bid data incomplete, so the
                // flag is cleared.
                IdentifyBid identifyBid = insuranceViewModel.isEarDataComplete(viewModel.getEarStatus().getValue());
                if (!identifyBid.success) {
                    scrollToPosition(identifyBid.position);
                }else{
                    insuranceViewModel.addEar(new Db_EarCode());
                    isClickAdd = true;
                    insuranceViewModel.setNumber(viewModel.getEarStatus().getValue().equals("3"));
                    bidAdapter.notifyDataSetChanged();
                    insuranceViewModel.isBidComplete.postValue(false);
                }

            }
        });

        BaseApplication.getApplicationViewModel().connectStatus.observe(this, new Observer<ConnectStatus>() {
            @Override
            public void onChanged(ConnectStatus connectStatus) {
                // Stores the status for the Bluetooth click handler and updates the icon; the icon
                // spins while scanning and connecting.
                status = connectStatus;
                switch (connectStatus) {
                    case SCAN:
                        binding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_connecting);
                        binding.ivStatus.startAnimation(rotate);
                        break;
                    case CONNECT:
                        loading(false);
                        binding.ivStatus.clearAnimation();
                        binding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_connect);
                        break;
                    case DISCONNECT:
                        loading(false);
                        binding.ivStatus.clearAnimation();
                        binding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_disconnect);
                        // After a disconnect, nothing reconnects while the adapter is missing or
                        // switched off. Type 0 rescans only on the first disconnect and only if
                        // not cancelled, while types 1 and 2 reconnect on every disconnect.
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        if (adapter == null) {
                            ToastUtils.show("蓝牙不可用");
                        }else{
                            if (!adapter.isEnabled()) {
                                ToastUtils.show("蓝牙设备已关闭");
                            }else{
                                if (BaseApplication.getApplicationViewModel().connectBleType == 0){
                                    if (isFirstIn && !isClickCancel){
                                        BaseApplication.getApplicationViewModel().initBluetooth();
                                    }
                                    isFirstIn = false;
                                }else if (BaseApplication.getApplicationViewModel().connectBleType == 1){
                                    ToastUtils.show("正在重连中");
                                    BaseApplication.getApplicationViewModel().connect();
                                }else if (BaseApplication.getApplicationViewModel().connectBleType == 2){
                                    ToastUtils.show("正在重连中");
                                    BaseApplication.getApplicationViewModel().connectHid();
                                }
                            }
                        }

                        break;
                    case CONNECTING:
                        binding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_connecting);
                        binding.ivStatus.startAnimation(rotate);
                        break;
                }

            }
        });

        // Restores product, clause and bid detail from the database by the ids saved on the
        // household, so a reopened draft shows the same choices.
        String productId = insuranceViewModel.user.user.getProductId();
        String clauseId = insuranceViewModel.user.user.getClauseId();
        String bidDetailId = insuranceViewModel.user.user.getBidDetailId();
        if (!TextUtils.isEmpty(productId)) {
            viewModel.setProduct( BaseApplication.getDaoSession().getDb_ProductDao().queryBuilder().where(Db_ProductDao.Properties.Id.eq(productId)).unique());
            confirmViewModel.setProduct(viewModel.getProduct());
        }

        if (!TextUtils.isEmpty(clauseId)) {
            viewModel.clause = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder().where(Db_ClauseDao.Properties.Id.eq(clauseId)).unique();
        }
        if (!TextUtils.isEmpty(bidDetailId)) {
            viewModel.bidDetails = BaseApplication.getDaoSession().getDb_BidDetailsDao().queryBuilder().where(Db_BidDetailsDao.Properties.Id.eq(bidDetailId)).unique();
        }
        if (viewModel.getProduct() != null) {
            binding.commonProduct.setContent(viewModel.getProduct().getProductName());
            binding.commonBidName.setContent(viewModel.getProduct().getBidName());
            insuranceViewModel.user.user.setProductId(viewModel.getProduct().getId());
        }
        if (viewModel.clause != null) {
            binding.commonClause.setContent(viewModel.clause.getClauseName());
            insuranceViewModel.user.user.setClauseId(viewModel.clause.getId());
        }
        if (viewModel.bidDetails != null) {
            insuranceViewModel.user.user.setBidDetailId(viewModel.bidDetails.getId());
            insuranceViewModel.user.user.setBidDetailName(viewModel.bidDetails.getBidDetail());
            insuranceViewModel.user.user.setUnit(viewModel.bidDetails.getUnit());
            binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
            // Unit amount and rate are taken from the bid detail only when empty, so values
            // already edited survive. The rate loses its percent sign, "0.6%" becoming "0.6".
            if (TextUtils.isEmpty(insuranceViewModel.user.user.getUnitAmount())) {
                insuranceViewModel.user.user.setUnitAmount(viewModel.bidDetails.getUnitMoney());
            }
            if (TextUtils.isEmpty(insuranceViewModel.user.user.getUnit())) {
                binding.commonUnit.setContent(viewModel.bidDetails.getUnit());
            }
            if (TextUtils.isEmpty(insuranceViewModel.user.user.getRate())) {
                insuranceViewModel.user.user.setRate(viewModel.bidDetails.getRate().replace("%",""));
            }
        }
        // Computes the initial premium the same way as sum(): unit amount times animal count, cut
        // to two decimals. A parse failure leaves sum unchanged.
        if(!TextUtils.isEmpty(insuranceViewModel.user.user.getUnitAmount())){
            binding.commonBe.setContent(insuranceViewModel.user.user.getUnitAmount());
            try {
                BigDecimal bigDecimal = new BigDecimal(binding.commonBe.getText());
                int number = 0;
                if (viewModel.getEarStatus().getValue().equals("3")){
                    for (Db_EarCode series : insuranceViewModel.user.getEarCodeList()) {
                        number+=series.getAmount();
                    }
                }else{
                    number = insuranceViewModel.user.getEarCodeList().size();
                }
                String s = bigDecimal.multiply(new BigDecimal(number)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
                insuranceViewModel.sum.postValue(s);
            }catch (Exception e){

            }

        }
        // An empty group defaults to "1".
        binding.commonGroup.setContent(TextUtils.isEmpty(insuranceViewModel.user.user.getGroup()) ? "1" : insuranceViewModel.user.user.getGroup());

        confirmViewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading(aBoolean, "生成清单中");
            }
        });

        confirmViewModel.loadingMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setLoadingMsg(s);
            }
        });

        confirmViewModel.uploadLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty string means no upload result. A non-empty one is passed on to the
                // result screen.
                if (!TextUtils.isEmpty(s)) {
                    //清单生成成功,删除本地数据
                    String qdId = insuranceViewModel.user.user.getQdId();
                    // Removes every local trace of the uploaded list: first the list rows with
                    // this qdId, then, for each household, its ear codes, its images and the
                    // household row itself.
                    List<Db_Qd> list = BaseApplication.getDaoSession().getDb_QdDao().queryBuilder().where(Db_QdDao.Properties.QdId.eq(qdId)).list();
                    if (list != null) {
                        BaseApplication.getDaoSession().getDb_QdDao().deleteInTx(list);
                    }
                    List<Db_User> list1 = BaseApplication.getDaoSession().getDb_UserDao().queryBuilder().where(Db_UserDao.Properties.QdId.eq(qdId)).list();
                    for (Db_User series : list1) {
                        List<Db_EarCode> list2 = BaseApplication.getDaoSession().getDb_EarCodeDao().queryBuilder().where(Db_EarCodeDao.Properties.UserId.eq(series.getId())).list();
                        List<Db_Image> list3 =BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(series.getId())).list();
                        BaseApplication.getDaoSession().getDb_EarCodeDao().deleteInTx(list2);
                        try {
                            BaseApplication.getDaoSession().getDb_ImageDao().deleteInTx(list3);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        BaseApplication.getDaoSession().getDb_UserDao().delete(series);
                    }
                    // Clearing the user makes onPause skip saving, so the deleted draft is not
                    // written back when the fragment leaves.
                    insuranceViewModel.user = null;
                    Bundle bundle = new Bundle();
                    // System mode passes the result as "qdh"; otherwise it is passed as "bid".
                    if (viewModel.system) {
                        bundle.putString("qdh",s);
                    }else{
                        bundle.putString("bid",s);
                    }
                    NavHostFragment.findNavController(AnimalInputSingleFragment.this).navigate(R.id.action_animalInputSingleFragment_to_listResultFragment2,bundle);
                    LiveEventBus.get("createQdSuccess",Boolean.class).post(true);
                    LiveEventBus.get("saveLocalSuccess",Boolean.class).post(true);
                }

            }
        });
        // Shows the insured-number total and recomputes the premium whenever the number value
        // changes.
        insuranceViewModel.number.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.commonInsuranceNumber.setContent(integer+"");
                sum();
            }
        });
        binding.commonBe.addTextChange(new CommonView.OnTextCallback() {
            @Override
            public void textChange(String value) {
                //计算
                sum();
            }
        });
        binding.commonInsuranceNumber.addTextChange(new CommonView.OnTextCallback() {
            @Override
            public void textChange(String value) {
                sum();
            }
        });

    }

    //计算本次保费
    private void sum(){
        // Premium is the unit amount times the animal count, truncated to two decimals. In batch
        // mode the count is the sum of row amounts; otherwise it is the number of rows. For
        // example, 12.345 with 2 rows gives 24.690, truncated to 24.69. An empty amount posts
        // nothing, and a non-number is caught and printed.
        try {
            if (TextUtils.isEmpty(binding.commonBe.getText())){
                return;
            }
            BigDecimal bigDecimal = new BigDecimal(binding.commonBe.getText());
            int number = 0;
            if (viewModel.getEarStatus().getValue().equals("3")){
               for (Db_EarCode series : insuranceViewModel.user.getEarCodeList()) {
                number+=series.getAmount();
               }
            }else{
                number = insuranceViewModel.user.getEarCodeList().size();
            }
            String s = bigDecimal.multiply(new BigDecimal(number)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
            insuranceViewModel.sum.postValue(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shared by all household fields; each completed edit re-evaluates isUserComplete.
     */
    TextWatcher userWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkUser();
        }
    };

    /**
     * Attached to the sum amount and rate fields; each edit re-evaluates isProductComplete.
     */
    TextWatcher productWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkProduct();
        }
    };

    /**
     * position is the adapter position of the tapped ear-tag row.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.tvAgeUnit:
                Utils.hideInput(requireActivity());
                new ChoosePop1(getContext(), Arrays.asList("年", "月","日"), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position1, String text1) {
                        // The chosen unit (year, month or day) is stored on the row, and only that
                        // row is rebound.
                        insuranceViewModel.user.earCodeList.get(position).setAgeUnit(text1);
                        bidAdapter.notifyItemChanged(position);
                    }
                }).showPopupWindow();
                break;
            case R.id.ivDelete:
                DialogUtils.showDialog("是否删除该耳标及图片信息", getContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        // The last row is never removed. Instead its ear number is cleared and its
                        // pictures are replaced by GlobalData.getEarCodePic(), leaving its other
                        // fields in place. Any other row is removed.
                        if (insuranceViewModel.user.earCodeList.size() == 1) {
                            //清空
                            insuranceViewModel.user.earCodeList.get(0).setEarCode("");
                            insuranceViewModel.user.earCodeList.get(0).setImages(GlobalData.getEarCodePic());
                        }else{
                            insuranceViewModel.user.earCodeList.remove(position);
                            ToastUtils.show("删除成功");
                        }
                        // After the rows change, the total count is rebuilt, all rows are rebound
                        // since positions shift, and the ear data is re-checked.
                        insuranceViewModel.setNumber(viewModel.getEarStatus().getValue().equals("3"));
                        bidAdapter.notifyDataSetChanged();
                        checkBid();
                    }
                });
                break;

        }
    }

    /**
     * A reader's number is rejected if any row already holds it. Otherwise it fills the first row
     * when that row's ear number is empty, or else becomes a new row. Rows set this way get type
     * 1, which locks the ear field, and device type 1.
     */
    @Override
    public void onEarNumber(String earNumber) {
        for (Db_EarCode series : insuranceViewModel.user.earCodeList) {
            if (!TextUtils.isEmpty(earNumber) && series.getEarCode().equals(earNumber)){
                ToastUtils.show("耳标号重复");
                return;
            }
        }
        Db_EarCode dbEarCode = new Db_EarCode();
        dbEarCode.setEarCode(earNumber);
        dbEarCode.setType(1);
        dbEarCode.setDeviceType(1);
        if (!insuranceViewModel.user.earCodeList.isEmpty()) {
            if (TextUtils.isEmpty(insuranceViewModel.user.earCodeList.get(0).getEarCode())) {
                insuranceViewModel.user.earCodeList.get(0).setEarCode(earNumber);
                insuranceViewModel.user.earCodeList.get(0).setType(1);
            } else {
                insuranceViewModel.addEar(dbEarCode);
            }
        } else {
            insuranceViewModel.addEar(dbEarCode);
        }
        ToastUtils.show("耳标号已添加");
        insuranceViewModel.setNumber(viewModel.getEarStatus().getValue().equals("3"));
        bidAdapter.notifyDataSetChanged();
        // The new or changed row has no pictures yet, so the ear data is marked incomplete.
        insuranceViewModel.isBidComplete.postValue(false);
    }


    /**
     * A reader picture goes to every row whose ear number matches it. The first empty slot takes
     * it, or the last slot is overwritten when all are full. With three slots [a, empty, empty] it
     * fills slot 1; with [a, b, c] it replaces c.
     */
    @Override
    public void onImage(Db_Ear ear) {
        for (int i = 0; i < insuranceViewModel.user.earCodeList.size(); i++) {
            Db_EarCode code = insuranceViewModel.user.earCodeList.get(i);
            if (code.getEarCode().equals(ear.getEarNumber())){
                for (int j = 0; j < code.getImages().size(); j++) {
                    Db_Image image = code.getImages().get(j);
                    if (TextUtils.isEmpty(image.getUrl())){
                        image.setUrl(ear.getUrl());
                        image.setUrlCode("");
                        image.setStatus(0);
                        image.setType(1);
                        image.setIndex(j);
                        bidAdapter.notifyItemChanged(i);
                        break;
                    }else{
                        if (j == code.getImages().size() - 1){
                            image.setUrl(ear.getUrl());
                            image.setUrlCode("");
                            image.setStatus(0);
                            image.setType(1);
                            image.setIndex(j);
                            bidAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
        checkBid();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        // Household and ear-tag pictures come back under the same code; the row last set by
        // showTakePicture (-1 after a household slot was tapped) tells them apart.
        if (event.msg.equals(getClass().getSimpleName()) && clickItemPosition == -1) {
            // Slots 0 and 1 are the ID-card front and back and are replaced. Any higher slot adds
            // a new household picture instead; for example, tapping slot 3 appends rather than
            // replacing.
            if (clickPosition <= 1) {
                insuranceViewModel.user.userImages.get(clickPosition).setUrl((String) event.data);
                // Clearing urlCode marks the picture as local and not yet uploaded.
                insuranceViewModel.user.userImages.get(clickPosition).setUrlCode("");
            } else {
                Db_Image image = new Db_Image();
                image.setUrl((String) event.data);
                image.setImageName("分户图片");
                image.setType(0);
                insuranceViewModel.user.userImages.add(image);
            }
            adapter.notifyDataSetChanged();
            checkUser();
        } else if (event.msg.equals(getClass().getSimpleName())){
            // The ear-tag picture replaces the slot recorded in clickPicPosition within row
            // clickItemPosition, and only that row is rebound.
            Db_Image image = new Db_Image();
            image.setUrl((String) event.data);
            image.setImageName("标的图片");
            image.setType(1);
            image.setIndex(clickPicPosition);
            insuranceViewModel.user.earCodeList.get(clickItemPosition).getImages().set(clickPicPosition,image);
            bidAdapter.notifyItemChanged(clickItemPosition);
            checkBid();
        }

        // An OCR result fills the first row when its ear number is empty; otherwise it becomes a
        // new row. Unlike reader numbers, it is not checked for duplicates, and the row stays
        // editable.
        if (event.msg.equals(getClass().getSimpleName()+"ocr")){
            OcrEarBean ocrEarBean = (OcrEarBean) event.data;
            Db_EarCode dbEarCode = new Db_EarCode();
            dbEarCode.setEarCode(ocrEarBean.earCode);
            if (!insuranceViewModel.user.earCodeList.isEmpty()) {
                if (TextUtils.isEmpty(insuranceViewModel.user.earCodeList.get(0).getEarCode())) {
                    insuranceViewModel.user.earCodeList.get(0).setEarCode(ocrEarBean.earCode);
                } else {
                    insuranceViewModel.addEar(dbEarCode);
                }
            } else {
                insuranceViewModel.addEar(dbEarCode);
            }
            insuranceViewModel.setNumber(viewModel.getEarStatus().getValue().equals("3"));
            bidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results without an Intent are ignored before any request code is checked.
        if (data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) { //身份证
            ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                // Only the front side carries personal data. It fills address and number and
                // starts a household lookup. It also fills the name when empty, or warns when the
                // scanned name differs from the typed one.
                if (resultData.isFront()){
                    binding.commonAddress.setContent(resultData.getAddress());
                    binding.commonCardNumber.setContent(resultData.getId());
                    mViewModel.queryUser(viewModel.system, resultData.getId(),insuranceViewModel.user.user.getProductId());
                    if (binding.commonName.getText().equals("")) {
                        binding.commonName.setContent(resultData.getName());
                    } else if (!resultData.getName().equals(binding.commonName.getText().toString())) {
                        ToastUtils.show("证件的名字和分户人不一致");
                    }
                }
                String resultImagePath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
                if (!TextUtils.isEmpty(resultImagePath)) {
                    // The scanned image is saved as front or back; the fontPath or backPath
                    // observer then puts it in the picture list.
                    mViewModel.savePicture(resultData.isFront(), resultImagePath);
                    checkUser();
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) { //银行卡
            CCREngine.ResultData  resultData = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                //获取到银行卡号
                binding.commonBankNo.setContent(resultData.getCardNumber().replace(" ",""));
                if(!TextUtils.isEmpty(resultData.getCardInsName()) && resultData.getCardInsName().equals("昆明农联社")){
                    binding.commonBankName.setContent("云南省农村信用社联合社");
                }else{
                    binding.commonBankName.setContent(resultData.getCardInsName());
                }
                checkUser();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Records the row for onMessageEvent and opens the camera or gallery chooser. For device types
     * other than 2, the camera gets watermark lines: the row label, photographer, time, place,
     * converted coordinates when the stored latitude and longitude parse, and an app line. Gallery
     * picks get no watermark.
     */
    private void showTakePicture(String waterMask,int clickItemPosition,int deviceType){
        this.clickItemPosition = clickItemPosition;
        Utils.hideInput(requireActivity());
        new ChoosePop1(getContext(), Arrays.asList("拍摄","从手机相册选择", "取消"), new ChoosePop1.Onclick() {
            @Override
            public void onclickPosition(int position, String text) {
                List<String> list = new ArrayList<>();
                if (deviceType != 2){
                    list.add(waterMask);
                    list.add("拍摄人:  " + SpUtils.getInstance().getString("realName"));
                    list.add("拍摄时间:" + BaseApplication.getCurrentTime());
                    list.add("拍摄地点:" + SpUtils.getInstance().getString("address"));
                    String latitude = SpUtils.getInstance().getString("Latitude");
                    String longitude = SpUtils.getInstance().getString("Longitude");
                    String convert = "";
                    try{
                        convert = Utils.changeLocation(Double.valueOf( longitude),Double.valueOf(latitude));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(convert)){
                        list.add("经纬度:" + convert);
                    }
                    list.add("拍摄于:滇农保app");
                }
                if (position == 0) {
                    //拍摄
                    Utils.takePicture(AnimalInputSingleFragment.this,1 ,list);
                } else if (position==1){
                    //从手机相册中选择
                    Utils.choosePicture(AnimalInputSingleFragment.this,1);
                }
            }
        }).showPopupWindow();
    }

    /**
     * Handlers for the layout's data-binding click attributes.
     */
    public class Click {
        /**
         * The household, product and bid sections act as an accordion: opening one closes the
         * other two, and closing one leaves the others as they are.
         */
        public void showUser(View view) {
            boolean aBoolean = insuranceViewModel.isShowUser.getValue();
            insuranceViewModel.isShowUser.postValue(!aBoolean);
            if (!aBoolean) {
                insuranceViewModel.isShowChooseProduct.postValue(false);
                insuranceViewModel.isShowBid.postValue(false);
            }

        }

        public void showChooseProduct(View view) {
            boolean aBoolean = insuranceViewModel.isShowChooseProduct.getValue();
            insuranceViewModel.isShowChooseProduct.postValue(!aBoolean);
            if (!aBoolean) {
                insuranceViewModel.isShowUser.postValue(false);
                insuranceViewModel.isShowBid.postValue(false);
            }
        }

        public void showBid(View view) {
            boolean aBoolean = insuranceViewModel.isShowBid.getValue();
            insuranceViewModel.isShowBid.postValue(!aBoolean);
            if (!aBoolean) {
                insuranceViewModel.isShowChooseProduct.postValue(false);
                insuranceViewModel.isShowUser.postValue(false);
            }
        }

        public void showMore(View view) {
            insuranceViewModel.isShow.postValue(!insuranceViewModel.isShow.getValue());
        }

        /**
         * Choosing a product also selects its first clause and that clause's first bid detail,
         * filling unit amount, rate and unit in both the form and the household model. When either
         * list is empty, the later steps are skipped and the previous choice stays.
         */
        public void product(View view) {
            Utils.hideInput(requireActivity());
            List<String> list = new ArrayList<>();
            for (Db_Product series : viewModel.products) {
                list.add(series.getProductName());
            }
            if (list.isEmpty()) {
                ToastUtils.show("没有可供选择的产品");
            } else {
                new ChoosePop1(requireContext(), list, new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String text) {
                        viewModel.setProduct(viewModel.products.get(position));
                        confirmViewModel.setProduct(viewModel.getProduct());
                        viewModel.clauses = DataBaseUtils.getClauses(viewModel.getProduct().getProductCode());
                        binding.commonProduct.setContent(viewModel.getProduct().getProductName());
                        binding.commonBidName.setContent(viewModel.getProduct().getBidName());
                        insuranceViewModel.user.user.setProductId(viewModel.getProduct().getId());
                        if (!viewModel.clauses.isEmpty()) {
                            viewModel.clause = viewModel.clauses.get(0);
                            insuranceViewModel.user.user.setClauseId(viewModel.clause.getId());
                            binding.commonClause.setContent(viewModel.clause.getClauseName());
                            viewModel.bids = DataBaseUtils.getBidDetails(viewModel.clause.getClauseCode());
                            if (!viewModel.bids.isEmpty()) {
                                viewModel.bidDetails = viewModel.bids.get(0);
                                insuranceViewModel.user.user.setBidDetailId(viewModel.bidDetails.getId());
                                insuranceViewModel.user.user.setBidDetailName(viewModel.bidDetails.getBidDetail());
                                insuranceViewModel.user.user.setUnitAmount(viewModel.bidDetails.getUnitMoney());
                                insuranceViewModel.user.user.setUnit(viewModel.bidDetails.getUnit());
                                binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
                                binding.commonBe.setContent(viewModel.bidDetails.getUnitMoney());
                                binding.commonBxfl.setContent(viewModel.bidDetails.getRate().replace("%",""));
                                binding.commonUnit.setContent(viewModel.bidDetails.getUnit());
                            }
                        }
                        checkProduct();
                    }
                }).showPopupWindow();
            }
        }

        /**
         * Choosing a clause reloads the bid details for it and takes the first as the default. An
         * empty or null list leaves the previous bid detail in place.
         */
        public void clause(View view) {
            Utils.hideInput(requireActivity());
            if (viewModel.getProduct() == null) {
                ToastUtils.show("请选择产品");
            } else {
                if (viewModel.clauses.isEmpty()) {
                    ToastUtils.show("没有可供选择的条款");
                } else {
                    List<String> clausesNameList = new ArrayList<>();
                    for (Db_Clause series : viewModel.clauses) {
                        clausesNameList.add(series.getClauseName());
                    }
                    new ChoosePop1(requireContext(), clausesNameList, new ChoosePop1.Onclick() {
                        @Override
                        public void onclickPosition(int position, String text) {
                            binding.commonClause.setContent(clausesNameList.get(position));
                            viewModel.clause = viewModel.clauses.get(position);
                            insuranceViewModel.user.user.setClauseId(viewModel.clause.getId());
                            viewModel.bids = DataBaseUtils.getBidDetailsName(viewModel.clauses.get(position).getClauseCode());
                            if (viewModel.bids == null || viewModel.bids.isEmpty()) {
                            } else {
                                viewModel.bidDetails = viewModel.bids.get(0);
                                binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
                                binding.commonBe.setContent(viewModel.bidDetails.getUnitMoney());
                                binding.commonBxfl.setContent(viewModel.bidDetails.getRate().replace("%",""));
                                binding.commonUnit.setContent(viewModel.bidDetails.getUnit());
                                insuranceViewModel.user.user.setBidDetailId(viewModel.bidDetails.getId());
                                insuranceViewModel.user.user.setBidDetailName(viewModel.bidDetails.getBidDetail());
                                insuranceViewModel.user.user.setUnitAmount(viewModel.bidDetails.getUnitMoney());
                                insuranceViewModel.user.user.setUnit(viewModel.bidDetails.getUnit());
                                binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
                            }
                        }
                    }).showPopupWindow();
                }
            }
        }

        /**
         * Requires a product, clauses and bid details, in that order, and shows a toast for the
         * first one missing.
         */
        public void bidDetailsName(View view) {
            Utils.hideInput(requireActivity());
            if (viewModel.getProduct() == null) {
                ToastUtils.show("请选择产品");
                return;
            }
            if (viewModel.clauses.isEmpty()) {
                ToastUtils.show("没有可供选择的条款");
                return;
            }
            if (viewModel.bids.isEmpty()) {
                ToastUtils.show("没有可供选择的标的详细");
                return;
            }
            List<String> list = new ArrayList<>();
            for (Db_BidDetails series : viewModel.bids) {
                list.add(series.getBidDetail());
            }
            new ChoosePop1(requireContext(), list, new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int position, String text) {
                    binding.commonBidDetailsName.setContent(text);
                    viewModel.bidDetails = viewModel.bids.get(position);
                    binding.commonBe.setContent(viewModel.bidDetails.getUnitMoney());
                    binding.commonBxfl.setContent(viewModel.bidDetails.getRate().replace("%",""));
                    binding.commonUnit.setContent(viewModel.bidDetails.getUnit());
                    insuranceViewModel.user.user.setBidDetailId(viewModel.bidDetails.getId());
                    insuranceViewModel.user.user.setBidDetailName(viewModel.bidDetails.getBidDetail());
                    insuranceViewModel.user.user.setUnitAmount(viewModel.bidDetails.getUnitMoney());
                    insuranceViewModel.user.user.setUnit(viewModel.bidDetails.getUnit());
                    binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
                }
            }).showPopupWindow();
        }

        public void submit(View view) {
            Utils.hideInput(requireActivity());
        }

        /**
         * The toast depends on the button's label, so the same handler can serve two buttons.
         */
        public void nextUser(View view) {
            String str = ((TextView)view).getText().toString();
            if (! str.equals("暂存")){
                ToastUtils.show("暂存成功");
            }else{
                ToastUtils.show("本地保存成功");
            }
        }

        public void bidName(View view) {
        }

        /**
         * The caller's activity class name goes along as the event code; the signature then
         * returns through the "SIGNSUCCESS" event.
         */
        public void sign(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("evenbusCode",requireContext().getClass().getSimpleName());
            startActivity(SignActivity.class,bundle);
        }
    }

    /**
     * Posts only when the flag changes, avoiding needless observer calls. The comparison uses the
     * current value, which may not yet include an earlier postValue still pending.
     */
    private void checkUser(){
        boolean userDataComplete = isUserDataComplete();
        if(insuranceViewModel.isUserComplete.getValue() != userDataComplete){
            insuranceViewModel.isUserComplete.postValue(userDataComplete);
        }
    }

    /**
     * Uses the same change-only posting as checkUser, for the product section.
     */
    private void checkProduct(){
        boolean productDataComplete = isProductDataComplete();
        if(insuranceViewModel.isProductComplete.getValue() != productDataComplete){
            insuranceViewModel.isProductComplete.postValue(productDataComplete);
        }
    }

    Disposable mDisposable;
    /**
     * Debounces the ear-data check: each call cancels the pending 1.5 s timer and starts a new
     * one, so a burst of typing leads to one check 1.5 s after the last keystroke. While the flag
     * is already true, the method returns at once, so only an explicit postValue(false) elsewhere
     * makes the check run again.
     */
    private synchronized  void checkBid(){
        if(insuranceViewModel.isBidComplete.getValue()){
            return;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(Utils.io_main())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        boolean bidDataComplete = isBidDataComplete();
                        if(insuranceViewModel.isBidComplete.getValue() != bidDataComplete){
                            insuranceViewModel.isBidComplete.postValue(bidDataComplete);
                        }
                    }
                })
                .as(bindLifecycle())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so the next call can dispose this timer before it fires.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Applies the same household rules as the next button, without the ID, phone and rate checks.
     * The household fields must be complete, the front and back pictures present, and every
     * picture either uploaded or still on disk.
     */
    private boolean isUserDataComplete(){
        if (insuranceViewModel.user.user.isUserComplete()) {
            for (Db_Image series : insuranceViewModel.user.userImages) {
                if (series.getImageName().contains("正面") || series.getImageName().contains("反面")){
                    if (TextUtils.isEmpty(series.getUrl())){
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(series.getUrlCode()) || Utils.isFileExists(series.getUrl()) ) {

                }else{
                    return false;
                }
            }
            return true;
        }else{
            return false;
        }
    }
    private boolean isProductDataComplete(){
       return insuranceViewModel.user.user.isBidComplete();
    }
    /**
     * True only when every row passes isEarComplete for the current mode; an empty list counts as
     * complete.
     */
    private boolean isBidDataComplete(){

        for (Db_EarCode series : insuranceViewModel.user.earCodeList) {
            if (!series.isEarComplete(viewModel.getEarStatus().getValue().equals("3"))) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_animalinputsingle;
    }


    /**
     * Scrolls the outer container to the ear list, then scrolls the list itself to the row. Errors
     * are printed and ignored.
     */
    private void scrollToPosition(int index) {
        try {
            if (linearLayoutManager != null) {
                binding.content1.scrollToChild(binding.recyclerView1);
                //通过这个方法控制滑动距离
                linearLayoutManager.smoothScrollToPosition(binding.recyclerView1, new RecyclerView.State(), index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before destruction, so the application view model no longer calls into this
        // fragment.
        BaseApplication.getApplicationViewModel().setBlueCallback(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //保存数据
        UserBean user = insuranceViewModel.user;
        // Saves the draft on every pause. The list row is looked up by qdId and created or updated
        // with the batch flag and area. Then the household row is inserted or replaced, and its id
        // links all child rows.
        if (user != null) {
            Db_Qd unique = BaseApplication.getDaoSession().getDb_QdDao().queryBuilder().where(Db_QdDao.Properties.QdId.eq(user.getUser().getQdId())).unique();
            if (unique == null) {
                Db_Qd qd = new Db_Qd();
                qd.setWay(0);
                qd.setQdId(user.getUser().getQdId());
                qd.setCreateTime(BaseApplication.getCurrentTimeMillis());
                qd.setUpdateTime(BaseApplication.getCurrentTimeMillis());
                qd.setAreaName(user.getUser().getAreaName());
                qd.setWay(0);
                qd.setBatch(viewModel.isBatch);
                BaseApplication.getDaoSession().getDb_QdDao().insert(qd);
            } else {
                unique.setBatch(viewModel.isBatch);
                unique.setUpdateTime(BaseApplication.getCurrentTimeMillis());
                unique.setAreaName(user.getUser().getAreaName());
                BaseApplication.getDaoSession().getDb_QdDao().insertOrReplace(unique);
            }
            //保存分户信息
            long id = BaseApplication.getDaoSession().getDb_UserDao().insertOrReplace(user.user);
            // Existing household pictures are deleted and rewritten from memory, skipping those
            // without a URL, so removed pictures disappear from the database.
            List<Db_Image> list = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(id)).list();
            try {
                BaseApplication.getDaoSession().getDb_ImageDao().deleteInTx(list);
            }catch (Exception e){
                e.printStackTrace();
            }
            for (Db_Image series : user.userImages) {
                series.setUserId(id);
                if (!TextUtils.isEmpty(series.getUrl())){
                    BaseApplication.getDaoSession().getDb_ImageDao().insertOrReplaceInTx(series);
                }
            }
            // Signature images are tagged type 2 and linked to the household before being saved,
            // with or without a URL.
            for (Db_Image series : user.SignImages) {
                series.setUserId(id);
                series.setType(2);
            }
            for (Db_EarCode earCode : user.earCodeList) {
                earCode.setUserId(id);
            }
            //保存签名图片
            BaseApplication.getDaoSession().getDb_ImageDao().insertOrReplaceInTx(user.SignImages);
            //保存耳标信息
            List<Db_EarCode> earCodeList = BaseApplication.getDaoSession().getDb_EarCodeDao().queryBuilder().where(Db_EarCodeDao.Properties.UserId.eq(id)).list();
            // Ear codes are replaced the same way. All stored rows for the household are deleted,
            // then each row is inserted, and its pictures with a URL are linked to both the
            // household and the new ear-code id.
            BaseApplication.getDaoSession().getDb_EarCodeDao().deleteInTx(earCodeList);

            for (Db_EarCode series : user.earCodeList) {
                long id1 = BaseApplication.getDaoSession().getDb_EarCodeDao().insert(series);
                for (Db_Image series1 : series.getImages()) {
                    if (!TextUtils.isEmpty(series1.getUrl())){
                        series1.setUserId(id);
                        series1.setEarCodeId(id1);
                        BaseApplication.getDaoSession().getDb_ImageDao().insertOrReplace(series1);
                    }
                }
            }
            // Tells other screens that the local draft changed.
            LiveEventBus.get("saveLocalSuccess",Boolean.class).post(true);
        }

    }


}
