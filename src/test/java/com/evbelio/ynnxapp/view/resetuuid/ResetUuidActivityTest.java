/*
 * Covers unbinding a staff account from its phone. The reset screen is reached from a tab of the
 * main screen after login and shows the logged-in account; with the right password it finishes,
 * after which a login under a different device code succeeds. The other test checks empty and
 * wrong passwords, and that a still-bound account tried under another device code is refused at
 * login and starts no screen.
 */
package com.evbelio.ynnxapp.view.resetuuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.home.main.MainActivity;
import com.evbelio.ynnxapp.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ResetUuidActivityTest extends AppTestSupport {

    /** Another phone: the app keeps its device code under "uuid". */
    private static void changePhone() {
        // Writing a different value under the uuid key is how these tests make the next login look
        // like another phone.
        SpUtils.getInstance().setString("uuid", "another-phone");
    }

    private Activity openResetUuid() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        // The reset entry is on the tab at index 1.
        tab(main, 1);
        click(main, R.id.layout_resetUuid);
        return follow(main);
    }

    /** Unbinding the account from this phone lets it log in on another one. */
    @Test
    public void unbindLetsAnotherPhoneLogIn() {
        Activity reset = openResetUuid();
        assertEquals(STAFF, ((TextView) reset.findViewById(R.id.ed_user)).getText().toString());
        type(reset, R.id.ed_pass, STAFF_PASSWORD);
        click(reset, R.id.btn_resetUuid);
        assertEquals("重置成功,请使用新手机登录帐号", toast());
        assertTrue(reset.isFinishing());
        changePhone();
        assertEquals(MainActivity.class, login(STAFF, STAFF_PASSWORD).getClass());
    }

    @Test
    public void boundAccountAndUnbindChecks() {
        Activity reset = openResetUuid();
        click(reset, R.id.btn_resetUuid);
        assertEquals("密码不能为空", toast());
        type(reset, R.id.ed_pass, "Wrong#2024");
        click(reset, R.id.btn_resetUuid);
        assertEquals("密码错误", toast());

        changePhone();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_user, STAFF);
        type(login, R.id.ed_pass, STAFF_PASSWORD);
        click(login, R.id.btn_login);
        assertEquals("请使用绑定手机登录！解除绑定请前往滇农保中台系统操作", toast());
        // A refused login starts no next screen.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
