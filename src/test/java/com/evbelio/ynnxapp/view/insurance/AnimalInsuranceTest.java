/*
 * Robolectric tests that drive the livestock insurance forms through their real views, from the
 * home screen to the result screen. Each test opens a list screen from a home tile, taps "+" and
 * picks individual or group application. It then fills holders, photos and ear tags, and checks
 * toasts, result text and the local database. Form fields are reached through private bindings
 * read by `field`. The camera is replaced by posting the saved file's path on the event bus.
 * newApplication stores the list screen in `applications`, so a test can later start a second form
 * or run a query from that same screen.
 */
package com.evbelio.ynnxapp.view.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.databinding.FragmentAnimalinputsingleBinding;
import com.evbelio.ynnxapp.databinding.QuerydialogBinding;
import com.evbelio.ynnxapp.view.insurance.tbd.TbdFragment;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Individual and group livestock applications, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AnimalInsuranceTest extends AppTestSupport {

    /** The screen the application was started from. */
    private Activity applications;

    /** 在线承保 → 在线投的标 (bids) or 自保单 → 未确认清单 (lists) → "+" → the kind of application chosen. */
    private Activity newApplication(int tile, String kind) {
        // insuranceTile opens the list screen for the given home tile: imgObject leads to the bid
        // flow and img_selfInsurance to the list flow.
        Activity cache = insuranceTile(tile);
        applications = cache;
        click(cache, R.id.btnAdd);
        pick(kind);
        // follow returns the activity the list screen started after the pick; idle lets the form's
        // first destination appear before callers read the nav host.
        Activity form = follow(cache);
        idle();
        return form;
    }

    /** A finger stroke across the signature pad. */
    public static void sign(View pad) {
        // Gives the pad a 600×300 size so the touch points below fall inside its bounds; a view
        // that was never laid out has zero width and height.
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 300);
        // All three events share the down time t, with event times 0, 50 and 100 ms after it, so
        // they form one gesture from (10,10) through (200,150) to (400,100).
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 200, 150, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 400, 100, 0));
    }

    /** The destination the nav host shows. */
    static Fragment shown(Activity a, int host) {
        // The host is the fragment holding the navigation graph; its child manager's primary
        // navigation fragment is the current destination. If no fragment has that id, h is null
        // and the next call throws.
        Fragment h = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(host);
        return h.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A saved camera shot. */
    static String photo(String name) throws IOException {
        // The file goes into the app cache directory under the given name, so a repeated name
        // overwrites it. The returned path ends with that name, which the bid test checks for
        // "back.jpg".
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Only the path is used by the callers here; the content is a fixed seven-byte array.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return photo.getAbsolutePath();
    }

    /** The camera saves a shot and hands its path back to the screen that opened it. */
    static void shoot(String caller, String name) throws IOException {
        // caller is the tag of the screen that should receive the shot, e.g.
        // "AnimalInputSingleFragment". The MessageBean pairs that tag with the path, as the camera
        // screen would after 拍摄.
        String path = photo(name);
        Ui.tap("拍摄");
        EventBus.getDefault().post(new MessageBean<>(caller, path));
        idle();
    }

    /**
     * Clicks the img view of one grid cell. In the holder grids, cell 0 is the ID front and cell 1
     * the back.
     */
    static void tapImage(RecyclerView grid, int position) {
        row(grid, position).findViewById(R.id.img).performClick();
        idle();
    }

    /**
     * Picks 南屏村 on the area wheel of the form; while the app holds no areas yet, the first tap
     * only starts loading them.
     */
    static void pickArea(Object form, CommonSelectView area) {
        // The wheel is the form's private pvOptions field. If the first click didn't show it, the
        // form must have toasted 地区正在初始化, and a second click opens it once loading is done.
        area.performClick();
        idle();
        OptionsPickerView wheel = field(form, "pvOptions");
        if (!wheel.isShowing()) {
            assertEquals("地区正在初始化", toast());
            area.performClick();
        }
        // Sets all four wheel levels directly and confirms, rather than scrolling each column.
        wheel.setCurrentData("普洱市", "思茅区", "思茅镇", "南屏村");
        Ui.tap("确定");
    }

    /** A household the back end doesn't know: its ID, name, address, phone and area typed or picked. */
    private static void typeHolder(Object form, CommonSelectView type, CommonSelectView card, CommonSelectView name,
                                   CommonSelectView address, CommonSelectView phone, CommonSelectView area, String cardNo) {
        // The idle after typing the number lets the form react to it, which the blacklist test
        // relies on. Name and phone come from substring(14): for "530802199006061236" that is
        // "1236", giving name 户1236 and phone 13900001236.
        type.performClick();
        Ui.tap("身份证");
        card.getEditText().setText(cardNo);
        idle();
        name.getEditText().setText("户" + cardNo.substring(14));
        address.getEditText().setText("思茅区思茅镇南屏村");
        phone.getEditText().setText("1390000" + cardNo.substring(14));
        pickArea(form, area);
    }

    /** A new holder with ID photos, product, one typed ear tag with photo, age and marker. */
    private static void fillSingle(Fragment f) throws IOException {
        // Order follows the single form: holder, poor status 否, product, ID front and back, then
        // the first ear-tag row and the marker.
        FragmentAnimalinputsingleBinding b = field(f, "binding");
        typeHolder(f, b.commonCarType, b.commonCardNumber, b.commonName, b.commonAddress, b.commonPhone, b.commonAreaName, "530802199006061236");
        b.commonIsPoor.performClick();
        Ui.tap("否");
        b.commonProduct.performClick();
        Ui.tap("能繁母猪养殖保险");
        tapImage(b.recyclerView, 0);
        shoot("AnimalInputSingleFragment", "front.jpg");
        tapImage(b.recyclerView, 1);
        shoot("AnimalInputSingleFragment", "back.jpg");
        // Row 0 of recyclerView1 is the first ear tag; its ear number, an age of 12 and the unit 月
        // are set on its own views.
        View ear = row(b.recyclerView1, 0);
        ((CommonSelectView) ear.findViewById(R.id.edEar)).getEditText().setText("156001234567801");
        ((CommonSelectView) ear.findViewById(R.id.edAge)).getEditText().setText("12");
        ear.findViewById(R.id.tvAgeUnit).performClick();
        Ui.tap("月");
        // The ear-tag row holds its own photo grid; cell 0 receives the ear shot.
        tapImage(row(b.recyclerView1, 0).findViewById(R.id.recyclerView), 0);
        shoot("AnimalInputSingleFragment", "ear.jpg");
        b.commonPeople.performClick();
        Ui.tap("张三(13800000001)");
    }

    @Test
    public void individualApplicationIsSubmittedAsBids() throws Exception {
        // Bid flow, single holder. The activity-scoped ViewModel must hold the back photo's path
        // in the second user image, showing that the posted path reached the form's state. After
        // 下一步 the result reads 提交标的成功, and no local list row exists in Db_QdDao.
        Activity single = newApplication(R.id.imgObject, "个体投保");
        fillSingle(shown(single, R.id.insurance_fragment_host));
        InsuranceViewModel vm = new androidx.lifecycle.ViewModelProvider((FragmentActivity) single).get(InsuranceViewModel.class);
        assertTrue(vm.user.userImages.get(1).getUrl().endsWith("back.jpg"));
        click(single, R.id.btnNext);
        Fragment result = shown(single, R.id.insurance_fragment_host);
        assertEquals(ListResultFragment.class, result.getClass());
        assertEquals("提交标的成功", ((TextView) result.requireView().findViewById(R.id.tvQdh)).getText().toString());
        assertEquals(0, BaseApplication.getDaoSession().getDb_QdDao().count());
    }

    @Test
    public void individualListIsSignedInDialogAndGenerated() throws Exception {
        // List flow, single holder. 下一步 opens the confirm dialog, found by the empty tag. OK
        // without a signature toasts 请签名; after a stroke on the pad, OK reaches a result whose
        // number starts with 清单号：QD.
        Activity single = newApplication(R.id.img_selfInsurance, "个体投保");
        fillSingle(shown(single, R.id.insurance_fragment_host));
        click(single, R.id.btnNext);
        Fragment dialog = ((FragmentActivity) single).getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof ConfirmDialogFragment);
        View content = dialog.requireView();
        content.findViewById(R.id.btnOk).performClick();
        assertEquals("请签名", toast());
        sign(content.findViewById(R.id.signView));
        content.findViewById(R.id.btnOk).performClick();
        idle();
        Fragment result = shown(single, R.id.insurance_fragment_host);
        assertEquals(ListResultFragment.class, result.getClass());
        assertTrue(((TextView) result.requireView().findViewById(R.id.tvQdh)).getText().toString().startsWith("清单号：QD"));
    }

    /**
     * A household typed in on the three tabs of the form shown: a new holder and ID photos,
     * product, one typed ear tag with photo, age and marker; for a proposal the farmer signs in the confirm dialog.
     */
    private static com.evbelio.ynnxapp.databinding.FragmentBidBinding typeHousehold(Activity group, String cardNo, String ear) throws IOException {
        // The group form keeps its three tabs in private fields (userFragment, confirmFragment,
        // bidFragment). Each tab is filled and left through its own button, holder btnNext then
        // confirm btnCommit, before the bid tab's views are read.
        Fragment form = shown(group, R.id.insurance_fragment_host);
        Fragment holder = field(form, "userFragment");
        com.evbelio.ynnxapp.databinding.FragmentUserBinding user = field(holder, "binding");
        typeHolder(holder, user.commonCarType, user.commonCardNumber, user.commonName, user.commonAddress, user.commonPhone, user.commonAreaName, cardNo);
        user.commonIsPoor.performClick();
        Ui.tap("否");
        tapImage(user.recyclerView, 0);
        shoot("UserFragment", cardNo + "front.jpg");
        tapImage(user.recyclerView, 1);
        shoot("UserFragment", cardNo + "back.jpg");
        user.btnNext.performClick();
        idle();
        com.evbelio.ynnxapp.databinding.FragmentConfirmBinding confirm = field(field(form, "confirmFragment"), "binding");
        confirm.commonProduct.performClick();
        Ui.tap("能繁母猪养殖保险");
        confirm.btnCommit.performClick();
        idle();
        com.evbelio.ynnxapp.databinding.FragmentBidBinding bid = field(field(form, "bidFragment"), "fragmentBidBinding");
        View row = row(bid.recyclerView1, 0);
        ((CommonSelectView) row.findViewById(R.id.edEar)).getEditText().setText(ear);
        ((CommonSelectView) row.findViewById(R.id.edAge)).getEditText().setText("12");
        row.findViewById(R.id.tvAgeUnit).performClick();
        Ui.tap("月");
        tapImage(row(bid.recyclerView1, 0).findViewById(R.id.recyclerView), 0);
        shoot("BidFragment", ear + ".jpg");
        bid.commonPeople.performClick();
        Ui.tap("张三(13800000001)");
        // The save button's label picks the path. 客户签名 means the farmer must sign: 下一步 opens the
        // dialog, and the stroke and OK complete it. Either path must end with the label 完成.
        if (bid.btnSave.getText().toString().equals("客户签名")) { // a proposal (清单): the farmer signs
            bid.btnNext.performClick();
            idle();
            View dialog = ((FragmentActivity) group).getSupportFragmentManager().findFragmentByTag("").requireView();
            sign(dialog.findViewById(R.id.signView));
            dialog.findViewById(R.id.btnOk).performClick();
            idle();
        }
        assertEquals("完成", bid.btnSave.getText().toString());
        return bid;
    }

    /**
     * Confirms the notice and types two households with their ear numbers: 下一步 stores the first and
     * opens a blank form for the next; 完成 returns to the list.
     */
    private void twoHouseholds(Activity group, String firstEar, String secondEar) throws Exception {
        // 确定 dismisses the opening notice and 新增 opens a blank household. The two ID numbers
        // differ, so the households are stored as 户1236 and 户2340.
        Ui.tap("确定");
        Ui.tap("新增");
        // btnNext stores this household and opens a blank form; btnSave on the second stores it
        // and returns to the list.
        typeHousehold(group, "530802199006061236", firstEar).btnNext.performClick();
        idle();
        typeHousehold(group, "530802199207082340", secondEar).btnSave.performClick();
        idle();
    }

    @Test
    public void groupApplicationIsTypedInSignedAndGenerated() throws Exception {
        Activity group = newApplication(R.id.img_selfInsurance, "团体投保");
        twoHouseholds(group, "156001234567821", "156001234567822");
        // The list must show both households. After 提交 the result carries a list number, and
        // Db_UserDao is empty again.
        Fragment list = shown(group, R.id.insurance_fragment_host);
        assertEquals(ListFragment.class, list.getClass());
        assertEquals(2, ((RecyclerView) list.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Ui.tap("提交");
        Fragment result = shown(group, R.id.insurance_fragment_host);
        assertEquals(ListResultFragment.class, result.getClass());
        String qdh = ((TextView) result.requireView().findViewById(R.id.tvQdh)).getText().toString();
        assertTrue(qdh.startsWith("清单号：QD"));
        assertEquals(0, BaseApplication.getDaoSession().getDb_UserDao().count());

        // 待投保 finds the new list by its first holder's ID number
        ((ViewPager) applications.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        // ll_right opens the query dialog, again found by the empty tag, with its binding read
        // through `field`.
        click(applications, R.id.ll_right);
        QuerydialogBinding query = field(((FragmentActivity) applications).getSupportFragmentManager().findFragmentByTag(""), "binding");
        query.edIdCard.setText("530802199006061236");
        query.btnQuery.performClick();
        idle();
        // The pager's pages have no ids of their own, so the TbdFragment is found among the
        // activity's fragments.
        RecyclerView found = null;
        for (Fragment f : ((FragmentActivity) applications).getSupportFragmentManager().getFragments()) {
            if (f instanceof TbdFragment) {
                found = f.requireView().findViewById(R.id.recyclerView);
            }
        }
        assertEquals(1, found.getAdapter().getItemCount());
        // The result text is 清单号： followed by the number and a line break, so the single match's
        // tv_qdh must equal the part before the first break.
        assertTrue(qdh.startsWith("清单号：" + ((TextView) row(found, 0).findViewById(R.id.tv_qdh)).getText() + "\n"));
    }

    @Test
    public void groupBidsNeedSeveralHouseholdsAndAreSubmitted() throws Exception {
        // Bid flow for a group, which opens AnimalInsuranceActivity. 提交 with one household is
        // refused with 团体投保必须录入多个分户人; with a second household the submit succeeds.
        Activity group = newApplication(R.id.imgObject, "团体投保");
        assertEquals(AnimalInsuranceActivity.class, group.getClass());
        Ui.tap("确定");
        Ui.tap("新增");
        typeHousehold(group, "530802199006061236", "156001234567831").btnSave.performClick();
        idle();
        assertEquals(ListFragment.class, shown(group, R.id.insurance_fragment_host).getClass());
        Ui.tap("提交");
        assertEquals("团体投保必须录入多个分户人", toast());
        Ui.tap("新增");
        typeHousehold(group, "530802199207082340", "156001234567832").btnSave.performClick();
        idle();
        Ui.tap("提交");
        assertEquals("提交标的成功", ((TextView) shown(group, R.id.insurance_fragment_host).requireView().findViewById(R.id.tvQdh)).getText().toString());
    }

    /** A household opened again from the list offers the other stored households on its name row. */
    @Test
    public void editedHouseholdOffersTheOtherHouseholds() throws Exception {
        // Tapping the 户1236 row reopens the first household. The name row's image offers the other
        // stored households as "name(ID)", and picking one fills the name with 户2340.
        Activity group = newApplication(R.id.img_selfInsurance, "团体投保");
        twoHouseholds(group, "156001234567851", "156001234567852");
        Ui.tap("户1236");
        Fragment form = shown(group, R.id.insurance_fragment_host);
        com.evbelio.ynnxapp.databinding.FragmentUserBinding user = field(field(form, "userFragment"), "binding");
        user.commonName.getImage().performClick();
        idle();
        pick("户2340(530802199207082340)");
        assertEquals("户2340", user.commonName.getText());
    }

    /** An ID number on the back end's blacklist is marked as such on the individual and the group holder forms. */
    @Test
    public void blacklistedHolderIsMarkedAsBlacklisted() {
        // On the individual form the blacklisted number must show 该用户是黑名单 in the card row's
        // tvNotice once idle has run.
        Activity single = newApplication(R.id.img_selfInsurance, "个体投保");
        FragmentAnimalinputsingleBinding b = field(shown(single, R.id.insurance_fragment_host), "binding");
        b.commonCarType.performClick();
        Ui.tap("身份证");
        b.commonCardNumber.getEditText().setText("530802197504045678");
        idle();
        assertEquals("(该用户是黑名单)", ((TextView) b.commonCardNumber.findViewById(R.id.tvNotice)).getText().toString());

        // Closes the individual form and starts a group form from the same list screen kept in
        // `applications`, to check the holder tab too.
        single.finish();
        click(applications, R.id.btnAdd);
        pick("团体投保");
        Activity group = follow(applications);
        idle();
        Ui.tap("确定");
        Ui.tap("新增");
        com.evbelio.ynnxapp.databinding.FragmentUserBinding user = field(field(shown(group, R.id.insurance_fragment_host), "userFragment"), "binding");
        user.commonCarType.performClick();
        Ui.tap("身份证");
        user.commonCardNumber.getEditText().setText("530802197504045678");
        idle();
        assertEquals("(该用户是黑名单)", ((TextView) user.commonCardNumber.findViewById(R.id.tvNotice)).getText().toString());
    }

    /**
     * Clicks a whole row of a list and lets the click's work run.
     */
    static void tapRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        idle();
    }
}
