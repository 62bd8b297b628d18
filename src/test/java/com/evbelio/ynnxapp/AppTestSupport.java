package com.evbelio.ynnxapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evbelio.ynnxapp.view.login.LoginActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * Base of the job tests: a fresh back-end stand-in on a loopback port that the app is pointed at
 * (system property ynnx.server), the permissions granted, and Rx made synchronous: io and main
 * thread work runs at once, timers run on {@link #clock}.
 */
public abstract class AppTestSupport {

    public static final String STAFF = "13800000001";
    public static final String STAFF_PASSWORD = "Staff@2024";
    public static final String FARMER = "13800000002";
    public static final String FARMER_PASSWORD = "Farmer@2024";

    protected final TestScheduler clock = new TestScheduler();
    protected StubServer server;

    @Before
    public void startApp() throws Exception {
        enableClicks();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = StubServer.start();
        System.setProperty("ynnx.server", server.url());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
    }

    @After
    public void stopApp() {
        server.stop();
        System.clearProperty("ynnx.server");
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * ButterKnife's click listeners ignore clicks until a runnable it posted to the main looper has run;
     * a test that ends before that leaves them off for the next tests of the same sandbox.
     */
    public static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected static <T extends Activity> T open(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Opens the screen the activity started last, as Android would. */
    protected static Activity follow(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        try {
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the login screen as a user would and returns the screen it opens. */
    protected Activity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_user, phone);
        type(login, R.id.ed_pass, password);
        click(login, R.id.btn_login);
        return follow(login);
    }
    /**
     * Clicks the last-shown visible view whose text is {@code text} in any window of the app
     * (dialogs and popup windows included), as a user taps a button there.
     */
    protected static void clickText(String text) {
        View found = null;
        for (View root : windowRoots()) {
            View v = findText(root, text);
            if (v != null) {
                found = v;
            }
        }
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        found.performClick();
        idle();
    }

    /** The root views of all windows the app shows now, oldest first. */
    @SuppressWarnings("unchecked")
    protected static java.util.List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View v = findText(group.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
