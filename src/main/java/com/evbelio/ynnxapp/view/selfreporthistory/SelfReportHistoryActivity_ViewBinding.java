/*
 * Attaches SelfReportHistoryActivity to its views. The one-argument constructor binds against the
 * window's decor view. The two-argument one fills recyclerView, refreshLayout and tv_title and
 * puts click listeners on ll_back and layout_add that pass the clicked view to onViewClicked.
 * unbind reverses all of it and may run only once.
 */
package com.evbelio.ynnxapp.view.selfreporthistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout and title of SelfReportHistoryActivity; ll_back and layout_add
 * route to onViewClicked.
 */
public class SelfReportHistoryActivity_ViewBinding implements Unbinder {
  private SelfReportHistoryActivity target;

  /**
   * Kept only so unbind can take the listener off this view; the activity has no field for it.
   */
  private View llBackView;

  private View layoutAddView;

  @UiThread
  public SelfReportHistoryActivity_ViewBinding(SelfReportHistoryActivity target) {
    // Needs setContentView to have run already, since the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfReportHistoryActivity_ViewBinding(final SelfReportHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add, "method 'onViewClicked'");
    layoutAddView = view;
    // The debouncing listener drops a click that arrives while the previous one is still pending,
    // which helps keep a quick double tap from starting SelfClaimsActivity twice.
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
    SelfReportHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_title = null;

    // Listeners are removed before the view references are dropped, so a later click no longer
    // reaches the unbound activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    layoutAddView.setOnClickListener(null);
    layoutAddView = null;
  }
}
