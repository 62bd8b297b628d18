/*
 * Drives the app end to end: start brings up the stub back end and always stops it, run builds the
 * splash, polls for the screen it starts and opens that screen with the same intent, and print
 * with texts dumps each screen's visible text. The system property must be set before run, since
 * the app reads it from there.
 */
package com.evbelio.ynnxapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evbelio.ynnxapp.view.loading.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

import android.content.Intent;
import android.os.Looper;

/**
 * The start command of the README: starts the back-end stand-in on a free loopback port and points the
 * app at it, starts the app from its launcher activity under Robolectric, waits out the splash's
 * countdown in real time and prints the screen it reaches (activity and visible texts).
 * Not a test (surefire's patterns don't match it): run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("ynnx.server", server.url());
        try {
            run();
        } finally {
            // In finally, so the stub's port is released even when run throws.
            server.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<LoadingActivity> splash = Robolectric.buildActivity(LoadingActivity.class).setup();
        print(splash.get());
        Intent next = null;
        // Polls at most 100 times, 100 ms apart, so the splash gets about 10 seconds of real time;
        // the loop ends as soon as a started intent is seen.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            // Idling the main looper runs whatever the splash posted, so a countdown that has
            // elapsed can start its next screen.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("The splash started no screen.");
            return;
        }
        // The target class is loaded by name from the intent's component and built with that
        // intent so its extras reach it; asSubclass throws if the class is not an Activity.
        Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Runs the work posted during setup before the screen is printed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        print(reached);
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint: an empty EditText with hint "phone" prints "  field: [phone]",
            // one with no hint prints "  field: (empty)", and an empty plain TextView with no hint
            // prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                out.append(view instanceof EditText ? "  field: " : "  text: ").append(shown).append('\n');
            } else if (view instanceof EditText) {
                out.append("  field: (empty)\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked depth-first in index order, so the lines follow the layout
            // order.
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
