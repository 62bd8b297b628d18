/*
 * Butter Knife binding for the policy-history screen. The constructor finds the title, recycler
 * and refresh views by id and assigns them to the activity's fields. It also hooks the back and
 * add views to onViewClicked through debouncing listeners. unbind nulls those fields and detaches
 * the listeners, and it may run only once.
 */
package com.evbelio.ynnxapp.view.selfinsuranhistory;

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

public class SelfInsuranceHistoryActivity_ViewBinding implements Unbinder {
  private SelfInsuranceHistoryActivity target;

  private View llBack;

  private View layoutAdd;

  @UiThread
  public SelfInsuranceHistoryActivity_ViewBinding(SelfInsuranceHistoryActivity target) {
    // Searches the decor view, so the activity's layout must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfInsuranceHistoryActivity_ViewBinding(final SelfInsuranceHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or the view has another type, and the
    // field name appears in the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add, "method 'onViewClicked'");
    layoutAdd = view;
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
    SelfInsuranceHistoryActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listeners capture the activity, so detaching them lets it be released after unbind.
    llBack.setOnClickListener(null);
    llBack = null;
    layoutAdd.setOnClickListener(null);
    layoutAdd = null;
  }
}
