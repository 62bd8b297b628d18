/*
 * Shows short toasts from any thread, using the application context so no `Activity` reference is
 * held. Public calls funnel into one private `show`, which drops empty messages and either runs
 * `showOnMain` directly or posts it to the main looper. `showOnMain` cancels the previous toast
 * held in the static field before making a new one, so rapid calls replace each other instead of
 * queuing up.
 */
package com.evbelio.ynnxapp.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.evbelio.ynnxapp.BaseApplication;

/**
 * Toast 提示，可在任意线程调用
 */
public class ToastUtils {
    /**
     * Read and written only inside `showOnMain`, which always runs on the main thread, so it needs
     * no locking.
     */
    private static Toast toast;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    /**
     * 在屏幕顶部提示
     */
    public static void showTop(String msg) {
        show(msg, Gravity.TOP);
    }

    private static void show(final String msg, final int gravity) {
        // Null or empty text and a missing application context are silently ignored.
        if (TextUtils.isEmpty(msg) || BaseApplication.getContext() == null) {
            return;
        }
        // On the main thread the toast shows at once; from any other thread it is posted and
        // appears after the main queue reaches it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMain(msg, gravity);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showOnMain(msg, gravity);
                }
            });
        }
    }

    private static void showOnMain(String msg, int gravity) {
        if (toast != null) {
            // Cancelling first means only the newest message is visible, even when calls arrive in
            // a burst.
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        if (gravity != Gravity.NO_GRAVITY) {
            // `TOP` is combined with horizontal centering, and the toast is placed 200 px below
            // the top edge; `NO_GRAVITY` keeps the system default position.
            toast.setGravity(gravity | Gravity.CENTER_HORIZONTAL, 0, 200);
        }
        toast.show();
    }
}
