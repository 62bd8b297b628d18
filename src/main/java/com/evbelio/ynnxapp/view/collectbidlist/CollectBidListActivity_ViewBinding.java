/*
 * Connects the activity's annotated fields and its click handler to views found under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as the
 * root. Each required lookup fails at once if the id is missing or the view has the wrong type, so
 * a layout change breaks here rather than later.
 */
package com.evbelio.ynnxapp.view.collectbidlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.TitleQuery;
import com.google.android.material.tabs.TabLayout;

public class CollectBidListActivity_ViewBinding implements Unbinder {
    private CollectBidListActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View layoutAddView;

    @UiThread
    public CollectBidListActivity_ViewBinding(CollectBidListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectBidListActivity_ViewBinding(final CollectBidListActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.titleQuery = Utils.findRequiredViewAsType(source, R.id.titleQuery, "field 'titleQuery'", TitleQuery.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_add, "method 'onViewClicked'");
        layoutAddView = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so a double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectBidListActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.titleQuery = null;
        target.tabLayout = null;
        target.viewPager = null;

        layoutAddView.setOnClickListener(null);
        layoutAddView = null;

    }
}
