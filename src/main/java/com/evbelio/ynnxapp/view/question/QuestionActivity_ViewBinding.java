/*
 * Connects QuestionActivity to its layout. The constructor fills tvTitle and sets a click listener
 * on ll_back that calls onViewClicked. unbind clears both, so the activity no longer holds the
 * views, and it may run only once.
 */
package com.evbelio.ynnxapp.view.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the title of QuestionActivity and routes ll_back to onViewClicked.
 */
public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View llBackView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // Fails if tv_title is missing from the layout or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    QuestionActivity target = this.target;
    // Clearing target marks the binding as released, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
