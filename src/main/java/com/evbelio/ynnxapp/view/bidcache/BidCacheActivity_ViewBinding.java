/*
 * Binds BidCacheActivity's annotated fields and click handler. The binder looks up required views
 * under a root view, assigns them to the activity's fields, and routes btnAdd and ll_back clicks
 * to onViewClicked. unbind reverses all of this, and the click views are kept so their listeners
 * can be removed later.
 */
package com.evbelio.ynnxapp.view.bidcache;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BidCacheActivity_ViewBinding implements Unbinder {
  private BidCacheActivity target;

  private View btnAddView;
  private View llBackView;

  @UiThread
  public BidCacheActivity_ViewBinding(BidCacheActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidCacheActivity_ViewBinding(final BidCacheActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, Utils.findRequiredViewAsType fails, and the
    // message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onViewClicked'");
    btnAddView = view;
    // Both buttons forward their clicks to the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    BidCacheActivity target = this.target;
    // A second call to unbind throws. The target is cleared first so that repeat calls are
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
