/*
 * Drives account registration from the login screen, where openRegist reaches the form through the
 * register button. One test fills the form with an ID card scan, a role from a popup list and an
 * organisation picked in a tree screen, then logs the new account in. The other checks that the
 * submit checks fire in form order, each with its toast.
 */
package com.evbelio.ynnxapp.view.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.addpersoninfo.AddPersonInfoActivity;
import com.evbelio.ynnxapp.view.login.LoginActivity;
import com.evbelio.ynnxapp.view.mainfarmer.MainFarmerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest extends AppTestSupport {

    /**
     * Each test starts at the login screen, so the register screen is whatever LoginActivity
     * starts when the button is tapped.
     */
    private Activity openRegist() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.btn_regist);
        return follow(login);
    }

    /** Apply for an account, organisation picked from the tree; the new account logs in. */
    @Test
    public void registerWithOrganisationFromTree() {
        Activity regist = openRegist();
        type(regist, R.id.ed_user, "13900000009");
        type(regist, R.id.ed_pass, "Abcd#1234");
        type(regist, R.id.ed_rePass, "Abcd#1234");
        click(regist, R.id.img_idCardScan);
        scanCard(regist, "赵六", "530802199005052346");
        assertEquals("赵六", text(regist, R.id.ed_realName));

        click(regist, R.id.ed_role);
        // The role list is shown in a popup window, so it is found as the application's latest
        // popup rather than inside the activity.
        View roles = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) withText(roles, "农户").getParent()).performClick();
        idle();
        assertEquals("农户", text(regist, R.id.ed_role));

        click(regist, R.id.ed_area);
        Activity organs = follow(regist);
        View tree = organs.findViewById(R.id.recyclerView);
        ((View) withText(tree, "云南省分公司").getParent()).performClick();
        idle();
        ((View) withText(tree, "思茅支公司").getParent()).findViewById(R.id.id_confirm).performClick();
        idle();
        assertTrue(organs.isFinishing());
        assertEquals("思茅支公司", text(regist, R.id.ed_area));

        click(regist, R.id.btn_register);
        assertEquals("注册成功", toast());
        Activity home = login("13900000009", "Abcd#1234");
        // login returns the home screen; for the farmer role chosen above this is
        // MainFarmerActivity.
        assertEquals(MainFarmerActivity.class, home.getClass());
        // a new account has no area yet: the farmer is sent to complete the profile
        assertEquals(AddPersonInfoActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerChecks() {
        Activity regist = openRegist();
        // With all fields empty the phone check fires first. Next, 12345678 fails the
        // letters-and-digits rule. Last, with name and ID filled but no organisation, the toast
        // asks for one.
        click(regist, R.id.btn_register);
        assertEquals("手机号不为空", toast());
        type(regist, R.id.ed_user, "13900000009");
        type(regist, R.id.ed_pass, "12345678");
        click(regist, R.id.btn_register);
        assertEquals("密码必须包含数字和字母", toast());
        type(regist, R.id.ed_pass, "Abcd#1234");
        type(regist, R.id.ed_rePass, "Abcd#1234");
        type(regist, R.id.ed_realName, "赵六");
        type(regist, R.id.ed_idCard, "530802199005052346");
        click(regist, R.id.btn_register);
        assertEquals("请选择所属机构", toast());
    }
}
