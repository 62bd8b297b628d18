/*
 * Connects UploadBidPictureActivity's annotated fields and its onViewClicked handler to views in
 * its layout, and undoes that on unbind. The one-argument constructor searches from the window's
 * decor view. Every lookup is required, so a missing id fails at binding time. The four clickable
 * views are kept so that unbind can detach their listeners.
 */
package com.evbelio.ynnxapp.view.uploadbidpicture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class UploadBidPictureActivity_ViewBinding implements Unbinder {
    private UploadBidPictureActivity target;

    /**
     * Held only so that unbind can clear their click listeners.
     */
    private View view7f0801ea;
    private View view7f0801eb;
    private View view7f080297;
    private View view7f0800a4;

    @UiThread
    public UploadBidPictureActivity_ViewBinding(UploadBidPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadBidPictureActivity_ViewBinding(final UploadBidPictureActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails, naming the quoted field description, when the id is absent or
        // the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
        view7f0801ea = view;
        // Forwards the click to onViewClicked through DebouncingOnClickListener, which suppresses
        // rapid repeat clicks across these bound views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
        view7f0801eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back and btn_save get only a click listener, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view7f0800a4 = view;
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
        UploadBidPictureActivity target = this.target;
        // A second unbind throws because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the view fields so the activity no longer holds the views.
        target.tvTitle = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.img1 = null;
        target.img2 = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the old activity.
        view7f0801ea.setOnClickListener(null);
        view7f0801ea = null;
        view7f0801eb.setOnClickListener(null);
        view7f0801eb = null;
        view7f080297.setOnClickListener(null);
        view7f080297 = null;
        view7f0800a4.setOnClickListener(null);
        view7f0800a4 = null;
    }
}
