/*
 * Connects SelfAddForestActivity to its layout. The constructor looks up each annotated field by
 * id under the given root view and attaches click listeners that forward to onViewClicked for the
 * age unit, back, upload, next and sign views. Each view given a listener is kept in its own field
 * so unbind can detach it. unbind nulls the activity's view fields and those listeners, and may
 * run only once per binding.
 */
package com.evbelio.ynnxapp.view.selfaddforest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class SelfAddForestActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private SelfAddForestActivity target;

    private View view7f080113;

    private View view7f080297;

    private View view7f080171;

    private View view7f08009d;

    private View view7f080170;

    @UiThread
    public SelfAddForestActivity_ViewBinding(SelfAddForestActivity target) {
        // Uses the window's decor view as the root, so ids are found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfAddForestActivity_ViewBinding(final SelfAddForestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout mismatch shows up at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
        target.commonLqzh = Utils.findRequiredViewAsType(source, R.id.common_lqzh, "field 'commonLqzh'", CommonView.class);
        target.commonPlanAddress = Utils.findRequiredViewAsType(source, R.id.common_planAddress, "field 'commonPlanAddress'", CommonView.class);
        target.commonAge = Utils.findRequiredViewAsType(source, R.id.common_age, "field 'commonAge'", CommonView.class);
        // This id is both a field and a click target, so it is found once, then cast, and the same
        // view gets the listener.
        view = Utils.findRequiredView(source, R.id.common_ageUnit, "field 'commonAgeUnit' and method 'onViewClicked'");
        target.commonAgeUnit = Utils.castView(view, R.id.common_ageUnit, "field 'commonAgeUnit'", CommonView.class);
        view7f080113 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previously accepted
        // click has been processed, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_number, "field 'commonNumber'", CommonView.class);
        target.commonBe = Utils.findRequiredViewAsType(source, R.id.common_be, "field 'commonBe'", CommonView.class);
        target.commonBxfl = Utils.findRequiredViewAsType(source, R.id.common_bxfl, "field 'commonBxfl'", CommonView.class);
        target.commonCount = Utils.findRequiredViewAsType(source, R.id.common_count, "field 'commonCount'", CommonView.class);
        target.tv_uploadNotice = Utils.findRequiredViewAsType(source, R.id.tv_uploadNotice, "field 'tv_uploadNotice'", TextView.class);
        target.tv_uploadNotice1 = Utils.findRequiredViewAsType(source, R.id.tv_uploadNotice1, "field 'tv_uploadNotice1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080297 = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfAddForestActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.commonBidName = null;
        target.commonLqzh = null;
        target.commonPlanAddress = null;
        target.commonAge = null;
        target.commonAgeUnit = null;
        target.commonNumber = null;
        target.commonBe = null;
        target.commonBxfl = null;
        target.commonCount = null;
        target.tv_uploadNotice = null;
        target.tv_uploadNotice1 = null;

        // Removing the listeners stops the views from holding references back to the activity.
        view7f080113.setOnClickListener(null);
        view7f080113 = null;
        view7f080297.setOnClickListener(null);
        view7f080297 = null;
        view7f080171.setOnClickListener(null);
        view7f080171 = null;
        view7f08009d.setOnClickListener(null);
        view7f08009d = null;
        view7f080170.setOnClickListener(null);
        view7f080170 = null;
    }
}
