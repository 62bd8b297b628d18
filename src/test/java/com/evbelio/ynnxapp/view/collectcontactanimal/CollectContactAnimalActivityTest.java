package com.evbelio.ynnxapp.view.collectcontactanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.animalinput.AnimalInputActivity;
import com.evbelio.ynnxapp.view.collectcontact.scanadd.ScanAddFragment;
import com.evbelio.ynnxapp.view.collectcontact.scanhistory.ScanHistoryFragment;
import com.evbelio.ynnxapp.widget.CommonView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone screen: the history rows get room below the search fields
public class CollectContactAnimalActivityTest extends AppTestSupport {

    /**
     * SpUtils keeps the preferences of the first test's application in a static field, so the area
     * an earlier test picked would be restored here: each test starts as a fresh install.
     */
    @Before
    public void freshPreferences() throws Exception {
        Field prefs = SpUtils.class.getDeclaredField("mSharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, RuntimeEnvironment.getApplication().getSharedPreferences("POLICY", Context.MODE_PRIVATE));
    }

    /** Staff: login → 在线承保 → 养殖业 → 新增 (layout_add). */
    private CollectContactAnimalActivity openFarmerStep() {
        Activity list = insuranceTile(R.id.img_object);
        click(list, R.id.layout_add);
        return (CollectContactAnimalActivity) follow(list);
    }

    /** The area picker opens on its first entries (思茅镇 南屏村 of the seed); 确定 takes them. */
    private static void pickArea(CollectContactAnimalActivity step) {
        click(step, R.id.layout_area);
        Ui.tap("确定");
    }

    /** Both tabs have fields with the same ids: the field of the given tab's page. */
    private static EditText field(CollectContactAnimalActivity step, Class<? extends Fragment> page, int id) {
        for (Fragment f : step.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** A tab is selected by tapping its tab view (the text's parent). */
    private static void tab(String title) {
        ((View) Ui.find(title).getParent()).performClick();
        idle();
    }

    private static void newFarmer(CollectContactAnimalActivity step, String idCard) {
        field(step, ScanAddFragment.class, R.id.ed_name).setText("张三");
        field(step, ScanAddFragment.class, R.id.ed_idCard).setText(idCard);
        field(step, ScanAddFragment.class, R.id.ed_phone).setText("13900000004");
    }

    private static String shown(Activity form, int id) {
        return ((CommonView) form.findViewById(id)).getText();
    }

    @Test
    public void pickFarmerFromHistoryAndGoOnToTheBid() {
        CollectContactAnimalActivity step = openFarmerStep();
        pickArea(step);
        field(step, ScanHistoryFragment.class, R.id.ed_name).setText("李四");
        click(step, R.id.tv_query);
        assertEquals("查询出1条记录", toast());
        click(step, R.id.tv_next);
        assertEquals("请勾选农户", toast());
        assertNull(Shadows.shadowOf(step).getNextStartedActivity());

        RecyclerView rows = step.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.checkbox).performClick();
        click(step, R.id.tv_next);
        Activity form = follow(step);
        assertEquals(AnimalInputActivity.class, form.getClass());
        assertEquals("李四", shown(form, R.id.common_name));
        assertEquals("530802198505122342", shown(form, R.id.common_idCard));
    }

    @Test
    public void registerNewFarmerAfterTheChecks() {
        CollectContactAnimalActivity step = openFarmerStep();
        tab("扫描新增关联");
        newFarmer(step, "53080219900101123X");
        click(step, R.id.tv_next);
        assertEquals("请选择农户所在乡镇", toast());

        pickArea(step);
        newFarmer(step, "530802199001011239");
        click(step, R.id.tv_next);
        assertEquals("请输入正确的身份证", toast());
        assertNull(Shadows.shadowOf(step).getNextStartedActivity());

        newFarmer(step, "53080219900101123X");
        click(step, R.id.tv_next);
        Activity form = follow(step);
        assertEquals(AnimalInputActivity.class, form.getClass());
        assertEquals("张三", shown(form, R.id.common_name));
        assertEquals("53080219900101123X", shown(form, R.id.common_idCard));
    }
}
