/*
 * Wraps one app-wide SharedPreferences file, opened in private mode from the application context,
 * behind a lazily created singleton. Callers get the instance through getInstance, then store
 * ints, strings and booleans with synchronous commits and read them back with fixed defaults.
 */
package com.evbelio.ynnxapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evbelio.ynnxapp.BaseApplication;

public class SpUtils {
    /**
     * Static, but assigned only in the private constructor, so it is usable only after getInstance
     * has created the single instance.
     */
    private static SharedPreferences mSharedPreferences = null;
    private final String TAG = getClass().getName();

    public static SpUtils getInstance() {
            return SpUtilsHolder.instance;
    }

    /**
     * Holder idiom: the JVM loads this class, and so opens the preferences, on the first
     * getInstance call.
     */
    private static class SpUtilsHolder{
        private static final SpUtils instance = new SpUtils();

    }

    /**
     * 把值保存进App自己的sharePreference里
     */
    private SpUtils() {
        // BaseApplication must already hold its context when getInstance is first called.
        mSharedPreferences = BaseApplication.getContext().getSharedPreferences(PREFERENCE_NAME, PREFERENCE_NAME_MODE);
    }

    /**
     * Each setter returns true once commit has run, and false only if an exception was thrown;
     * commit writes on the calling thread.
     */
    public boolean setInt(String key, int value) {
        try {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt(key, value);
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean setString(String key, String value) {

        try {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(key, value);
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean setBoolean(String key, boolean value) {

        try {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(key, value);
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }



    /**
     * 取得保存的字符串，没有时返回空字符串
     */
    public String getString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public int getInt(String key) {
        // Missing keys read as 0 here and as false in getBoolean, so a stored 0 or false looks the
        // same as an absent key.
        return mSharedPreferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    private static final String PREFERENCE_NAME = "POLICY";
    private static final int PREFERENCE_NAME_MODE = Context.MODE_PRIVATE;

}
