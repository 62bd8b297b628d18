/*
 * Connects the activity's view fields to their layout ids and routes clicks to its onViewClicked.
 * The constructor looks up each required view and stores it in the target's fields. It attaches
 * debouncing click listeners to ll_right, recyclerView and ll_back. unbind later reverses all of
 * this.
 */
package com.evbelio.ynnxapp.view.claimsonline.plantingsurveytasklist;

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

public class PlantingSurveyTaskListActivity_ViewBinding implements Unbinder {
  private PlantingSurveyTaskListActivity target;

  private View llRightView;
  private View recyclerViewView;
  private View llBackView;

  @UiThread
  public PlantingSurveyTaskListActivity_ViewBinding(PlantingSurveyTaskListActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlantingSurveyTaskListActivity_ViewBinding(final PlantingSurveyTaskListActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // ll_right is both a bound field and a click source, so its view is also kept in llRightView
    // for unbinding.
    View view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_back only receives clicks and has no field on the activity.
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
    PlantingSurveyTaskListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.llRight = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous callbacks that hold a reference to the activity.
    llRightView.setOnClickListener(null);
    llRightView = null;
    recyclerViewView.setOnClickListener(null);
    recyclerViewView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
