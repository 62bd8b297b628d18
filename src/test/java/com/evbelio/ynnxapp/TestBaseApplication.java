package com.evbelio.ynnxapp;

import android.content.Context;

import com.evbelio.ynnxapp.util.SpUtils;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's Application as Robolectric makes it for each test (it picks up "Test" + the
 * application's name). Android makes one Application per process and the app keeps its
 * preferences and database in statics; here each test has its own application, so those statics
 * are pointed at it before the app starts. ButterKnife's click guard is static too: a test that ends
 * right after a click leaves it shut (its re-opening is still queued), so it is opened again.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(SpUtils.class, "mSharedPreferences", getSharedPreferences("POLICY", Context.MODE_PRIVATE));
        ReflectionHelpers.setStaticField(BaseApplication.class, "daoSession", null);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        super.onCreate();
    }
}
