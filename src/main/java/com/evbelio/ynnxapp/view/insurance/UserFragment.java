/*
 * Drives a form for one insured person's details and ID photos, reading and writing the shared
 * `insuranceViewModel.user` record that belongs to the parent fragment. Values arrive from several
 * places: typing, ID-card and bank-card scans, a remote lookup by ID number, local history rows
 * and an area picker. Photo results come back through the event bus, and scan results through
 * `onActivityResult`. A blacklist lookup keyed by ID number marks the number field with a notice.
 * The next button checks the record and the front and back ID images before telling the parent
 * fragment to switch to page 1.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.DbImageAdapter;
import com.evbelio.ynnxapp.bean.BlackBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.databinding.FragmentUserBinding;
import com.evbelio.ynnxapp.greendao.Db_ImageDao;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.ResultData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The image list is shared with the parent's view model, and slots 0 and 1 are treated as the ID
 * card front and back throughout this class. Any code that inserts or reorders images before those
 * slots breaks the history fill, the scan paths and the photo handling.
 */
@BindEventBus
public class UserFragment extends BaseFragment {
    private UserViewModel mViewModel;
    private FragmentUserBinding binding;
    private DbImageAdapter adapter;
    /**
     * Index of the image tile last tapped, read later by onMessageEvent. Values 0 and 1 replace
     * the front or back photo; anything larger appends a new image instead.
     */
    private int clickPosition = 0;
    /**
     * Stays null until the application-wide area list has emitted at least once.
     */
    private OptionsPickerView pvOptions;
    private InsuranceViewModel insuranceViewModel;
    private AnimalInsuranceViewModel animalInsuranceViewModel;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    /**
     * The view models must be fetched before the binding variables are set.
     * `requireParentFragment` means this fragment has to be hosted inside a parent fragment, and
     * that parent owns the shared `user` record.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        mViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        insuranceViewModel = new ViewModelProvider(requireParentFragment()).get(InsuranceViewModel.class);
        animalInsuranceViewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);
        binding = FragmentUserBinding.bind(view);
        binding.setLifecycleOwner(this);
        binding.setVm(insuranceViewModel);
        binding.setAnimalVm(animalInsuranceViewModel);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Tapping a tile stores its index and then offers camera or gallery, both with request
        // code 1. The picked path comes back later through onMessageEvent, not through a return
        // value here.
        adapter = new DbImageAdapter(getContext(), new DbImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                clickPosition = position;
                new ChoosePop1(getContext(), Arrays.asList("拍摄", "从手机相册选择", "取消"), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position1, String key) {
                        // Position 2, the cancel entry, matches no case, so the popup just closes.
                        switch (position1) {
                            case 0:
                                //拍摄
                                Utils.takePicture(UserFragment.this, 1);
                                break;
                            case 1:
                                //选择相册
                                Utils.choosePicture(UserFragment.this, 1);
                                break;
                        }
                    }
                }).showPopupWindow();
            }
        }, true, true, GlobalData.getUserPic().size(),true);
        // The adapter is given the view model's own list, which is why later code mutates
        // userImages and then only calls notifyDataSetChanged.
        adapter.setList(insuranceViewModel.user.userImages);
        binding.recyclerView.setAdapter(adapter);
        // Bank and phone fields are limited to digits, while the card number field keeps its
        // existing input type.
        binding.commonBankNo.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.commonPhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters already on the field. The limits are 18 characters for
        // the card number, 20 for the bank number and 11 for the phone.
        binding.commonCardNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        binding.commonBankNo.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.commonPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * Runs the blacklist lookup again on return, for example after a scan filled the number. It
     * runs only for the ID-card type with a number that passes the check and is not yet cached in
     * blackMap. Any exception, such as a missing user record, is swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        String identityCode = binding.commonCardNumber.getText();
        try {
            if (insuranceViewModel.user != null &&
                    insuranceViewModel.user.user != null &&
                    Utils.checkIdentityCode(identityCode) &&
                    binding.commonCarType.getText().equals("身份证")) {
                if (!mViewModel.blackMap.containsKey(identityCode)) {
                    mViewModel.queryBlackList(animalInsuranceViewModel.system, identityCode, insuranceViewModel.user.user.getProductId());
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.queryUserList(insuranceViewModel.user.user.getId());

        // Shows a notice only when the result map holds the number currently in the field. Status
        // 1 selects the blacklist text and any other status the grey-list text; a missing key
        // leaves the notice unchanged.
        mViewModel.black.observe(this, new Observer<Map<String, BlackBean>>() {
            @Override
            public void onChanged(Map<String, BlackBean> stringBlackBeanMap) {
                String cardNo = binding.commonCardNumber.getText();
                if (stringBlackBeanMap.containsKey(cardNo)) {
                    try {
                        String isBlack = stringBlackBeanMap.get(cardNo).status == 1 ? "(该用户是黑名单)" : "该用户是灰名单";
                        binding.commonCardNumber.showNotice(isBlack);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Each lookup result asks for confirmation before filling. On OK, the name is written only
        // when the field is empty, the address and other non-empty values overwrite the field, and
        // the area ID goes straight into the model.
        mViewModel.user.observe(this, new Observer<ResponseHouseHold>() {
            @Override
            public void onChanged(ResponseHouseHold s) {
                //输入完证件号   弹框是否填充数据
                Utils.hideInput(requireActivity());
                String itemName = "是否填充证件号为:" + s.getCardNo() + "的数据";

                DialogUtils.showDialog(itemName, getContext(), new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {

                        if (TextUtils.isEmpty(binding.commonName.getText()) && !TextUtils.isEmpty(s.getName())) {
                            binding.commonName.setContent(s.getName());
                        }
                        if (!TextUtils.isEmpty(s.getAdress())) {
                            //直接覆盖
                            binding.commonAddress.setContent(s.getAdress());
                        }
                        if (!TextUtils.isEmpty(s.getBankNo())) {
                            binding.commonBankNo.setContent(s.getBankNo());
                        }
                        if (!TextUtils.isEmpty(s.getBankName())) {
                            binding.commonBankName.setContent(s.getBankName());
                        }
                        if (!TextUtils.isEmpty(s.getMobile())) {
                            binding.commonPhone.setContent(s.getMobile());
                        }
                        // Area name and ID are applied only as a pair, so the visible name never
                        // disagrees with the stored ID.
                        if (!TextUtils.isEmpty(s.getAreaName()) && !TextUtils.isEmpty(s.getAreaId())) {
                            binding.commonAreaName.setContent(s.getAreaName());
                            insuranceViewModel.user.user.setAreaId(s.getAreaId());
                        }
                    }
                });


            }
        });
        //选择区域
        BaseApplication.getApplicationViewModel().areaInfo.observe(this, new Observer<List<ResponseAreaInfo>>() {
            @Override
            public void onChanged(List<ResponseAreaInfo> responseAreaInfos) {
                // The picker is rebuilt every time the area list emits. It stays null while the
                // list is empty, which the area field's click handler checks.
                pvOptions = Utils.initAreaView(getContext(), responseAreaInfos, new MyTestView.AreaNameListener() {
                    @Override
                    public void onChoiceAreaNameCallback(String areaName, String areaId) {
                        //选择区域的回调
                        binding.commonAreaName.setContent(areaName);
                        // tmpId starts as the raw index string, so if the first lookup fails the
                        // raw string is what gets stored. Each loop pass walks from the first root
                        // node again, and the last successful level wins. For example, "2,0,1"
                        // ends with `root.children[2].children[0].children[1]`'s ID. Parts beyond
                        // the fourth are ignored.
                        String tmpId = areaId;
                        try {
                            // areaId holds the picked child indices per level, comma separated
                            String[] split1 = areaId.split(",");
                            for (int i = 0; i < split1.length; i++) {
                                switch (i) {
                                    case 0:
                                        tmpId = responseAreaInfos.get(0).getChildren().get(Integer.valueOf(split1[0])).getId();
                                        break;
                                    case 1:
                                        tmpId = responseAreaInfos.get(0).getChildren().get(Integer.valueOf(split1[0]))
                                                .getChildren().get(Integer.valueOf(split1[1])).getId();
                                        break;
                                    case 2:
                                        tmpId = responseAreaInfos.get(0).getChildren().get(Integer.valueOf(split1[0]))
                                                .getChildren().get(Integer.valueOf(split1[1]))
                                                .getChildren().get(Integer.valueOf(split1[2])).getId();
                                        break;
                                    case 3:
                                        tmpId = responseAreaInfos.get(0).getChildren().get(Integer.valueOf(split1[0]))
                                                .getChildren().get(Integer.valueOf(split1[1]))
                                                .getChildren().get(Integer.valueOf(split1[2]))
                                                .getChildren().get(Integer.valueOf(split1[3])).getId();
                                        break;
                                }
                            }

                        } catch (Exception e) {
                            ToastUtils.show("地区id出错");
                        }
                        // Runs even after the error toast, so the model always receives some value
                        // here.
                        insuranceViewModel.user.user.setAreaId(tmpId);

                    }

                    @Override
                    public void onInitAreaNameCallback(String s, String s1) {
                        //初始化数据回调

                    }
                });
            }
        });
        // A null map means the history query has not finished, and an empty map means there is no
        // history. The map keys become the popup choices.
        binding.commonName.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.mapMutableLiveData.getValue() == null || mViewModel.mapMutableLiveData.getValue().isEmpty()) {
                    if (mViewModel.mapMutableLiveData.getValue() == null) {
                        ToastUtils.show("正在查询中");
                    } else {
                        ToastUtils.show("没有历史数据");
                    }
                    return;
                }
                new ChoosePop1(requireContext(), new ArrayList<>(mViewModel.mapMutableLiveData.getValue().keySet()), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String key) {
                        Db_User db_user = mViewModel.mapMutableLiveData.getValue().get(key);
                        if (db_user != null && insuranceViewModel.user != null) {
                            // Looks up the chosen person's type-0 images in the local database.
                            // Only images whose names mark the ID front or back are used, and they
                            // go into slots 0 and 1; userImages must already hold at least two
                            // entries.
                            List<Db_Image> db_images = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder()
                                    .where(Db_ImageDao.Properties.UserId.eq(db_user.getId()), Db_ImageDao.Properties.Type.eq(0))
                                    .list();
                            for (Db_Image db_image : db_images) {
                                // Builds a new image from selected fields; the database ID is not
                                // copied.
                                Db_Image db_image1 = new Db_Image();
                                db_image1.setImageName(db_image.getImageName());
                                db_image1.setUrlCode(db_image.getUrlCode());
                                db_image1.setUrl(db_image.getUrl());
                                db_image1.setStatus(db_image.getStatus());
                                db_image1.setIndex(db_image.getIndex());
                                db_image1.setType(db_image.getType());
                                if (db_image.getImageName().contains("身份证正面")) {
                                    db_image1.setMust(true);
                                    insuranceViewModel.user.userImages.set(0, db_image1);
                                    continue;
                                }
                                if (db_image.getImageName().contains("身份证反面")) {
                                    db_image1.setMust(true);
                                    insuranceViewModel.user.userImages.set(1, db_image1);
                                }
                            }
                            adapter.notifyDataSetChanged();

                            // Unlike the lookup dialog, this writes to the model rather than to
                            // the views. The area pair is again applied only when both values are
                            // present.
                            insuranceViewModel.user.user.setName(db_user.getName());
                            insuranceViewModel.user.user.setCardType(db_user.getCardType());
                            insuranceViewModel.user.user.setCardNo(db_user.getCardNo());
                            insuranceViewModel.user.user.setAdress(db_user.getAdress());
                            insuranceViewModel.user.user.setPoorFlag(db_user.getPoorFlag());
                            insuranceViewModel.user.user.setBankNo(db_user.getBankNo());
                            insuranceViewModel.user.user.setBankName(db_user.getBankName());
                            insuranceViewModel.user.user.setMobile(db_user.getMobile());
                            if (!TextUtils.isEmpty(db_user.getAreaName()) && !TextUtils.isEmpty(db_user.getAreaId())) {
                                insuranceViewModel.user.user.setAreaName(db_user.getAreaName());
                                insuranceViewModel.user.user.setAreaId(db_user.getAreaId());
                            }
                        }
                    }
                }).showPopupWindow();
            }
        });
        //证件识别
        binding.commonCardNumber.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.scanIdCard(UserFragment.this);
            }
        });
        //银行卡识别
        binding.commonBankNo.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.scanBankCard(UserFragment.this);
            }
        });
        //证件类型
        binding.commonCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出选择类别
                Utils.hideInput(requireActivity());
                // Choices are the keys of the ID-type map, in that map's iteration order.
                new ChoosePop1(getContext(), new ArrayList<>(GlobalData.GXR_IDTYPE.keySet()), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String key) {
                        binding.commonCarType.setContent(key);
                    }
                }).showPopupWindow();
            }
        });
        //是否贫困户
        binding.commonIsPoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(requireActivity());
                new ChoosePop1(getContext(), new ArrayList<>(GlobalData.poorFlag.keySet()), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String key) {
                        binding.commonIsPoor.setContent(key);
                    }
                }).showPopupWindow();
            }
        });
        //银行
        binding.commonBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(requireActivity());
                // The bank list uses the map's values, not its keys, and the chosen text is
                // written as shown.
                new ChoosePop1(getContext(), new ArrayList<>(GlobalData.GXR_KHYH.values()), new ChoosePop1.Onclick() {
                    @Override
                    public void onclickPosition(int position, String key) {
                        binding.commonBankName.setContent(key);
                    }
                }).showPopupWindow();
            }
        });
        //区域选择
        binding.commonAreaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出区域选择
                Utils.hideInput(getActivity());
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    ToastUtils.show("地区正在初始化");
                    BaseApplication.getApplicationViewModel().getAreaInfo();
                }
            }
        });
        //保存
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("本地保存成功");
            }
        });
        //下一步
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(requireActivity());
                if (!insuranceViewModel.user.user.identifyCardNumber()) {
                    ToastUtils.show("请录入正确的证件号");
                    return;
                }
                if (!Utils.isTelPhoneNumber(insuranceViewModel.user.user.getMobile())) {
                    ToastUtils.show("请录入正确的手机号");
                    return;
                }
                //判断分户信息和图片信息是否完整

                if (!insuranceViewModel.user.user.isUserComplete()) {
                    ToastUtils.show("分户未补全");
                    return;
                }
                // Every image whose name contains "正面" or "反面" must have a URL, including any
                // appended image whose name happens to match.
                for (Db_Image image : insuranceViewModel.user.userImages) {
                    if (image.getImageName().contains("正面") || image.getImageName().contains("反面")) {
                        if (TextUtils.isEmpty(image.getUrl())) {
                            ToastUtils.show(image.getImageName() + "为必录项");
                            return;
                        }
                    }
                }
                ((InsuranceFragment) requireParentFragment()).changePage(1);
            }
        });
        // For a valid ID-card number, the notice comes only from the local blackMap cache; an
        // invalid number clears the notice.
        binding.commonCardNumber.addTextChange(new CommonView.OnTextCallback() {
            @Override
            public void textChange(String s) {
                if (Utils.checkIdentityCode(s)) {
                    //填充过以后  正确的证件号  校验  黑名单
                    if (binding.commonCarType.getText().equals("身份证")) {
                        if (mViewModel.blackMap.containsKey(s)) {
                            try {
                                String isBlack = mViewModel.blackMap.get(s).status == 1 ? "(该用户是黑名单)" : "该用户是灰名单";
                                binding.commonCardNumber.showNotice(isBlack);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            binding.commonCardNumber.hideNotice();
                        }
                        // The remote lookup runs only while both address and phone are empty, so a
                        // form already filled in does not trigger the fill dialog.
                        if (TextUtils.isEmpty(binding.commonAddress.getText()) && TextUtils.isEmpty(binding.commonPhone.getText())) {
                            mViewModel.queryUser(animalInsuranceViewModel.system, s, insuranceViewModel.user.user.getProductId());
                        }
                    }
                } else {
                    binding.commonCardNumber.hideNotice();
                }

            }
        });

        // Puts the new path in slot 0 and clears urlCode. An exception, such as a list with fewer
        // than one entry, is only logged.
        mViewModel.fontPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    insuranceViewModel.user.userImages.get(0).setUrl(s);
                    insuranceViewModel.user.userImages.get(0).setUrlCode("");
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same as the front path handler, but for slot 1.
        mViewModel.backPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    insuranceViewModel.user.userImages.get(1).setUrl(s);
                    insuranceViewModel.user.userImages.get(1).setUrlCode("");
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only messages whose msg equals this class's simple name are handled; data is cast to a
     * String path. For example, tapping tile 3 and then picking a photo appends a new image named
     * "分户图片" with type 0, and tile 3 stays unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        if (messageBean.msg.equals(this.getClass().getSimpleName())) {
            if (clickPosition <= 1) {
                insuranceViewModel.user.userImages.get(clickPosition).setUrl((String) messageBean.data);
                insuranceViewModel.user.userImages.get(clickPosition).setUrlCode("");
            } else {
                Db_Image db_image = new Db_Image();
                db_image.setUrl((String) messageBean.data);
                db_image.setImageName("分户图片");
                db_image.setType(0);
                insuranceViewModel.user.userImages.add(db_image);
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * A null intent returns before super is called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }
        // The results of the ID card scan and the bank card scan are handled here.
        // Both need RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                // Only the front side fills address, number and name and starts the remote lookup.
                // A name that is already present is compared, and a mismatch only shows a toast.
                if (resultData.isFront()) {
                    binding.commonAddress.setContent(resultData.getAddress());
                    //身份证
                    binding.commonCardNumber.setContent(resultData.getId());
                    mViewModel.queryUser(animalInsuranceViewModel.system, resultData.getId(), insuranceViewModel.user.user.getProductId());
                    if (binding.commonName.getText().equals("")) {
                        binding.commonName.setContent(resultData.getName());
                    } else {
                        if (!resultData.getName().equals(binding.commonName.getText().toString())) {
                            ToastUtils.show("证件的名字和分户人不一致");
                        }
                    }
                }
                // Both sides pass the image path and the side flag to savePicture.
                String imagePath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
                if (!TextUtils.isEmpty(imagePath)) {
                    mViewModel.savePicture(resultData.isFront(), imagePath);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) {
            //银行卡
            CCREngine.ResultData resultData = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                // Spaces are stripped, so "6217 0000 1234" becomes "621700001234" and fits the
                // 20-digit field.
                binding.commonBankNo.setContent(resultData.getCardNumber().replace(" ", ""));
                // One recognised institution name is replaced by a fixed full name; any other name
                // is used as returned.
                if (!TextUtils.isEmpty(resultData.getCardInsName()) && resultData.getCardInsName().equals("昆明农联社")) {
                    binding.commonBankName.setContent("云南省农村信用社联合社");
                } else {
                    binding.commonBankName.setContent(resultData.getCardInsName());
                }
            }
        }

        // super runs last, after both scan results have been handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_user;
    }
}
