/*
 * Connects the activity's annotated fields and its click method to views found under a root view,
 * and takes them apart again. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup is required, so a missing id or wrong view type fails while binding.
 * ll_right, recyclerView and ll_back all forward clicks to onViewClicked, which tells them apart
 * by id. unbind clears the fields and listeners and may run only once.
 */
package com.evbelio.ynnxapp.view.claimsonline.plantingsurveyrecordlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlantingSurveyRecordListActivity_ViewBinding implements Unbinder {
  private PlantingSurveyRecordListActivity target;

  /**
   * Views with click listeners are kept here so that unbind can remove those listeners.
   */
  private View llRightView;

  private View recyclerViewView;

  private View llBackView;

  @UiThread
  public PlantingSurveyRecordListActivity_ViewBinding(PlantingSurveyRecordListActivity target) {
    // Binds against the whole window, so every id must be found in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlantingSurveyRecordListActivity_ViewBinding(final PlantingSurveyRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // ll_right is both a field and a click source, so it is found once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    recyclerViewView = view;
    // Debouncing listeners drop a click that comes straight after another one, so a quick double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_back has no field in the activity; it is looked up only to attach the back click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlantingSurveyRecordListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.llRight = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the activity held by the views.
    llRightView.setOnClickListener(null);
    llRightView = null;
    recyclerViewView.setOnClickListener(null);
    recyclerViewView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
