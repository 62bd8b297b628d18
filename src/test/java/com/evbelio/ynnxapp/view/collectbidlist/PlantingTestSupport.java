package com.evbelio.ynnxapp.view.collectbidlist;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.camera.CameraActivity;
import com.evbelio.ynnxapp.view.collectcontact.scanadd.ScanAddFragment;
import com.evbelio.ynnxapp.view.insuranceonline.InsuranceOnlineActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Devices and screens of the planting jobs: the AMap fix and the camera shot enter where the SDK
 * and CameraX would hand them over; lists are laid out so their rows can be tapped.
 */
public abstract class PlantingTestSupport extends AppTestSupport {

    /**
     * Each test starts as a fresh install: no subscribers left on the EventBus by the screens of
     * earlier tests (they would take sticky events meant for this test's screens), and no
     * preferences left in SpUtils' static SharedPreferences.
     */
    @Before
    public void freshInstall() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field prefs = SpUtils.class.getDeclaredField("mSharedPreferences");
        prefs.setAccessible(true);
        SharedPreferences old = (SharedPreferences) prefs.get(null);
        if (old != null) {
            old.edit().clear().commit();
        }
    }

    /** The location SDK reports a fix to every listener waiting for one. */
    protected static void fix(double lon, double lat) {
        ShadowLocationClient.deliver(lon, lat, "云南省普洱市思茅区思茅镇");
        idle();
    }

    /** Staff home → 在线承保 → 种植业: the bid list. */
    protected CollectBidListActivity openList() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        click(main, R.id.img_insurance);
        Activity online = follow(main);
        if (!(online instanceof InsuranceOnlineActivity)) {
            throw new AssertionError("expected 在线承保, got " + online);
        }
        click(online, R.id.img_planting);
        return (CollectBidListActivity) follow(online);
    }

    /** The history (0) or new-farmer (1) page of a farmer-picking screen. */
    protected static Fragment page(FragmentActivity a, int index) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(index);
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if ((f instanceof ScanAddFragment) == (index == 1)) {
                return f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    protected static void typeIn(Fragment f, int id, String text) {
        ((EditText) f.requireView().findViewById(id)).setText(text);
    }

    /** Pulls the submitted list down to refresh it; returns the list view. */
    protected static RecyclerView refresh(CollectBidListActivity list) {
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        return submitted(list);
    }

    protected static RecyclerView submitted(CollectBidListActivity list) {
        return list.findViewById(R.id.refreshLayout).findViewById(R.id.recyclerView);
    }

    /** Taps a view of a list row. */
    protected static void tapRow(RecyclerView list, int position, int viewId) {
        View v = row(list, position).findViewById(viewId);
        v.performClick();
        idle();
    }

    /** Chooses the area in the area picker the view opens (the only village of the seed's first town). */
    protected static void pickArea(Activity screen, int areaRow) {
        click(screen, areaRow);
        clickText("确定");
    }

    /**
     * The camera screen opened from {@code from}: the device saves a shot and the app's own code
     * watermarks and posts it to the screen that asked.
     */
    protected static void shoot(Activity from) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        ActivityController<CameraActivity> screen = Robolectric.buildActivity(CameraActivity.class, next);
        try {
            screen.setup();
        } catch (IllegalStateException noCamera) {
            // CameraX finds no camera under Robolectric: the screen is up, the shot enters below
        }
        saveShot(screen.get());
    }
}
