/*
 * Screen for linking a household member, either by picking a record from a history list or by
 * entering name, ID card and phone on a scan-and-add page; the two pages are tabs in a view pager.
 * initData reads an optional insurance record from the intent and asks the presenter for the area
 * tree. getAreaSuccess builds a cascading area picker and restores the last saved selection from
 * SpUtils; each new choice saves the ids and reloads the history page for the chosen town. The
 * next button validates the active page and calls the presenter's addUser, and on success an
 * EventBus message carries the user back and the screen closes. A global-layout listener scrolls
 * the root up while the soft keyboard is open.
 */
package com.evbelio.ynnxapp.view.completehousehold;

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

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.collectcontact.scanadd.ScanAddFragment;
import com.evbelio.ynnxapp.view.collectcontact.scanhistory.ScanHistoryFragment;
import com.evbelio.ynnxapp.view.plantingdetails.PlantingDetailsActivity;
import com.evbelio.ynnxapp.widget.CommonChooseView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.MyViewPager;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompleteHouseholdActivity extends MVPBaseActivity<CompleteHouseholdContract.View, CompleteHouseholdPresenter> implements CompleteHouseholdContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.commonChooseView_area)
    CommonChooseView commonChooseView_area;// 所在乡镇

    private LoadingDialog loadingDialog;
    private OptionsPickerView pvOptions;
    private ResponseBid insurance;
    private ScanAddFragment scanAddFragment;
    private ScanHistoryFragment scanHistoryFragment;
    /**
     * Ids chosen in the area picker: villageId holds the deepest selected level and is what
     * addUser sends, and townId holds the second level, which filters the history list.
     */
    public String xianId = "";
    public String townId = "";
    public String villageId = "";
    private String[] titles = new String[]{"搜索历史关联", "扫描新增关联"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected pager page: 0 is the history tab and 1 the scan-add tab, matching the
     * order in which the fragments are added.
     */
    private int currentType = 0;

    /**
     * Window y of the tab layout's bottom edge, measured once after the first layout and used by
     * the keyboard scroll calculation.
     */
    private int height = 0;

    @Override
    public int getLayoutId() {
        return R.layout.aty_comletehousehold;
    }

    @Override
    public void initView() {
        tvTitle.setText("补全分户信息");
        loadingDialog = new LoadingDialog(this, "正在关联中");
        // The listener reads scanHistoryFragment.height, so that fragment must exist before the
        // keyboard first opens.
        controlKeyboardLayout(this.findViewById(R.id.root), this.viewPager);
        for (String titles : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(titles));
        }

        scanHistoryFragment = ScanHistoryFragment.newInstance("");
        scanAddFragment = ScanAddFragment.newInstance("");
        // Adding history first and scan-add second is what maps currentType 0 and 1 to these
        // pages.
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

        ViewTreeObserver vto2 = tabLayout.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] out = new int[2];
                tabLayout.getLocationInWindow(out);
                height = out[1] + tabLayout.getHeight();
                // Removing the listener after the first pass keeps height fixed at that first
                // measurement.
                tabLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            insurance = (ResponseBid) bundle.getSerializable("insurance");
        }
        mPresenter.getArea();
    }

    @OnClick({R.id.ll_back, R.id.layout_area, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next:
                // Page 0 sends the first checked record from the history list; page 1 validates
                // the typed fields in order and stops at the first failure with a toast.
                if (currentType == 0) {
                    ResponseHouseHold user = null;
                    for (int i = 0; i < scanHistoryFragment.list.size(); i++) {
                        if (scanHistoryFragment.list.get(i).isCheck()) {
                            user = scanHistoryFragment.list.get(i);
                            break;
                        }
                    }
                    if (user == null) {
                        ToastUtils.show("请勾选农户");
                        return;
                    }
                    // This branch sends villageId whether or not an area has been chosen, since
                    // only the other page checks the area field.
                    mPresenter.addUser(villageId, commonChooseView_area.getText(), user);
                } else {
                    if (commonChooseView_area.getText().equals("")) {
                        ToastUtils.show("请选择农户所在乡镇");
                        return;
                    }
                    if (scanAddFragment.name == null || scanAddFragment.name.equals("")) {
                        ToastUtils.show("请输入姓名");
                        return;
                    }
                    // A null or empty card number fails before Utils.checkIdentityCode is reached,
                    // so the validator only sees non-empty text.
                    if (scanAddFragment.idCard == null || scanAddFragment.idCard.equals("") || !Utils.checkIdentityCode(scanAddFragment.idCard)) {
                        ToastUtils.show("请输入正确的身份证");
                        return;
                    }
                    if (scanAddFragment.phone == null || scanAddFragment.phone.equals("") || !Utils.isTelPhoneNumber(scanAddFragment.phone)) {
                        ToastUtils.show("请输入正确的手机号");
                        return;
                    }
                    mPresenter.addUser(villageId, commonChooseView_area.getText(), scanAddFragment.name, scanAddFragment.idCard, scanAddFragment.phone);
                }
                break;
            case R.id.layout_area:
                Utils.hideInput(this);
                // pvOptions is set only when a non-empty area list arrives, so a tap before that
                // triggers another area fetch.
                if (this.pvOptions != null) {
                    this.pvOptions.show();
                } else {
                    ToastUtils.show("地区数据正在获取，请稍后");
                    mPresenter.getArea();
                }
                break;
        }
    }

    @Override
    public void getAreaSuccess(final List<ResponseAreaInfo> areaInfo) {
        // An empty tree leaves pvOptions null, which keeps the area tap in its refetch branch.
        if (areaInfo.isEmpty()) {
            return;
        }
        pvOptions = Utils.initAreaView(this, areaInfo, new MyTestView.AreaNameListener() {
            @Override
            public void onInitAreaNameCallback(String listNames, String listPositions) {
            }

            @Override
            public void onChoiceAreaNameCallback(String areaNames, String positions) {
                String oldTown = townId;
                commonChooseView_area.setContent(areaNames.replace(",", ""));

                try {
                    // positions holds comma-separated child indexes, walked down from the single
                    // root areaInfo.get(0). Each level overwrites villageId with a deeper node,
                    // and level 1 also sets townId. Example: positions "2,0,5" gives townId =
                    // root.children[2].children[0].id and villageId = that node's children[5].id.
                    String[] ids = positions.split(",");
                    for (int i = 0; i < ids.length; i++) {
                        switch (i) {
                            case 0:
                                villageId = areaInfo.get(0).getChildren().get(Integer.valueOf(ids[0])).getId();
                                break;
                            case 1:
                                villageId = areaInfo.get(0).getChildren().get(Integer.valueOf(ids[0])).getChildren().get(Integer.valueOf(ids[1])).getId();
                                townId = villageId;
                                break;
                            case 2:
                                villageId = areaInfo.get(0).getChildren().get(Integer.valueOf(ids[0])).getChildren().get(Integer.valueOf(ids[1])).getChildren().get(Integer.valueOf(ids[2])).getId();
                                break;
                            case 3:
                                villageId = areaInfo.get(0).getChildren().get(Integer.valueOf(ids[0])).getChildren().get(Integer.valueOf(ids[1])).getChildren().get(Integer.valueOf(ids[2])).getChildren().get(Integer.valueOf(ids[3])).getId();
                                break;

                        }
                    }
                } catch (Exception e) {
                    // A non-numeric index, or one past the end of a child list, ends the walk here
                    // and leaves the ids from the last completed level.
                    ToastUtils.show("地区id出错");
                }
                Log.e("选择的区域 - ", areaNames + "--" + townId+"---"+villageId);

                // The selection is persisted so the restore block below this callback can reapply
                // it the next time the screen opens.
                SpUtils.getInstance().setString("areaIdPosition", positions);
                SpUtils.getInstance().setString("areaName", commonChooseView_area.getText());
                SpUtils.getInstance().setString("areaId", villageId);
                SpUtils.getInstance().setString("townId", townId);
                if (scanHistoryFragment != null) {
                    // The history list is cleared only when the town changed, and it is reloaded
                    // for the current town in both cases.
                    if (!oldTown.equals(townId)) {
                        scanHistoryFragment.resetData();
                    }
                    scanHistoryFragment.getData(townId);
                }
            }
        });

        //初始化区域信息
        String areaIdPosition = SpUtils.getInstance().getString("areaIdPosition");
        // Restoring needs four saved indexes; a shorter saved string throws on the array access,
        // the exception is caught, and the area field and ids stay unchanged.
        if (!areaIdPosition.equals("")) {
            try {
                String[] ids = areaIdPosition.split(",");
                pvOptions.setCurrentData(ids[0], ids[1], ids[2], ids[3]);
                commonChooseView_area.setContent(SpUtils.getInstance().getString("areaName"));
                villageId = SpUtils.getInstance().getString("areaId");
                townId = SpUtils.getInstance().getString("townId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void upLoadSuccess(ResponseHouseHold user) {
        ToastUtils.show("关联分户人成功");
        // The message is tagged with PlantingDetailsActivity's simple name and carries the linked
        // user, after which the screen closes.
        EventBus.getDefault().post(new MessageBean<>(PlantingDetailsActivity.class.getSimpleName(), user));
        finish();
    }

    @Override
    public void upLoadFail(String error) {
        ToastUtils.show(error);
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
    public ResponseBid getInsurance() {
        return insurance;
    }

    /**
     * Keeps the lower content visible above the soft keyboard by scrolling root whenever a layout
     * pass shows more than 250 pixels of the root view hidden below the visible frame.
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        try {
            root.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                         ViewTreeObserver.OnGlobalLayoutListener() {
                                                                             @Override
                                                                             public void onGlobalLayout() {
                                                                                 // This runs on every layout pass, so both opening
                                                                                 // and closing the keyboard re-evaluate the scroll.
                                                                                 Rect rect = new Rect();
                                                                                 //获取root在窗体的可视区域
                                                                                 root.getWindowVisibleDisplayFrame(rect);
                                                                                 //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                                                                                 int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                                                                                 //若不可视区域高度大于250，则键盘显示
                                                                                 if (rootInvisibleHeight > 250) {
                                                                                     int[] location = new int[2];
                                                                                     //获取scrollToView在窗体的坐标
                                                                                     scrollToView.getLocationInWindow(location);
                                                                                     //计算root滚动高度，使scrollToView在可见区域的底部
                                                                                     int srollHeight = (height + scanHistoryFragment.height) - rect.bottom;
                                                                                     // The scroll amount is the tab bar's bottom plus the
                                                                                     // history fragment's height, minus the visible
                                                                                     // bottom. For example, 300 + 900 − 1000 = 200
                                                                                     // scrolls root up by 200, while a result of zero or
                                                                                     // less leaves it in place.
                                                                                     if (srollHeight > 0) {
                                                                                         root.scrollTo(0, srollHeight);
                                                                                     }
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
}
