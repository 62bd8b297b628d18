/*
 * Fills BdFragment's recyclerView, refreshLayout and tv_notice from the views under source, looked
 * up by id. It throws if any view is absent or of another type. unbind later nulls all three
 * fields and its own target. No listeners are set, so unbind only clears references.
 */
package com.evbelio.ynnxapp.view.insurance.bd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the recycler view, the refresh layout and the filter notice.
 */
public class BdFragment_ViewBinding implements Unbinder {
  private BdFragment target;

  @UiThread
  public BdFragment_ViewBinding(BdFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // SmartRefreshLayout comes from the smartrefresh library rather than the platform, so the
    // layout must use that class for the cast to pass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BdFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_notice = null;
  }
}
