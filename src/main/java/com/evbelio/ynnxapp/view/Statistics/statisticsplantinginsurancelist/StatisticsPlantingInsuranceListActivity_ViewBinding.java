/*
 * Connects the activity's annotated fields to views in its layout and routes taps on the area
 * chooser, product chooser and back button to onViewClicked. The one-argument constructor searches
 * from the window's decor view. findRequiredView fails when an id is missing from the layout. Each
 * tap goes through a DebouncingOnClickListener, which drops rapid repeat taps. unbind nulls the
 * fields and detaches the listeners, and a second call throws IllegalStateException.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsplantinginsurancelist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;

public class StatisticsPlantingInsuranceListActivity_ViewBinding implements Unbinder {
  private StatisticsPlantingInsuranceListActivity target;

  /**
   * view7f080297, view7f0800d6 and view7f0800d7 keep the clicked views so unbind can detach their
   * listeners even after the fields are nulled.
   */
  private View view7f080297;

  private View view7f0800d6;

  private View view7f0800d7;

  @UiThread
  public StatisticsPlantingInsuranceListActivity_ViewBinding(
      StatisticsPlantingInsuranceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsPlantingInsuranceListActivity_ViewBinding(
      final StatisticsPlantingInsuranceListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each chooser is both a field and a click target, so one lookup serves the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.commonChooseView_area, "field 'commonChooseViewArea' and method 'onViewClicked'");
    target.commonChooseViewArea = Utils.castView(view, R.id.commonChooseView_area, "field 'commonChooseViewArea'", CommonChooseIconView.class);
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonChooseView_bid, "field 'commonChooseViewBid' and method 'onViewClicked'");
    target.commonChooseViewBid = Utils.castView(view, R.id.commonChooseView_bid, "field 'commonChooseViewBid'", CommonChooseIconView.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotleHousehold = Utils.findRequiredViewAsType(source, R.id.tv_totleHousehold, "field 'tvTotleHousehold'", TextView.class);
    target.tvTotleSum = Utils.findRequiredViewAsType(source, R.id.tv_totleSum, "field 'tvTotleSum'", TextView.class);
    // The back button gets a listener but no field.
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
    StatisticsPlantingInsuranceListActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.commonChooseViewArea = null;
    target.commonChooseViewBid = null;
    target.tvTotleHousehold = null;
    target.tvTotleSum = null;

    // Detaching listeners drops the anonymous listeners' reference to the activity.
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
