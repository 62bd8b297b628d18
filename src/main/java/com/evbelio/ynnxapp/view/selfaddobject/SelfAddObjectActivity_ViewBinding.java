/*
 * Connects SelfAddObjectActivity's annotated fields and its onViewClicked handler to the views of
 * a layout. The constructor looks up thirteen views, each required and of a fixed type, and gives
 * five click targets a DebouncingOnClickListener that forwards the click to onViewClicked. Those
 * five views are held in fields so unbind can detach them. unbind may run once: it nulls the
 * activity's view fields and the listeners, and a second call throws IllegalStateException.
 */
package com.evbelio.ynnxapp.view.selfaddobject;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class SelfAddObjectActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks bindings that are already released.
     */
    private SelfAddObjectActivity target;

    /**
     * Click-target views kept only so unbind can remove their listeners.
     */
    private View view7f080297;
    private View view7f080171;
    private View view7f08009d;
    private View view7f080170;
    private View view7f0803df;

    @UiThread
    public SelfAddObjectActivity_ViewBinding(SelfAddObjectActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfAddObjectActivity_ViewBinding(final SelfAddObjectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an IllegalStateException naming the given field when
        // the view is absent or of another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_uploadNotice = Utils.findRequiredViewAsType(source, R.id.tv_uploadNotice, "field 'tv_uploadNotice'", TextView.class);
        target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
        target.commonPlanAddress = Utils.findRequiredViewAsType(source, R.id.common_planAddress, "field 'commonPlanAddress'", CommonView.class);
        target.commonAge = Utils.findRequiredViewAsType(source, R.id.common_age, "field 'commonAge'", CommonView.class);
        target.commonAgeUnit = Utils.findRequiredViewAsType(source, R.id.common_ageUnit, "field 'commonAgeUnit'", CommonView.class);
        target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
        target.commonUnit = Utils.findRequiredViewAsType(source, R.id.common_unit, "field 'commonUnit'", CommonView.class);
        target.commonBe = Utils.findRequiredViewAsType(source, R.id.common_be, "field 'commonBe'", CommonView.class);
        target.commonBxfl = Utils.findRequiredViewAsType(source, R.id.common_bxfl, "field 'commonBxfl'", CommonView.class);
        target.commonCount = Utils.findRequiredViewAsType(source, R.id.common_count, "field 'commonCount'", CommonView.class);
        target.tv_uploadNotice1 = Utils.findRequiredViewAsType(source, R.id.tv_uploadNotice1, "field 'tv_uploadNotice1'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The single local view is reused for each click target; it is copied into its own field
        // before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080297 = view;
        // DebouncingOnClickListener drops further clicks until the first one has been handled, so
        // a quick double tap on btn_next runs uploadData once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_upload, "method 'onViewClicked'");
        view7f080171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view7f08009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_sign, "method 'onViewClicked'");
        view7f080170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addSbm, "method 'onViewClicked'");
        view7f0803df = view;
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
        SelfAddObjectActivity target = this.target;
        // target is set to null right after this check, so a second unbind reaches the throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.tvTitle = null;
        target.tv_uploadNotice = null;
        target.commonBidName = null;
        target.commonPlanAddress = null;
        target.commonAge = null;
        target.commonAgeUnit = null;
        target.commonNumber = null;
        target.commonUnit = null;
        target.commonBe = null;
        target.commonBxfl = null;
        target.commonCount = null;
        target.tv_uploadNotice1 = null;
        target.recyclerView = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which hold
        // target.
        view7f080297.setOnClickListener(null);
        view7f080297 = null;
        view7f080171.setOnClickListener(null);
        view7f080171 = null;
        view7f08009d.setOnClickListener(null);
        view7f08009d = null;
        view7f080170.setOnClickListener(null);
        view7f080170 = null;
        view7f0803df.setOnClickListener(null);
        view7f0803df = null;
    }
}
