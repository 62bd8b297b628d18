/*
 * Screen for adding a survey record to a case that arrives as a Serializable under the "Task"
 * extra. initData fills the read-only report fields from the case and asks the presenter for the
 * location and the area list. The user picks an area in a ChoosePop, sets the survey time, draws
 * plots in SurveyMapActivity and takes photos in CameraActivity. Those screens send results back
 * as EventBus MessageBeans keyed by this class's simple name plus a suffix; onMessageEvent stores
 * them in drawList, damageList, picPath and bidList, and caculateData totals the damaged area.
 * Save calls the presenter's upLoadData, which reads everything back through the getters and
 * reports to upLoadSuccess or addDataFail.
 */
package com.evbelio.ynnxapp.view.claimsonline.addsurveyrecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PostCkAreaBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.camera.CameraActivity;
import com.evbelio.ynnxapp.view.claimsonline.plantingsurveyrecordlist.PlantingSurveyRecordListActivity;
import com.evbelio.ynnxapp.view.claimsonline.surveymap.SurveyMapActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe:新增查勘信息页面
 */
@BindEventBus
public class AddSurveyRecordActivity extends MVPBaseActivity<AddSurveyRecordContract.View, AddSurveyRecordPresenter> implements AddSurveyRecordContract.View {


    @BindView(R.id.common_insuranceAreaName)
    CommonView commonInsuranceAreaName;
    @BindView(R.id.common_insuranceTime)
    CommonView commonInsuranceTime;
    @BindView(R.id.common_insuranceCause)
    CommonView commonInsuranceCause;
    @BindView(R.id.common_insuranceProcess)
    CommonView commonInsuranceProcess;
    @BindView(R.id.common_surveyTime)
    CommonView commonSurveyTime;
    @BindView(R.id.common_surveyPerson)
    CommonView commonSurveyPerson;
    @BindView(R.id.common_surveyAreaName)
    CommonView commonSurveyAreaName;
    @BindView(R.id.common_surveyAreaDetails)
    CommonView commonSurveyAreaDetails;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_Number)
    CommonView commonNumber;
    @BindView(R.id.common_surveyDk)
    CommonView commonSurveyDk;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.radio)
    RadioButton radio;
    @BindView(R.id.recyclerView_bid)
    RecyclerView recyclerView_bid;
    /**
     * Null when the intent has no "Task" extra; the camera intent and initData both check for
     * that.
     */
    ResponseLp.CaseDetails bean;

    private ChoosePop choosePop;
    /**
     * Stay empty until getLocationSuccess runs, and the plot button refuses to open the map while
     * either one is empty.
     */
    private String mLong = "", mLa = "";
    /**
     * loadingDialog covers saving and loadingDialog1 covers loading the farmer plot data.
     */
    private LoadingDialog loadingDialog, loadingDialog1;
    /**
     * Replaced wholesale by the "mapdraw" event; this screen uses only its size.
     */
    private List<AreaBean> drawList = new ArrayList<>();
    /**
     * The damage-plot adapter is built over this same instance, so it is only changed in place
     * with clear, addAll and remove, and never reassigned.
     */
    private List<AreaBean> damageList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Area id chosen in the ChoosePop; stays empty until the user picks an entry.
     */
    private String id = "";
    private ImageAdapter gridImageAdapter;
    /**
     * Photo paths from CameraActivity; the grid adapter shows this list and upLoadSuccess gets the
     * photos to delete.
     */
    private List<ImgBean> bidList = new ArrayList<>();
    private String productName = "";
    /**
     * Set by the "mappicPath" event and handed to the presenter through getMapPath.
     */
    private String picPath = "";

    @OnClick({R.id.btn_save, R.id.common_surveyTime, R.id.common_surveyAreaName, R.id.ll_back, R.id.common_surveyDk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The presenter pulls every value it needs through this view's getters.
                mPresenter.upLoadData();
                break;
            case R.id.common_surveyTime:
                Utils.hideInput(this);
                DateUtils.getRqCalendar(this, commonSurveyTime, true);
                break;
            case R.id.common_surveyAreaName:
                Utils.hideInput(this);
                // choosePop stays null until getAreaSuccess receives a non-empty list.
                if (choosePop != null) {
                    choosePop.showPopupWindow();
                } else {
                    ToastUtils.show("地区数据有误");
                }
                break;
            case R.id.ll_back:
                DialogUtils.showDialog3("是否确定关闭页面", this, new DialogUtils.OnClickCancel() {
                    @Override
                    public void onClickOk() {
                        finish();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                break;
            case R.id.common_surveyDk:
                // With Utils.isOPen true but no coordinates yet, the user is told to wait;
                // otherwise the user is offered Utils.openGPS.
                if (Utils.isOPen(this)) {
                    if (mLa.equals("") || mLong.equals("")) {
                        ToastUtils.show("请开启数据流量和GPS等待位置获取");
                    } else {
                        // The presenter loads the farmer plots near this point and answers in
                        // getOtherDataSuccess.
                        mPresenter.getOtherData(mLong, mLa);
                    }
                } else {
                    DialogUtils.showDialog("请打开gps定位", AddSurveyRecordActivity.this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            Utils.openGPS(AddSurveyRecordActivity.this);
                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_addsurveyrecord;
    }


    @Override
    public void initView() {
        tvTitle.setText("添加查勘记录");
        loadingDialog = new LoadingDialog(this, "正在保存中");
        loadingDialog1 = new LoadingDialog(this, "正在加载数据中");
        commonSurveyDk.getEditText().setTextColor(getResources().getColor(R.color.color_68C066));
        commonSurveyDk.getImage().setImageResource(R.drawable.ic_map);
        commonSurveyTime.getImage().setImageResource(R.mipmap.icon_date);

        // R.id.radio is neither radio2 nor radio3, so this default makes getDamageLoss return "1".
        radio.setChecked(true);

        // evenbusCode is this class's simple name, so a taken photo returns as a MessageBean with
        // exactly that msg and is added to bidList in onMessageEvent.
        gridImageAdapter = new ImageAdapter(this, new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                Intent intent = new Intent(AddSurveyRecordActivity.this, CameraActivity.class);
                intent.putExtra("takePhotoModel", 2);
                intent.putExtra("evenbusCode", AddSurveyRecordActivity.this.getClass().getSimpleName());
                intent.putExtra("time", bean == null ? null : bean.getReportTime());
                intent.putExtra("area", bean == null ? null : bean.getAdress());
                intent.putExtra("bidName", productName);
                startActivity(intent);
            }
        }, true, 0);
        gridImageAdapter.setList(bidList);
        recyclerView_bid.setAdapter(adapter);
        recyclerView_bid.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView_bid.setAdapter(gridImageAdapter);


        // Repeats the row's click handling on its inner EditText, so a tap on the text field also
        // opens the area picker.
        commonSurveyAreaName.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(AddSurveyRecordActivity.this);
                if (choosePop != null) {
                    choosePop.showPopupWindow();
                } else {
                    ToastUtils.show("地区数据有误");
                }
            }
        });


        // One row per damaged plot, showing the owner name and the plot area; the remark field is
        // where the user types the number of damaged pieces.
        adapter = new BaseQuickAdapter(R.layout.item_address, damageList) {
            @Override
            protected void convert(final @NonNull BaseViewHolder helper, Object item) {
                AreaBean areaBean = (AreaBean) item;
                CommonView commonPlanAddress = helper.getView(R.id.common_planAddress);
                EditText editText = commonPlanAddress.getEditText();
                commonPlanAddress.setHint("请输入损失片数");
                String title = "";
                String msg = "";
                try {
                    msg = areaBean == null ? "" : areaBean.getArea();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String peopleName = areaBean.getName() == null ? "" : areaBean.getName();
                // Example: name "A" and area "1.5" give "姓名:A,地块数量:1.5亩"; with no name the title
                // is just "地块数量:1.5亩".
                title = (peopleName.equals("") ? "" : "姓名:" + peopleName + ",") + "地块数量:" + msg + "亩";
                commonPlanAddress.setTitle("损失片数(" + title + ")");
                commonPlanAddress.setContent(areaBean.getRemark() == null ? "" : areaBean.getRemark());
                // Writes typed text into the AreaBean at the holder's current position, so the
                // remarks reach the presenter through getDamageMap.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.equals("")) {
                            damageList.get(helper.getLayoutPosition()).setRemark(charSequence.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                String finalTitle = msg;
                helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showDialog3("是否确定删除受损面积为" + finalTitle + "亩的地块吗?", AddSurveyRecordActivity.this, new DialogUtils.OnClickCancel() {
                            @Override
                            public void onClickOk() {
                                // Removes the item by its current layout position, then refreshes
                                // the list and recomputes the totals so the summary matches what
                                // is left.
                                damageList.remove(helper.getLayoutPosition());
                                adapter.notifyDataSetChanged();
                                caculateData();
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        });
                    }
                });
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void initData() {
        // The location arrives later through getLocationSuccess; until then the plot button only
        // shows a toast.
        mPresenter.getLocation();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (ResponseLp.CaseDetails) bundle.getSerializable("Task");
        }

        if (bean != null) {
            productName = bean.getProductName();
            commonInsuranceAreaName.setContent(bean.getAdress() == null ? "暂无" : bean.getAdress());
            commonInsuranceTime.setContent(bean.getReportTime());
            commonInsuranceCause.setContent(bean.getReportReason() == null ? "暂无" : bean.getReportReason());
            commonInsuranceProcess.setContent(bean.getReportAfter() == null ? "暂无" : bean.getReportAfter());
            // Loads the areas under the case's area id; the result builds the picker in
            // getAreaSuccess.
            mPresenter.getArea(bean.getAreaId());
        }
        commonSurveyPerson.setContent(SpUtils.getInstance().getString("realName"));

        // Falls back to "烟叶" when the case has no product name; the value is sent to the camera as
        // bidName.
        if (productName == null || productName.equals("")) {
            productName = "烟叶";
        }
    }

    @Override
    public String getMapPath() {
        return picPath;
    }

    @Override
    public String getTime() {
        return commonSurveyTime.getText();
    }

    @Override
    public String getName() {
        return commonSurveyPerson.getText();
    }

    @Override
    public String getAreaId() {
        return id;
    }

    @Override
    public String getAddress() {
        // The address exists only when details were entered. Example: area "X" with details "Y"
        // gives "XY"; empty details give "" even when an area was picked.
        if (commonSurveyAreaDetails.getText().equals("")) {
            return "";
        } else {
            return commonSurveyAreaName.getText() + commonSurveyAreaDetails.getText();
        }
    }

    @Override
    public String getDamageLoss() {
        // radio2 gives "2" and radio3 gives "3"; anything else, including no selection (-1), gives
        // "1".
        return radioGroup.getCheckedRadioButtonId() == R.id.radio2 ? "2" : radioGroup.getCheckedRadioButtonId() == R.id.radio3 ? "3" : "1";
    }


    @Override
    public List<AreaBean> getDrawMap() {
        return drawList;
    }

    @Override
    public List<AreaBean> getDamageMap() {
        return damageList;
    }

    @Override
    public List<ImgBean> getImg() {
        return bidList;
    }

    @Override
    public ResponseLp.CaseDetails getTask() {
        return bean;
    }


    @Override
    public void addDataFail(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void getLocationSuccess(String mLong, String mLa) {
        this.mLong = mLong;
        this.mLa = mLa;
    }

    @Override
    public void showLoadingFarmerData() {
        loadingDialog1.show();
    }

    @Override
    public void getOtherDataSuccess(List<FarmerAreaBean> result, String mLong, String mLa) {
        String damageListData;
        // Both branches produce a JSON array, so the map screen gets "[]" and not null when no
        // farmer plots were found.
        if (!result.isEmpty()) {
            damageListData = new Gson().toJson(result);
        } else {
            List<FarmerAreaBean> list = new ArrayList<>();
            damageListData = new Gson().toJson(list);
        }

        Bundle bundle = new Bundle();
        // Posted sticky so that SurveyMapActivity still receives it after it starts and registers;
        // the key is "SurveyMapActivityPostCkAreaBean".
        EventBus.getDefault().postSticky(new MessageBean(SurveyMapActivity.class.getSimpleName() + "PostCkAreaBean", new PostCkAreaBean(drawList, damageListData, damageList)));
        bundle.putString("mLong", mLong);
        bundle.putString("mLa", mLa);
        // The map screen replies with this code plus a suffix, such as
        // "AddSurveyRecordActivitymapdraw", and those are the keys that onMessageEvent matches.
        bundle.putString("evenbusCode", AddSurveyRecordActivity.class.getSimpleName() + "map");
        startActivity(SurveyMapActivity.class, bundle);
    }

    @Override
    public void dismissLoadingFarmerData() {
        loadingDialog1.dismiss();
    }

    @Override
    public void getAreaSuccess(final List<ResponseAreaInfo> list) {
        // An empty list leaves choosePop null, so the area row shows "地区数据有误" instead of a picker.
        if (list.isEmpty()) return;

        List<String> areaList = new ArrayList<>();
        for (ResponseAreaInfo areaBean : list) {
            areaList.add(areaBean.getName());
        }

        choosePop = new ChoosePop(this, areaList, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String text) {
                // areaList was built from list in the same order, so the picker position indexes
                // list directly.
                id = list.get(position).getId();
                commonSurveyAreaName.setContent(text);
            }
        });
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void upLoadSuccess(final List<ImgBean> bidList) {
        ToastUtils.show("新增定损记录成功");
        if (bidList.isEmpty()) {
            startActivity(PlantingSurveyRecordListActivity.class);
            finish();
        } else {
            // The dialog cannot be dismissed, and both buttons end on the record list; only OK
            // deletes the photo files.
            DialogUtils.showCanNotCancelDialog("数据已经提交到服务器是否删除手机上的备份照片", this, new DialogUtils.OnClickCancel() {
                @Override
                public void onClickOk() {
                    Utils.deletePicture(bidList);
                    startActivity(PlantingSurveyRecordListActivity.class);
                    finish();
                }

                @Override
                public void onClickCancel() {
                    startActivity(PlantingSurveyRecordListActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    public void updateStatus(final int i) {
        try {
            // Posted to the UI thread because the presenter may report photo upload progress from
            // another thread; only the cell at index i is redrawn.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gridImageAdapter.notifyItemChanged(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        // Each check is separate, and a message's msg picks which store it updates.
        if (event.msg.equals(getClass().getSimpleName())) {
            ImgBean imgBean = new ImgBean();
            imgBean.setImgUrl((String) event.data);
            bidList.add(imgBean);
            gridImageAdapter.notifyDataSetChanged();
        }

        if (event.msg.equals(getClass().getSimpleName() + "mappicPath")) {
            picPath = event.data.toString();
        }

        if (event.msg.equals(getClass().getSimpleName() + "mapdraw")) {
            // Replaced by reference, because only its size is read here and it goes to the map
            // screen again on the next open.
            drawList = (List<AreaBean>) event.data;
        }
        if (event.msg.equals(getClass().getSimpleName() + "mapdamage")) {
            // Refilled in place so the adapter, which holds this instance, sees the new plots.
            damageList.clear();
            List<AreaBean> areaList = (List<AreaBean>) event.data;
            damageList.addAll(areaList);
            adapter.notifyDataSetChanged();
            caculateData();
        }
    }

    private void caculateData() {
        // Summed as BigDecimal from each area string, so every getArea must be a numeric string.
        // Example: "1.2" + "0.3" gives exactly 1.5.
        BigDecimal descartesArea = new BigDecimal("0");
        if (damageList != null) {
            for (AreaBean areaBean : damageList) {
                descartesArea = descartesArea.add(new BigDecimal(areaBean.getArea()));
            }
        }
        // Example: 2 drawn plots with damaged areas 1.2 and 0.3 give "查勘2个地块，受损面积共1.5亩", and
        // commonNumber shows "1.5".
        commonSurveyDk.setContent("查勘" + drawList.size() + "个地块，受损面积共" + descartesArea + "亩");
        commonNumber.setContent(descartesArea.toString());
    }

    @Override
    public void onBackPressed() {
        // The system back key asks for the same confirmation as the back button before it closes
        // the screen.
        DialogUtils.showDialog3("是否确定关闭页面", this, new DialogUtils.OnClickCancel() {
            @Override
            public void onClickOk() {
                finish();
            }

            @Override
            public void onClickCancel() {

            }
        });
    }
}
