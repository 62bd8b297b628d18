/*
 * Lets the user complete a personal profile: name, ID number, gender, bank card holder, card
 * number and bank, and area. initView fills the fields from SpUtils and ties the gender buttons to
 * the typed ID number. initData asks the presenter for the area tree, which arrives in
 * getAreaSuccess and builds the picker. The submit button calls the presenter's uploadInfo, the
 * getters expose the form, and on success the returned user info is saved to SpUtils before the
 * screen closes. Results of the ID and bank card scans come back through onActivityResult and fill
 * the matching fields.
 */
package com.evbelio.ynnxapp.view.addpersoninfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseUserBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.ResultData;

import java.util.List;

/**
 * 添加个人信息
 */
public class AddPersonInfoActivity extends MVPBaseActivity<AddPersonInfoContract.View, AddPersonInfoPresenter>
        implements AddPersonInfoContract.View {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.rg_male)
    RadioButton rgMale;
    @BindView(R.id.rg_femle)
    RadioButton rgFemle;
    @BindView(R.id.et_bankCardPeople)
    EditText etBankCardPeople;
    @BindView(R.id.et_bankNum)
    EditText etBankNum;
    @BindView(R.id.et_bankName)
    EditText etBankName;
    @BindView(R.id.et_area)
    EditText et_area;
    /**
     * Created in initView; showLoading and hideLoading skip it while it is null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Stays null until a non-empty area list arrives, and onClickChooseArea uses that null to tell
     * the user data is still loading.
     */
    private OptionsPickerView pvOptions;
    /**
     * Id of the selected area; it starts from the stored "areaId" and is replaced when the user
     * picks in the picker.
     */
    private String id = "";
    /**
     * False when the caller passes "isShowBack" as false; the back control is then hidden and back
     * presses only show a reminder toast.
     */
    private boolean isShowBack = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_person_info;
    }

    @Override
    public void initView() {
        tvTitle.setText("完善个人信息");
        loadingDialog = new LoadingDialog(this, "补全信息中");
        isShowBack = getIntent().getBooleanExtra("isShowBack", true);
        if (!isShowBack){
            ll_back.setVisibility(View.INVISIBLE);
            ToastUtils.show("请完善个人信息");
        }
        etName.setText(SpUtils.getInstance().getString("realName"));
        etIdCard.setText(SpUtils.getInstance().getString("cardNo"));
        etBankCardPeople.setText(SpUtils.getInstance().getString("bankPerson"));
        etBankNum.setText(SpUtils.getInstance().getString("bankCard"));
        etBankName.setText(SpUtils.getInstance().getString("bankName"));
        et_area.setText(SpUtils.getInstance().getString("areaName"));
        // Restoring the id along with the area name means a submit without reopening the picker
        // still sends a matching pair.
        id = SpUtils.getInstance().getString("areaId");
        // Any stored sex other than "2", including an empty value, checks male.
        if (SpUtils.getInstance().getString("sex").equals("2")){
            //女
            rgFemle.setChecked(true);
        }else{
            //男
            rgMale.setChecked(true);
        }
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In an 18-digit ID number, the 17th character (index 16) encodes gender by
                // parity. Once at least 17 characters are present, a 7 there is odd and checks
                // male, while a 4 checks female. Each later edit re-applies this and overrides a
                // manual choice.
                if (editable.length() >= 17) {
                    int sex = Integer.valueOf(etIdCard.getText().toString().substring(16, 17));
                    if (sex % 2 == 0) {
                        rgFemle.setChecked(true);
                    } else {
                        rgMale.setChecked(true);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getArea();
    }

    @OnClick(R.id.img_scanIdCard)
    public void onClickScanIdCard() {
        Utils.scanIdCard(this);
    }

    @OnClick(R.id.img_scanBankCard)
    public void onClickScanBankCard() {
        Utils.scanBankCard(this);
    }

    /**
     * Both the area text field and its icon open the picker, with the keyboard hidden first.
     */
    @OnClick({R.id.img_chooseArea, R.id.et_area})
    public void onClickChooseArea() {
        if (pvOptions != null) {
            Utils.hideInput(this);
            pvOptions.show();
        } else {
            ToastUtils.show("地区数据正在获取,请稍后");
        }
    }

    @OnClick(R.id.ll_back)
    public void onClickLlBack() {
        finish();
    }

    @OnClick(R.id.bt_add_info)
    public void onClickBtAddInfo() {
        mPresenter.uploadInfo();
    }

    @Override
    public String getUserName() {
        return etName.getText().toString();
    }

    @Override
    public String getIdCard() {
        return etIdCard.getText().toString();
    }

    /**
     * Returns "1" for male and "2" for female, the same codes stored under "sex"; returns null if
     * neither button is checked.
     */
    @Override
    public String getGender() {
        if (rgMale.isChecked()) {
            //男
            return "1";
        } else if (rgFemle.isChecked()) {
            //女
            return "2";
        }
        return null;
    }

    @Override
    public String getBankCardPeople() {
        return etBankCardPeople.getText().toString();
    }

    @Override
    public String getBankCardNum() {
        return etBankNum.getText().toString();
    }

    @Override
    public String getBankCardName() {
        return etBankName.getText().toString();
    }

    @Override
    public String getAreaName() {
        return et_area.getText().toString();
    }

    @Override
    public String getAreaId() {
        return id;
    }

    /**
     * Stores the server's copy of each field so the next visit prefills from it, then closes the
     * screen.
     */
    @Override
    public void uploadInfoSuccess(ResponseUserBean.UserInfo userInfo) {
        ToastUtils.show("信息完善成功");
        SpUtils.getInstance().setString("realName", userInfo.realName);
        SpUtils.getInstance().setString("sex", userInfo.sex);
        SpUtils.getInstance().setString("cardNo", userInfo.cardNo);
        SpUtils.getInstance().setString("bankPerson", userInfo.bankPerson);
        SpUtils.getInstance().setString("bankCard", userInfo.bankCard);
        SpUtils.getInstance().setString("bankName", userInfo.bankName);
        finish();
    }

    @Override
    public void uploadInfoFail(String msg) {

    }

    @Override
    public void getAreaSuccess(final List<ResponseAreaInfo> list) {
        // An empty list leaves pvOptions null, so area clicks keep showing the still-loading
        // toast.
        if (list.isEmpty()) {
            return;
        }
        pvOptions = Utils.initAreaView(this, list, new MyTestView.AreaNameListener() {
            @Override
            public void onInitAreaNameCallback(String options1Name, String options2Name) {

            }

            // areaIds is a comma-separated list of child indexes starting under list.get(0). Each
            // loop pass descends one more level and overwrites id, so the deepest selected node
            // wins. For example, "2,0,5" sets id to root child 2, then to its child 0, then to
            // that node's child 5. Up to four levels are handled, and further indexes are ignored.
            @Override
            public void onChoiceAreaNameCallback(String areaName, String areaIds) {
                et_area.setText(areaName);
                try {
                    String[] split = areaIds.split(",");
                    for (int i = 0; i < split.length; i++) {
                        switch (i) {
                            case 0:
                                id = list.get(0).getChildren().get(Integer.valueOf(split[0])).getId();
                                break;
                            case 1:
                                id = list.get(0).getChildren().get(Integer.valueOf(split[0]))
                                        .getChildren().get(Integer.valueOf(split[1])).getId();
                                break;
                            case 2:
                                id = list.get(0).getChildren().get(Integer.valueOf(split[0]))
                                        .getChildren().get(Integer.valueOf(split[1]))
                                        .getChildren().get(Integer.valueOf(split[2])).getId();
                                break;
                            case 3:
                                id = list.get(0).getChildren().get(Integer.valueOf(split[0]))
                                        .getChildren().get(Integer.valueOf(split[1]))
                                        .getChildren().get(Integer.valueOf(split[2]))
                                        .getChildren().get(Integer.valueOf(split[3])).getId();
                                break;
                        }
                    }
                } catch (Exception e) {
                    // A bad index or non-numeric part lands here; id keeps the value from the last
                    // level that resolved, or its previous value if none did.
                    ToastUtils.show("地区id出错");
                }
                Log.e("选择的区域 - ", areaName);
            }
        });
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }
        // Results other than RESULT_OK, and unknown request codes, go straight to super.
        if (resultCode == RESULT_OK) {
            // The ID card scan returns an ID card ResultData and the bank card scan a
            // CCREngine.ResultData, both under "EXTRA_KEY_RESULT".
            if (requestCode == Utils.REQUEST_SCAN_IDCARD) {
                //返回数据
                ResultData intentResult = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                if (intentResult != null) {
                etIdCard.setText(intentResult.getId());

                // If no name was typed, the scanned name fills it; otherwise a differing scanned
                // name only shows a warning, and the typed name is kept.
                if (etName.getText().toString().equals("")) {
                    etName.setText(intentResult.getName());
                } else {
                    if (!intentResult.getName().equals(etName.getText().toString())) {
                        ToastUtils.show("证件的名字和被保险人不相符");
                    }
                }
                }
            } else if (requestCode == Utils.REQUEST_SCAN_BANKCARD) {
                //返回数据
                CCREngine.ResultData intentResult = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                if (intentResult != null) {
                // Fills the card number and the issuing bank's name; the holder's name is left for
                // the user.
                etBankNum.setText(intentResult.getCardNumber());
                etBankName.setText(intentResult.getCardInsName());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While back is hidden, pressing back only repeats the reminder toast and the screen stays
        // open.
        if(!isShowBack){
            ToastUtils.show("请完善个人信息");
        }else{
            super.onBackPressed();
        }

    }
}
