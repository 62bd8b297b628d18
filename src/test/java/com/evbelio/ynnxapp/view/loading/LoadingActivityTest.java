/*
 * Robolectric tests of the splash screen's routing by time, by the skip button and by stored
 * login. next reads the class name of the activity started next, or null if none. Each read
 * consumes that intent, so a second null read shows that only one activity was started.
 */
package com.evbelio.ynnxapp.view.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.home.main.MainActivity;
import com.evbelio.ynnxapp.view.login.LoginActivity;
import com.evbelio.ynnxapp.view.mainfarmer.MainFarmerActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest extends AppTestSupport {

    private static String next(Activity a) {
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void countdownWithoutTokenOpensLogin() {
        LoadingActivity activity = open(LoadingActivity.class);
        // Nothing starts after two seconds, but login opens after four, so the countdown ends
        // between the two.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        assertNull(next(activity));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        assertEquals(LoginActivity.class.getName(), next(activity));
    }

    @Test
    public void skipOpensLoginAtOnce() {
        LoadingActivity activity = open(LoadingActivity.class);
        click(activity, R.id.btn_skip);
        assertEquals(LoginActivity.class.getName(), next(activity));
        assertNull(next(activity));
    }

    /** A stored login goes straight to the home screen of its role. */
    @Test
    public void storedLoginRoutesByRole() {
        // login stores a session first. The farmer is routed when the countdown ends, and the
        // staff account when skip is pressed.
        login(FARMER, FARMER_PASSWORD);
        LoadingActivity splash = open(LoadingActivity.class);
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        idle();
        assertEquals(MainFarmerActivity.class.getName(), next(splash));

        login(STAFF, STAFF_PASSWORD);
        splash = open(LoadingActivity.class);
        click(splash, R.id.btn_skip);
        assertEquals(MainActivity.class.getName(), next(splash));
    }
}
