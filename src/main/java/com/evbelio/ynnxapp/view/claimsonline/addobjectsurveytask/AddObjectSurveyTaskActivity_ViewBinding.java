/*
 * Connects AddObjectSurveyTaskActivity's title text, list and back button to the matching views
 * under a root view, and detaches them again in unbind. The constructor that takes only the
 * activity uses the window's decor view as that root. Taps on the back view are passed to the
 * activity's onViewClicked. unbind clears the two view fields and the listener, and it can run
 * only once: a second call throws IllegalStateException.
 */
package com.evbelio.ynnxapp.view.claimsonline.addobjectsurveytask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class AddObjectSurveyTaskActivity_ViewBinding implements Unbinder {
  private AddObjectSurveyTaskActivity target;

  /**
   * Kept so that unbind can remove the click listener that the constructor set on this view.
   */
  private View view7f080297;

  @UiThread
  public AddObjectSurveyTaskActivity_ViewBinding(AddObjectSurveyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddObjectSurveyTaskActivity_ViewBinding(final AddObjectSurveyTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired* helpers throw when the id is absent under source, so a layout
    // without these views fails here and not later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a double
    // tap reaches onViewClicked only once.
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
    AddObjectSurveyTaskActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
