/*
 * Robolectric tests of the login screen's checks and its routing by role. login from the support
 * class types the credentials and returns the started home screen. The other tests type into
 * ed_user and ed_pass, press btn_login and read the toast. They also check that no activity was
 * started.
 */
package com.evbelio.ynnxapp.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.home.main.MainActivity;
import com.evbelio.ynnxapp.view.mainfarmer.MainFarmerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    @Test
    public void staffLoginStoresSessionAndBaseData() {
        Activity next = login(STAFF, STAFF_PASSWORD);
        assertEquals(MainActivity.class, next.getClass());
        // A stored token and a filled product table show that a session and base data were saved
        // at login.
        assertFalse(SpUtils.getInstance().getString("token").isEmpty());
        assertFalse(BaseApplication.getDaoSession().getDb_ProductDao().loadAll().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_user, STAFF);
        type(login, R.id.ed_pass, "Wrong@2024");
        click(login, R.id.btn_login);
        assertEquals("用户名或密码错误", toast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_pass, STAFF_PASSWORD);
        click(login, R.id.btn_login);
        assertEquals("手机不能为空", toast());
    }

    /** Farmer: roleId "1" opens the farmer's home; a complete profile is not asked for again. */
    @Test
    public void farmerLoginOpensFarmerHome() {
        Activity next = login(FARMER, FARMER_PASSWORD);
        assertEquals(MainFarmerActivity.class, next.getClass());
        assertEquals("李四", ((TextView) next.findViewById(R.id.tvName)).getText().toString());
        // The farmer home starts nothing further, so no profile screen is requested.
        assertNull(Shadows.shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void passwordLengthIsChecked() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_user, STAFF);
        // "Ab@12" has five characters, one below the allowed range of 6 to 20.
        type(login, R.id.ed_pass, "Ab@12");
        click(login, R.id.btn_login);
        assertEquals("请输入6-20位登录密码", toast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
