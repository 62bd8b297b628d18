/*
 * Shows and edits a claim's survey details inside NormalSurveyRecordActivity: a list of damaged
 * plots with editable piece counts, a running area total and a prefilled report text. Plot lists
 * come from the host activity's surveyDetails at start, and later from the map screen through
 * EventBus messages handled in onMessageEvent. Policy data comes from the host activity or the
 * getPolicySuccess channel and is turned into report text by setReport. Tapping the plot row
 * checks GPS and coordinates, asks the presenter for nearby farmer plots, then posts the current
 * lists as a sticky event and opens SurveyMapActivity. Every change to damageList is followed by
 * notifyDataSetChanged and caculateData.
 */
package com.evbelio.ynnxapp.view.claimslist.surveydetails;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PostCkAreaBean;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed.NormalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.surveymap.SurveyMapActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SurveyDetailsFragment extends MVPBaseFragment<SurveyDetailsContract.View, SurveyDetailsPresenter> implements SurveyDetailsContract.View {

    @BindView(R.id.common_surveyDk)
    CommonView commonSurveyDk;
    @BindView(R.id.common_Number)
    CommonView commonNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * Plots drawn on the map; only their count is shown in the summary.
     */
    public List<AreaBean> drawList = new ArrayList<>();
    /**
     * The adapter keeps this exact list instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    public List<AreaBean> damageList = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @BindView(R.id.edReport)
    EditText edReport;


    public static Fragment newInstance() {
        return new SurveyDetailsFragment();
    }


    @Override
    protected void initView() {
        super.initView();
        // One dialog is created here and reused for every nearby-plot request.
        loadingDialog = new LoadingDialog(getContext(), "正在获取周边地块");
        // Binds each damaged plot row: a title built from the plot's name and area, an editable
        // count backed by the bean's remark, and a delete button.
        adapter = new BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_address, damageList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AreaBean areaBean) {
                CommonView common = helper.getView(R.id.common_planAddress);
                EditText edNumber = common.getEditText();
                common.setHint("请输入损失片数");
                String name = "";
                try {
                    name = areaBean != null ? areaBean.getArea() : "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String n = areaBean.getName() != null ? areaBean.getName() : "";
                // The name prefix appears only when a name exists; for example, name "A" and area
                // "2.5" give the title "损失片数(姓名:A,地块数量:2.5亩)".
                String nameL = !n.equals("") ? "姓名:" + n + "," : "";
                common.setTitle("损失片数(" + nameL + "地块数量:" + name +  "亩)");
                String remark = areaBean.getRemark() != null ? areaBean.getRemark() : "";
                // Rows are recycled, so the watcher from the previous binding is removed first;
                // otherwise setContent below would write this row's text into another plot's bean.
                Object oldWatcher = edNumber.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    edNumber.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                common.setContent(remark);
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.equals("")) {
                            // Typed text goes straight into the bean, so damageList always holds
                            // the user's latest input.
                            areaBean.setRemark(s.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                edNumber.addTextChangedListener(watcher);
                // The tag keeps the watcher so the next binding of this view can remove it.
                edNumber.setTag(watcher);
                String finalTitle = name;
                helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showDialog3("是否确定删除受损面积为" + finalTitle + "亩的地块吗?", mActivity, new DialogUtils.OnClickCancel() {
                            @Override
                            public void onClickOk() {
                                // Uses the layout position at click time rather than bind time,
                                // because deleting earlier rows shifts positions.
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

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        super.initData();
        // Policy data may already be loaded in the host activity; otherwise the channel below
        // delivers it. Each delivery rebuilds the report and replaces any typed text.
        if(((NormalSurveyRecordActivity)mActivity).policyDetails != null){
            setReport(((NormalSurveyRecordActivity)mActivity).policyDetails);
        }
        LiveEventBus.get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class)
                .observe(this, new Observer<ResponseCaseDetails.PolicyDetails>() {
                    @Override
                    public void onChanged(ResponseCaseDetails.PolicyDetails policyDetails) {
                        setReport(policyDetails);
                    }
                });
        // Restores previously saved plot lists; both lists are replaced, then the adapter and
        // totals are refreshed.
        Survey surveyDetails = ((NormalSurveyRecordActivity) mActivity).surveyDetails;
        if (surveyDetails != null) {
            drawList.clear();
            damageList.clear();
            drawList.addAll(surveyDetails.getDrawBean());
            damageList.addAll(surveyDetails.getDamageBean());
            adapter.notifyDataSetChanged();
            caculateData();
        }
    }

    /**
     * Builds the report text from the registration and policy info, naming the crop from the first
     * item unit amount. Runs of spaces are left as blanks for the user to fill in the edit box.
     */
    public void setReport(ResponseCaseDetails.PolicyDetails details){
        String reportStr;
        ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean hbAppMovePolicyInfo = details.getHBAppMovePolicyInfo();
        ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean hbAppMoveRegistInfo = details.getHBAppMoveRegistInfo();

        StringBuilder builder = new StringBuilder();
        builder.append("    " + hbAppMoveRegistInfo.getReportTime() + "，")
                .append(hbAppMoveRegistInfo.getDamageAddress())
                .append("发生" + hbAppMoveRegistInfo.getDamageType())
                .append("（详见气象证明），致使湖北分公司承保的")
                .append(hbAppMovePolicyInfo.getInsuredName() + "等农户种植的")
                .append(hbAppMoveRegistInfo.getLoseNum() + "亩")
                .append(hbAppMovePolicyInfo.getItemUnitAmounts().get(0).getItemName() + "受损（详见报失清单）。")
                .append(hbAppMoveRegistInfo.getReportName() + "在" + hbAppMoveRegistInfo.getReportTime() + "向我公司95518专线报案。\n")
                .append("    接到报案后，")
                .append("     " + "的" + "     ")
                .append(",会同专家")
                .append("     " + "于" + "     " + "年" + "     " + "月" + "     " + "日")
                .append("赶赴受灾现场查勘定损。\n")
                .append("    经核实，此次灾害共造成")
                .append(hbAppMoveRegistInfo.getDamageAddress())
                .append("地区")
                .append(hbAppMoveRegistInfo.getLoseNum() + "亩")
                .append(hbAppMovePolicyInfo.getItemUnitAmounts().get(0).getItemName() + "受损,")
                .append("损失程度从" + "     " + "%到" + "     " + "%不等，其中全部损失为" + "     " + "亩，部分损失为" + "     " + "亩。")
                .append("出险时正处在" + "     " + "生长期。" + "     " + "机构" + "     " + "出具鉴定报告 \n")
                .append("    经查阅承保清单，报损清单中所列农户均在其中，且已全部参保。种植面积大于/等于投保面积。根据" + hbAppMovePolicyInfo.getRiskName() + "约定,出险原因属于" + "    "+"保险责任。");


        reportStr = builder.toString();
        edReport.setText(reportStr);

    }

    @OnClick({R.id.common_surveyDk, R.id.common_Number})
    public void onViewClicked(View view) {
        // Only the plot row is handled here; a click on common_Number matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.common_surveyDk:
                // With GPS on, both coordinates from the host activity must be non-empty before
                // the request goes out; otherwise a toast asks the user to wait.
                if (Utils.isOPen(mActivity)) {
                    if (((NormalSurveyRecordActivity) mActivity).mLa.equals("") || ((NormalSurveyRecordActivity) mActivity).mLong.equals("")) {
                        ToastUtils.show("请开启数据流量和GPS等待位置获取");
                        return;
                    }
                    // Longitude comes first, matching getOtherData's parameter order.
                    mPresenter.getOtherData(((NormalSurveyRecordActivity) mActivity).mLong, ((NormalSurveyRecordActivity) mActivity).mLa);
                    break;
                } else {
                    // With GPS off, the user is offered the system GPS settings instead.
                    DialogUtils.showDialog("请打开gps定位", mActivity, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {

                            Utils.openGPS(mActivity);
                        }
                    });
                }
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_surveydetails;
    }

    @Override
    public void showLoadingFarmerData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    //获取周边农户数据成功
    @Override
    public void getOtherDataSuccess(List<FarmerAreaBean> farmerAreaBeans, String longt, String lat) {
        // Both branches serialise to JSON with Gson; an empty list gives "[]".
        String area = "";
        if (!farmerAreaBeans.isEmpty()) {
            area = new Gson().toJson(farmerAreaBeans);
        } else {
            farmerAreaBeans = new ArrayList<>();
            area = new Gson().toJson(farmerAreaBeans);
        }
        Bundle bundle = new Bundle();
        // Sent as a sticky event so SurveyMapActivity still receives the current lists after it
        // starts and registers.
        EventBus.getDefault().postSticky(new MessageBean<>(SurveyMapActivity.class.getSimpleName() + "PostCkAreaBean", new PostCkAreaBean(drawList, area, damageList)));
        bundle.putString("mLong", longt);
        bundle.putString("mLa", lat);
        // The map screen gets this code as a prefix; the "mapdraw" and "mapdamage" messages
        // checked in onMessageEvent are this code plus a suffix.
        bundle.putString("evenbusCode", SurveyDetailsFragment.class.getSimpleName() + "map");
        startActivity(SurveyMapActivity.class, bundle);
    }

    //获取周边数据失败
    @Override
    public void getDataFail(String message) {
        ToastUtils.show(message);
    }

    //关闭进度条
    @Override
    public void dismissLoadingFarmerData() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        // drawList is replaced by the received list itself, not copied; totals are not refreshed
        // here, only after a "mapdamage" message.
        if (event.msg.equals(this.getClass().getSimpleName() + "mapdraw")) {
            drawList = (List<AreaBean>) event.data;
        }
        if (event.msg.equals(this.getClass().getSimpleName() + "mapdamage")) {
            // Refilled in place so the adapter, which holds this list, sees the new data.
            damageList.clear();
            List<AreaBean> data = (List<AreaBean>) event.data;
            damageList.addAll(data);
            adapter.notifyDataSetChanged();
            caculateData();
        }
    }

    /**
     * Sums each plot's area string with BigDecimal so decimal areas add exactly; for example,
     * "1.5" and "2.25" give 3.75. The summary counts drawList, not damageList. An area string that
     * is not a number throws NumberFormatException.
     */
    private void caculateData() {
        BigDecimal totalArea = new BigDecimal("0");
        if (damageList != null) {
            for (AreaBean areaBean : damageList) {
                BigDecimal area = new BigDecimal(areaBean.getArea());
                totalArea = totalArea.add(area);

            }
        }
        commonSurveyDk.setContent("查勘" + drawList.size() + "个地块，受损面积共" + totalArea + "亩");
        commonNumber.setContent(totalArea.toString());
    }

    /**
     * Returns the report as currently shown, including the user's edits.
     */
    public String getReport() {
        return edReport.getText().toString();
    }
}
