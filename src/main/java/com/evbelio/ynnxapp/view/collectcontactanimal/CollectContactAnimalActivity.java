/*
 * Runs the animal insurance collection screen. The user picks a product and an area, then either
 * checks a household on the history tab or types a new one on the add tab, and Next puts that
 * household in a Bundle and opens AnimalInputActivity. initView builds the product popup, the
 * two-tab pager and the layout listeners. initData asks the presenter for areas, and the area
 * callback builds the picker and restores the last choice from SpUtils. townId, villageId,
 * currentType and info are shared by the click handler and callbacks, and info is swapped when an
 * EventBus message carries a saved record.
 */
package com.evbelio.ynnxapp.view.collectcontactanimal;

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
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.bean.model.Db_BidAnimalInfo;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DataBaseUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.animalinput.AnimalInputActivity;
import com.evbelio.ynnxapp.view.collectcontact.scanadd.ScanAddFragment;
import com.evbelio.ynnxapp.view.collectcontact.scanhistory.ScanHistoryFragment;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonChooseView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.MyViewPager;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CollectContactAnimalActivity extends MVPBaseActivity<CollectContactAnimalContract.View , CollectContactAnimalPresenter> implements CollectContactAnimalContract.View{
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
     * Shown and hidden through showLoading/hideLoading; the null checks there cover calls made
     * before initView creates it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Stays null until getAreaSuccess receives a non-empty list; while null, tapping the area row
     * triggers a fresh fetch instead of opening it.
     */
    private OptionsPickerView pvOptions;
    //选择产品的pop
    private ChoosePop pop_bid;
    /**
     * Only set when the picked path has at least two levels; the area callback compares it with
     * its previous value to decide whether the history list must be reloaded.
     */
    public String townId = "";//乡镇的id
    /**
     * Ends up as the id of the deepest level picked, so a two-level pick leaves it equal to
     * townId.
     */
    public String villageId = "";//村的id

    private ScanHistoryFragment scanHistoryFragment;//搜索历史关联
    private ScanAddFragment scanAddFragment;//扫描新增关联
    //0=搜索历史关联 1=扫描新增关联
    private String[] titles = new String[]{"搜索历史关联", "扫描新增关联"};
    /**
     * Order must match titles: index 0 is the history fragment, and currentType relies on that
     * index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Pager index kept by onPageSelected; Next treats 0 as the history path and anything else as
     * the add path.
     */
    private int currentType = 0;
    /**
     * Starts with a null id, so Next skips the database write until onMessageEvent replaces it
     * with a saved record.
     */
    private Db_BidAnimalInfo info = new Db_BidAnimalInfo();//当从保存的历史记录点击进来的时候接收这个对象


    @Override
    public int getLayoutId() {
        return R.layout.aty_collectcontactanimal;
    }

    @Override
    public void initView() {
        tvTitle.setText("养殖险承保采集");
        loadingDialog = new LoadingDialog(this,"正在关联中");

        //解决底部联系人往上顶，软键盘遮挡输入框
        controlKeyboardLayout(findViewById(R.id.root) , viewPager);

        //填充产品列表
        List<Db_Product> list= DataBaseUtils.getProducts("14");
        List<String> string_list = new ArrayList<>();
        for (Db_Product bean : list){
            string_list.add(bean.getBidName());
        }
        // An empty product list leaves the chooser blank and gives the popup nothing to show.
        if (!string_list.isEmpty()){
            commonChooseView_bid.setContent(string_list.get(0));
        }
        //中间产品的pop
        pop_bid = new ChoosePop(this, string_list, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String content) {
                commonChooseView_bid.setContent(content);
            }
        });


        for (String item : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(item));
        }

        // Both fragments are kept in fields because Next reads their list and typed values
        // directly.
        scanHistoryFragment = ScanHistoryFragment.newInstance("");
        scanAddFragment = ScanAddFragment.newInstance("");
        fragments.add(scanHistoryFragment);
        fragments.add(scanAddFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setupWithViewPager(viewPager);
        // Only onPageSelected matters: it keeps currentType in step with swipes and tab taps.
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

        // Stores the tab strip's bottom edge once: a top of 200 with a height of 120 gives 320.
        // The listener removes itself after the first pass, so later layout changes do not move
        // this value.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                tabLayout.getLocationInWindow(location);
                //获取xy坐标
                height = location[1] +tabLayout.getHeight();
                //实现只调用一次就释放该监听器
                tabLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void initData() {
        // The result comes back through getAreaSuccess or not at all; the area row retries if the
        // picker is still missing.
        mPresenter.getArea();
    }

    /**
     * Every bound view lands here; tv_saveLocal has no case, so its taps fall through the switch.
     */
    @OnClick({R.id.layout_bid, R.id.layout_area , R.id.tv_next , R.id.tv_saveLocal, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next:
                // Only the first checked household is used, even when several are checked.
                if (currentType == 0){//引用历史
                    boolean isHave = false;//判断列表是否有勾选的项目
                    ResponseHouseHold houseHold = null;
                    for (int i = 0 ; i<scanHistoryFragment.list.size() ; i++){
                        ResponseHouseHold bean = scanHistoryFragment.list.get(i);
                        if (bean.isCheck()){
                            isHave = true;
                            houseHold = bean;
                            break;
                        }
                    }
                    if (!isHave){
                        ToastUtils.show("请勾选农户");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("bidName" , commonChooseView_bid.getText());
                    bundle.putSerializable("ResponseHouseHold",houseHold);
                    // The household gets the currently picked area, replacing whatever area it
                    // came with.
                    houseHold.setAreaId(villageId);
                    houseHold.setAreaName(commonChooseView_area.getText());
                    // A non-null id means a saved record arrived through onMessageEvent. The
                    // household is attached, the type is set and the record is written with
                    // insertOrReplace. A database error is only printed, and the JSON copy is
                    // still passed on.
                    if(info.getId() != null){
                        info.getBid().houseHold = houseHold;
                        info.setInsuranceType("14");
                        try{
                            BaseApplication.getDaoSession().getDb_BidAnimalInfoDao().insertOrReplace(info);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        bundle.putString("Db_BidInfo",new Gson().toJson(info));
                    }
                    startActivity(AnimalInputActivity.class, bundle);
                }else {//新增关联
                    // Checks run in the order area, name, ID card, phone; the first failure shows
                    // its toast and stops, so nothing is opened.
                    if (commonChooseView_area.getText().equals("")) {
                        ToastUtils.show("请选择农户所在乡镇");
                        return;
                    }
                    String name = scanAddFragment.name;
                    String idCard = scanAddFragment.idCard;
                    String phone = scanAddFragment.phone;
                    if (name == null || name.equals("")){
                        ToastUtils.show("请输入姓名");
                        return;

                    }
                    if (idCard == null || idCard.equals("") || (!Utils.checkIdentityCode(idCard))){
                        ToastUtils.show("请输入正确的身份证");
                        return;
                    }
                    // Only the length is checked here: a 10-digit number is rejected and any
                    // 11-character string passes.
                    if (phone == null || phone.equals("") || phone.length() != 11){
                        ToastUtils.show("请输入正确的手机号");
                        return;
                    }
                    // The new household is built only from the fields typed on the add tab plus
                    // the picked area; nothing is sent to the presenter on this path.
                    ResponseHouseHold responseHouseHold = new ResponseHouseHold();
                    responseHouseHold.setName(name);
                    responseHouseHold.setCardType("1");
                    responseHouseHold.setCardNo(idCard);
                    responseHouseHold.setMobile(phone);
                    responseHouseHold.setAreaId(villageId);
                    responseHouseHold.setAreaName(commonChooseView_area.getText());
                    Bundle bundle = new Bundle();
                    bundle.putString("bidName" , commonChooseView_bid.getText());
                    bundle.putSerializable("ResponseHouseHold",responseHouseHold);
                    if(info.getId() != null){
                        info.getBid().houseHold = responseHouseHold;
                        info.setInsuranceType("14");
                        try{
                            BaseApplication.getDaoSession().getDb_BidAnimalInfoDao().insertOrReplace(info);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        bundle.putString("Db_BidInfo",new Gson().toJson(info));
                    }
                    startActivity(AnimalInputActivity.class,bundle);
                }
                break;
            case R.id.layout_bid:
                // The keyboard is hidden before the popup opens so it does not cover the list.
                Utils.hideInput(this);
                pop_bid.showPopupWindow();
                break;
            case R.id.layout_area:
                Utils.hideInput(this);
                // When areas are not loaded yet, this tap only refetches; the picker opens on a
                // later tap once getAreaSuccess has set pvOptions.
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    ToastUtils.show("地区数据正在获取，请稍后");
                    mPresenter.getArea();
                }
                break;
        }
    }

    @Override
    public void getAreaSuccess(List<ResponseAreaInfo> list) {
        // An empty list leaves pvOptions null, so the area row keeps retrying the fetch.
        if (list.isEmpty()) return;
        pvOptions = Utils.initAreaView(this, list, new MyTestView.AreaNameListener() {

            // areaIdPosition is comma-separated indices into the tree under list.get(0), and each
            // pass rewrites villageId one level deeper. For "3,1,0", townId is the id of
            // children[3].children[1] and villageId is the id of that node's child 0.
            @Override
            public void onChoiceAreaNameCallback(String areaName, String areaIdPosition) {
                //记录之前的townId
                String oldTownId = townId;
                // Commas are stripped for display, so "A,B,C" shows as "ABC".
                commonChooseView_area.setContent(areaName.replace("," , ""));
                //根据position查询到地区的id
                try {
                    String[] position2 = areaIdPosition.split(",");
                    for (int i = 0; i < position2.length; i++) {
                        switch (i) {
                            case 0:
                                villageId = list.get(0).getChildren().get(Integer.valueOf(position2[0])).getId();
                                break;
                            case 1:
                                villageId = list.get(0).getChildren().get(Integer.valueOf(position2[0])).getChildren().get(Integer.valueOf(position2[1])).getId();
                                townId = villageId;
                                break;
                            case 2:
                                villageId = list.get(0).getChildren().get(Integer.valueOf(position2[0])).getChildren().get(Integer.valueOf(position2[1])).getChildren().get(Integer.valueOf(position2[2])).getId();
                                break;
                            case 3:
                                villageId = list.get(0).getChildren().get(Integer.valueOf(position2[0])).getChildren().get(Integer.valueOf(position2[1])).getChildren().get(Integer.valueOf(position2[2])).getChildren().get(Integer.valueOf(position2[3])).getId();
                                break;
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.show("地区id出错");
                }
                Log.e("选择的区域 - " , areaName + "--" + townId + "---" + villageId);
                // Saved so the next getAreaSuccess can restore this choice without user input.
                SpUtils.getInstance().setString("areaIdPosition",areaIdPosition);
                SpUtils.getInstance().setString("areaName",commonChooseView_area.getText());
                SpUtils.getInstance().setString("areaId",villageId);
                SpUtils.getInstance().setString("townId",townId);
                // The history list is reloaded only when the town changes; a different village in
                // the same town keeps the current list and checks.
                if (scanHistoryFragment != null && !oldTownId.equals(townId)){
                    scanHistoryFragment.resetData();
                    scanHistoryFragment.getData(townId);
                }
            }

            @Override
            public void onInitAreaNameCallback(String areaName, String areaIdPosition) {

            }
        });
        String areaIdPosition = SpUtils.getInstance().getString("areaIdPosition");
        if (!areaIdPosition.equals("")){
            try {
                String[] position2 = areaIdPosition.split(",");
                // Needs four saved indices: a shorter path throws here, the catch prints it, and
                // the label and ids are not restored.
                pvOptions.setCurrentData(position2[0] , position2[1],position2[2] , position2[3]);
                commonChooseView_area.setContent(SpUtils.getInstance().getString("areaName"));
                villageId = SpUtils.getInstance().getString("areaId");
                townId = SpUtils.getInstance().getString("townId");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void upLoadSuccess(ResponseHouseHold data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ResponseHouseHold",data);
        if(info.getId() != null){
            bundle.putString("Db_BidInfo",new Gson().toJson(info));
        }
        bundle.putString("bidName" , commonChooseView_bid.getText());
        startActivity(AnimalInputActivity.class,bundle);
    }

    @Override
    public void upLoadFail(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showLoading() {
        if(loadingDialog != null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void updateSuccess(int pos, ResponseHouseHold responseHouseHold) {

        // The next screen is started first; then the history row at pos gets the current area, so
        // the list shows it on return.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ResponseHouseHold",responseHouseHold);
        if(info.getId() != null){
            bundle.putString("Db_BidInfo",new Gson().toJson(info));
        }
        startActivity(AnimalInputActivity.class,bundle);

        scanHistoryFragment.modifyData(pos,villageId,commonChooseView_area.getText());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean msgEvent) {
        if (msgEvent.msg.equals(getClass().getSimpleName() + "saveLocal")) {
            Db_BidAnimalInfo xjInfo = (Db_BidAnimalInfo) msgEvent.data;
            info = xjInfo;
        }
    }

    /**
     * Stays 0 until the tab layout listener runs, and is read by the keyboard listener.
     */
    private int height = 0;//tabLayout底部在窗口中的纵坐标

    //解决底部联系人往上顶，软键盘遮挡输入框
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // The listener fires on every layout pass. It compares the root view's height with the
        // bottom of the visible frame, then scrolls the root to the offset computed below, or back
        // to 0 when the keyboard is gone.
        try {
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect rect = new Rect();
                    //获取root在窗体的可视区域
                    root.getWindowVisibleDisplayFrame(rect);
                    //获取root在窗体的不可视区域高度(被遮挡的高度)
                    int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                    //若不可视区域高度大于250，则键盘显示
                    if (rootInvisibleHeight > 250) {
                        int[] location = new int[2];
                        //获取scrollToView在窗体的坐标
                        scrollToView.getLocationInWindow(location);
                        //计算root滚动高度
                        int srollHeight = (height + scanHistoryFragment.height) - rect.bottom;
                        if (srollHeight > 0) {
                            //往上查看的高度
                            root.scrollTo(0, srollHeight);
                        }
                    } else {
                        //键盘隐藏
                        root.scrollTo(0, 0);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
