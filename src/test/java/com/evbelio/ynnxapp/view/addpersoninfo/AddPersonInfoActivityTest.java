/*
 * Drives the profile-completion screen under Robolectric. One test reaches it from the second main
 * tab, fills it from the scanned cards and the area tree, and checks what the submit saves. The
 * other test opens the screen directly and checks, in turn, each refusal the add button gives.
 */
package com.evbelio.ynnxapp.view.addpersoninfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddPersonInfoActivityTest extends AppTestSupport {

    /** The profile from the scanned ID card and bank card and the area picked from the tree. */
    @Test
    public void completeProfileFromMineTab() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        tab(main, 1);
        click(main, R.id.layout_completeData);
        Activity info = follow(main);
        // The name field is emptied first, so the later assertion proves the value came from the
        // ID-card scan.
        type(info, R.id.et_name, "");
        click(info, R.id.img_scanIdCard);
        scanCard(info, "张三", "530802198501011231");
        assertEquals("张三", text(info, R.id.et_name));
        click(info, R.id.img_scanBankCard);
        scanCard(info, "6228480000000000001", "中国农业银行");
        assertEquals("中国农业银行", text(info, R.id.et_bankName));
        type(info, R.id.et_bankCardPeople, "张三");

        click(info, R.id.et_area);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The area picker is confirmed without choosing anything, so its default selection gives
        // the four-level area checked below.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals("普洱市,思茅区,思茅镇,南屏村", text(info, R.id.et_area));

        click(info, R.id.bt_add_info);
        assertEquals("信息完善成功", toast());
        assertTrue(info.isFinishing());
        // The stored area id and bank card number are read back from SpUtils, which shows the
        // submit wrote them there.
        assertEquals("530802100201", SpUtils.getInstance().getString("areaId"));
        assertEquals("6228480000000000001", SpUtils.getInstance().getString("bankCard"));
    }

    @Test
    public void profileChecks() {
        login(STAFF, STAFF_PASSWORD);
        Activity info = open(AddPersonInfoActivity.class);
        // This number differs from the refused one only in its last digit, and that is enough for
        // the ID check to accept it.
        type(info, R.id.et_id_card, "530802198501011232");
        click(info, R.id.bt_add_info);
        assertEquals("身份证号码格式错误,请重新输入", toast());
        type(info, R.id.et_id_card, "530802198501011231");
        click(info, R.id.bt_add_info);
        assertEquals("请选择区域", toast());
        // With the ID now accepted, the next refusal comes from the missing area, before any name
        // check.
        click(info, R.id.img_scanIdCard);
        scanCard(info, "李四", "530802199005052346");
        // A card bearing another name is refused, and the name field keeps the value it already
        // had.
        assertEquals("证件的名字和被保险人不相符", toast());
        assertEquals("张三", text(info, R.id.et_name));
    }
}
