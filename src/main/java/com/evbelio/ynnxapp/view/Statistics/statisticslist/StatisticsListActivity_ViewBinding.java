/*
 * Connects the statistics menu activity to its layout. The constructor looks up each required view
 * under the given root and stores the title and mark icon in the activity's fields. It also
 * attaches a listener to each of the six tappable views that forwards the tap to onViewClicked.
 * unbind reverses this exactly once, clearing the activity's fields and detaching every listener
 * so the views stop referring to the activity. The one-argument constructor uses the window's
 * decor view as the root, so the layout must already be set when it runs.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class StatisticsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private StatisticsListActivity target;

  /**
   * Each of these view fields keeps a tapped view only so that unbind can remove its listener
   * later.
   */
  private View tvMarkView;

  private View llBackView;

  private View tvPlantingInsuranceListView;

  private View tvObjectInsuranceListView;

  private View tvObjectInsuranceRateView;

  private View tvRegistView;

  @UiThread
  public StatisticsListActivity_ViewBinding(StatisticsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsListActivity_ViewBinding(final StatisticsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The mark icon is both a field and a click source. It is fetched once, cast to ImageView for
    // the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", ImageView.class);
    tvMarkView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap's handling has been
    // released on the main thread, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button, like the other entries below, is only a click source: it is kept for unbind
    // but never written onto the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plantingInsuranceList, "method 'onViewClicked'");
    tvPlantingInsuranceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_objectInsuranceList, "method 'onViewClicked'");
    tvObjectInsuranceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_objectInsuranceRate, "method 'onViewClicked'");
    tvObjectInsuranceRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClicked'");
    tvRegistView = view;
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
    StatisticsListActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMark = null;

    tvMarkView.setOnClickListener(null);
    tvMarkView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvPlantingInsuranceListView.setOnClickListener(null);
    tvPlantingInsuranceListView = null;
    tvObjectInsuranceListView.setOnClickListener(null);
    tvObjectInsuranceListView = null;
    tvObjectInsuranceRateView.setOnClickListener(null);
    tvObjectInsuranceRateView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
