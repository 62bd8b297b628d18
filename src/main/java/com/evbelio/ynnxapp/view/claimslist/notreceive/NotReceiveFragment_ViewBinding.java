/*
 * Fills the list, refresh layout and search box fields of NotReceiveFragment from a root view the
 * caller passes in, and nulls all three on unbind. No click handlers are bound here, so any
 * listeners on these views are set by the fragment itself.
 */
package com.evbelio.ynnxapp.view.claimslist.notreceive;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the task list, its refresh layout and the search box of NotReceiveFragment.
 */
public class NotReceiveFragment_ViewBinding implements Unbinder {
  private NotReceiveFragment target;

  @UiThread
  public NotReceiveFragment_ViewBinding(final NotReceiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view under edQuery must be an EditText; another type under this id makes binding fail.
    target.edQuery = Utils.findRequiredViewAsType(source, R.id.edQuery, "field 'edQuery'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotReceiveFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.edQuery = null;
  }
}
