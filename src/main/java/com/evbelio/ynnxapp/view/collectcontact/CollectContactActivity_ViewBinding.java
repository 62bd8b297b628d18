/*
 * Connects CollectContactActivity's annotated fields and click handler to the views in a given
 * root. The constructor looks up each required view, assigns the five fields, and routes clicks on
 * the five action views to onViewClicked. unbind reverses this: it nulls the fields, removes the
 * listeners and drops its references, and may be called only once.
 */
package com.evbelio.ynnxapp.view.collectcontact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonChooseView;
import com.evbelio.ynnxapp.widget.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public class CollectContactActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private CollectContactActivity target;

    /**
     * Each view with a click listener is kept so that unbind can remove its listener later.
     */
    private View view807;
    private View view621;
    private View view623;
    private View view1133;
    private View view1101;

    @UiThread
    public CollectContactActivity_ViewBinding(CollectContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectContactActivity_ViewBinding(final CollectContactActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception that names the field if the id is missing or
        // has the wrong type, instead of leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
        target.commonChooseView_area = Utils.findRequiredViewAsType(source, R.id.commonChooseView_area, "field 'commonChooseView_area'", CommonChooseView.class);
        target.commonChooseView_bid = Utils.findRequiredViewAsType(source, R.id.commonChooseView_bid, "field 'commonChooseView_bid'", CommonChooseView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view807 = view;
        // Each debounced listener forwards the clicked view itself, so onViewClicked can branch on
        // its id. Rapid repeat taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_area, "method 'onViewClicked'");
        view621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_bid, "method 'onViewClicked'");
        view623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saveLocal, "method 'onViewClicked'");
        view1133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        view1101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectContactActivity target = this.target;
        // Calling unbind again after the first time throws, because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.commonChooseView_area = null;
        target.commonChooseView_bid = null;

        // Removing the listeners stops later clicks from reaching the activity after its fields
        // have been cleared.
        view807.setOnClickListener(null);
        view807 = null;
        view621.setOnClickListener(null);
        view621 = null;
        view623.setOnClickListener(null);
        view623 = null;
        view1133.setOnClickListener(null);
        view1133 = null;
        view1101.setOnClickListener(null);
        view1101 = null;
    }
}
