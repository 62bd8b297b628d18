/*
 * Shows and edits the survey details of an animal claim: a list of damaged households, each with
 * its loss items, a photo grid, and pickers for survey type, fee flag, damage type, cause and
 * reviewer. initData reads the policy details and any saved survey from the host
 * AnimalSurveyRecordActivity, seeds the household list, and listens on LiveEventBus for new policy
 * data, payee edits, added households and cached surveys. Item lookups go through the presenter's
 * getBidDetails, whose success and failure callbacks open the item choosers. Each edit to the list
 * calls setClaimsReport, which rebuilds the report and formula texts from the list and the
 * details. The fields list, map, details, causeCode and currentPerson are shared by all these
 * paths, and initData relies on the adapters built in initView.
 */
package com.evbelio.ynnxapp.view.claimslist.animalssurveydetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ImageAdapter;
import com.evbelio.ynnxapp.bean.CauseBean;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord.AnimalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.damageuser.DamageUserActivity;
import com.evbelio.ynnxapp.view.claimslist.payee.PayeeActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.EarCodePop;
import com.evbelio.ynnxapp.widget.PopChooseBid;
import com.evbelio.ynnxapp.widget.PopChooseBidItem;
import com.evbelio.ynnxapp.widget.PopChooseFarmer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered for EventBus so that onMessageEvent receives photo results. Acts as the contract view
 * the presenter calls back, and as the child-click listener for the buttons on each household row.
 */
