/*
 * Looks up CowDetailsActivity's title, grid and aclRl section under the decor view or a given root
 * and stores them in the activity's fields. It sends taps on the back control to onViewClicked,
 * which takes no view argument. unbind clears those fields and removes the listener, and it may
 * run only once.
 */
package com.evbelio.ynnxapp.view.cowdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class CowDetailsActivity_ViewBinding implements Unbinder {
  private CowDetailsActivity target;

  private View view7f080297;

  @UiThread
  public CowDetailsActivity_ViewBinding(CowDetailsActivity target) {
    // Needs the content view already set, since every lookup below is required and throws when its
    // id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CowDetailsActivity_ViewBinding(final CowDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aclRl = Utils.findRequiredViewAsType(source, R.id.acl_rl, "field 'aclRl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled, so finish
    // is requested once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CowDetailsActivity target = this.target;
    // target is nulled first, so a second call fails here instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.aclRl = null;

    // Clearing the listener removes the anonymous class's reference to the activity.
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
