/*
 * Binds QdFragment's refreshLayout and recyclerView fields to views looked up by id in the given
 * source view, and throws if either is missing or of another type. It sends btnAdd clicks through
 * a debouncing listener to onViewClicked. unbind clears the fields and the btnAdd listener and may
 * run only once; a second call throws IllegalStateException.
 */
package com.evbelio.ynnxapp.view.insurance.qd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class QdFragment_ViewBinding implements Unbinder {
  private QdFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btnAddView;

  @UiThread
  public QdFragment_ViewBinding(final QdFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
