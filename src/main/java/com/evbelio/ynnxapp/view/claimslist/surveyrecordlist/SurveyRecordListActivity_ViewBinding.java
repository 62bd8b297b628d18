/*
 * Connects SurveyRecordListActivity's fields and its back-row click to the layout views. The
 * constructor looks up the required views under the given root, assigns them to the activity and
 * wires ll_back through a debouncing listener to onViewClicked; unbind reverses each of these
 * steps.
 */
package com.evbelio.ynnxapp.view.claimslist.surveyrecordlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class SurveyRecordListActivity_ViewBinding implements Unbinder {
  private SurveyRecordListActivity target;

  private View view7f080297;

  @UiThread
  public SurveyRecordListActivity_ViewBinding(SurveyRecordListActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyRecordListActivity_ViewBinding(final SurveyRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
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
    SurveyRecordListActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
