/*
 * Fills the list and refresh layout fields of AlreadyReceiveFragment and clears them again on
 * unbind. There is no constructor that searches a window, so the caller passes the fragment's root
 * view as source. A missing id or a view of the wrong type makes findRequiredViewAsType fail at
 * bind time.
 */
package com.evbelio.ynnxapp.view.claimslist.alreadyreceive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the task list and its refresh layout of AlreadyReceiveFragment.
 */
public class AlreadyReceiveFragment_ViewBinding implements Unbinder {
  private AlreadyReceiveFragment target;

  @UiThread
  public AlreadyReceiveFragment_ViewBinding(final AlreadyReceiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyReceiveFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
