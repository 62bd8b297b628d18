/*
 * Form screen for entering or editing one related-party entry in a list held by an activity-scoped
 * NewInsuranceViewModel. initView reads the fragment arguments into the fragment-scoped
 * AddInsuredViewModel, binds the layout and sets input limits and scan and date icons. initData
 * then wires the save flow and depends on the binding and both view models that initView created.
 * Saving calls submit; when loadStatus reports true, the entry is added to or replaces one in
 * prpCinsureds and the screen navigates up. ID-card and bank-card scan results come back through
 * onActivityResult and fill the matching fields.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.GxrInfo;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.databinding.FragmentAddinsuredBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.ResultData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddInsuredFragment extends BaseFragment {

    private FragmentAddinsuredBinding fragmentAddinsuredBinding;
    /**
     * A non-empty value means a new entry is appended on save; an empty value means the entry at
     * position is replaced. It is also written as the new entry's insured flag.
     */
    private String type = "";
    /**
     * Index in newInsuranceViewModel.prpCinsureds of the entry being edited; stays -1 when the
     * arguments carry no "position".
     */
    private int position = -1;
    private AddInsuredViewModel addInsuredViewModel;
    private NewInsuranceViewModel newInsuranceViewModel;

    @Override
    protected void initView(View view) {
        super.initView(view);
        addInsuredViewModel = new ViewModelProvider(this).get(AddInsuredViewModel.class);
        // Scoped to the activity so that the list and flags written here are the ones the previous
        // screen reads after navigateUp.
        newInsuranceViewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);
        if (getArguments() != null) {
            position = getArguments().getInt("position", -1);
            type = getArguments().getString("type");
            // The flag goes onto the object the LiveData holds now; postValue below hands the
            // passed entry to the LiveData later on the main thread, so getValue does not return
            // it until then.
            addInsuredViewModel.data.getValue().setInsuredFlag(type);
            GxrInfo gxrInfo = (GxrInfo) getArguments().getSerializable("insured");
            if (gxrInfo != null) {
                // An entry with no postcode gets a default postcode before it is shown.
                if (TextUtils.isEmpty(gxrInfo.getPostCode()))
                    gxrInfo.setPostCode("650000");
                addInsuredViewModel.data.postValue(gxrInfo);
            }
        }

        fragmentAddinsuredBinding = FragmentAddinsuredBinding.bind(view);
        fragmentAddinsuredBinding.setClick(new Click());
        fragmentAddinsuredBinding.setVm(addInsuredViewModel);
        // Needed so the LiveData fields bound in the layout push their changes to the views.
        fragmentAddinsuredBinding.setLifecycleOwner(this);

        fragmentAddinsuredBinding.title.tvTitle.setText("关系人信息录入");
        fragmentAddinsuredBinding.title.llRight.setVisibility(View.VISIBLE);
        // Clearing the background leaves the right title action as the plain text "保存".
        fragmentAddinsuredBinding.title.tvRight.setBackgroundResource(0);
        fragmentAddinsuredBinding.title.tvRight.setTextSize(12);
        fragmentAddinsuredBinding.title.tvRight.setText("保存");

        // The phone-class keyboard is used for the 6-digit postcode and the 11-digit phone field;
        // the length filters cut off longer input.
        fragmentAddinsuredBinding.commonPostcode.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        fragmentAddinsuredBinding.commonPostcode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        fragmentAddinsuredBinding.commonPhone.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        fragmentAddinsuredBinding.commonPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        fragmentAddinsuredBinding.commonBankName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        fragmentAddinsuredBinding.commonBankNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        fragmentAddinsuredBinding.commonStartDate.getImage().setImageResource(R.mipmap.img_ocr);
        fragmentAddinsuredBinding.commonDateValid.getImage().setImageResource(R.mipmap.img_ocr);
        // Both OCR icons share scanClick, so either one starts the same ID-card scan, and
        // onActivityResult fills both date fields from a single result.
        fragmentAddinsuredBinding.commonStartDate.getImage().setOnClickListener(scanClick);
        fragmentAddinsuredBinding.commonDateValid.getImage().setOnClickListener(scanClick);

        fragmentAddinsuredBinding.commonStartDate.getImage1().setVisibility(View.VISIBLE);
        fragmentAddinsuredBinding.commonDateValid.getImage1().setVisibility(View.VISIBLE);

        fragmentAddinsuredBinding.commonStartDate.getImage1().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(requireActivity());
                // The current field text is passed in so the picker can open at the date already
                // entered.
                DateUtils.getCalendar(getContext(), fragmentAddinsuredBinding.commonStartDate, fragmentAddinsuredBinding.commonStartDate.getText());
            }
        });

        fragmentAddinsuredBinding.commonDateValid.getImage1().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(requireActivity());
                DateUtils.getCalendar(getContext(), fragmentAddinsuredBinding.commonDateValid, fragmentAddinsuredBinding.commonDateValid.getText());
            }
        });

        addInsuredViewModel.data.observe(this, new Observer<GxrInfo>() {
            @Override
            public void onChanged(GxrInfo gxrInfo) {

            }
        });

        // At most 18 characters may be typed. The sex is filled only when the insured type is "1",
        // the ID type is "01" and the number passes Utils.checkIdentityCode, so partial input
        // leaves the sex unchanged.
        fragmentAddinsuredBinding.commonCardNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        fragmentAddinsuredBinding.commonCardNumber.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//导入身份证的时候 根据身份证号赋值对应性别
                if (addInsuredViewModel.data.getValue().getInsuredType().equals("1") && addInsuredViewModel.data.getValue().getIdentifyType().equals("01")) {
                    if (Utils.checkIdentityCode(editable.toString())) {
                        fragmentAddinsuredBinding.commonSex.setContent(Utils.getSex(editable.toString()));
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The loading dialog follows showLoading, which submit drives while the save runs.
        addInsuredViewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                loading(o, "正在保存中");
            }
        });
        addInsuredViewModel.loadStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Only a true value ends the screen; false leaves the form open so it can be
                // corrected and saved again.
                if (o) {
                    if (!TextUtils.isEmpty(type)) {
                        // The stored object is the view model's current GxrInfo itself, so the
                        // list and the form share that instance.
                        newInsuranceViewModel.prpCinsureds.add(addInsuredViewModel.data.getValue());
                    } else {
                        newInsuranceViewModel.prpCinsureds.set(position, addInsuredViewModel.data.getValue());
                    }
                    try {
                        // The last entry flagged "11" or "01" wins as insuredName. An entry with a
                        // null flag is passed over; an exception ends the scan but keeps any name
                        // already set.
                        for (GxrInfo gxrInfo : newInsuranceViewModel.prpCinsureds) {
                            if ("11".equals(gxrInfo.getInsuredFlag()) || "01".equals(gxrInfo.getInsuredFlag())) {
                                newInsuranceViewModel.insuredName.setValue(gxrInfo.getInsuredName());
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Posted before navigating up so the previous screen sees the change once it
                    // is active again.
                    newInsuranceViewModel.isModify.postValue(true);
                    NavHostFragment.findNavController(AddInsuredFragment.this).navigateUp();
                }
            }
        });

        fragmentAddinsuredBinding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(AddInsuredFragment.this).navigateUp();
            }
        });
        fragmentAddinsuredBinding.title.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(requireActivity());
                // The area name from the shared view model is passed on; the outcome comes back
                // only through the showLoading and loadStatus observers above.
                addInsuredViewModel.submit(newInsuranceViewModel.areaName.getValue());
            }
        });

        fragmentAddinsuredBinding.commonBankNumber.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(requireActivity());
                Utils.scanBankCard(AddInsuredFragment.this);
            }
        });

        //默认带出第一个用户的信息
        if (!TextUtils.isEmpty(type) && !newInsuranceViewModel.users.isEmpty()) {
            // Only for a new entry: the first user's details prefill the model. For an edit the
            // passed entry stays unchanged.
            Db_User u = newInsuranceViewModel.users.get(0);
            addInsuredViewModel.data.getValue().setInsuredName(u.getName());
            addInsuredViewModel.data.getValue().setPhoneNumber(u.getMobile());
            addInsuredViewModel.data.getValue().setInsuredAddress(u.getAdress());
            addInsuredViewModel.data.getValue().setIdentifyType(u.getCardType());
            addInsuredViewModel.data.getValue().setIdentifyNumber(u.getCardNo());
            addInsuredViewModel.data.getValue().setBank(u.getBankName());
            addInsuredViewModel.data.getValue().setAccount(u.getBankNo());
            // The account name is taken from the user's name, not from any bank field.
            addInsuredViewModel.data.getValue().setAccountName(u.getName());
            try {
                // The postcode is looked up by the first four characters of the area id; for
                // example "123456" gives the key "1234". A missing or shorter area id throws, the
                // trace is printed, and the postcode stays as it was.
                addInsuredViewModel.data.getValue().setPostCode(GlobalData.POSTCODE.get(u.getAreaId().substring(0, 4)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the ID-card scanner; its result is handled in onActivityResult under
     * Utils.REQUEST_SCAN_IDCARD.
     */
    View.OnClickListener scanClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Utils.scanIdCard(AddInsuredFragment.this);
        }
    };

    /**
     * Set on the binding as the layout's click handler; each method opens a ChoosePop1 list and
     * writes the picked text into one form field.
     */
    public class Click {
        public void type(View view) {
            Utils.hideInput(requireActivity());
            new ChoosePop1(getContext(), Arrays.asList("自然人客户", "法人企业客户"), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int pos, String str) {
                    fragmentAddinsuredBinding.commonType.setContent(str);
                }
            }).showPopupWindow();
        }

        /**
         * Names are collected in list order, so the pos passed back by the picker indexes the same
         * user in newInsuranceViewModel.users.
         */
        public void user(View view) {
            List<String> userNames = new ArrayList<>();
            for (Db_User u : newInsuranceViewModel.users) {
                userNames.add(u.getName());
            }
            new ChoosePop1(getContext(), userNames, new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int pos, String str) {
                    Db_User u1 = newInsuranceViewModel.users.get(pos);
                    fragmentAddinsuredBinding.commonName.setContent(u1.getName());
                    fragmentAddinsuredBinding.commonPhone.setContent(u1.getMobile());
                    fragmentAddinsuredBinding.commonAddress.setContent(u1.getAdress());
                    // The stored card type is passed through Utils.getKey with
                    // GlobalData.GXR_IDTYPE before display, so the field gets the map key that
                    // matches that value.
                    fragmentAddinsuredBinding.commonCarType.setContent(Utils.getKey(GlobalData.GXR_IDTYPE, u1.getCardType()));
                    fragmentAddinsuredBinding.commonCardNumber.setContent(u1.getCardNo());
                    fragmentAddinsuredBinding.commonBankName.setContent(u1.getBankName());
                    fragmentAddinsuredBinding.commonBankNumber.setContent(u1.getBankNo());
                    // Runs after setContent on the name field, so the account name takes the name
                    // just filled in.
                    addInsuredViewModel.data.getValue().setAccountName(fragmentAddinsuredBinding.commonName.getText());

                    try {
                        // Same four-character area-id lookup as the prefill in initData; a failure
                        // leaves the postcode field unchanged.
                        fragmentAddinsuredBinding.commonPostcode.setContent(GlobalData.POSTCODE.get(u1.getAreaId().substring(0, 4)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).showPopupWindow();
        }

        public void carType(View view) {
            Utils.hideInput(requireActivity());
            // The choices are the map's keys, so the field shows the key text.
            new ChoosePop1(getContext(), new ArrayList<>(GlobalData.INSUREDCARDTYPE.keySet()), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int pos, String str) {
                    fragmentAddinsuredBinding.commonCarType.setContent(str);
                }
            }).showPopupWindow();
        }

        public void business(View view) {
            Utils.hideInput(requireActivity());
            new ChoosePop1(getContext(), new ArrayList<>(GlobalData.BUSINESS.keySet()), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int pos, String str) {
                    fragmentAddinsuredBinding.commonBusinessSortByInsured.setContent(str);
                }
            }).showPopupWindow();
        }

        public void sex(View view) {
            Utils.hideInput(requireActivity());
            new ChoosePop1(getContext(), new ArrayList<>(GlobalData.SEX.keySet()), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int pos, String str) {
                    fragmentAddinsuredBinding.commonSex.setContent(str);
                }
            }).showPopupWindow();
        }

        public void bankName(View view) {
            Utils.hideInput(requireActivity());
            // Unlike the other pickers, this one lists the map's values, so the bank field gets
            // the value text.
            new ChoosePop1(getContext(), new ArrayList<>(GlobalData.GXR_KHYH.values()), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int pos, String str) {
                    fragmentAddinsuredBinding.commonBankName.setContent(str);
                }
            }).showPopupWindow();
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_addinsured;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // A null intent returns before super.onActivityResult is reached.
        if (data == null) return;
        // ID card scan result
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                // Only the back side is used, because the validity period is read from it; a
                // front-side result shows a toast asking for the back.
                if (!resultData.isFront()) {
                    try {
                        // A validity of the form A.B.C-D.E.F splits at "-" into a start A-B-C and
                        // an end D-E-F. Without a "-" the second index throws; the exception is
                        // swallowed and only the start may already have been set.
                        String[] validity = resultData.getValidity().split("-");
                        fragmentAddinsuredBinding.commonStartDate.setContent(validity[0].replace(".", "-"));
                        fragmentAddinsuredBinding.commonDateValid.setContent(validity[1].replace(".", "-"));
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtils.show("清扫描身份证反面");
                }
            }
        }

        // Bank card scan result
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) {
            CCREngine.ResultData resultData = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (resultData != null) {
                // Spaces are removed from the scanned number, so "1234 5678" is stored as
                // "12345678", and the issuer name fills the bank field.
                fragmentAddinsuredBinding.commonBankNumber.setContent(resultData.getCardNumber().replace(" ", ""));
                fragmentAddinsuredBinding.commonBankName.setContent(resultData.getCardInsName());
            }
        }
        // Called after both handlers so the base class still sees every result that carries data.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
