/*
 * Connects SelfClaimsActivity's annotated fields and click handler to a view tree, and undoes that
 * link on request. The constructor looks up the three bound views by id and attaches debouncing
 * listeners to the three clickable views, and every listener forwards to onViewClicked. Because
 * every lookup is required, binding fails if the layout lacks any of these ids. unbind clears the
 * fields and detaches the listeners, and it can run only once.
 */
package com.evbelio.ynnxapp.view.selfclaims;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class SelfClaimsActivity_ViewBinding implements Unbinder {
    private SelfClaimsActivity target;

    /**
     * These references are kept only so unbind can detach the listeners later.
     */
    private View viewLlBack;
    private View viewTvCollect;
    private View viewLayoutQueryAll;

    @UiThread
    public SelfClaimsActivity_ViewBinding(SelfClaimsActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfClaimsActivity_ViewBinding(final SelfClaimsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_areaName = Utils.findRequiredViewAsType(source, R.id.tv_areaName, "field 'tv_areaName'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        // ButterKnife's debouncing listener ignores a click that comes right after one it has just
        // handled, so a quick double tap cannot start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
        viewTvCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_queryAll, "method 'onViewClicked'");
        viewLayoutQueryAll = view;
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
        SelfClaimsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing on
        // the nulled references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_areaName = null;
        target.content = null;

        // Removing the listeners drops the inner classes' hold on the activity, which lets it be
        // collected.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvCollect.setOnClickListener(null);
        viewTvCollect = null;
        viewLayoutQueryAll.setOnClickListener(null);
        viewLayoutQueryAll = null;
    }
}
