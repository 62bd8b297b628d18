/*
 * Looks up CowActivity's title text, list and refresh layout under a root view and stores them in
 * the activity's fields. It sends taps on the back control and the add button to the same
 * onViewClicked method, passing the tapped view so the activity can tell the two apart. The
 * constructor also keeps both tapped views. unbind later clears the fields and these views once,
 * and it throws if called a second time.
 */
package com.evbelio.ynnxapp.view.cow;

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

public class CowActivity_ViewBinding implements Unbinder {
  private CowActivity target;

  private View view7f080297;

  private View view7f08007c;

  @UiThread
  public CowActivity_ViewBinding(CowActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CowActivity_ViewBinding(final CowActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A required lookup throws if the id is absent from the layout; the quoted text names the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onViewClicked'");
    view7f08007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CowActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it alive.
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f08007c.setOnClickListener(null);
    view7f08007c = null;
  }
}
