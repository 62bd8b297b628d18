/*
 * Gives SelfInfoNearbyFragment its RecyclerView from the inflated layout and takes it back in
 * unbind, which may run only once per binding.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfonearby;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the contact list of SelfInfoNearbyFragment.
 */
public class SelfInfoNearbyFragment_ViewBinding implements Unbinder {
  private SelfInfoNearbyFragment target;

  @UiThread
  public SelfInfoNearbyFragment_ViewBinding(final SelfInfoNearbyFragment target, View source) {
    this.target = target;

    // The lookup throws if recyclerView is missing or of another type, so the fragment can rely on
    // a non-null list view after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfInfoNearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
