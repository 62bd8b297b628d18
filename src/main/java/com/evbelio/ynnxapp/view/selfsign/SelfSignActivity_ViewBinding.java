/*
 * Attaches SelfSignActivity to its views. The title and SignView are stored on the activity.
 * ll_back, btnReset and btnCommit each get a click listener that hands the clicked view to
 * onViewClicked, which tells them apart by id. unbind removes the listeners and clears every
 * reference, and may run only once.
 */
package com.evbelio.ynnxapp.view.selfsign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.SignView;

/**
 * Binds the title and signature pad of SelfSignActivity; back, reset and commit route to
 * onViewClicked.
 */
public class SelfSignActivity_ViewBinding implements Unbinder {
  private SelfSignActivity target;

  private View llBackView;

  private View btnResetView;

  private View btnCommitView;

  @UiThread
  public SelfSignActivity_ViewBinding(SelfSignActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfSignActivity_ViewBinding(final SelfSignActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if signView is missing or not a SignView, so the activity can use it without null
    // checks.
    target.signView = Utils.findRequiredViewAsType(source, R.id.signView, "field 'signView'", SignView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onViewClicked'");
    btnCommitView = view;
    // Debounced like the other buttons, which helps keep one quick double tap on commit from
    // saving and opening the signing page twice.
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
    SelfSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.signView = null;

    // Each listener is taken off before its reference is nulled, so taps after unbind no longer
    // reach the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
