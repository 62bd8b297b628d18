/*
 * Collects the fields for a new survey task, loads the area tree and the survey staff through the
 * presenter, and hands the entered values back to the presenter through the contract getters when
 * saving. initData asks for areas and staff; the presenter answers through getAreaSuccess,
 * getAssistantSuccess and areaDataStatus, which fill pvOptions, list and status. The area and
 * staff pickers read those fields and write the chosen ids into id and peopleId, which the
 * presenter reads back. A successful save opens the task list and closes this screen.
 */
package com.evbelio.ynnxapp.view.claimsonline.addsurveytask;

import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseAssistant;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.claimsonline.plantingsurveytasklist.PlantingSurveyTaskListActivity;
import com.evbelio.ynnxapp.widget.ChooseClaimsPeoplePop;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;

import java.util.List;

public class AddSurveyTaskActivity extends MVPBaseActivity<AddSurveyTaskContract.View, AddSurveyTaskPresenter>
        implements AddSurveyTaskContract.View{
    @BindView(R.id.common_taskName)
    CommonView commonTaskName;
    @BindView(R.id.common_reportNo)
    CommonView commonReportNo;
    @BindView(R.id.common_name)
    CommonView commonName;
    @BindView(R.id.common_phone)
    CommonView commonPhone;
    @BindView(R.id.common_cause)
    CommonView commonCause;
    @BindView(R.id.common_process)
    CommonView commonProcess;
    @BindView(R.id.common_areaName)
    CommonView commonAreaName;
    @BindView(R.id.common_time)
    CommonView commonTime;
    @BindView(R.id.common_surveyPerson)
    CommonView commonSurveyPerson;
    @BindView(R.id.common_Number)
    CommonView commonNumber;
    @BindView(R.id.common_productName)
    CommonView commonProductName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Created in initView and shown or dismissed only through showLoading and hideLoading, so
     * those calls need initView to have run.
     */
    private LoadingDialog loadingDialog;
    private ChoosePop choosePop;

    /**
     * Stays null until getAreaSuccess gets a non-empty list; while it is null, tapping the area
     * field shows a message based on status instead of the picker.
     */
    private OptionsPickerView pvOptions;

    /**
     * The staff list from the presenter. After a pick it is replaced by the list the picker
     * returns, so the checked flags carry over to the next opening. Null means the list has not
     * arrived yet; empty means none were found.
     */
    private List<ResponseAssistant> list;
    /**
     * Id of the deepest area level picked, or "" until an area is chosen.
     */
    private String id = "";
    /**
     * Comma-joined ids of the checked staff, in the same order as the names shown in
     * commonSurveyPerson.
     */
    private String peopleId = "";

    /**
     * Loading state reported by the presenter through areaDataStatus; -1 means nothing has been
     * reported yet.
     */
    private int status = -1;

    @Override
    public int getLayoutId() {
        return R.layout.aty_addsurveytask;
    }

    @Override
    public void initView() {
        tvTitle.setText("新增查勘任务");
        loadingDialog = new LoadingDialog(this,"正在保存中");

        // Limits the phone field to 11 characters and brings up the phone keypad.
        commonPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        commonPhone.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        commonNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        commonTime.getImage().setImageResource(R.mipmap.icon_date);
        // The inner edit text takes its own clicks, so the date picker and the area picker are
        // also attached here, next to the container click handled in onViewClicked.
        commonTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(AddSurveyTaskActivity.this);
                DateUtils.getCalendar(AddSurveyTaskActivity.this, commonTime, true);
            }
        });


        commonSurveyPerson.getImage().setImageResource(R.mipmap.icon_our);

        commonAreaName.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideInput(AddSurveyTaskActivity.this);
                if (pvOptions != null){
                    pvOptions.show();
                }else{
                    // Statuses 1 and 3 tell the user the area is being fetched. Only status 3 also
                    // starts a new getArea call. Statuses 2 and 4 show the message that the
                    // account's organisation info is incomplete, and any other value does nothing.
                    if (status == -1){
                        ToastUtils.show("地区正在加载中,请稍后");
                    }else if (status == 1){
                        ToastUtils.show("地区正在获取中,请稍后");
                    }else if (status == 2){
                        ToastUtils.show("该账号所属机构信息未补全,请联系管理员");
                    }else if (status == 3){
                        ToastUtils.show("地区正在获取中,请稍后");
                        mPresenter.getArea();
                    }else if (status == 4){
                        ToastUtils.show("该账号所属机构信息未补全,请联系管理员");
                    }
                }
            }
        });

        choosePop = new ChoosePop(this, GlobalData.DIALOG_BID, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String str) {
                commonProductName.setContent(str);
            }
        });
        // Preselects the first product option, so DIALOG_BID must not be empty when this screen
        // opens.
        commonProductName.setContent(GlobalData.DIALOG_BID.get(0));
    }

    @Override
    public void initData() {
        mPresenter.getArea();
        mPresenter.getClaimsPeople();
    }

    @OnClick({R.id.btn_save, R.id.common_time, R.id.common_areaName, R.id.common_productName, R.id.common_surveyPerson,R.id.ll_back})
    public void onViewClicked(View view) {
        // The area case here only opens the picker when it exists and shows no status message; the
        // status messages come from the edit-text listener in initView.
        switch (view.getId()) {
            case R.id.ll_back:
                DialogUtils.showDialog3("是否确定关闭页面", this, new DialogUtils.OnClickCancel() {
                    @Override
                    public void onClickCancel() {

                    }

                    @Override
                    public void onClickOk() {
                        AddSurveyTaskActivity.this.finish();
                    }
                });
                break;
            case R.id.btn_save:
                // Validation and the request are left to the presenter, which reads every field
                // back through the getters below.
                mPresenter.upLoadData();
                break;
            case R.id.common_time:
                Utils.hideInput(this);
                DateUtils.getCalendar(this,commonTime,true);
                break;
            case R.id.common_areaName:
                Utils.hideInput(this);
                if (pvOptions != null){
                    pvOptions.show();
                }
                break;
            case R.id.common_productName:
                Utils.hideInput(this);
                if (choosePop != null){
                    choosePop.showPopupWindow();
                }
                break;
            case R.id.common_surveyPerson:

                Utils.hideInput(this);

                List<ResponseAssistant> assistants = this.list;
                // A null list means the staff request has not answered yet, so it is sent again
                // and the picker is not opened.
                if (assistants == null) {
                    ToastUtils.show("查勘人员暂未获取");
                    mPresenter.getClaimsPeople();
                    return;
                }
                if (assistants.isEmpty()) {
                    ToastUtils.show("未查询到查勘人员");
                    return;
                }
                new ChooseClaimsPeoplePop(this, list,
                        new ChooseClaimsPeoplePop.Onclick() {
                            @Override
                            public void onclickOk(List<ResponseAssistant> list) {
                                AddSurveyTaskActivity.this.list = list;
                                String content = "";
                                String content1 = "";
                                // Joins the names and ids of the checked entries, each followed by
                                // a comma. For example, checked entries A (id 5) and B (id 9) give
                                // "A,B," and "5,9,", and the trailing commas are cut off below.
                                for (int i = 0; i < AddSurveyTaskActivity.this.list.size(); i++) {
                                    if (AddSurveyTaskActivity.this.list.get(i).isCheck()) {
                                        content = content + AddSurveyTaskActivity.this.list.get(i)
                                                .getUserName() + ",";
                                        content1 = content1 + AddSurveyTaskActivity.this.list.get(i)
                                                .getId() + ",";
                                    }
                                }
                                // When nothing is checked, both strings stay "" and clear the
                                // shown names and peopleId.
                                if (!content.equals("")) {
                                    try {
                                        content = content.substring(0, content.length() - 1);
                                        content1 = content1.substring(0, content1.length() - 1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                peopleId = content1;
                                commonSurveyPerson.setContent(content);
                            }
                        }).showPopupWindow();
                break;
        }
    }

    @Override
    public String getTaskName() {
        return commonTaskName.getText();
    }

    @Override
    public String getReportNo() {
        return commonReportNo.getText();
    }

    @Override
    public String getName() {
        return commonName.getText();
    }

    @Override
    public String getPhone() {
        return commonPhone.getText();
    }

    @Override
    public String getCause() {
        return commonCause.getText();
    }

    @Override
    public String getProcess() {
        return commonProcess.getText();
    }

    @Override
    public String getAreaId() {
        return id;
    }

    @Override
    public String getAreaName() {
        return commonAreaName.getText();
    }

    @Override
    public String getTime() {
        return commonTime.getText();
    }

    @Override
    public String getPeopleId() {
        return peopleId;
    }

    @Override
    public String getPeopleName() {
        return commonSurveyPerson.getText();
    }

    @Override
    public String getDamageNumber() {
        return commonNumber.getText();
    }

    @Override
    public String getProductName() {
        return commonProductName.getText();
    }

    @Override
    public void getAreaSuccess(List<ResponseAreaInfo> areaInfos) {
        // With an empty list pvOptions stays null, so the area field keeps answering with status
        // messages.
        if (areaInfos.isEmpty()){
            return;
        }
        pvOptions = Utils.initAreaViewToTown(this, areaInfos, new MyTestView.AreaNameListener() {
            @Override
            public void onChoiceAreaNameCallback(String areaName, String viewAreaCode) {
                //地区等级转换
                commonAreaName.setContent(areaName);
                try {
                    // viewAreaCode holds comma-separated child indices. split[0] is ignored and
                    // the root is always areaInfos.get(0). Each pass overwrites id with a deeper
                    // node, so the last level wins. For example, "0,2,1" ends with the id of child
                    // 1 of child 2 of the root. Parts after the fourth are ignored.
                    String[] split = viewAreaCode.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0) {
                            id = areaInfos.get(0).getId();
                        } else if (i == 1) {
                            id = areaInfos.get(0).getChildren().get(Integer.valueOf(split[1])).getId();
                        } else if (i == 2) {
                            id = areaInfos.get(0).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getId();
                        }else if (i == 3){
                            id = areaInfos.get(0).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getChildren().get(Integer.valueOf(split[3])).getId();
                        }

                    }
                }catch (Exception e){
                    // On a bad index or a non-numeric part, id keeps whatever the loop last
                    // assigned, or its previous value.
                    ToastUtils.show("地区id出错");
                }

                Log.e("选择的区域 - ", areaName);
            }

            @Override
            public void onInitAreaNameCallback(String areaName, String viewAreaCode) {

            }
        });
    }

    @Override
    public void getAssistantSuccess(List<ResponseAssistant> list) {
        this.list = list;
    }

    @Override
    public void upLoadDataSuccess() {
        ToastUtils.show("保存任务成功");
        // Opens the task list and closes this screen, so going back does not return to the
        // filled-in form.
        startActivity(PlantingSurveyTaskListActivity.class);
        AddSurveyTaskActivity.this.finish();
    }

    @Override
    public void upLoadDataFail(String value) {
        ToastUtils.show(value);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void areaDataStatus(int status) {
        this.status = status;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key closes the screen only after the user confirms in
        // the dialog.
        DialogUtils.showDialog3("是否确定关闭页面", this, new DialogUtils.OnClickCancel() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickOk() {
                AddSurveyTaskActivity.this.finish();
            }
        });
    }
}
