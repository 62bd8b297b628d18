/*
 * Tests changing a password, both by choice from the mine tab and when forced after a login with a
 * weak password. fill() types the old, new and repeated password and presses the modify button.
 * Each test proves success by logging in again with the new password. The rules test calls fill()
 * once per broken rule and checks the toast each case raises.
 */
package com.evbelio.ynnxapp.view.modifypass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ModifyPassActivityTest extends AppTestSupport {

    /**
     * Every call overwrites all three fields, so text from one case never carries into the next.
     */
    private static void fill(Activity modify, String old, String newPass, String rePass) {
        type(modify, R.id.ed_pass, old);
        type(modify, R.id.ed_newPass, newPass);
        type(modify, R.id.ed_rePass, rePass);
        click(modify, R.id.btn_modify);
    }

    /** Change the password from the mine tab; the new one logs in. */
    @Test
    public void changePasswordFromMineTab() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        // Tab 1 is the mine tab, which holds the reset entry.
        tab(main, 1);
        click(main, R.id.layout_reset);
        Activity modify = follow(main);
        fill(modify, STAFF_PASSWORD, "Staff#2025", "Staff#2025");
        assertEquals("修改成功", toast());
        // A successful change closes the change-password screen.
        assertTrue(modify.isFinishing());
        assertEquals(MainActivity.class, login(STAFF, "Staff#2025").getClass());
    }

    /** Forced change: a weak password logs in only as far as the change-password screen. */
    @Test
    public void weakPasswordMustBeChangedBeforeLogin() {
        // A weak password's login stops at ModifyPassActivity instead of the main screen.
        Activity modify = login("13800000003", "abcd1234");
        assertEquals(ModifyPassActivity.class, modify.getClass());
        assertEquals("请修改初始密码", toast());
        // No token is stored, so the user is not logged in until the password is changed.
        assertEquals("", SpUtils.getInstance().getString("token"));
        // Backing out asks whether to log out; the dialog is dismissed so the same screen can
        // finish the change.
        modify.onBackPressed();
        assertEquals("未修改初始密码不能登录,确认登出？",
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        fill(modify, "abcd1234", "Abcd#1234", "Abcd#1234");
        assertEquals("修改成功", toast());
        assertEquals(MainActivity.class, login("13800000003", "Abcd#1234").getClass());
    }

    @Test
    public void passwordRules() {
        login(STAFF, STAFF_PASSWORD);
        Activity modify = open(ModifyPassActivity.class);
        // Each call breaks exactly one rule: an empty old password, a new one of 4 characters
        // below the 8 minimum, one lacking uppercase and a special character, and mismatched
        // repeats.
        fill(modify, "", "Staff#2025", "Staff#2025");
        assertEquals("旧密码不能为空！", toast());
        fill(modify, STAFF_PASSWORD, "Ab#1", "Ab#1");
        assertEquals("新密码的长度为8-20位！", toast());
        fill(modify, STAFF_PASSWORD, "abcd12345", "abcd12345");
        assertEquals("密码必须包含数字和大小写字母和特殊字符", toast());
        fill(modify, STAFF_PASSWORD, "Staff#2025", "Staff#2026");
        assertEquals("两次新密码输入不一致！", toast());
        // Only this last case meets every form rule, so it is the one that reaches the comparison
        // with the old password.
        fill(modify, "Wrong#2024", "Staff#2025", "Staff#2025");
        assertEquals("旧密码错误", toast());
    }
}