@BindEventBus
public class AnimalsSurveyDetailsFragment extends MVPBaseFragment<AnimalsSurveyDetailsContract.View, AnimalsSurveyDetailsPresenter>
          implements AnimalsSurveyDetailsContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Takes no arguments; all case data is read from the host activity in initData.
     */
    public static Fragment newInstance() {
        return new AnimalsSurveyDetailsFragment();
    }

    /**
     * recyclerView lists the households in list; recyclerView2 is the three-column photo grid
     * backed by list1.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    /**
     * Its text is always one of "普通查勘" or "一站式查勘". Row binding, isQuickClaim and setData compare
     * against these exact strings, so any new content must use them verbatim.
     */
    @BindView(R.id.commonSurveyType)
    public CommonView commonSurveyType;

    @BindView(R.id.commonType)
    public CommonView commonType;
    @BindView(R.id.commonCause)
    public CommonView commonCause;
    @BindView(R.id.commonCauseDetails)
    public CommonView commonCauseDetails;

    /**
     * Kept in step by setData, isQuickClaim and setClaimsReport: when one group is VISIBLE the
     * other is set to GONE.
     */
    @BindView(R.id.groupQuickSurvey)
    Group groupQuickSurvey;
    @BindView(R.id.groupNormalSurvey)
    Group groupNormalSurvey;

    /**
     * Both are rewritten by setClaimsReport, so any text the user typed into edReport is replaced
     * the next time the list changes.
     */
    @BindView(R.id.tvLsReport)
    public TextView tvLsReport;
    @BindView(R.id.edReport)
    public EditText edReport;
    @BindView(R.id.commonDealPerson)
    public CommonView commonDealPerson;
    @BindView(R.id.commonIsHasAmount)
    public CommonView commonIsHasAmount;


    /**
     * Raw BaseQuickAdapter over list, built in initView. Its rows depend on details and on the
     * survey-type text as well as on the list.
     */
    private BaseQuickAdapter adapter;
    private ImageAdapter adapter1;
    private LoadingDialog loadingDialog;

    /**
     * Chosen reviewer, set either from a cached survey in setData or from the commonDealPerson
     * picker.
     */
    public ResponsePiccPerson currentPerson;

    /**
     * Read once from SpUtils. Only the value "2" offers "一站式查勘" in the survey-type picker and lets
     * isQuickClaim switch to it automatically.
     */
    private String piccNumberRole;

    /**
     * Changed in place by setData and onMessageEvent. onMessageEvent writes into element 0, so the
     * list must hold at least one entry when a photo arrives.
     */
    public List<ImgBean> list1 = GlobalData.getQuickClaimPic();
    /**
     * Household rows backing adapter. Each DamageBean carries its own BidBean list, which
     * setClaimsReport sums.
     */
    public List<DamageBean> list = new ArrayList<>();

    /**
     * Null until the host or the getPolicySuccess event supplies it. setClaimsReport returns at
     * once while it is null, and addDamage needs it to be non-null.
     */
    private ResponseCaseDetails.PolicyDetails details = null;
    /**
     * First bid-detail result per household, keyed by insured code. A key being present lets btAdd
     * skip the code prompt and open the item chooser directly.
     */
    private Map<String, ResponseBidDetails> map = new HashMap<>();

    /**
     * Row index of the last ivEdit click, read by the payeeSuccess observer. It stays -1 until a
     * row has been edited.
     */
    private int position = -1;

    /**
     * Set by the cause picker and the damage-type picker, and restored by setData.
     */
    public String causeCode = ""; //赔案原因 疫病 编码
    /**
     * Reviewers other than the current user. getPiccPersonSuccess appends to it and never clears
     * it.
     */
    private List<ResponsePiccPerson> piccPersonList = new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_animalssurveydetail;
    }

    /**
     * Builds both adapters and sets the default one-stop layout. initData and setData later refill
     * the lists behind them.
     */
    @Override
    protected void initView() {
        super.initView();
        // piccNumberRole must be read here, before any picker or setData uses it.
        loadingDialog = new LoadingDialog(getContext(), "正在获取中");
        piccNumberRole = SpUtils.getInstance().getString("piccNumberRole");
        //1、获取画面条数据
        adapter = new BaseQuickAdapter<DamageBean, BaseViewHolder>(R.layout.item_damagelist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DamageBean item) {
                // The payee fields show only in "普通查勘", so changing the survey type needs a full
                // refresh, which isQuickClaim performs.
                helper.setText(R.id.tvName, item.getInsuredName())
                          .setText(R.id.tvIdCard, item.getInsuredCode())
                          .setText(R.id.tvClauseName, item.getClauseName())
                          .setText(R.id.tvPayee, !TextUtils.isEmpty(item.getPayeeName()) ? item.getPayeeName() : "")
                          .setText(R.id.tvPayeeIdCard, !TextUtils.isEmpty(item.getIdentityNumber()) ? item.getIdentityNumber() : "")
                          .setText(R.id.tvNum, "" + item.getList().size())
                          .setGone(R.id.groupPayee, !(commonSurveyType.getText().equals("普通查勘")))
                          .addOnClickListener(R.id.ivEdit, R.id.btnDelete,R.id.btAdd);
                LinearLayout view = helper.getView(R.id.content);
                // Holders are recycled, so old item views are cleared first. Without this, items
                // from a previously bound household would pile up under this one.
                view.removeAllViews();
                for (DamageBean.BidBean bidBean : item.getList()) {
                    // One inflated view per BidBean. When details.getCompareWay() is "3" the label
                    // and value use the batch number; otherwise they use the ear number.
                    View view1 = View.inflate(mActivity, R.layout.item_biditem, null);
                    ((TextView) view1.findViewById(R.id.tvType)).setText(details != null && details.getCompareWay().equals("3") ? "批次号" : "识别码");
                    ((TextView) view1.findViewById(R.id.tvBidName)).setText(bidBean.getItemName());
                    ((TextView) view1.findViewById(R.id.tvLossNumber)).setText(bidBean.getLossNum());
                    ((TextView) view1.findViewById(R.id.tvUnitLossAmount)).setText(bidBean.getUnitLossAmount());
                    ((TextView) view1.findViewById(R.id.tvSumDamageAmount)).setText(bidBean.getDamageAmount());

                    ((TextView) view1.findViewById(R.id.tvSbm)).setText(details != null && details.getCompareWay().equals("3") ? bidBean.getBatchNo() : bidBean.getEarNumber());
                    view1.findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Edits this existing item. The household's cached bid details from
                            // map may be null if no code lookup was ever made for it.
                            PopChooseBid popChooseBid = new PopChooseBid(getContext(), details != null ? details.getCompareWay() : "", map.get(item.getInsuredCode()), item, bidBean, null, new PopChooseBid.Onclick() {
                                @Override
                                public void onclick() {
                                    try {
                                        adapter.notifyItemChanged(helper.getLayoutPosition());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Recomputing with true may also switch the display to
                                    // ordinary survey when the total goes over 3000.
                                    setClaimsReport(true);
                                }
                            });
                            popChooseBid.showPopupWindow();
                        }
                    });
                    view1.findViewById(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the item by object identity from the household's own list
                            // and then recomputes the report.
                            item.getList().remove(bidBean);
                            adapter.notifyItemChanged(helper.getLayoutPosition());
                            setClaimsReport(true);

                        }
                    });
                    view.addView(view1);
                }
            }
        };
        // Child clicks on ivEdit, btnDelete and btAdd are routed to onItemChildClick with the
        // adapter position.
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //解决子条目闪烁问题
        try {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setAdapter(adapter);
        //2、获取画面图片
        adapter1 = new ImageAdapter(getContext(), new ImageAdapter.Onclick() {
            @Override
            public void onclickShowPop(int position) {
                // Offers camera or gallery with request code 1. The camera call passes
                // "noWaterMask", the same text onMessageEvent tests for in the incoming message.
                new ChoosePop(getContext(), Arrays.asList("拍照", "图库中选择"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position1, String item) {
                        if (position1 == 0) {
                            //拍照
                            Utils.takePicture(AnimalsSurveyDetailsFragment.this, 1,"noWaterMask");
                        } else {
                            //图库
                            Utils.choosePicture(AnimalsSurveyDetailsFragment.this, 1);
                        }
                    }
                }).showPopupWindow();
            }
        }, true, true, 1);
        // Three photos per row. The list is attached after the adapter so the grid starts with the
        // current list1 entries.
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView2.setAdapter(adapter1);
        adapter1.setList(list1);
        //3、默认一站式查勘
        groupQuickSurvey.setVisibility(View.VISIBLE);
        // One-stop is the starting layout; setData or setClaimsReport may switch it to ordinary.
        groupNormalSurvey.setVisibility(View.GONE);

    }

    /**
     * Starts the reviewer request first, then seeds the households from the host's details,
     * registers the event observers, and finally applies the host's saved survey.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.getPiccPerson();
        // The cast assumes the host is AnimalSurveyRecordActivity; any other host throws
        // ClassCastException.
        details = ((AnimalSurveyRecordActivity) mActivity).policyDetails;
        //默认添加被保险人
        if (details != null && details.getHBAppMovePolicyInfo() != null) {
            // Only clause rows whose farmer name equals the insured's name become households. For
            // example, three clause rows with two matching names add two rows.
            String insuredName = this.details.getHBAppMovePolicyInfo().getInsuredName();
            list.clear();
            for (ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean info : this.details.getHBAppMovePolicyInfo().getFarmerClauseList()) {
                if (insuredName.equals(info.getFarmerName())) {
                    addDamage(info);
                }
            }
            adapter.notifyDataSetChanged();
            setClaimsReport(true);
        }
        // When the list is empty it is seeded exactly as above. Otherwise the existing rows are
        // kept and re-stamped with the new policy's risk, insured and address fields.
        LiveEventBus
                  .get("getPolicySuccess", ResponseCaseDetails.PolicyDetails.class)
                  .observe(this, new Observer<ResponseCaseDetails.PolicyDetails>() {
                      @Override
                      public void onChanged(ResponseCaseDetails.PolicyDetails s) {

                          details = s;
                          if (details.getHBAppMovePolicyInfo() != null) {
                              String insuredName = AnimalsSurveyDetailsFragment.this.details.getHBAppMovePolicyInfo().getInsuredName();
                              if (list.isEmpty()) {
                                  list.clear();
                                  for (ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean info : s.getHBAppMovePolicyInfo().getFarmerClauseList()) {
                                      if (insuredName.equals(info.getFarmerName())) {
                                          addDamage(info);
                                      }
                                  }
                              } else {
                                  // The first clause row supplies the clause code, name and group
                                  // for every existing row. If the clause list is empty, those
                                  // three fields stay as they were.
                                  ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean info = null;
                                  if (!s.getHBAppMovePolicyInfo().getFarmerClauseList().isEmpty()) {
                                      info = s.getHBAppMovePolicyInfo().getFarmerClauseList().get(0);
                                  }

                                  for (DamageBean damageBean : list) {
                                      damageBean.setRiskCode(AnimalsSurveyDetailsFragment.this.details.getHBAppMovePolicyInfo().getRiskCode());
                                      if (info != null) {
                                          damageBean.setClauseCode(info.getClauseCode());
                                          damageBean.setClauseName(info.getClauseName());
                                          damageBean.setGroupNo(info.getGroupNo());
                                      }

                                      damageBean.setIurCode(AnimalsSurveyDetailsFragment.this.details.getHBAppMovePolicyInfo().getInsuredCode());
                                      damageBean.setIurName(AnimalsSurveyDetailsFragment.this.details.getHBAppMovePolicyInfo().getInsuredName());
                                      damageBean.setDamageAddress(AnimalsSurveyDetailsFragment.this.details.getHBAppMoveRegistInfo().getDamageAddress());
                                      damageBean.setDamageAddressDetail(AnimalsSurveyDetailsFragment.this.details.getHBAppMoveRegistInfo().getDamageAddress());
                                      damageBean.setAreaCityCode(AnimalsSurveyDetailsFragment.this.details.getHBAppMovePolicyInfo().getInsuredGsCode());
                                      damageBean.setGsCode(AnimalsSurveyDetailsFragment.this.details.getHBAppMovePolicyInfo().getInsuredGsCode());
                                  }
                              }
                              adapter.notifyDataSetChanged();
                              setClaimsReport(true);
                          }
                      }
                  });
        //设置赔付对象
        LiveEventBus
                  .get("payeeSuccess", DamageBean.class)
                  .observe(this, new Observer<DamageBean>() {
                      @Override
                      public void onChanged(DamageBean s) {
                          try {
                              list.set(position, s);
                              adapter.notifyItemChanged(position);
                              setClaimsReport(true);
                          } catch (Exception e) {
                              e.printStackTrace();
                          }
                      }
                  });

        // Appends the household and refreshes the list, but does not recompute the report.
        LiveEventBus
                  .get("addUserSuccess", DamageBean.class)
                  .observe(this, new Observer<DamageBean>() {
                      @Override
                      public void onChanged(DamageBean s) {
                          list.add(s);
                          adapter.notifyDataSetChanged();
                      }
                  });

        // Runs after seeding. A non-null saved survey clears list and replaces the seeded rows
        // with its own.
        setData(((AnimalSurveyRecordActivity) mActivity).surveyDetails);
        LiveEventBus
                  .get("getCacheSuccess", Survey.class)
                  .observe(this, new Observer<Survey>() {
                      @Override
                      public void onChanged(Survey survey) {
                          //缓存中获取上次选中
                          setData(survey);
                      }
                  });
    }

    /**
     * Restores a saved survey into the views. A null survey leaves everything unchanged.
     */
    private void setData(Survey survey) {
        if (survey != null) {
            //显示画面数据
            if (survey.getImg() != null) {
                // Photos are replaced only when the survey carries an image list; otherwise the
                // current photos stay.
                list1.clear();
                list1.addAll(survey.getImg());
                adapter1.notifyDataSetChanged();
            }
            //显示表格数据
            list.clear();
            list.addAll(survey.getList());
            adapter.notifyDataSetChanged();
            // A fee value of 2 means "有理赔费用"; any other value shows "没有理赔费用".
            commonIsHasAmount.setContent(survey.getIsHasSurveyFee() == 2 ? "有理赔费用" : "没有理赔费用");
            //查勘类型
            commonSurveyType.setContent(survey.getSurveyType() == 2 || !piccNumberRole.equals("2") ? "普通查勘" : "一站式查勘");
            // "普通查勘" is used when the saved type is 2 or the role is not "2". For example, role
            // "2" with a saved type of 1 gives "一站式查勘", while role "1" always gives "普通查勘".
            // isQuickClaim then switches to ordinary when a fee is set.
            isQuickClaim(commonSurveyType.getText().equals("一站式查勘"), commonIsHasAmount.getText().equals("有理赔费用"), false);
            commonType.setContent(survey.getCauseType());
            groupQuickSurvey.setVisibility(commonSurveyType.getText().equals("一站式查勘") ? View.VISIBLE : View.GONE);
            groupNormalSurvey.setVisibility(commonSurveyType.getText().equals("一站式查勘") ? View.GONE : View.VISIBLE);
            currentPerson = survey.getPiccPerson();
            if (currentPerson != null) {
                commonDealPerson.setContent(currentPerson.getName());
            }
            // The cause-details row appears only for a one-stop survey whose damage type is
            // "非传染病".
            if (commonSurveyType.getText().equals("一站式查勘") && commonType.getText().equals("非传染病")) {
                commonCause.setShowLine(true);
                commonCauseDetails.setVisibility(View.VISIBLE);
            } else {
                commonSurveyType.setShowLine(true);
                commonCause.setShowLine(false);
                commonCauseDetails.setVisibility(View.GONE);
            }
            //事故原因
            commonCause.setContent(survey.getCauseName());
            //事故原因详情
            commonCauseDetails.setContent(survey.getCauseDetails());
            // The report is then rebuilt with false, so loading a saved survey never triggers the
            // over-3000 switch to ordinary.
            causeCode = survey.getCauseCode();
            //刷新查勘报告
            setClaimsReport(false);
        }
    }

    /**
     * Handles the three buttons on a household row, where position is that row's adapter index.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btAdd:
                // A household with cached bid details goes straight to the item chooser. Otherwise
                // EarCodePop, prefilled with the last code entered, asks for a code, and the
                // presenter's reply arrives in getBidDetailsSuccess or getBidDetailsFail.
                if (map.keySet().contains(list.get(position).getInsuredCode())) {
                    DamageBean damageBean = list.get(position);
                    showPopWindow(damageBean, map.get(damageBean.getInsuredCode()), null, position);
                } else {
                    new EarCodePop(requireContext(), earCode, new EarCodePop.Onclick() {
                        @Override
                        public void earCallback(String ear) {
                            earCode = ear;
                            //请求识别码返回标的信息
                            mPresenter.getBidDetails(details, list.get(position), position, ear);
                        }
                    }).showPopupWindow();
                }
                break;
            case R.id.btnDelete:
                // Deletes the whole household with its items, then recomputes the totals.
                list.remove(position);
                adapter.notifyDataSetChanged();
                setClaimsReport(true);
                break;
            case R.id.ivEdit:
                // The index is stored so the payeeSuccess observer knows which row to replace. The
                // row goes to PayeeActivity as a Serializable extra.
                this.position = position;
                Bundle bundle = new Bundle();
                bundle.putSerializable("DamageBean", list.get(position));
                startActivity(PayeeActivity.class, bundle);
                break;
        }
    }

    /**
     * Last code typed into EarCodePop. It is shared by all households and only used to prefill the
     * next prompt.
     */
    String earCode = "";

    @Override
    public void getDataFail(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Uses only the first result. It is cached in map only on the first lookup, and only when that
     * household has no entry yet; later lookups reopen the chooser without changing the cache.
     */
    @Override
    public void getBidDetailsSuccess(boolean isFristTime, DamageBean damageBean, List<ResponseBidDetails> data, int position) {
        //识别码或批次号返回数据
        if (data == null || data.isEmpty()) {
            ToastUtils.show("未查询到标的信息");
            return;
        }
        if (isFristTime && !map.containsKey(damageBean.getInsuredCode())) {
            map.put(damageBean.getInsuredCode(), data.get(0));
        }
        showPopWindow(damageBean, data.get(0), null, position);
    }

    /**
     * The dialog is created in initView; the null checks cover calls that arrive before that.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Code 1 picks its message from whether the host has a reportNo, and any other code is treated
     * as a network problem. Confirming opens PopChooseBid with no item selected, so the loss can
     * be typed in by hand.
     */
    @Override
    public void getBidDetailsFail(int code, DamageBean damageBean) {
        //识别码或批次号查询失败 可手动录入
        String tips = "";
        String reportNo = ((AnimalSurveyRecordActivity) mActivity).reportNo;
        if (code == 1) {
            tips = TextUtils.isEmpty(reportNo) ? "没有转正式报案,是否手动录入损失信息？" : "案件详情未获取,是否手动录入损失信息？";
        } else {
            tips = "当前网络不佳,是否手动录入损失信息？";
        }
        DialogUtils.showDialog(tips, getContext(), new DialogUtils.OnClick() {
            @Override
            public void onClickOk() {
                PopChooseBid popChooseBid = new PopChooseBid(getContext(), details != null ? details.getCompareWay() : "", map.get(damageBean.getInsuredCode()), damageBean, null, null, new PopChooseBid.Onclick() {
                    @Override
                    public void onclick() {
                        adapter.notifyDataSetChanged();
                        setClaimsReport(true);
                    }
                });
                popChooseBid.showPopupWindow();
            }
        });

    }

    /**
     * Drops the entry whose piccNumber matches the logged-in user. A toast appears when nothing
     * remains, for example when the reply lists only that user.
     */
    @Override
    public void getPiccPersonSuccess(List<ResponsePiccPerson> data) {
        String piccNumber = SpUtils.getInstance().getString("piccNumber");
        if (data != null && !data.isEmpty()) {
            for (ResponsePiccPerson responsePiccPerson : data) {
                if (!responsePiccPerson.getPiccNumber().equals(piccNumber)) {
                    piccPersonList.add(responsePiccPerson);
                }
            }
        }
        if(piccPersonList.isEmpty()){
            ToastUtils.show("未查询到审核专员");
        }
    }
    /**
     * Reused while it is showing, so repeated lookups update one chooser instead of stacking new
     * ones.
     */
    private PopChooseBidItem popChooseBidItem;
    /**
     * Read by the chooser's click callback when the click happens, not when the chooser is built,
     * so a newer lookup changes the details passed to the next PopChooseBid.
     */
    private ResponseBidDetails popData;

    /**
     * The item chooser is rebuilt whenever it is hidden; while it is showing, later calls only
     * replace its lists and the bid data its choices use.
     */
    private void showPopWindow(DamageBean damageBean, ResponseBidDetails data, DamageBean.BidBean bidBean, int position) {
        // The callbacks keep the damageBean, bidBean and position from the call that built the
        // chooser. A query from inside it re-runs the lookup for list.get(position), and the
        // result comes back here through getBidDetailsSuccess.
        popData = data;
        if (popChooseBidItem == null || !popChooseBidItem.isShowing()) {
            popChooseBidItem = new PopChooseBidItem(getContext(), data.getItemInfoList(), damageBean.getList(), new PopChooseBidItem.Onclick() {
                @Override
                public void onClick(ResponseBidDetails.ItemInfoListBean itemInfoListBean) {
                    PopChooseBid popChooseBid = new PopChooseBid(getContext(), details != null ? details.getCompareWay() : "", popData, damageBean, bidBean, itemInfoListBean, new PopChooseBid.Onclick() {
                        @Override
                        public void onclick() {
                            adapter.notifyItemChanged(position);
                            setClaimsReport(true);
                        }
                    });
                    popChooseBid.showPopupWindow();
                }
            }, new PopChooseBidItem.OnclickQuery() {
                @Override
                public void clickQuery(String msg) {
                    mPresenter.getBidDetails(details, list.get(position), position, msg);
                }
            });
            popChooseBidItem.showPopupWindow();
        } else {
            popChooseBidItem.setData(data.getItemInfoList(), damageBean.getList());
            if (!popChooseBidItem.isShowing()) {
                popChooseBidItem.showPopupWindow();
            }
        }

    }

    /**
     * Each case opens a picker or an action for one control and writes the chosen value, plus any
     * state that depends on it, back into the fragment.
     */
    @OnClick({R.id.btnAddHousehold, R.id.commonIsHasAmount, R.id.commonSurveyType, R.id.tv1, R.id.commonType, R.id.commonCause, R.id.commonDealPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btnAddHousehold:
                // Without policy details, households cannot be offered from the clause list, so
                // the user may enter one by hand in DamageUserActivity.
                if (details == null) {
                    DialogUtils.showDialog("案件详情未获取,是否手动录入损失分户信息？", getContext(), new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            startActivity(DamageUserActivity.class);
                        }
                    });
                    return;
                }
                // Clause rows are keyed by identity number, with rows that share a number
                // collapsing to the last one, and households already listed are removed. For
                // example, four rows with two already listed offer two. This local map, and the
                // local list declared below, hide the fields from their declarations on; the
                // removal loop still reads the field list.
                Map<String, ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean> map = new HashMap<>();
                for (ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean info : details.getHBAppMovePolicyInfo().getFarmerClauseList()) {
                    map.put(info.getIdentifyNumber(), info);
                }
                for (DamageBean damageBean : list) {
                    map.remove(damageBean.getInsuredCode());
                }
                if (map.isEmpty()) {
                    ToastUtils.show("没有更多分户人添加");
                    return;
                }
                ArrayList<ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean> list = new ArrayList<>(map.values());
                PopChooseFarmer popChooseFarmer = new PopChooseFarmer(getContext(), list, new PopChooseFarmer.Onclick() {
                    @Override
                    public void onclick(ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean info) {
                        // The chosen farmer becomes a new household; the adapter refresh and
                        // report rebuild follow.
                        addDamage(info);
                        adapter.notifyDataSetChanged();
                        setClaimsReport(true);
                    }
                });
                popChooseFarmer.showPopupWindow();
                break;
            case R.id.commonCause:

                // A damage type must be chosen first, because the cause table is looked up by that
                // type's text.
                if (TextUtils.isEmpty(commonType.getText())) {
                    ToastUtils.show("事故类型不为空");
                    return;
                }
                // The DAMAGE_PIG_CODE table is the default. When details exist, the risk codes
                // "IP2", "IXE", "ILC" and "6BN" use DAMAGE_CODE instead.
                List<CauseBean.CauseBeanDetails> tempOfCauseBeanDetailsList = GlobalData.DAMAGE_PIG_CODE.get(commonType.getText());
                if (details != null) {
                    String riskCode = details.getHBAppMovePolicyInfo().getRiskCode();
                    if (riskCode.equals("IP2") || riskCode.equals("IXE") || riskCode.equals("ILC") || riskCode.equals("6BN")) {
                        tempOfCauseBeanDetailsList = GlobalData.DAMAGE_CODE.get(commonType.getText());
                    } else {
                        tempOfCauseBeanDetailsList = GlobalData.DAMAGE_PIG_CODE.get(commonType.getText());
                    }
                }
                List<String> causeMsgList = new ArrayList<>();
                for (CauseBean.CauseBeanDetails causeBeanDetails : tempOfCauseBeanDetailsList) {
                    causeMsgList.add(causeBeanDetails.msg);
                }
                //事故原因
                List<CauseBean.CauseBeanDetails> finalCauseBeanDetailsList = tempOfCauseBeanDetailsList;
                ChoosePop choosePopCause = new ChoosePop(mActivity, causeMsgList, new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String item) {
                        commonCause.setContent(item);
                        // causeCode comes from the entry whose msg equals the chosen text; if
                        // several entries share that text, the last one wins.
                        for (CauseBean.CauseBeanDetails causeBeanDetails : finalCauseBeanDetailsList) {
                            if (causeBeanDetails.msg.equals(item)) {
                                //案件原因编码用于提交接口
                                causeCode = causeBeanDetails.code;
                            }
                        }
                    }
                });
                choosePopCause.showPopupWindow();
                break;
            // Picker positions match piccPersonList indexes because tempList is built in the same
            // order.
            case R.id.commonDealPerson:
                //审核专员
                if (piccPersonList.isEmpty()) {
                    ToastUtils.show("正在获取审核专员");
                    mPresenter.getPiccPerson();
                } else {
                    List<String> tempList = new ArrayList<>();
                    for (ResponsePiccPerson responsePiccPerson : piccPersonList) {
                        tempList.add(responsePiccPerson.getName());
                    }
                    ChoosePop choosePop4 = new ChoosePop(mActivity, tempList, new ChoosePop.Onclick() {
                        @Override
                        public void onclickPosition(int position, String item) {
                            commonDealPerson.setContent(item);
                            currentPerson = piccPersonList.get(position);
                        }
                    });
                    choosePop4.showPopupWindow();
                }
                break;
            // Picking the current value does nothing. Otherwise isQuickClaim runs with its third
            // flag true: "有理赔费用" forces ordinary, and with no fee, role "2" goes to one-stop
            // unless the total is over 3000.
            case R.id.commonIsHasAmount:
                ChoosePop choosePopCommon = new ChoosePop(mActivity, Arrays.asList("没有理赔费用", "有理赔费用"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String item) {
                        if (commonIsHasAmount.getText().equals(item)) {
                            return;
                        }
                        commonIsHasAmount.setContent(item);
                        isQuickClaim(commonSurveyType.getText().equals("一站式查勘"), item.equals("有理赔费用"), true);

                    }
                });
                choosePopCommon.showPopupWindow();
                break;

            // Role "2" gets both survey types; every other role gets only "普通查勘".
            case R.id.commonSurveyType:
                ChoosePop choosePop2 = new ChoosePop(mActivity, piccNumberRole.equals("2") ? Arrays.asList("一站式查勘", "普通查勘") : Collections.singletonList("普通查勘"), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String item) {
                        if (commonSurveyType.getText().equals(item)) {
                            return;
                        } else {
                            // One-stop is refused while a fee is set; any other change is applied
                            // through isQuickClaim.
                            if (commonIsHasAmount.getText().equals("有理赔费用") && item.equals("一站式查勘")) {
                                ToastUtils.show("有理赔费用只允许选择普通查勘");
                                return;
                            }
                            //查勘类型改变时刷新
                            isQuickClaim(item.equals("一站式查勘"), commonSurveyType.getText().equals("有理赔费用"), false);
                        }

                    }
                });
                choosePop2.showPopupWindow();
                break;
            // The picker options are the keys of GlobalData.DAMAGE_TYPE, in that map's iteration
            // order.
            case R.id.commonType:
                List<String> tempCauseTypeList = new ArrayList<>(GlobalData.DAMAGE_TYPE.keySet());
                ChoosePop choosePop3 = new ChoosePop(mActivity, tempCauseTypeList, new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String item) {
                        String temp = commonType.getText();
                        commonType.setContent(item);
                        // Cause-details visibility follows the chosen type even when the type did
                        // not change.
                        if (item.equals("非传染病")) {
                            commonCause.setShowLine(true);
                            commonCauseDetails.setVisibility(View.VISIBLE);
                        } else {
                            commonCause.setShowLine(false);
                            commonCauseDetails.setVisibility(View.GONE);
                        }

                        // Only a real change of type resets the cause below.
                        if (temp.equals(item)) {
                            return;
                        }
                        //事故原因
                        List<CauseBean.CauseBeanDetails> tempOfCauseBeanDetailsList = GlobalData.DAMAGE_PIG_CODE.get(commonType.getText());
                        if (details != null) {
                            String riskCode = details.getHBAppMovePolicyInfo().getRiskCode();
                            if (riskCode.equals("IP2") || riskCode.equals("IXE") || riskCode.equals("ILC") || riskCode.equals("6BN")) {
                                tempOfCauseBeanDetailsList = GlobalData.DAMAGE_CODE.get(commonType.getText());
                            } else {
                                tempOfCauseBeanDetailsList = GlobalData.DAMAGE_PIG_CODE.get(commonType.getText());
                            }
                        }
                        // The cause and causeCode are reset to the first entry of the new type's
                        // table, using the same table choice by risk code as the cause picker. An
                        // empty table would throw here.
                        commonCause.setContent(tempOfCauseBeanDetailsList.get(0).msg);
                        //案件原因编码用于提交接口
                        causeCode = tempOfCauseBeanDetailsList.get(0).code;

                    }
                });
                choosePop3.showPopupWindow();
                break;
        }
    }

    /**
     * Builds one household row from a clause row plus the policy and registration parts of
     * details, so details must be non-null. It only appends; callers refresh the adapter and
     * rebuild the report.
     */
    private void addDamage(ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean farmerClauseListBean) {
        DamageBean damageBean = new DamageBean();
        damageBean.setRiskCode(details.getHBAppMovePolicyInfo().getRiskCode());//险类细适属性

        damageBean.setIdentityType(farmerClauseListBean.getIdentifyType());//分户身份证类型
        damageBean.setInsuredCode(farmerClauseListBean.getIdentifyNumber());
        damageBean.setInsuredName(farmerClauseListBean.getFarmerName());//分户姓名

        damageBean.setClauseCode(farmerClauseListBean.getClauseCode());//条款种类代码
        damageBean.setClauseName(farmerClauseListBean.getClauseName());//条款名称
        damageBean.setGroupNo(farmerClauseListBean.getGroupNo());//团单序号

        // The phone number is taken from the registration's report number.
        damageBean.setPhoneNumber(details.getHBAppMoveRegistInfo().getReportNumber());

        damageBean.setIurCode(details.getHBAppMovePolicyInfo().getInsuredCode());//被保险人证件号码
        damageBean.setIurName(details.getHBAppMovePolicyInfo().getInsuredName());//被保险人名称

        damageBean.setDamageAddress(details.getHBAppMoveRegistInfo().getDamageAddress());//出险地址
        damageBean.setDamageAddressDetail(details.getHBAppMoveRegistInfo().getDamageAddress());//出险详细地址
        damageBean.setAreaCityCode(details.getHBAppMovePolicyInfo().getInsuredGsCode());//大地址行政区划
        damageBean.setGsCode(details.getHBAppMovePolicyInfo().getInsuredGsCode());//出险街道

        list.add(damageBean);
    }


    /**
     * Rebuilds the narrative report into edReport and the per-household compensation formula into
     * tvLsReport from list and details. It also writes "0" into any empty loss amount or count, so
     * the BidBeans are changed as a side effect. With true, a total over 3000 switches the display
     * to ordinary survey; nothing here ever switches back to one-stop.
     */
    private void setClaimsReport(boolean isTtipsThanMaxAmount) {
        if (details == null) return;
        //检测是否超过3000
        String tempOfCompareWay = "";
        // When the compare way is "3" the label is the batch-number text; otherwise it is the
        // identification-code text.
        tempOfCompareWay = details.getCompareWay().equals("3") ? "批次号" : "识别码";
        String claimsReport = "";//查勘报告
        BigDecimal SUM_LossAmount = new BigDecimal(0);
        BigDecimal SUM_LossNum = new BigDecimal(0);
        // Report prefix built from today's date and the realName stored in SpUtils.
        String time = Utils.getDate(new Date()) + "," + SpUtils.getInstance().getString("realName");
        claimsReport = claimsReport + time + "赴" + details.getHBAppMoveRegistInfo().getDamageAddress() + "进行查勘。确认";
        String calculationFormula =
                  "计算公式：赔款金额\t=\t(标的损失\t-\t政府补贴/金额调整)\t×\t赔付比例\t\t×\t(1\t-\t免赔率)\t-\t免赔额 \n" +
                  "**《赔付标的清单》**\n";
        // For each household, tempEarNumSub sums its own item amounts, while SUM_LossAmount and
        // SUM_LossNum run across all households.
        for (DamageBean damageBean : list) {
            claimsReport = claimsReport + damageBean.getInsuredName() + "饲养的" + tempOfCompareWay + "为";
            String tempEarNum = "";
            BigDecimal tempEarNumSub = new BigDecimal(0);
            //分户标的清单
            for (int i = 0; i < damageBean.getList().size(); i++) {
                // Codes are joined with "、" and the last one ends with "；". For example, codes A
                // and B give "A、B；".
                boolean isLast = i == (damageBean.getList().size() - 1);
                DamageBean.BidBean bidBean = damageBean.getList().get(i);
                if (TextUtils.isEmpty(bidBean.getLossAmount())) {
                    bidBean.setLossAmount("0");
                }
                if (TextUtils.isEmpty(bidBean.getLossNum())) {
                    bidBean.setLossNum("0");
                }
                SUM_LossAmount = SUM_LossAmount.add(new BigDecimal(bidBean.getLossAmount()));
                SUM_LossNum = SUM_LossNum.add(new BigDecimal(bidBean.getLossNum()));
                tempEarNumSub = tempEarNumSub.add(new BigDecimal(bidBean.getLossAmount()));
                if(details.getCompareWay().equals("3")){
                    tempEarNum = tempEarNum + "" + bidBean.getBatchNo() + (isLast ? "；" : "、");
                }else{
                    tempEarNum = tempEarNum + "" + bidBean.getEarNumber() + (isLast ? "；" : "、");
                }

            }
            // The formula uses a fixed ratio of 1.0000 and zero deductions, so each household's
            // compensation equals its loss sum. For example, items of 1200 and 800.5 give 2000.5
            // on both sides.
            calculationFormula =
                      calculationFormula +
                      "被保险人名称：" + damageBean.getInsuredName() + "\t证件号码：" + damageBean.getInsuredCode() + "\n" +
                      "赔款金额\t=(" + tempEarNumSub + "\t-\t0)\t×\t1.0000\t×\t(1\t-\t0)\t-\t0\t=\t" + tempEarNumSub + "(元)\n" +
                      "分户姓名、身份证以及" + tempOfCompareWay + "为：" + damageBean.getInsuredName() + "-" + damageBean.getInsuredCode() + "：" + tempEarNum + "\n"
            ;
            if (!damageBean.getList().isEmpty()) {
                // The item name always comes from the policy's first unit-amount entry, whichever
                // household is being written.
                claimsReport = claimsReport + tempEarNum + "的" + details.getHBAppMovePolicyInfo().getItemUnitAmounts().get(0).getItemName();
            }
        }
        // The summary needs the first household to have at least one item, because its first item
        // supplies the unit name and unit amount used for the whole report.
        if (!(list.isEmpty() || list.get(0).getList().isEmpty())) {
            claimsReport =
                      claimsReport +
                      ",共" + SUM_LossNum + list.get(0).getList().get(0).getUnitName() + ",单位保额" + list.get(0).getList().get(0).getUnitAmount() + "(损失信息详见分户损失清单),于" + details.getHBAppMoveRegistInfo().getDamageDate() + "因" + details.getHBAppMoveRegistInfo().getDamageType() + "死亡.出险标的的栏舍及饲养情况良好,有防疫记录.诊治过程和死亡症状详见兽医证明.\n";
            claimsReport =
                      claimsReport +
                      "   查勘意见:此次事故 属于 保险责任范围,出险时间在保险期内,受损标的在承保清单范围内,已进行无害化处理,被保险人投保数量" + SUM_LossNum + list.get(0).getList().get(0).getUnitName() + ",标的实际存栏数量" + SUM_LossNum + list.get(0).getList().get(0).getUnitName() + ",核定此次赔付金额" + SUM_LossAmount + "。\n";
        }
        //总金额大于3000时切换普通查勘

        if (isTtipsThanMaxAmount && SUM_LossAmount.compareTo(new BigDecimal(3000)) > 0) {
            // The total must be strictly over 3000 to switch: exactly 3000 keeps the current
            // survey type.
            commonSurveyType.setShowLine(false);
            commonSurveyType.setContent("普通查勘");
            groupQuickSurvey.setVisibility(View.GONE);
            groupNormalSurvey.setVisibility(View.VISIBLE);
            commonCauseDetails.setVisibility(View.GONE);
        }

        // The grand total appended here is the same SUM_LossAmount written into the narrative's
        // approved amount.
        calculationFormula =
                  calculationFormula +
                  "本次赔款总额（折算成人民币）为：" + SUM_LossAmount + "(元)";
        tvLsReport.setText(calculationFormula);
        edReport.setText(claimsReport);
    }

    /**
     * Public entry that overwrites the cached first result for a household, unlike
     * getBidDetailsSuccess, which only adds one when none exists. An empty or null list raises an
     * exception that is caught and printed.
     */
    public void addBidDetails(String insuredCode, List<ResponseBidDetails> data) {
        try {
            map.put(insuredCode, data.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public refresh of the household list. An exception, such as the adapter not yet existing, is
     * caught and printed.
     */
    public void completeDataSuccess() {
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Public refresh of the photo grid, with the same exception handling as completeDataSuccess.
     */
    public void updateStatus() {
        try {
            adapter1.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between one-stop and ordinary survey. A fee forces ordinary; otherwise the third
     * flag with role "2" forces one-stop, and in every other case the first flag stands. A
     * one-stop choice with a total over 3000 shows a toast and returns with nothing changed. For
     * example, role "2" with no fee and items totalling 3500 keeps the current type.
     */
    private void isQuickClaim(boolean isClick, boolean isThanMaxAmount, boolean isAddUserOrchooseSubject) {
        String tempOfCommonSurveyType = commonSurveyType.getText();
        //检查是否超过3000
        BigDecimal SUM_LossAmount = new BigDecimal(0);
        for (DamageBean damageBean : list) {
            for (DamageBean.BidBean bidBean : damageBean.getList()) {
                // Unlike setClaimsReport, this loop does not write defaults back; empty amounts
                // count as zero, and other loss amounts must already be decimal strings.
                if (!TextUtils.isEmpty(bidBean.getLossAmount())) {
                    SUM_LossAmount = SUM_LossAmount.add(new BigDecimal(bidBean.getLossAmount()));
                }
            }
        }
        if (isThanMaxAmount) {
            isClick = false;
        } else if (isAddUserOrchooseSubject && piccNumberRole.equals("2")) {
            isClick = true;
        }
        // Under one-stop, the cause-details row follows the damage type; under ordinary it is
        // always hidden.
        if (isClick) {
            if (SUM_LossAmount.compareTo(new BigDecimal(3000)) > 0) {
                ToastUtils.show("金额大于3000只能进行普通查勘");
                return;
            }
            commonSurveyType.setShowLine(true);
            if (commonType.getText().equals("非传染病")) {
                commonCause.setShowLine(true);
                commonCauseDetails.setVisibility(View.VISIBLE);
            } else {
                commonCause.setShowLine(false);
                commonCauseDetails.setVisibility(View.GONE);
            }
        } else {
            commonSurveyType.setShowLine(false);
            commonCause.setShowLine(false);
            commonCauseDetails.setVisibility(View.GONE);
        }
        String tempQuickClaimType = isClick ? ("一站式查勘") : "普通查勘";
        commonSurveyType.setContent(tempQuickClaimType);
        groupQuickSurvey.setVisibility(isClick ? View.VISIBLE : View.GONE);
        groupNormalSurvey.setVisibility(isClick ? View.GONE : View.VISIBLE);
        // The full refresh runs only when the type actually changed, because each row's payee
        // fields depend on it.
        if (!tempOfCommonSurveyType.equals(tempQuickClaimType)) {
            adapter.notifyDataSetChanged();
        }
    }


    //接收广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        //拍照广播
        if (messageBean.msg.contains(this.getClass().getSimpleName())) {
            // A photo result overwrites the first photo slot and resets its code and status. A
            // message containing "noWaterMask" marks the photo unwatermarked and gives it the
            // address stored in SpUtils; otherwise it is marked watermarked.
            list1.get(0).setImgUrl((String) messageBean.data);
            list1.get(0).setImgCode("");
            list1.get(0).setStatus(0);
            if (messageBean.msg.contains("noWaterMask")) {
                list1.get(0).setWaterMask(false);
                list1.get(0).setAddress(SpUtils.getInstance().getString("address"));//事故地址默认是出险地
            } else {
                list1.get(0).setWaterMask(true);
            }
            adapter1.notifyDataSetChanged();
        }
    }



}
