/*
 * Runs the screen where a farm household is tied to a planting-insurance bid record, either picked
 * from a searched history list or typed in as a new household. The presenter loads the area tree;
 * the picker built from it sets the town and village ids, saves them to preferences, and reloads
 * the history fragment by town id. Saving stores the shared Db_BidInfo through the DAO and posts a
 * refresh message. The next step opens PlantingInputActivity with the household, the bid name and,
 * for a stored record, the record as JSON. An EventBus message can replace the record before
 * either action.
 */
package com.evbelio.ynnxapp.view.collectcontact;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.collectbidlist.localinsurance.LocalInsuranceFragment;
import com.evbelio.ynnxapp.view.collectcontact.scanadd.ScanAddFragment;
import com.evbelio.ynnxapp.view.collectcontact.scanhistory.ScanHistoryFragment;
import com.evbelio.ynnxapp.view.plantinginput.PlantingInputActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonChooseView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.MyViewPager;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen implements the contract's view callbacks, so the presenter reports area data,
 * uploads, updates and loading state back through the methods below.
 */
@BindEventBus
public class CollectContactActivity extends MVPBaseActivity<CollectContactContract.View, CollectContactPresenter> implements CollectContactContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.commonChooseView_area)
    CommonChooseView commonChooseView_area;
    @BindView(R.id.commonChooseView_bid)
    CommonChooseView commonChooseView_bid;

    /**
     * villageId holds the deepest id chosen in the area picker and stays empty until a choice or a
     * restore. townId holds the second-level id and is the key used to load search history.
     */
    public String xianId = "", townId = "", villageId = "";

    private OptionsPickerView pvOptions;      //地区选择
    private LoadingDialog loadingDialog;

    private String[] titles = {"搜索历史关联", "扫描新增关联"};
    private ScanHistoryFragment scanHistoryFragment;
    private ScanAddFragment scanAddFragment;
    private List<Fragment> fragments = new ArrayList<>();

    private ChoosePop pop_bid;
    /**
     * Mirrors the selected ViewPager page: 0 is the history tab and 1 is the scan-add tab,
     * matching the order in which the fragments are added.
     */
    private int currentType = 0;

    /**
     * Receives the row id that insertOrReplace returns on each local save.
     */
    private long currentBidId;            //本次标的的id
    /**
     * The record that both actions work on. It starts blank with no id, so it counts as stored
     * only after an EventBus message replaces it with a record that has one.
     */
    private Db_BidInfo info = new Db_BidInfo();

    @Override
    public int getLayoutId() {
        return R.layout.aty_collectcontact;
    }

    @Override
    public void initView() {
        tvTitle.setText("种植险承保采集");

        loadingDialog = new LoadingDialog(this, "正在关联中");

        // Preselects the first bid option so the bid text is never empty, even if the popup is
        // never opened.
        commonChooseView_bid.setContent(GlobalData.DIALOG_BID.get(0));

        // The keyboard handler scrolls the whole root, and its offset depends on the height
        // measured below and on the history fragment's height.
        controlKeyboardLayout(findViewById(R.id.root), viewPager);

        pop_bid = new ChoosePop(this, GlobalData.DIALOG_BID, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String content) {
                commonChooseView_bid.setContent(content);
            }
        });

        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        scanHistoryFragment = ScanHistoryFragment.newInstance("");
        scanAddFragment = ScanAddFragment.newInstance("");

        // The list order fixes page indices, so index 0 must stay the history fragment for the
        // currentType checks in onViewClicked.
        fragments.add(scanHistoryFragment);
        fragments.add(scanAddFragment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentType = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Records the bottom edge of the tab bar in window coordinates once. The listener removes
        // itself after the first layout, so later layouts do not change height.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                tabLayout.getLocationInWindow(location);
                height = location[1] + tabLayout.getHeight();

                tabLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void initData() {
        // The reply arrives in getAreaSuccess, which builds the area picker. Until then pvOptions
        // stays null.
        mPresenter.getArea();
    }

    @OnClick({R.id.ll_back, R.id.layout_area, R.id.layout_bid, R.id.tv_next, R.id.tv_saveLocal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_saveLocal:
                if (currentType == 0) {
                    ResponseHouseHold responseHouseHold = null;
                    // Only the first checked entry is used, even if more than one is checked.
                    for (ResponseHouseHold person : scanHistoryFragment.list) {
                        if (person.isCheck()) {
                            responseHouseHold = person;
                            break;
                        }
                    }

                    if (responseHouseHold == null) {
                        ToastUtils.show("请勾选农户");
                        return;
                    }
                    // A record without a bid gets a placeholder bid with an empty number, the
                    // chosen bid text as name, type 13 and a fixed details string.
                    if (info.getBid().bid == null) {
                        ResponseBid responseBid = new ResponseBid();
                        responseBid.bidNumber = "";
                        responseBid.bidName = commonChooseView_bid.getText();
                        responseBid.bidType = 13;
                        responseBid.detailsInfo = "烟草";
                        info.getBid().bid = responseBid;
                    }
                    // When an area is chosen, its village id and area text overwrite the
                    // household's own area fields.
                    if (!villageId.equals("")) {
                        responseHouseHold.setAreaId(villageId);
                        responseHouseHold.setAreaName(commonChooseView_area.getText());
                    }
                    info.getBid().houseHold = responseHouseHold;
                    // Both timestamps are reset on every save, so re-saving a stored record
                    // overwrites its original creation time.
                    info.setCreateTime(BaseApplication.getCurrentTimeMillis());
                    info.setUpdateTime(BaseApplication.getCurrentTimeMillis());
                    // insertOrReplace inserts a record with a null id and overwrites the row when
                    // the id is already set.
                    currentBidId = BaseApplication.getDaoSession().getDb_BidInfoDao().insertOrReplace(info);

                    // The message key is LocalInsuranceFragment's simple name plus "update", so
                    // subscribers that compare keys pick up the new local entry.
                    EventBus.getDefault().post(new MessageBean<String>(LocalInsuranceFragment.class.getSimpleName() + "update", ""));

                    ToastUtils.show("暂存成功");
                } else {
                    // The area text is checked here, but the village id is read without its own
                    // check. The phone must pass Utils.isTelPhoneNumber in this branch.
                    if (commonChooseView_area.getText().equals("")) {
                        ToastUtils.show("请选择农户所在乡镇");
                        return;
                    }
                    if (scanAddFragment.name == null || scanAddFragment.name.equals("")) {
                        ToastUtils.show("请输入姓名");
                        return;
                    }
                    if (scanAddFragment.idCard == null || scanAddFragment.idCard.equals("") || !Utils.checkIdentityCode(scanAddFragment.idCard)) {
                        ToastUtils.show("请输入正确的身份证");
                        return;
                    }
                    if (scanAddFragment.phone == null || scanAddFragment.phone.equals("") || !Utils.isTelPhoneNumber(scanAddFragment.phone)) {
                        ToastUtils.show("请输入正确的手机号");
                        return;
                    }

                    if (info.getBid().bid == null) {
                        ResponseBid responseBid = new ResponseBid();
                        responseBid.bidNumber = "";
                        responseBid.bidName = commonChooseView_bid.getText();
                        responseBid.bidType = 13;
                        responseBid.detailsInfo = "烟草";
                        info.getBid().bid = responseBid;
                    }

                    // Card type "1" marks the card number as an identity card, as the comment
                    // beside the setter notes.
                    ResponseHouseHold responseHouseHold = new ResponseHouseHold();
                    responseHouseHold.setName(scanAddFragment.name);
                    responseHouseHold.setCardNo(scanAddFragment.idCard);
                    responseHouseHold.setCardType("1");             //1=身份证
                    responseHouseHold.setMobile(scanAddFragment.phone);
                    responseHouseHold.setAreaName(commonChooseView_area.getText());
                    responseHouseHold.setAreaId(villageId);
                    info.getBid().houseHold = responseHouseHold;
                    info.setCreateTime(BaseApplication.getCurrentTimeMillis());
                    info.setUpdateTime(BaseApplication.getCurrentTimeMillis());
                    currentBidId = BaseApplication.getDaoSession().getDb_BidInfoDao().insertOrReplace(info);

                    EventBus.getDefault().post(new MessageBean<String>(LocalInsuranceFragment.class.getSimpleName() + "update", ""));

                    ToastUtils.show("暂存成功");
                }
                break;
            case R.id.layout_bid:
                Utils.hideInput(this);
                pop_bid.showPopupWindow();
                break;
            // If the area list has not loaded or came back empty, the picker does not exist yet.
            // The tap then asks the presenter again instead of showing anything.
            case R.id.layout_area:
                Utils.hideInput(this);
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    ToastUtils.show("地区数据正在获取，请稍后");
                    mPresenter.getArea();
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next:
                // This runs before validation, but only for a record with a database id. A fresh
                // info gets its bid when it is saved.
                if (info.getBid().bid == null && info.getId() != null) {
                    ResponseBid responseBid = new ResponseBid();
                    responseBid.bidNumber = "";
                    responseBid.bidName = commonChooseView_bid.getText();
                    responseBid.bidType = 13;
                    responseBid.detailsInfo = "烟草";
                    info.getBid().bid = responseBid;
                }

                // Unlike saving, this path does not insert a new record. A record without an id
                // goes forward with only the household and bid name in the bundle.
                if (currentType == 0) {
                    ResponseHouseHold houseHold = null;
                    for (int i = 0; i < scanHistoryFragment.list.size(); i++) {
                        if (scanHistoryFragment.list.get(i).isCheck()) {
                            houseHold = scanHistoryFragment.list.get(i);
                            break;
                        }
                    }
                    if (houseHold == null) {
                        ToastUtils.show("请勾选农户");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The chosen area overwrites the household object in the fragment's list
                    // itself, so the list entry changes as well as the copy sent on.
                    if (!villageId.equals("")) {
                        houseHold.setAreaId(villageId);
                        houseHold.setAreaName(commonChooseView_area.getText());
                    }
                    bundle.putSerializable("ResponseHouseHold", houseHold);
                    bundle.putString("bidName", commonChooseView_bid.getText());
                    // Only a stored record is updated with the household and sent on as JSON. A
                    // failed database write is printed and ignored, so the next screen still
                    // opens.
                    if(info.getId() != null){
                        info.getBid().houseHold = houseHold;
                        try {
                            BaseApplication.getDaoSession().getDb_BidInfoDao().insertOrReplace(info);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        bundle.putString("Db_BidInfo", new Gson().toJson(info));
                    }

                    startActivity(PlantingInputActivity.class, bundle);
                } else {
                    if (commonChooseView_area.getText().equals("")) {
                        ToastUtils.show("请选择农户所在乡镇");
                        return;
                    }
                    if (scanAddFragment.name == null || scanAddFragment.name.equals("")) {
                        ToastUtils.show("请输入姓名");
                        return;
                    }
                    if (scanAddFragment.idCard == null || scanAddFragment.idCard.equals("") || !Utils.checkIdentityCode(scanAddFragment.idCard)) {
                        ToastUtils.show("请输入正确的身份证");
                        return;
                    }
                    // Here the phone number only needs to be exactly 11 characters long, which is
                    // a looser check than the one used when saving.
                    if (scanAddFragment.phone == null || scanAddFragment.phone.equals("") || scanAddFragment.phone.length() != 11) {
                        ToastUtils.show("请输入正确的手机号");
                        return;
                    }

                    //创建一个新的农户
                    ResponseHouseHold houseHold = new ResponseHouseHold();
                    houseHold.setName(scanAddFragment.name);
                    houseHold.setCardType("1");
                    houseHold.setCardNo(scanAddFragment.idCard);
                    houseHold.setMobile(scanAddFragment.phone);
                    houseHold.setAreaId(villageId);
                    houseHold.setAreaName(commonChooseView_area.getText());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ResponseHouseHold", houseHold);
                    bundle.putString("bidName", commonChooseView_bid.getText());
                    if(info.getId() != null){
                        info.getBid().houseHold = houseHold;
                        try {
                            BaseApplication.getDaoSession().getDb_BidInfoDao().insertOrReplace(info);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        bundle.putString("Db_BidInfo", new Gson().toJson(info));
                    }
                    startActivity(PlantingInputActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void getAreaSuccess(List<ResponseAreaInfo> list) {
        if (list.isEmpty()) {
            return;
        }
        pvOptions = Utils.initAreaView(this, list, new MyTestView.AreaNameListener() {
            @Override
            public void onInitAreaNameCallback(String areaName, String areaPosition) {

            }

            @Override
            public void onChoiceAreaNameCallback(String areaName, String areaPosition) {
                // Keeps the previous town id so that the history list is reloaded only when the
                // town actually changes.
                String old = townId;

                // The picker joins level names with commas, and they are removed for display, so
                // "A,B,C" is shown as "ABC".
                commonChooseView_area.setContent(areaName.replace(",", ""));
                try {
                    // areaPosition holds child indices under the single root list.get(0). For
                    // "2,0,3", villageId ends as the id at root→2→0→3 and townId is the id at
                    // root→2→0. With a single index, townId keeps its old value.
                    String[] split = areaPosition.split(",");
                    for (int i = 0; i < split.length; i++) {
                        //把最后一个id当作参数传
                        if (i == 0) {
                            villageId = list.get(0).getChildren().get(Integer.valueOf(split[0])).getId();
                        } else if (i == 1) {
                            villageId = list.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getId();
                            townId = villageId;
                        } else if (i == 2) {
                            villageId = list.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getId();
                        } else if (i == 3) {
                            villageId = list.get(0).getChildren().get(Integer.valueOf(split[0])).getChildren().get(Integer.valueOf(split[1])).getChildren().get(Integer.valueOf(split[2])).getChildren().get(Integer.valueOf(split[3])).getId();
                        }
                    }
                } catch (Exception e) {
                    // A bad index leaves villageId at whatever level was reached before the
                    // failure, and the values below are still saved.
                    ToastUtils.show("地区id出错");
                }
                Log.e("选择的区域 - ", areaName + "--" + townId + "---" + villageId);
                // These four preferences are read back in the restore step below the picker setup,
                // so the last choice comes back on the next launch.
                SpUtils.getInstance().setString("areaIdPosition", areaPosition);
                SpUtils.getInstance().setString("areaName", commonChooseView_area.getText());
                SpUtils.getInstance().setString("areaId", villageId);
                SpUtils.getInstance().setString("townId", townId);

                // Clears the history list and loads it again for the new town.
                if (scanHistoryFragment != null) {
                    if (!old.equals(townId)) {
                        scanHistoryFragment.resetData();
                        scanHistoryFragment.getData(townId);
                    }
                }

            }
        });


        // The picker position expects at least four indices. With fewer, split[3] throws, but the
        // saved name and ids are still restored, because they are read before setCurrentData.
        String areaList = SpUtils.getInstance().getString("areaIdPosition");
        if (!areaList.equals("")) {
            try {
                String[] split = areaList.split(",");
                commonChooseView_area.setContent(SpUtils.getInstance().getString("areaName"));
                villageId = SpUtils.getInstance().getString("areaId");
                townId = SpUtils.getInstance().getString("townId");
                pvOptions.setCurrentData(split[0], split[1], split[2], split[3]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void upLoadSuccess(ResponseHouseHold houseHold) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ResponseHouseHold", houseHold);
        if(info.getId() != null)bundle.putString("Db_BidInfo", new Gson().toJson(info));
        startActivity(PlantingInputActivity.class, bundle);
    }

    @Override
    public void upLoadFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void updateSuccess(int position, ResponseHouseHold houseHold) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ResponseHouseHold", houseHold);
        if(info.getId() != null) bundle.putString("Db_BidInfo", new Gson().toJson(info));
        startActivity(PlantingInputActivity.class, bundle);

        scanHistoryFragment.modifyData(position, villageId, commonChooseView_area.getText());
    }

    /**
     * 处理键盘遮挡输入框问题
     *
     * @param root
     * @param scrollToView
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        try {
            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            Rect rect = new Rect();
                            //获取root在窗体的可视区域
                            root.getWindowVisibleDisplayFrame(rect);
                            //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                            int rootInvisibleHeight = root.getRootView()
                                    .getHeight() - rect.bottom;
                            //若不可视区域高度大于250，则键盘显示
                            if (rootInvisibleHeight > 250) {
                                int[] location = new int[2];
                                //获取scrollToView在窗体的坐标
                                scrollToView.getLocationInWindow(location);
                                //按标签栏底部与历史列表所需高度计算root滚动高度
                                int scrollHeight = height + scanHistoryFragment.height - rect.bottom;
                                if (scrollHeight > 0)
                                    root.scrollTo(0, scrollHeight);
                            } else {
                                //键盘隐藏
                                root.scrollTo(0, 0);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tab bar's bottom y in window coordinates. It stays 0 until the one-shot listener in
     * initView runs.
     */
    private int height = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean msg) {
        if (msg.msg.equals(getClass().getSimpleName() + "saveLocal")) {
            info = (Db_BidInfo) msg.data;
        }
    }

}
