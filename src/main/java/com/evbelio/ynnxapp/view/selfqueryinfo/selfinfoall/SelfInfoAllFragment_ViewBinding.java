/*
 * Binds SelfInfoAllFragment's content container from the fragment's view, and clears it again on
 * unbind, which may run only once.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoall;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the container that SelfInfoAllFragment fills with one block per area.
 */
public class SelfInfoAllFragment_ViewBinding implements Unbinder {
  private SelfInfoAllFragment target;

  @UiThread
  public SelfInfoAllFragment_ViewBinding(final SelfInfoAllFragment target, View source) {
    this.target = target;

    // Fails if content is missing from source or is not a LinearLayout.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfInfoAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.content = null;
  }
}
