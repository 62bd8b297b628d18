/*
 * Walks the forgotten-password screen reached from login. A code is requested for a phone number
 * and read back from the test server, then sent with a new password, after which that password
 * logs in. The second test steps through each rejection the form makes, in the order its checks
 * run.
 */
package com.evbelio.ynnxapp.view.forgetpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.home.main.MainActivity;
import com.evbelio.ynnxapp.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest extends AppTestSupport {

    /** The form's fields have no ids: they are found by their hints. */
    private static void fill(Activity forget, String hint, String text) {
        ((EditText) withText(forget.getWindow().getDecorView(), hint)).setText(text);
        idle();
    }

    /**
     * Buttons, like the fields, are found by their shown text.
     */
    private static void press(Activity forget, String text) {
        withText(forget.getWindow().getDecorView(), text).performClick();
        idle();
    }

    private Activity openForget() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forgetpass);
        return follow(login);
    }

    /** A code sent to the phone resets the password; the new one logs in. */
    @Test
    public void resetPasswordBySmsCode() {
        Activity forget = openForget();
        fill(forget, "请输入手机号", STAFF);
        press(forget, "获取验证码");
        // The test server issues the code only after the request, so getting the code must come
        // before this line.
        fill(forget, "请输入验证码", server.smsCode(STAFF));
        fill(forget, "请输入新密码", "Staff#2025");
        press(forget, "找回密码");
        assertEquals("重置密码成功", toast());
        assertTrue(forget.isFinishing());
        assertEquals(MainActivity.class, login(STAFF, "Staff#2025").getClass());
    }

    @Test
    public void resetChecks() {
        Activity forget = openForget();
        // A ten-digit number is refused before any code is requested.
        fill(forget, "请输入手机号", "1380000000");
        press(forget, "获取验证码");
        assertEquals("请输入正确的手机号", toast());
        fill(forget, "请输入手机号", STAFF);
        press(forget, "获取验证码");
        String code = server.smsCode(STAFF);
        fill(forget, "请输入验证码", code);
        // Length is checked first: "Ab#1" has 4 characters, under 8. "abcd12345" then passes
        // length but lacks capitals and special characters.
        fill(forget, "请输入新密码", "Ab#1");
        press(forget, "找回密码");
        assertEquals("密码的长度为8-20位！", toast());
        fill(forget, "请输入新密码", "abcd12345");
        press(forget, "找回密码");
        assertEquals("密码必须包含数字和大小写字母和特殊字符", toast());
        // Appending a digit spoils the code while the password now passes both checks, so only the
        // code is refused.
        fill(forget, "请输入验证码", code + "0");
        fill(forget, "请输入新密码", "Staff#2025");
        press(forget, "找回密码");
        assertEquals("验证码错误", toast());
    }
}
