/*
 * Connects the activity's fields to the views in its layout and sends clicks on the area chooser,
 * the product chooser and the back button to onViewClicked. The constructor finds each view by id
 * under source and assigns it to the matching target field. The three clickable views are also
 * kept in view7f0800d6, view7f0800d7 and view7f080297 so that unbind can detach their listeners.
 * unbind clears every bound field and listener and may run only once.
 */
package com.evbelio.ynnxapp.view.Statistics.staticsplantinginsurancevillage;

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

public class StaticsPlantingInsuranceVillageActivity_ViewBinding implements Unbinder {
  private StaticsPlantingInsuranceVillageActivity target;

  private View view7f0800d6;

  private View view7f0800d7;

  private View view7f080297;

  @UiThread
  public StaticsPlantingInsuranceVillageActivity_ViewBinding(
      StaticsPlantingInsuranceVillageActivity target) {
    // Using the window's decor view as the root lets every view in the activity's content layout
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaticsPlantingInsuranceVillageActivity_ViewBinding(
      final StaticsPlantingInsuranceVillageActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's Utils throws if the id is missing from the layout or the view has a different
    // type, so a layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commonChooseView_area, "field 'commonChooseViewArea' and method 'onViewClicked'");
    target.commonChooseViewArea = Utils.castView(view, R.id.commonChooseView_area, "field 'commonChooseViewArea'", CommonChooseIconView.class);
    view7f0800d6 = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still being
    // handled, so a double tap does not open a popup twice.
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
    // The back button has no field; only its click listener is bound.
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
    StaticsPlantingInsuranceVillageActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.commonChooseViewArea = null;
    target.commonChooseViewBid = null;
    target.tvTotleHousehold = null;
    target.tvTotleSum = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // click callbacks.
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
