/*
 * Connects MeasurePointsActivity to its layout. The constructor looks up the three annotated views
 * under the given root and assigns them to the activity's fields. It also attaches debounced click
 * listeners: the capture button calls the no-argument onViewClicked, and the back and switch views
 * call onViewClicked(View), which branches on the view id. unbind undoes all of this so the views
 * no longer refer to the activity.
 */
package com.evbelio.ynnxapp.view.measurepoints;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class MeasurePointsActivity_ViewBinding implements Unbinder {
    private MeasurePointsActivity target;

    /**
     * These three hold the clicked views so that unbind can later remove their listeners.
     */
    private View view2131231276;
    private View view2131231227;
    private View view2131231383;

    @UiThread
    public MeasurePointsActivity_ViewBinding(MeasurePointsActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeasurePointsActivity_ViewBinding(final MeasurePointsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.viewFinder = Utils.findRequiredViewAsType(source, R.id.viewFinder, "field 'viewFinder'", PreviewView.class);
        target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
        view2131231276 = Utils.findRequiredView(source, R.id.img_takePhoto, "method 'onViewClicked'");
        // The debouncing listener ignores rapid repeat taps.
        view2131231276.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view2131231383 = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231383.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131231227 = Utils.findRequiredView(source, R.id.img_change, "method 'onViewClicked'");
        view2131231227.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeasurePointsActivity target = this.target;
        // A second unbind call fails here because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.viewFinder = null;
        target.img_bg = null;

        // Removing the listeners drops their references to the activity, and the fields are then
        // nulled.
        view2131231276.setOnClickListener(null);
        view2131231276 = null;
        view2131231383.setOnClickListener(null);
        view2131231383 = null;
        view2131231227.setOnClickListener(null);
        view2131231227 = null;
    }
}
