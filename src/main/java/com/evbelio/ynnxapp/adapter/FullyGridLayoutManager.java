/*
 * Grid layout manager that refuses to scroll in either direction, leaving all scrolling to an
 * enclosing scrolling parent.
 */
package com.evbelio.ynnxapp.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在滚动布局里的网格：自身不滚动，高度随内容全部展开
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false hands vertical drags to the parent scroll view.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
