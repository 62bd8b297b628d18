/*
 * Attaches the claims list activity to its layout. The constructor finds the root, list and title
 * views and the two chooser views, and writes them into the activity's fields. It also gives both
 * choosers and the back button listeners that forward taps to onViewClicked. unbind runs only
 * once: it clears those fields and detaches the three listeners, and a second call throws. The
 * one-argument constructor binds against the window's decor view, so the content layout must
 * already be set.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsobjectclaimslist;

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

public class StatisticsObjectClaimsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as spent.
   */
  private StatisticsObjectClaimsListActivity target;

  private View commonChooseAreaView;

  private View commonChooseTimeView;

  private View llBackView;

  @UiThread
  public StatisticsObjectClaimsListActivity_ViewBinding(StatisticsObjectClaimsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsObjectClaimsListActivity_ViewBinding(final StatisticsObjectClaimsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each chooser is both a field and a click source. It is looked up once, cast to
    // CommonChooseIconView for the field, and also kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.commonChooseView_area, "field 'commonChooseViewArea' and method 'onViewClicked'");
    target.commonChooseViewArea = Utils.castView(view, R.id.commonChooseView_area, "field 'commonChooseViewArea'", CommonChooseIconView.class);
    commonChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonChooseViewTime, "field 'commonChooseViewTime' and method 'onViewClicked'");
    target.commonChooseViewTime = Utils.castView(view, R.id.commonChooseViewTime, "field 'commonChooseViewTime'", CommonChooseIconView.class);
    commonChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is only a click source, so it is kept for unbind but never stored on the
    // activity.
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
    StatisticsObjectClaimsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity with no references into the released layout after
    // unbinding.
    target.root = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.commonChooseViewArea = null;
    target.commonChooseViewTime = null;

    commonChooseAreaView.setOnClickListener(null);
    commonChooseAreaView = null;
    commonChooseTimeView.setOnClickListener(null);
    commonChooseTimeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
