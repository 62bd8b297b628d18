/*
 * Connects a SelfInsuranceActivity to its layout. The constructor finds three required views and
 * wires three clickable views to onViewClicked, and unbind clears them once. The lookups throw if
 * an id is missing or has the wrong type, so the layout must contain every id used here.
 */
package com.evbelio.ynnxapp.view.selfinsurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class SelfInsuranceActivity_ViewBinding implements Unbinder {
  private SelfInsuranceActivity target;

  private View llBackView;

  private View tvCollectView;

  private View layoutQueryAllView;

  @UiThread
  public SelfInsuranceActivity_ViewBinding(SelfInsuranceActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfInsuranceActivity_ViewBinding(final SelfInsuranceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_areaName = Utils.findRequiredViewAsType(source, R.id.tv_areaName, "field 'tv_areaName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // The three click targets share one handler, which branches on the view id it receives. Each
    // debouncing listener ignores clicks until the main thread re-enables clicking after a
    // previous one.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_queryAll, "method 'onViewClicked'");
    layoutQueryAllView = view;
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
    SelfInsuranceActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_areaName = null;
    target.content = null;

    // Detaching the listeners drops their references to the activity, so these views no longer
    // keep it reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    layoutQueryAllView.setOnClickListener(null);
    layoutQueryAllView = null;
  }
}
