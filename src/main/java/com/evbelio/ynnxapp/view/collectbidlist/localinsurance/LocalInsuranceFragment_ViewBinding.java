/*
 * Connects LocalInsuranceFragment's recyclerView field to the view with id recyclerView under
 * source, and unbind clears that field again. If the layout lacks that view, or it is not a
 * MyRecyclerView, the constructor throws. unbind may run only once.
 */
package com.evbelio.ynnxapp.view.collectbidlist.localinsurance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.MyRecyclerView;

/**
 * Binds the list of locally saved bids of LocalInsuranceFragment.
 */
public class LocalInsuranceFragment_ViewBinding implements Unbinder {
  private LocalInsuranceFragment target;

  @UiThread
  public LocalInsuranceFragment_ViewBinding(final LocalInsuranceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalInsuranceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind reach the throw above.
    this.target = null;

    target.recyclerView = null;
  }
}
