/*
 * Keeps a stack of live activities by listening to application lifecycle callbacks. Each activity
 * is added when created and removed when destroyed, so the last element is the most recently
 * created one still alive. popActivity and exit finish activities on demand. All access to the
 * stack goes through synchronized methods of the single instance.
 */
package com.evbelio.ynnxapp.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理。BaseApplication 注册生命周期回调后，每个 Activity 创建时入栈、销毁时出栈
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    private static class Holder {
        /**
         * The holder class gives lazy, thread-safe creation on the first getInstance call.
         */
        private static final ActivityManager INSTANCE = new ActivityManager();
    }

    public static ActivityManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 注册到 Application，自动记录所有 Activity
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    private synchronized void pushActivity(Activity activity) {
        // Prevents duplicates if register is called more than once and callbacks fire twice.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    private synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前（最后创建且未销毁的）Activity，没有时返回 null
     */
    public synchronized Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 结束指定类的所有 Activity
     */
    public synchronized void popActivity(Class<?> cls) {
        List<Activity> list = new ArrayList<>();
        // Matching uses the exact class, so subclasses of cls are not finished. Matches are
        // collected first because removing while iterating the stack would throw
        // ConcurrentModificationException.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                list.add(activity);
            }
        }
        for (Activity activity : list) {
            activityStack.remove(activity);
            // Activities that are already finishing are skipped; their later onActivityDestroyed
            // finds nothing left to remove.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public synchronized void exit() {
        List<Activity> list = new ArrayList<>(activityStack);
        // Cleared before finishing, because finish only schedules destruction; the destroy
        // callbacks that follow find nothing to remove.
        activityStack.clear();
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        pushActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        removeActivity(activity);
    }
}
