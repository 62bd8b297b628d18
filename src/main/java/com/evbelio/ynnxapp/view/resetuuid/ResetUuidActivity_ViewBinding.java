/*
 * Wires ResetUuidActivity to its layout. The constructor looks up the title, user and password
 * views by id and fails at once if one is missing or has the wrong type. It then puts a debouncing
 * click listener on the back area and the reset button, and both listeners call onViewClicked.
 * unbind undoes all of this, once.
 */
package com.evbelio.ynnxapp.view.resetuuid;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class ResetUuidActivity_ViewBinding implements Unbinder {
  private ResetUuidActivity target;

  private View view7f0d00db;

  private View view7f0d00a6;

  @UiThread
  public ResetUuidActivity_ViewBinding(ResetUuidActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetUuidActivity_ViewBinding(final ResetUuidActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", TextView.class);
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // The clicked views are kept only so unbind can detach their listeners later.
    view7f0d00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resetUuid, "method 'onViewClicked'");
    view7f0d00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetUuidActivity target = this.target;
    // A second unbind throws. Clearing target first marks the bindings as released before the
    // fields and listeners are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.edUser = null;
    target.edPass = null;

    view7f0d00db.setOnClickListener(null);
    view7f0d00db = null;
    view7f0d00a6.setOnClickListener(null);
    view7f0d00a6 = null;
  }
}
