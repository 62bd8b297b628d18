/*
 * Connects SelfInfoClaimsFragment to its inflated layout. The constructor looks up the content
 * LinearLayout under source and stores it on the fragment, and unbind drops that reference again.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoclaims;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the container that SelfInfoClaimsFragment fills with one block per area.
 */
public class SelfInfoClaimsFragment_ViewBinding implements Unbinder {
  private SelfInfoClaimsFragment target;

  @UiThread
  public SelfInfoClaimsFragment_ViewBinding(final SelfInfoClaimsFragment target, View source) {
    this.target = target;

    // Throws if source has no content view or it is not a LinearLayout, so content is never left
    // null after binding.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfInfoClaimsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
