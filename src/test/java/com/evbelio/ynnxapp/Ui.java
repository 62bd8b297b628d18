package com.evbelio.ynnxapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/**
 * Taps as a user would on what is on screen, popups and dialogs included (they are windows of
 * their own): the newest window holding the text is used.
 */
public final class Ui {

    private Ui() {
    }

    /** Every window's root view, oldest first. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible text view showing exactly this text in the newest window that has one, or null. */
    public static TextView find(String text) {
        ShadowLooper.idleMainLooper();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
            }
            TextView found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text; inside a list the tap lands on its row, as a finger would. */
    public static void tap(String text) {
        TextView view = find(text);
        if (view == null) {
            throw new AssertionError("nothing on screen shows \"" + text + "\"");
        }
        // The innermost view that takes taps gets it, up to the row of a list.
        View target = view;
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.hasOnClickListeners() || v.getParent() instanceof RecyclerView || !(v.getParent() instanceof View)) {
                target = v;
                break;
            }
        }
        target.performClick();
        ShadowLooper.idleMainLooper();
    }
}
