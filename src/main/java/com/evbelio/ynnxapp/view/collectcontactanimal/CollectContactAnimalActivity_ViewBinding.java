/*
 * Fills CollectContactAnimalActivity's annotated view fields and routes its clicks, then undoes
 * both on unbind. Views are looked up under a source view; the one-argument constructor uses the
 * window's decor view, so the content view must already be set. Each of the five clickable views
 * gets a DebouncingOnClickListener that calls onViewClicked. The views are kept in fields so that
 * unbind can detach the listeners.
 */
package com.evbelio.ynnxapp.view.collectcontactanimal;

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

public class CollectContactAnimalActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and the null check there uses it to reject a second call.
     */
    private CollectContactAnimalActivity target;

    private View view7f080297;

    private View view7f08025f;

    private View view7f080261;

    private View view7f080451;

    private View view7f080431;

    @UiThread
    public CollectContactAnimalActivity_ViewBinding(CollectContactAnimalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectContactAnimalActivity_ViewBinding(final CollectContactAnimalActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing under source; the quoted text names the field
        // in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
        target.commonChooseView_area = Utils.findRequiredViewAsType(source, R.id.commonChooseView_area, "field 'commonChooseView_area'", CommonChooseView.class);
        target.commonChooseView_bid = Utils.findRequiredViewAsType(source, R.id.commonChooseView_bid, "field 'commonChooseView_bid'", CommonChooseView.class);
        // The same local is reused for each clickable view, and the field copy keeps it for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080297 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_area, "method 'onViewClicked'");
        view7f08025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_bid, "method 'onViewClicked'");
        view7f080261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saveLocal, "method 'onViewClicked'");
        view7f080451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        view7f080431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectContactAnimalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.commonChooseView_area = null;
        target.commonChooseView_bid = null;

        view7f080297.setOnClickListener(null);
        view7f080297 = null;
        view7f08025f.setOnClickListener(null);
        view7f08025f = null;
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080451.setOnClickListener(null);
        view7f080451 = null;
        view7f080431.setOnClickListener(null);
        view7f080431 = null;
    }
}
