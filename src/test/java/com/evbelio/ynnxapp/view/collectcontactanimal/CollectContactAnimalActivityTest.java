package com.evbelio.ynnxapp.view.collectcontactanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.view.animalinput.AnimalInputActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CollectContactAnimalActivityTest extends AppTestSupport {

    /** Staff: login → 在线承保 → 养殖业 → 新增 (layout_add). */
    private CollectContactAnimalActivity openFarmerStep() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        click(main, R.id.img_insurance);
        Activity online = follow(main);
        click(online, R.id.img_object);
        Activity list = follow(online);
        click(list, R.id.layout_add);
        return (CollectContactAnimalActivity) follow(list);
    }

    private static void newFarmer(CollectContactAnimalActivity step, String idCard) {
        Ui.tap("扫描新增关联");
        type(step, R.id.ed_name, "张三");
        type(step, R.id.ed_idCard, idCard);
        type(step, R.id.ed_phone, "13900000004");
    }

    @Test
    public void registerNewFarmerAndGoOnToTheBid() {
        CollectContactAnimalActivity step = openFarmerStep();
        click(step, R.id.layout_area);
        Ui.tap("确定");
        newFarmer(step, "53080219900101123X");
        click(step, R.id.tv_next);
        Activity form = follow(step);
        assertEquals(AnimalInputActivity.class, form.getClass());
        assertEquals("张三", ((CommonView) form.findViewById(R.id.common_name)).getText());
        assertEquals("53080219900101123X", ((CommonView) form.findViewById(R.id.common_idCard)).getText());
    }

    @Test
    public void farmerChecks() {
        CollectContactAnimalActivity step = openFarmerStep();
        newFarmer(step, "53080219900101123X");
        click(step, R.id.tv_next);
        assertEquals("请选择农户所在乡镇", toast());
        click(step, R.id.layout_area);
        Ui.tap("确定");
        newFarmer(step, "530802199001011239");
        click(step, R.id.tv_next);
        assertEquals("请输入正确的身份证", toast());
        assertNull(Shadows.shadowOf(step).getNextStartedActivity());
    }
}
