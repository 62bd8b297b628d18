/*
 * Looks up the activity's bound views, checks their types and routes clicks on the area chooser,
 * time chooser and back button to onViewClicked through debouncing listeners. The views carrying
 * listeners are kept in fields so unbind can detach them; unbind then nulls every reference and
 * can run only once.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsregisterlist;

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
import com.evbelio.ynnxapp.widget.CommonChooseIconView;

public class StatisticsRegisterListActivity_ViewBinding implements Unbinder {
  private StatisticsRegisterListActivity target;

  private View commonChooseViewAreaView;

  private View commonChooseViewTimeView;

  private View backView;

  @UiThread
  public StatisticsRegisterListActivity_ViewBinding(StatisticsRegisterListActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsRegisterListActivity_ViewBinding(final StatisticsRegisterListActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, so a layout
    // change that breaks a binding fails at bind time.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commonChooseView_area, "field 'commonChooseViewArea' and method 'onViewClicked'");
    target.commonChooseViewArea = Utils.castView(view, R.id.commonChooseView_area, "field 'commonChooseViewArea'", CommonChooseIconView.class);
    // Held only so unbind can remove the listener later.
    commonChooseViewAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonChooseViewTime, "field 'commonChooseViewTime' and method 'onViewClicked'");
    target.commonChooseViewTime = Utils.castView(view, R.id.commonChooseViewTime, "field 'commonChooseViewTime'", CommonChooseIconView.class);
    commonChooseViewTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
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
    StatisticsRegisterListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which marks this binding as spent for any later unbind call.
    this.target = null;

    target.root = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.commonChooseViewArea = null;
    target.commonChooseViewTime = null;

    // Removing the listeners stops later clicks from calling into a finished activity.
    commonChooseViewAreaView.setOnClickListener(null);
    commonChooseViewAreaView = null;
    commonChooseViewTimeView.setOnClickListener(null);
    commonChooseViewTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
