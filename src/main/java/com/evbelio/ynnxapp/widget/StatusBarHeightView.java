package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Title-bar holder that sits under a transparent status bar. It adds the status-bar height to its
 * own top padding, so its children (usually the title_all include) start below the status bar.
 * Orientation and the other LinearLayout attributes come from the layout XML.
 */
public class StatusBarHeightView extends LinearLayout {

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The padding from XML is kept, and the status-bar height is added on top of it.
        setPadding(getPaddingLeft(), getPaddingTop() + getStatusBarHeight(context),
                getPaddingRight(), getPaddingBottom());
    }

    /**
     * 获取状态栏高度, 0 when the system does not define it.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
