/*
 * Runs an entry form for one RequestFarmBid. It fills the form from the RequestFarmer passed in
 * the intent and from a JSON draft kept in SpUtils, keeps sbmList in step with an editable
 * RecyclerView, and recomputes commonCount whenever commonNumber, commonBxfl or commonBe changes.
 * The presenter reads every value through the SelfAddObjectContract.View getters when uploadData,
 * signIdentify or saveData run, then calls back upLoadSuccess, upLoadFail, signIdentifySuccess and
 * the loading methods. Picture lists list1 to list3 go out to another screen in a Bundle. They
 * come back, with list4 from the "sign" event, as EventBus MessageBean events whose msg starts
 * with this class's simple name. saveData is requested on back press and on state saving, so the
 * draft outlives the screen.
 */
package com.evbelio.ynnxapp.view.selfaddobject;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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

/**
 * The class implements TextWatcher itself, so one listener instance serves all three numeric
 * fields registered in initView.
 */
@BindEventBus
public class SelfAddObjectActivity extends MVPBaseActivity<SelfAddObjectContract.View, SelfAddObjectPresenter> implements SelfAddObjectContract.View, TextWatcher {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_uploadNotice)
    TextView tv_uploadNotice;
    @BindView(R.id.common_bidName)
    CommonView commonBidName;
    @BindView(R.id.common_planAddress)
    CommonView commonPlanAddress;
    @BindView(R.id.common_age)
    CommonView commonAge;
    @BindView(R.id.common_ageUnit)
    CommonView commonAgeUnit;
    @BindView(R.id.common_number)
    CommonView commonNumber;
    @BindView(R.id.common_unit)
    CommonView commonUnit;
    @BindView(R.id.common_be)
    CommonView commonBe;
    @BindView(R.id.common_bxfl)
    CommonView commonBxfl;
    @BindView(R.id.common_count)
    CommonView commonCount;
    @BindView(R.id.tv_uploadNotice1)
    TextView tv_uploadNotice1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set from the intent extra in initData and from saved state in onRestoreInstanceState; it
     * stays null when neither supplies one, and getFarmerId needs it non-null.
     */
    private RequestFarmer requestFarmer = null;
    /**
     * Picture path lists sent to SelfAddBidUploadPictureActivity in onViewClicked and replaced by
     * onMessageEvent; list1 and list2 both being non-empty is what switches tv_uploadNotice to
     * 已上传.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    /**
     * Filled only by the "sign" event; when non-empty, tv_uploadNotice1 shows 已签名.
     */
    private List<String> list4 = new ArrayList<>();
    /**
     * Backing list of the RecyclerView adapter; rows edit it in place, and initData and the delete
     * handler keep at least one entry so there is always a row to type into.
     */
    private List<String> sbmList = new ArrayList<>();

    private LoadingDialog loadingDialog;
    private BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfaddobject;
    }

    @Override
    public void initView() {
        tvTitle.setText("养殖险信息录入");
        commonNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonBe.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonBxfl.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        commonNumber.getEditText().addTextChangedListener(this);
        commonBxfl.getEditText().addTextChangedListener(this);
        commonBe.getEditText().addTextChangedListener(this);
    }

    @Override
    public void initData() {
        // Created here, so showLoading and hideLoading do nothing if the presenter calls them
        // before initData.
        loadingDialog = new LoadingDialog(this, "正在上传中...");
        requestFarmer = (RequestFarmer) getIntent().getSerializableExtra("RequestFarmer");
        if (requestFarmer != null) {
            commonPlanAddress.setContent(requestFarmer.getAdress());

            // SpUtils holds a file path keyed by the farmer's card number; it goes into list1 only
            // when non-empty and the file still exists, so a stale path is dropped.
            String path = SpUtils.getInstance().getString(requestFarmer.getCardNo());
            if (!path.equals("") && Utils.isFileExists(path)) {
                list1.add(path);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row EditTexts are recycled between positions, so convert first detaches the watcher kept
        // in the view's tag, then sets the text, then attaches a new watcher. Setting the text
        // before attaching keeps the bind from writing back into sbmList, and without the removal
        // an old watcher would overwrite another row.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sbm, sbmList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                EditText ed_value = helper.getView(R.id.ed_value);
                Object oldWatcher = ed_value.getTag(R.id.ed_value);
                if (oldWatcher instanceof TextWatcher) {
                    ed_value.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                helper.setText(R.id.ed_value, item.toString())
                        .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The last row is blanked instead of removed so the list never
                                // empties; e.g. ["A"] becomes [""], while deleting row 0 of
                                // ["A","B"] leaves ["B"].
                                if (sbmList.size() == 1) {
                                    sbmList.set(0,"");
                                }else {
                                    sbmList.remove(helper.getLayoutPosition());
                                }
                                notifyDataSetChanged();
                            }
                        });
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The position is read when the text changes, not when bound, so after a
                        // deletion the edit lands at the row's current index.
                        sbmList.set(helper.getLayoutPosition(),s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                ed_value.addTextChangedListener(watcher);
                ed_value.setTag(R.id.ed_value, watcher);
            }
        };
        recyclerView.setAdapter(adapter);
        // The draft is JSON stored under "14" + "RequestFarmBid"; malformed JSON is logged and
        // treated as no draft.
        RequestFarmBid bid = null;
        try {
            bid = new Gson().fromJson(SpUtils.getInstance().getString("14" + "RequestFarmBid"), RequestFarmBid.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // A draft overrides the farmer address set above, and its images are sorted into sbmList,
        // list1, list2 and list3 by type code; images with other codes are skipped, and list1 can
        // end up holding both the card-number path and draft images.
        if (bid != null) {
            commonBidName.setContent(bid.bidName);
            commonPlanAddress.setContent(bid.bidAdress);
            commonNumber.setContent(bid.bidNumber + "");
            commonUnit.setContent(bid.bidUnit + "");
            commonAgeUnit.setContent(bid.calUnit == null ? "" : bid.calUnit);
            commonAge.setContent(bid.bidCal == null ? "" : bid.bidCal);
            commonBe.setContent(bid.bidAmount + "");
            commonBxfl.setContent(bid.bidRate);
            if (bid.images != null) {
                for (HouseHoldImg img : bid.images) {
                    if (img.getType().intValue() == 1) {
                        sbmList.add(img.getImageUrl());
                    }
                    if (img.getType().intValue() == 13) {
                        list1.add(img.getImageUrl());
                    }
                    if (img.getType().intValue() == 17) {
                        list2.add(img.getImageUrl());
                    }
                    if (img.getType().intValue() == 18) {
                        list3.add(img.getImageUrl());
                    }
                }
            }
        }
        // Guarantees one blank row when the draft had no type 1 images or there was no draft.
        if (sbmList.isEmpty()) {
            sbmList.add("");
        }
        adapter.notifyDataSetChanged();

        // Only list1 and list2 decide this notice; list3 is not checked.
        if (!(list1.isEmpty() || list2.isEmpty())) {
            tv_uploadNotice.setText("已上传");
        } else {
            tv_uploadNotice.setText("未上传齐全");
        }
    }

    @Override
    public List<String> getList1() {
        return list1;
    }

    @Override
    public List<String> getList2() {
        return list2;
    }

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
        // Reads requestFarmer directly, so with no farmer supplied this throws
        // NullPointerException.
        return requestFarmer.getId();
    }

    @Override
    public void upLoadSuccess() {
        // Both stored drafts are cleared before finishing, so the next visit starts empty, and a
        // MessageBean whose msg is SelfAddFarmerInfoActivity's simple name plus "finish" is posted
        // for any subscriber to that text.
        ToastUtils.show("投保保单填写成功");
        SpUtils.getInstance().setString("14" + "RequestFarmBid", "");
        SpUtils.getInstance().setString("RequestFarmer", "");
        EventBus.getDefault().post(new MessageBean<>(SelfAddFarmerInfoActivity.class.getSimpleName()+"finish",""));
        finish();
    }

    @Override
    public void upLoadFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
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
    public List<String> getSbm() {
        // Returns the live list, blank entries included, so the caller sees edits made in the
        // rows.
        return sbmList;
    }

    @Override
    public String getAge() {
        return commonAge.getText();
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
    public String getBe() {
        return commonBe.getText();
    }

    @Override
    public String getBxfl() {
        return commonBxfl.getText();
    }

    /**
     * 跳转到签字页面
     */
    @Override
    public void signIdentifySuccess(RequestFarmBid requestFarmBid) {
        // Sends the presenter's bid with requestFarmer, and this class's simple name as
        // evenbusCode, the same prefix onMessageEvent expects on the "sign" message.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bid", requestFarmBid);
        bundle.putSerializable("farmer", requestFarmer);
        bundle.putString("evenbusCode", getClass().getSimpleName());
        startActivity(SelfSignActivity.class, bundle);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * One handler for the five click targets wired in SelfAddObjectActivity_ViewBinding;
     * uploadData and signIdentify read the form back through the View getters.
     */
    @OnClick({R.id.ll_back, R.id.content_upload, R.id.btn_next
            , R.id.content_sign, R.id.tv_addSbm})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.content_upload:
                bundle = new Bundle();
                bundle.putString("evenbusCode", getClass().getSimpleName());
                // The casts hold because list1 to list3 are created as ArrayList and are only
                // cleared and refilled, never reassigned.
                bundle.putStringArrayList("list1", (ArrayList<String>) list1);
                bundle.putStringArrayList("list2", (ArrayList<String>) list2);
                bundle.putStringArrayList("list3", (ArrayList<String>) list3);
                startActivity(SelfAddBidUploadPictureActivity.class, bundle);
                break;
            case R.id.btn_next:
                mPresenter.uploadData();
                break;
            case R.id.content_sign:
                mPresenter.signIdentify();
                break;
            case R.id.tv_addSbm:
                // Appends a blank row; its watcher is attached when the adapter binds it.
                sbmList.add("");
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the TextView updates here are allowed; sticky is false, so
     * only events posted while registered arrive. A msg matching none of the four suffixes changes
     * no list but still refreshes both notices, and bean.data must be an ArrayList or the cast
     * throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(MessageBean bean) {
        if (bean.msg.equals(getClass().getSimpleName() + "list1")) {
            // Contents are replaced in place rather than by reassigning the field, which keeps the
            // ArrayList casts in onViewClicked valid.
            list1.clear();
            list1.addAll((ArrayList) bean.data);
        }
        if (bean.msg.equals(getClass().getSimpleName() + "list2")) {
            list2.clear();
            list2.addAll((ArrayList) bean.data);
        }
        if (bean.msg.equals(getClass().getSimpleName() + "list3")) {
            list3.clear();
            list3.addAll((ArrayList) bean.data);
        }
        if (!(list1.isEmpty() || list2.isEmpty())) {
            tv_uploadNotice.setText("已上传");
        } else {
            tv_uploadNotice.setText("未上传齐全");
        }

        if (bean.msg.equals(getClass().getSimpleName() + "sign")) {
            list4.clear();
            list4.addAll((ArrayList) bean.data);
        }

        if (!(list1.isEmpty() || list2.isEmpty())) {
            tv_uploadNotice.setText("已上传");
        } else {
            tv_uploadNotice.setText("未上传齐全");
        }
        if (!(list4.isEmpty())) {
            tv_uploadNotice1.setText("已签名");
        } else {
            tv_uploadNotice1.setText("未签名");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on each keystroke in any of the three fields; if any of them is empty nothing is
        // computed and commonCount keeps its last value.
        if (commonNumber.getText().equals("") || commonBxfl.getText().equals("") || commonBe.getText().equals("")) {

        } else {
            try {
                DecimalFormat format = new DecimalFormat("0.00");
                BigDecimal decimalNumber = new BigDecimal(commonNumber.getText());
                BigDecimal decimalBxfl = new BigDecimal(commonBxfl.getText());
                BigDecimal decimalBe = new BigDecimal(commonBe.getText());
                // The count is number × bxfl × be × 0.01 with two decimals; e.g. 10, 5 and 200
                // give 10 × 5 × 200 × 0.01 = 100, shown as 100.00. Text BigDecimal cannot parse,
                // such as a lone ".", throws NumberFormatException, which the catch logs while
                // commonCount stays unchanged.
                BigDecimal count1 = decimalNumber.multiply(decimalBxfl).multiply(decimalBe).multiply(new BigDecimal(0.01));
                commonCount.setContent(format.format(count1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }
    //保存状态及按返回键时，把当前输入信息保存到本地

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps requestFarmer across recreation; onRestoreInstanceState reads it back under the
        // same key.
        outState.putSerializable("RequestFarmer", requestFarmer);
        mPresenter.saveData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves the draft first and then lets the default handling run; other keys go
        // straight to the default.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                mPresenter.saveData();
                return super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        requestFarmer =  (RequestFarmer)savedInstanceState.getSerializable("RequestFarmer");
    }
}
