/*
 * Shows and edits the animals insured for one household, one row per Db_EarCode in the shared
 * InsuranceViewModel's user.earCodeList, with each row's photos, age, age unit, count and ear code
 * written straight back into that list. Ear codes come from typing, from an OCR result posted on
 * EventBus, or from a Bluetooth reader through the BlueCallback methods. Photos return through
 * onMessageEvent after showTakePicture has recorded the row and slot. The application view model's
 * connection status drives the Bluetooth icon and reconnect logic. save runs a fixed chain of
 * checks before it either asks for a signature or opens a fresh insurance page. initData uses the
 * adapter, binding and view models built in initView.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.bluetooth.BluetoothAdapter;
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

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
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
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.bean.IdentifyBid;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.OcrEarBean;
import com.evbelio.ynnxapp.bean.ResponseMarkMan;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.databinding.FragmentBidBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.ocrpigcamera.OcrPigCameraActivity;
import com.evbelio.ynnxapp.widget.ChooseMarkManPop;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class BidFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BlueCallback {
    /**
     * Obtained from the parent fragment's ViewModelProvider, so every child of that parent shares
     * the same user data and ear list; the animal model below comes from the activity's provider
     * instead.
     */
    private InsuranceViewModel insuranceViewModel;
    private AnimalInsuranceViewModel animalInsuranceViewModel;

    private FragmentBidBinding fragmentBidBinding;
    private ChooseMarkManPop chooseMarkManPop;
    private BaseQuickAdapter adapter;
    /**
     * Last ConnectStatus delivered by the connectStatus observer; it is read by the Bluetooth tap
     * handler to choose what a tap does.
     */
    private ConnectStatus status;
    private Animation rotate;
    /**
     * Mirrors the sticky "clickCancelBlueTooth" event; together with isFirstIn it decides whether
     * a DISCONNECT starts initBluetooth by itself.
     */
    private boolean isClickCancel = false;
    private boolean isFirstIn = true;//是否第一次进入界面
    /**
     * Row index of the photo being taken; set in showTakePicture and read in onMessageEvent when
     * the picture comes back.
     */
    private int clickItemPosition = -1;
    /**
     * Image slot within that row, set by the photo tap callback before the chooser opens.
     */
    private int clickPicPosition = -1;
    /**
     * Set by the add button so that the next bind of the row at position 0 moves focus to its ear
     * field; cleared once used.
     */
    private boolean isClickAdd = false;
    /**
     * Kept as a field because scrollToPosition drives the list through it.
     */
    private LinearLayoutManager linearLayoutManager;

    public static BidFragment newInstance() {
        return new BidFragment();
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        // The two view models must be fetched before the binding is given them as vm and animalVm
        // below.
        insuranceViewModel = new ViewModelProvider(requireParentFragment()).get(InsuranceViewModel.class);
        animalInsuranceViewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);
        fragmentBidBinding = FragmentBidBinding.bind(v);
        fragmentBidBinding.setLifecycleOwner(this);
        fragmentBidBinding.setVm(insuranceViewModel);
        fragmentBidBinding.setAnimalVm(animalInsuranceViewModel);
        linearLayoutManager = new LinearLayoutManager(getContext());
        fragmentBidBinding.recyclerView1.setLayoutManager(linearLayoutManager);
        // Shows the mark-man already stored on the user, so a returning page keeps its earlier
        // choice.
        fragmentBidBinding.commonPeople.setContent(insuranceViewModel.user.user.getMarkManName());

        // Binds item_ear rows over the view model's own list, so every add, remove or edit of that
        // list must be followed by a notify call to show up.
        adapter = new BaseQuickAdapter<Db_EarCode, BaseViewHolder>(R.layout.item_ear, insuranceViewModel.user.earCodeList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Db_EarCode item) {
                // Ear status "3" is what this code names batch mode; it is re-read on each bind,
                // which is why a status change only needs notifyDataSetChanged.
                boolean batch = animalInsuranceViewModel.getEarStatus().getValue().equals("3");
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // A new grid of 4 columns and a new image adapter are made on every bind of the
                // row.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                // Photo slot tap: in batch mode the row must have a batch number, otherwise an ear
                // code; the text built here becomes the first watermark line, e.g. ear "123" and
                // batch "B1" give "耳标号:  123\n批次号:  B1".
                DbImageAdapter adapter = new DbImageAdapter(getContext(), position -> {
                    String pigName;
                    if (batch) {
                        if (TextUtils.isEmpty(item.getBatchNo())) {
                            ToastUtils.show("请先录入批次号");
                            return;
                        }
                        pigName = "批次号:  " +item.getBatchNo();
                    } else {
                        if (TextUtils.isEmpty(item.getEarCode())) {
                            ToastUtils.show("请先录入耳标号");
                            return;
                        }
                        pigName ="耳标号:  "+ item.getEarCode()+ "\n批次号:  " +item.getBatchNo();
                    }
                    clickPicPosition = position;
                    // getLayoutPosition is read at tap time, so the row index still matches after
                    // rows above it were added or removed.
                    showTakePicture(pigName, helper.getLayoutPosition(), item.getDeviceType());
                }, true, true, 3, false);
                recyclerView.setAdapter(adapter);
                adapter.setList(item.getImages());
                CommonSelectView edEar = helper.getView(R.id.edEar);
                // Limits the ear field to the characters listed in R.string.text_rule.
                edEar.getEditText().setKeyListener(DigitsKeyListener.getInstance(getString(R.string.text_rule)));
                CommonSelectView edAge = helper.getView(R.id.edAge);
                CommonSelectView edNumber = helper.getView(R.id.edNumber);
                CommonSelectView tvAgeUnit = helper.getView(R.id.tvAgeUnit);

                InputFilter[] filters = {new InputFilter.LengthFilter(3)};
                edAge.getEditText().setFilters(filters);
                // Rows with type 1 are the ones onEarNumber creates from the reader, so their ear
                // code cannot be edited by hand.
                edEar.setEnabled(item.getType() != 1);

                helper.addOnClickListener(R.id.tvAgeUnit, R.id.ivDelete, R.id.iv1);
                // Outside batch mode each row stands for one animal, so the count shows "1" and is
                // disabled; in batch mode it shows the stored amount and can be edited.
                edNumber.getEditText().setText(batch ? item.getAmount() + "" : "1");
                edNumber.setEnabled(batch);
                // Batch rows are identified by batch number, so the ear field is hidden there.
                edEar.setVisibility(batch ? View.GONE : View.VISIBLE);
                edEar.getEditText().setText(item.getEarCode());
                edAge.getEditText().setText(item.getAge());
                edAge.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                // An empty or null unit is shown as an empty string.
                tvAgeUnit.setContent(!TextUtils.isEmpty(item.getAgeUnit()) ? item.getAgeUnit() : "");
                // Writes the typed count into the row at its current position and has setNumber
                // recompute the totals with the batch flag.
                edNumber.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // An empty count is taken as 0. A non-numeric count throws here and is
                            // swallowed; the row keeps its previous amount and the totals are not
                            // recomputed.
                            int number = TextUtils.isEmpty(s) ? 0 : Integer.valueOf(s.toString());
                            insuranceViewModel.user.earCodeList.get(helper.getLayoutPosition()).setAmount(number);
                            // Totals are recomputed after each count change, so the summary
                            // follows the typing.
                            insuranceViewModel.setNumber(animalInsuranceViewModel.getEarStatus().getValue().equals("3"));
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Stores the raw ear text on the row at its current position; an exception from
                // the lookup is printed and the edit is dropped.
                edEar.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            insuranceViewModel.user.earCodeList.get(helper.getLayoutPosition()).setEarCode(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Age is kept as the typed string, with no parsing here.
                edAge.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            insuranceViewModel.user.earCodeList.get(helper.getLayoutPosition()).setAge(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // Only the row at position 0 takes focus, and only once per add.
                if (helper.getLayoutPosition() == 0 && isClickAdd) {
                    edEar.getEditText().requestFocus();
                    isClickAdd = false;
                }

            }
        };
        adapter.setOnItemChildClickListener(this);
        fragmentBidBinding.recyclerView1.setAdapter(adapter);
        // Keeps at least one row, so the page never opens with an empty list.
        if (insuranceViewModel.user.earCodeList.isEmpty()) {
            insuranceViewModel.addEar(new Db_EarCode());
        }
        // Computes the totals for the rows present before the first draw.
        insuranceViewModel.setNumber(animalInsuranceViewModel.getEarStatus().getValue().equals("3"));
        adapter.notifyDataSetChanged();

        if (animalInsuranceViewModel.system) {
            if (insuranceViewModel.user.SignImages.isEmpty() || (TextUtils.isEmpty(insuranceViewModel.user.SignImages.get(0).getUrlCode()) && !Utils.isFileExists(insuranceViewModel.user.SignImages.get(0).getUrl()))) {
                fragmentBidBinding.btnSave.setText("客户签名");
            } else {
                fragmentBidBinding.btnSave.setText("完成");
            }
        } else {
            fragmentBidBinding.btnSave.setText("完成");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Batch mode changes each row's layout, so any ear status change rebinds all rows;
        // failures are printed.
        animalInsuranceViewModel.getEarStatus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A signature result replaces all sign images with one type 2 image at the returned path,
        // and changes the label so the next save tap navigates up.
        LiveEventBus.get("SIGNSUCCESS", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Db_Image image = new Db_Image();
                image.setUrl(s);
                image.setImageName("清单签名图片");
                image.setType(2);
                insuranceViewModel.user.getSignImages().clear();
                insuranceViewModel.user.getSignImages().add(image);
                fragmentBidBinding.btnSave.setText("完成");
            }
        });
        // Each new mark-man list closes any open chooser before opening a new one; the picked
        // person's id and name go onto the user and the field.
        animalInsuranceViewModel.markManList.observe(this, new Observer<List<ResponseMarkMan>>() {
            @Override
            public void onChanged(List<ResponseMarkMan> responseMarkMen) {
                if (chooseMarkManPop != null && chooseMarkManPop.isShowing()) {
                    chooseMarkManPop.dismiss();
                }
                chooseMarkManPop = new ChooseMarkManPop(getContext(), responseMarkMen, new ChooseMarkManPop.Onclick() {
                    @Override
                    public void onclickPosition(int position, ResponseMarkMan markMan) {
                        insuranceViewModel.user.user.setMarkManId(markMan.getId());
                        insuranceViewModel.user.user.setMarkManName(markMan.getRealName());
                        fragmentBidBinding.commonPeople.setContent(markMan.getRealName());
                    }
                });
                chooseMarkManPop.showPopupWindow();
            }
        });
        // The tap only asks for the list; the chooser is opened by the observer above when it
        // arrives.
        fragmentBidBinding.commonPeople.setOnClickListener(v -> {
            animalInsuranceViewModel.getMarkMan();
        });


        // Makes this fragment the receiver of reader events; onDestroy clears it.
        BaseApplication.getApplicationViewModel().setBlueCallback(this);
        insuranceViewModel.isModify.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Observed as sticky, so a cancel posted before this fragment existed still applies.
        LiveEventBus.get("clickCancelBlueTooth", Boolean.class).observeSticky(this, aBoolean -> {
            isClickCancel = aBoolean;
        });
        // Long press offers to disconnect: the teardown call depends on the connection type, which
        // is then reset to -1 so a later tap shows the type chooser again. Returning true consumes
        // the long press.
        fragmentBidBinding.layoutBluetooth.setOnLongClickListener(v -> {
            if (BaseApplication.getApplicationViewModel().connectBleType != -1) {
                DialogUtils.showDialog("是否断开连接", requireContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        if (BaseApplication.getApplicationViewModel().connectBleType == 0) {
                            BaseApplication.getApplicationViewModel().onDestroy();
                        } else if (BaseApplication.getApplicationViewModel().connectBleType == 1) {
                            BaseApplication.getApplicationViewModel().disConnect();
                        } else if (BaseApplication.getApplicationViewModel().connectBleType == 2) {
                            BaseApplication.getApplicationViewModel().destroyHid();
                        }
                        BaseApplication.getApplicationViewModel().connectBleType = -1;
                    }
                });
                return true;
            }
            return false;
        });

        fragmentBidBinding.layoutBluetooth.setOnClickListener(v -> {

            // With a type already chosen the tap acts on the current status; with -1 it offers a
            // type first.
            if (BaseApplication.getApplicationViewModel().connectBleType != -1) {
                switch (status) {
                    case CONNECT:
                        ToastUtils.show("蓝牙已连接");
                        // For type 2, a connected tap also opens the camera page, unless a
                        // CameraFragment is already shown.
                        if (BaseApplication.getApplicationViewModel().connectBleType == 2) {
                            Utils.hideInput(requireActivity());
                            if (!((AnimalInsuranceActivity)mActivity).isFragmentExit(CameraFragment.class.getSimpleName())) {
                                NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_insuranceFragment_to_cameraFragment);
                            }
                        }
                        break;
                    case DISCONNECT:
                        // A tap while disconnected reconnects by type; types 1 and 2 go to a
                        // device picker when no device is remembered, and reconnect to the
                        // remembered one otherwise.
                        if (BaseApplication.getApplicationViewModel().connectBleType == 0) {
                            BaseApplication.getApplicationViewModel().initBluetooth();
                        } else if (BaseApplication.getApplicationViewModel().connectBleType == 1) {
                            if (BaseApplication.getApplicationViewModel().currentRead == null) {
                                NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_insuranceFragment_to_bluetoothREQFragment);
                            } else {
                                ToastUtils.show("正在重连");
                                BaseApplication.getApplicationViewModel().connect();
                            }

                        } else if (BaseApplication.getApplicationViewModel().connectBleType == 2) {
                            if (BaseApplication.getApplicationViewModel().currentDevice == null) {
                                NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_insuranceFragment_to_bluetoothCircleFragment);
                            } else {
                                ToastUtils.show("正在重连");
                                BaseApplication.getApplicationViewModel().connectHid();
                            }

                        }
                        // Stops the DISCONNECT observer from starting initBluetooth on its own
                        // again.
                        isFirstIn = false;
                        break;
                    case SCAN:
                        ToastUtils.show("正在扫描中");
                        break;
                    case CONNECTING:
                        loading(true, "正在连接中");
                        ToastUtils.show("正在连接蓝牙,请稍等");
                        break;
                }
            } else {
                // Chooser entry 0 sets type 0 and starts initBluetooth; entry 1 sets type 2, not
                // 1, and opens the device picker.
                new ChoosePop1(getContext(), Arrays.asList("溯安蓝牙耳标", "PICC耳标识别"), (position, text) -> {
                    if (position == 0) {
                        BaseApplication.getApplicationViewModel().connectBleType = position;
                        BaseApplication.getApplicationViewModel().initBluetooth();
                    } else {
                        BaseApplication.getApplicationViewModel().connectBleType = 2;
                        NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_insuranceFragment_to_bluetoothCircleFragment);
                    }
                }).showPopupWindow();
            }

        });
        //OCR识别
        fragmentBidBinding.layoutOcr.setOnClickListener(v -> {
            // The key "BidFragment" + "ocr" is the one onMessageEvent matches when the OCR result
            // comes back.
            Bundle bundle = new Bundle();
            bundle.putString("evenBusCode", this.getClass().getSimpleName() + "ocr");
            startActivity(OcrPigCameraActivity.class, bundle);
        });

        fragmentBidBinding.layoutAdd.setOnClickListener(v -> {
           // When the host activity's type is 1, at most 29 rows are allowed; a failing cast is
           // printed and the add goes on.
           try {
               if (((AnimalInsuranceActivity)requireActivity()).type == 1) {
                   if (insuranceViewModel.user.earCodeList.size()>=29) {
                       ToastUtils.show("团体投保数量不能大于29!");
                       return;
                   }
               }
           } catch (Exception e) {
               e.printStackTrace();
           }



            // A new row is added only when every existing row is complete; otherwise the list
            // scrolls to the first incomplete one.
            IdentifyBid complete = insuranceViewModel.isEarDataComplete(animalInsuranceViewModel.getEarStatus().getValue());
            if (!complete.success) {
                scrollToPosition(complete.position);
                return;
            }
            insuranceViewModel.addEar(new Db_EarCode());
            isClickAdd = true;
            insuranceViewModel.setNumber(animalInsuranceViewModel.getEarStatus().getValue().equals("3"));
            adapter.notifyDataSetChanged();
        });
        // Keeps status current, shows the icon for each state and spins it while connecting or
        // scanning; on DISCONNECT it first checks that the device has a Bluetooth adapter and that
        // it is on, and returns early otherwise.
        BaseApplication.getApplicationViewModel().connectStatus.observe(this, new Observer<ConnectStatus>() {
            @Override
            public void onChanged(ConnectStatus connectStatus) {
                status = connectStatus;
                switch (connectStatus) {
                    case CONNECT:
                        loading(false);

                        fragmentBidBinding.ivStatus.clearAnimation();
                        fragmentBidBinding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_connect);
                        break;
                    case DISCONNECT:
                        loading(false);
                        fragmentBidBinding.ivStatus.clearAnimation();
                        fragmentBidBinding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_disconnect);
                        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (mBluetoothAdapter == null) {
                            ToastUtils.show("蓝牙不可用");
                            return;
                        }
                        if (!mBluetoothAdapter.isEnabled()) {
                            ToastUtils.show("蓝牙设备已关闭");
                            return;
                        }
                        // Type 0 restarts only on the first disconnect and only if the user has
                        // not cancelled; types 1 and 2 reconnect on every disconnect.
                        if (BaseApplication.getApplicationViewModel().connectBleType == 0) {
                            if (isFirstIn && !isClickCancel) {
                                BaseApplication.getApplicationViewModel().initBluetooth();
                            }
                            isFirstIn = false;
                        } else if (BaseApplication.getApplicationViewModel().connectBleType == 1) {
                            ToastUtils.show("正在重连中");
                            BaseApplication.getApplicationViewModel().connect();
                        } else if (BaseApplication.getApplicationViewModel().connectBleType == 2) {
                            ToastUtils.show("正在重连中");
                            BaseApplication.getApplicationViewModel().connectHid();
                        }
                        break;
                    case CONNECTING:
                        fragmentBidBinding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_connecting);
                        fragmentBidBinding.ivStatus.startAnimation(rotate);
                        break;
                    case SCAN:
                        fragmentBidBinding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_connecting);
                        fragmentBidBinding.ivStatus.startAnimation(rotate);
                        break;
                }
            }
        });
        // The label set in initView or by the signature event decides whether the tap saves or
        // only goes back.
        fragmentBidBinding.btnSave.setOnClickListener(v -> {

            if (fragmentBidBinding.btnSave.getText().toString().equals("客户签名")) {
                save();
            } else {
                NavHostFragment.findNavController(requireParentFragment()).navigateUp();
            }


        });

        // The next button always runs the full save chain, whatever the label says.
        fragmentBidBinding.btnNext.setOnClickListener(v -> {
            save();
        });
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast, a dialog or a scroll;
     * if all pass it asks for a signature or opens a new blank insurance page.
     */
    private void save() {
        Utils.hideInput(requireActivity());

        UserBean data = insuranceViewModel.user;
        // A mark-man is required in every mode except batch mode.
        if (!animalInsuranceViewModel.getEarStatus().getValue().equals("3") && TextUtils.isEmpty(data.user.getMarkManId())) {
            DialogUtils.showDialog2("打标人未选择，请补全打标人", requireContext(), () -> {

            });
            return;
        }
        IdentifyBid complete = insuranceViewModel.isEarDataComplete(animalInsuranceViewModel.getEarStatus().getValue());
        if (!complete.success) {
            scrollToPosition(complete.position);
            return;
        }

        // Household checks follow the row checks: ID number, then phone number, then the rest of
        // the user fields.
        if (!data.user.identifyCardNumber()) {
            ToastUtils.show("分户人证件号码不正确");
            return;
        }
        if (!Utils.isTelPhoneNumber(data.user.getMobile())) {
            ToastUtils.show("请录入正确的手机号");
            return;
        }
        if (!data.user.isUserComplete()) {
            ToastUtils.show("分户未补全");
            return;
        }
        // Images whose names contain "正面" or "反面" need a URL; any image needs either an upload
        // code or an existing local file.
        for (Db_Image image : data.userImages) {
            if ((image.getImageName().contains("正面") || image.getImageName().contains("反面")) && TextUtils.isEmpty(image.getUrl())) {
                ToastUtils.show(image.getImageName() + "为必录项");
                return;
            }
            if (TextUtils.isEmpty(image.getUrlCode()) && !Utils.isFileExists(image.getUrl())) {
                ToastUtils.show("分户人\"" + data.getUser().getName() + "\"" + image.getImageName() + "已被删除,请重新补录");
                return;
            }
        }
        // isEarComplete returns an error message; an empty string means all ear rows passed.
        String s =  data.isEarComplete("", animalInsuranceViewModel.getEarStatus().getValue());
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.show(s);
            return;
        }
        // In system mode the product must be complete; with no usable signature a confirm dialog
        // for the chosen product and clause opens instead of navigating.
        if (animalInsuranceViewModel.system) {
            if (!data.user.isBidComplete()) {
                ToastUtils.show("投保产品未补全");
                return;
            }
            if (data.SignImages.isEmpty() || (TextUtils.isEmpty(data.SignImages.get(0).getUrlCode()) && !Utils.isFileExists(data.SignImages.get(0).getUrl()))) {
                ConfirmDialogFragment.newInstance(animalInsuranceViewModel.getProduct().getProductName(), animalInsuranceViewModel.clause.getClauseName()).show(requireActivity().getSupportFragmentManager(), "");
            } else {
                Bundle bundle=new Bundle();
                bundle.putBoolean("modify",false);
                bundle.putSerializable("user",new UserBean());
                // Navigates to the insurance page itself with a new empty UserBean, and popUpTo
                // with inclusive true removes the current page so finished households do not pile
                // up on the back stack.
                NavHostFragment.findNavController(BidFragment.this).navigate(R.id.action_insuranceFragment_self,bundle, new NavOptions.Builder().setPopUpTo(R.id.insuranceFragment, true).build());

            }
        } else {
            // Outside system mode no signature is needed, so it goes straight to a new page.
            Bundle bundle=new Bundle();
            bundle.putBoolean("modify",false);
            bundle.putSerializable("user",new UserBean());
            NavHostFragment.findNavController(BidFragment.this).navigate(R.id.action_insuranceFragment_self,bundle, new NavOptions.Builder().setPopUpTo(R.id.insuranceFragment, true).build());

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the callback so the application view model stops calling into this destroyed
        // fragment.
        BaseApplication.getApplicationViewModel().setBlueCallback(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean message) {
        // A picture result puts a new type 1 image, indexed by its slot, into slot
        // clickPicPosition of row clickItemPosition, replacing whatever was there, and rebinds
        // only that row.
        if (message.msg.equals(this.getClass().getSimpleName())) {
            Db_Image image = new Db_Image();
            image.setUrl((String) message.data);
            image.setImageName("标的图片");
            image.setType(1);
            image.setIndex(clickPicPosition);
            insuranceViewModel.user.earCodeList.get(clickItemPosition).getImages().set(clickPicPosition, image);
            adapter.notifyItemChanged(clickItemPosition);
        }

        // An OCR ear code fills the first row if its ear code is empty, and is added as a new row
        // through addEar otherwise.
        if (message.msg.equals(this.getClass().getSimpleName() + "ocr")) {
            OcrEarBean o = (OcrEarBean) message.data;
            Db_EarCode earCode = new Db_EarCode();
            earCode.setEarCode(o.earCode);

            if (!insuranceViewModel.user.earCodeList.isEmpty()) {
                if (TextUtils.isEmpty(insuranceViewModel.user.earCodeList.get(0).getEarCode())) {
                    insuranceViewModel.user.earCodeList.get(0).setEarCode(o.earCode);
                } else {
                    insuranceViewModel.addEar(earCode);
                }
            } else {
                insuranceViewModel.addEar(earCode);
            }


            insuranceViewModel.setNumber(animalInsuranceViewModel.getEarStatus().getValue().equals("3"));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ivDelete) {
            DialogUtils.showDialog("是否删除该耳标及图片信息", getContext(), new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                    // The last row is never removed: its ear code is cleared and its images reset
                    // from GlobalData.getEarCodePic(), so at least one row remains.
                    if (insuranceViewModel.user.earCodeList.size() == 1) {
                        insuranceViewModel.user.earCodeList.get(0).setEarCode("");
                        insuranceViewModel.user.earCodeList.get(0).setImages(GlobalData.getEarCodePic());
                    } else {
                        insuranceViewModel.user.earCodeList.remove(position);
                        ToastUtils.show("删除成功");
                    }

                    insuranceViewModel.setNumber(animalInsuranceViewModel.getEarStatus().getValue().equals("3"));
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (id == R.id.tvAgeUnit) {
            Utils.hideInput(requireActivity());
            // The chosen unit is stored on the row and only that row is rebound.
            new ChoosePop1(getContext(), Arrays.asList("年", "月", "日"), (position1, text) -> {
                insuranceViewModel.user.earCodeList.get(position).setAgeUnit(text);
                adapter.notifyItemChanged(position);
            }).showPopupWindow();
        }
    }

    /**
     * Records the row, then offers take, pick, or cancel; rows with deviceType 2 get no watermark
     * lines.
     */
    private void showTakePicture(String pigName, int i, int deviceType) {
        clickItemPosition = i;
        Utils.hideInput(requireActivity());
        new ChoosePop1(getContext(), Arrays.asList("拍摄", "从手机相册选择", "取消"), (position, text) -> {
            List<String> waterMark = new ArrayList<>();
            if (deviceType != 2) {
                waterMark.add(pigName);
                waterMark.add("拍摄人:  " + SpUtils.getInstance().getString("realName"));
                waterMark.add("拍摄时间:" + BaseApplication.getCurrentTime());
                waterMark.add("拍摄地点:" + SpUtils.getInstance().getString("address"));
                // Stored latitude and longitude are parsed and passed with longitude first; a
                // parse failure leaves location empty, and the coordinate line is then left out.
                String l = SpUtils.getInstance().getString("Latitude");
                String g = SpUtils.getInstance().getString("Longitude");
                String  location = "";
                try {
                    location = Utils.changeLocation(Double.valueOf(g), Double.valueOf(l));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(location)) {
                    waterMark.add("经纬度:" + location);
                }

                waterMark.add("拍摄于:滇农保app");
            }

            // Entry 2 (cancel) matches neither branch, so nothing happens.
            if (position == 0) {
                Utils.takePicture(BidFragment.this, 1, waterMark);
            } else if (position == 1) {
                Utils.choosePicture(BidFragment.this, 1);
            }
        }).showPopupWindow();
    }

    /**
     * A non-empty number that equals any row's ear code is rejected as a duplicate; an empty
     * number skips the check.
     */
    @Override
    public void onEarNumber(String earNumber) {
        for (Db_EarCode code : insuranceViewModel.user.earCodeList) {
            if (!TextUtils.isEmpty(earNumber) &&code.getEarCode().equals(earNumber)) {
                ToastUtils.show("耳标号重复");
                return;
            }
        }

        // Reader rows get type 1 (ear field locked) and deviceType 1 (watermark kept). E.g. rows
        // [""] and number "A1" fill row 0; a later "A2" is added as a new row.
        Db_EarCode earCode = new Db_EarCode();
        earCode.setEarCode(earNumber);
        earCode.setType(1);
        earCode.setDeviceType(1);

        if (!insuranceViewModel.user.earCodeList.isEmpty()) {
            if (TextUtils.isEmpty(insuranceViewModel.user.earCodeList.get(0).getEarCode())) {
                insuranceViewModel.user.earCodeList.get(0).setEarCode(earNumber);
                insuranceViewModel.user.earCodeList.get(0).setType(1);
            } else {
                insuranceViewModel.addEar(earCode);
            }
        } else {
            insuranceViewModel.addEar(earCode);
        }
        ToastUtils.show("耳标号已添加");
        insuranceViewModel.setNumber(animalInsuranceViewModel.getEarStatus().getValue().equals("3"));
        adapter.notifyDataSetChanged();

    }

    /**
     * For each row whose ear code matches, the image goes into the first slot with no URL; if all
     * slots have one, the last slot is overwritten, e.g. with 3 full slots slot 2 is replaced. The
     * upload code is cleared so the new file is treated as not yet uploaded.
     */
    @Override
    public void onImage(Db_Ear ear) {
        for (int pos = 0; pos < insuranceViewModel.user.earCodeList.size(); pos++) {
            Db_EarCode code = insuranceViewModel.user.earCodeList.get(pos);
            if (code.getEarCode().equals(ear.getEarNumber())) {
                // fill the first empty image slot, or overwrite the last one when all are taken
                for (int i = 0; i < code.getImages().size(); i++) {
                    Db_Image image = code.getImages().get(i);
                    if (TextUtils.isEmpty(image.getUrl())) {
                        image.setUrl(ear.getUrl());
                        image.setUrlCode("");
                        image.setStatus(0);
                        image.setType(1);
                        image.setIndex(i);
                        adapter.notifyItemChanged(pos);
                        break;
                    } else {
                        if (i == code.getImages().size() - 1) {
                            image.setUrl(ear.getUrl());
                            image.setUrlCode("");
                            image.setStatus(0);
                            image.setType(1);
                            image.setIndex(i);
                            adapter.notifyItemChanged(pos);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * First scrolls the outer container to the list, then smoothly scrolls the list to the row;
     * exceptions are printed and ignored.
     */
    private void scrollToPosition(int position) {
        try {
            if (linearLayoutManager != null) {
                fragmentBidBinding.content1.scrollToChild(fragmentBidBinding.recyclerView1);
                linearLayoutManager.smoothScrollToPosition(fragmentBidBinding.recyclerView1, new RecyclerView.State(), position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bid;
    }


}
