/*
 * Drives the mine tab of the home screen for staff and a farmer. It covers version checks and APK
 * downloads from the update dialog and from About, and refreshes of base data into the database
 * and of areas into local files. It also covers cache clearing, logout, help, and the forced
 * logout when the server refuses the stored token. confirm taps the app's popups and started reads
 * the screen a tap opened; both read Robolectric's record of the latest popup and the next started
 * activity.
 */
package com.evbelio.ynnxapp.view.home.fragmentmine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.service.DownloadService;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.about.AboutActivity;
import com.evbelio.ynnxapp.view.login.LoginActivity;
import com.evbelio.ynnxapp.view.question.QuestionActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FragmentMineTest extends AppTestSupport {

    /**
     * Logs in and switches the home screen to tab 1, where the mine entries are.
     */
    private Activity mine(String phone, String password) {
        Activity main = login(phone, password);
        tab(main, 1);
        return main;
    }

    /** Confirms the app's confirmation popup (DialogUtils) and returns its question. */
    private static String confirm() {
        android.view.View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String question = ((TextView) pop.findViewById(R.id.tv_title)).getText().toString();
        pop.findViewById(R.id.tv_ok).performClick();
        idle();
        return question;
    }

    private static String started(Activity a) {
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        // Null when nothing was started, so callers can assert that no screen opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A published version is offered, its APK downloaded, and the app closes for the install. */
    @Test
    public void newVersionIsOfferedAndDownloaded() throws Exception {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        byte[] apk = "ynnxapp 2".getBytes("UTF-8");
        // The test server must know the new version before the version row is tapped.
        server.publishVersion("01", "2", "修复已知问题", false, apk);
        click(main, R.id.layout_version);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
        update.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        // The download does not finish within one idle. The loop sleeps and idles up to 200 times
        // 50 ms, about 10 seconds, until the home screen finishes.
        for (int i = 0; i < 200 && !main.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(main.isFinishing());
        // Exactly one .apk must land in APP_PATH, holding the published bytes.
        File[] files = new File(GlobalData.APP_PATH).listFiles((d, name) -> name.endsWith(".apk"));
        assertEquals(1, files.length);
        assertArrayEquals(apk, Files.readAllBytes(files[0].toPath()));
    }

    /** About: a published version is offered there and DownloadService writes its package, then opens the installer. */
    @Test
    public void aboutOffersNewVersionAndDownloadsIt() throws Exception {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        byte[] apk = "ynnxapp 2".getBytes("UTF-8");
        server.publishVersion("01", "2", "修复已知问题", false, apk);
        // Clears services recorded earlier, so the next started service is the download this tap
        // starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        click(main, R.id.layout_about);
        assertEquals(AboutActivity.class, follow(main).getClass());
        assertEquals("有新版本发布,是否更新?", confirm());
        Intent download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric does not run the service by itself; it is built from the recorded intent and
        // given a start command by hand.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Intent install = null;
        // Polls as above until an activity is started; that intent must carry the package-archive
        // MIME type.
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(50);
            idle();
            install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(GlobalData.APP_PATH, "ynnxapp.apk").toPath()));
    }

    @Test
    public void currentVersionIsLatest() {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        click(main, R.id.layout_version);
        // No version is published in this test, so the check ends in a toast and shows no dialog.
        assertEquals("已是最新版本", toast());
    }

    /** The base data is downloaded again, the policy coefficients with it. */
    @Test
    public void refreshBaseData() {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        // The coefficient table is empty after login, so any rows found afterwards come from the
        // refresh.
        assertTrue(BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().loadAll().isEmpty());
        click(main, R.id.layout_updateData);
        assertEquals("标的信息更新成功", toast());
        assertFalse(BaseApplication.getDaoSession().getDb_PolicyCoefficientDao().loadAll().isEmpty());
        assertFalse(BaseApplication.getDaoSession().getDb_ProductDao().loadAll().isEmpty());
    }

    /** The area tree and "my area" are saved to the local files. */
    @Test
    public void refreshAreaData() {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        click(main, R.id.layout_updateArea);
        assertEquals("地区更新成功", toast());
        // Both saved files are read back: the "worker" data starts at the province, and the area
        // tree's first child is the city.
        assertEquals("云南省", Utils.getData(BaseApplication.getContext(), "worker").get(0).getName());
        assertEquals("普洱市", Utils.getArea().get(0).getChildren().get(0).getName());
    }

    /** Clearing the cache empties the app's photo folders after a confirmation. */
    @Test
    public void clearPhotoCache() throws Exception {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        File photo = new File(GlobalData.PIC_PATH, "a.jpg");
        photo.getParentFile().mkdirs();
        // Seeds a photo file so the test can see it removed.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        click(main, R.id.layout_clean);
        assertEquals("是否清除缓存", confirm());
        assertEquals("已清除缓存", toast());
        assertFalse(photo.exists());
    }

    /** Logging out forgets the session and opens the login screen. */
    @Test
    public void logOut() {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        click(main, R.id.layout_logout);
        assertEquals("是否确认退出当前账号", confirm());
        assertEquals(LoginActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
        // Logout stores an empty token and empties the product table as well.
        assertEquals("", SpUtils.getInstance().getString("token"));
        assertTrue(BaseApplication.getDaoSession().getDb_ProductDao().loadAll().isEmpty());
    }

    /** Farmer: the farmer's mine tab logs out the same way. */
    @Test
    public void farmerLogsOut() {
        Activity main = mine(FARMER, FARMER_PASSWORD);
        click(main, R.id.layout_logout);
        assertEquals("是否确认退出当前账号", confirm());
        assertEquals(LoginActivity.class.getName(), started(main));
        // The farmer's logout is checked by screen and token only.
        assertEquals("", SpUtils.getInstance().getString("token"));
    }

    /** The help page. */
    @Test
    public void openHelp() {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        click(main, R.id.layout_question);
        Activity help = follow(main);
        assertEquals(QuestionActivity.class, help.getClass());
        // The help screen is recognised by its title.
        assertEquals("常见问题", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
    }

    /** BaseObserver: a login the server no longer knows ends the session and opens the login screen. */
    @Test
    public void expiredLoginLogsOut() {
        Activity main = mine(STAFF, STAFF_PASSWORD);
        // Overwrites the stored token so the next request, the area refresh, is refused as
        // expired.
        SpUtils.getInstance().setString("token", "expired");
        click(main, R.id.layout_updateArea);
        assertEquals("登录已过期，请重新登录", toast());
        assertEquals("", SpUtils.getInstance().getString("token"));
        // The forced logout clears the token, finishes the home screen and starts login, like a
        // manual logout but with no confirmation popup.
        assertTrue(main.isFinishing());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
