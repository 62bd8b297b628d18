/*
 * Binds ChooseOrgonActivity's recycler view and title fields and routes taps on ll_back to
 * onViewClicked, using a debouncing listener. unbind nulls those fields and detaches the listener.
 * It throws if called a second time.
 */
package com.evbelio.ynnxapp.view.chooseorgon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class ChooseOrgonActivity_ViewBinding implements Unbinder {
  private ChooseOrgonActivity target;

  private View llBackView;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public ChooseOrgonActivity_ViewBinding(ChooseOrgonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseOrgonActivity_ViewBinding(final ChooseOrgonActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_back has no field, only a handler, so only its reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulling target first makes any repeated unbind throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseOrgonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
