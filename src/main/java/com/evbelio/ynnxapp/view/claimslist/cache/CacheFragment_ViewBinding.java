/*
 * Binds CacheFragment's views for ButterKnife: the constructor looks up recyclerView and the three
 * type buttons in the given root view and routes their clicks to onViewClicked, and unbind undoes
 * all of it. The button views are kept in fields only so unbind can detach their listeners.
 */
package com.evbelio.ynnxapp.view.claimslist.cache;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class CacheFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private CacheFragment target;

    private View btnPlantingView;
    private View btnAnimalView;
    private View btnForestView;

    @UiThread
    public CacheFragment_ViewBinding(final CacheFragment target, View source) {
        this.target = target;

        // These lookups throw when the id is absent from source, so the layout must contain each
        // of these views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnPlanting, "method 'onViewClicked'");
        btnPlantingView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
        // onViewClicked twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAnimal, "method 'onViewClicked'");
        btnAnimalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnForest, "method 'onViewClicked'");
        btnForestView = view;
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
        CacheFragment target = this.target;
        // A second unbind call throws rather than silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listeners drops their captured reference to the fragment.
        btnPlantingView.setOnClickListener(null);
        btnPlantingView = null;
        btnAnimalView.setOnClickListener(null);
        btnAnimalView = null;
        btnForestView.setOnClickListener(null);
        btnForestView = null;
    }
}
