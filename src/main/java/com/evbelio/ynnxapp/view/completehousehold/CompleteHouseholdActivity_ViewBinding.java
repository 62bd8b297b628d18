/*
 * ButterKnife view binding for CompleteHouseholdActivity. It looks up four required views into the
 * activity's fields and wires the back, area and next views to onViewClicked through debouncing
 * click listeners. The click views are kept in fields so unbind can detach their listeners; unbind
 * also nulls the activity fields and may be called only once.
 */
package com.evbelio.ynnxapp.view.completehousehold;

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

public class CompleteHouseholdActivity_ViewBinding implements Unbinder {
    private CompleteHouseholdActivity target;

    /**
     * Click views held for unbind, one each for back, area and next, in the order they are bound
     * below.
     */
    private View view2131231383;
    private View view2131231327;
    private View view2131231793;

    @UiThread
    public CompleteHouseholdActivity_ViewBinding(CompleteHouseholdActivity target) {
        // Without an explicit source view, the lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteHouseholdActivity_ViewBinding(final CompleteHouseholdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, so the
        // layout must contain each of these views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
        target.commonChooseView_area = Utils.findRequiredViewAsType(source, R.id.commonChooseView_area, "field 'commonChooseView_area'", CommonChooseView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231383 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_area, "method 'onViewClicked'");
        view2131231327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        view2131231793 = view;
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
        CompleteHouseholdActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.commonChooseView_area = null;

        // The listeners are removed so these views no longer reference the activity.
        view2131231383.setOnClickListener(null);
        view2131231383 = null;
        view2131231327.setOnClickListener(null);
        view2131231327 = null;
        view2131231793.setOnClickListener(null);
        view2131231793 = null;
    }
}
