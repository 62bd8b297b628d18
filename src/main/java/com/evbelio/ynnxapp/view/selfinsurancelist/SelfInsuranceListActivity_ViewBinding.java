/*
 * Butter Knife binding for the category screen. The constructor finds the title text view and four
 * clickable views in the given root and stores the title in the activity's field. It wires each
 * clickable view to the activity's onViewClicked through a debouncing listener. References to the
 * clickable views are kept so that unbind can later detach their listeners and drop the activity.
 */
package com.evbelio.ynnxapp.view.selfinsurancelist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class SelfInsuranceListActivity_ViewBinding implements Unbinder {
  private SelfInsuranceListActivity target;

  private View llBack;

  private View tvPlainting;

  private View tvObject;

  private View tvForest;

  @UiThread
  public SelfInsuranceListActivity_ViewBinding(SelfInsuranceListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfInsuranceListActivity_ViewBinding(final SelfInsuranceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is absent from the layout, so every listed id must exist
    // in aty_selfinsurancelist.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plainting, "method 'onViewClicked'");
    tvPlainting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_object, "method 'onViewClicked'");
    tvObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forest, "method 'onViewClicked'");
    tvForest = view;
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
    SelfInsuranceListActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each listener captures target, so clearing it stops the view from keeping the finished
    // activity alive.
    llBack.setOnClickListener(null);
    llBack = null;
    tvPlainting.setOnClickListener(null);
    tvPlainting = null;
    tvObject.setOnClickListener(null);
    tvObject = null;
    tvForest.setOnClickListener(null);
    tvForest = null;
  }
}
