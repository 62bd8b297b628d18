/*
 * Ties FragmentHomeFarmer's tvName field and its four entry layouts to views under source, and
 * undoes all of it in unbind. The constructor fills tvName and gives each entry a debouncing click
 * listener. Each entry view is kept in its own field so that unbind can later detach its listener.
 * unbind nulls target first, then tvName, then removes each listener before clearing that entry's
 * field, so the fragment and the views stop referencing each other.
 */
package com.evbelio.ynnxapp.view.homefarmer.fragmenthomefarmer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds FragmentHomeFarmer's views. The four entries route to onViewClicked, which tells them
 * apart by id.
 */
public class FragmentHomeFarmer_ViewBinding implements Unbinder {
  private FragmentHomeFarmer target;

  private View layoutSelfInsuranceView;

  private View layoutSelfClaimsView;

  private View layoutInsuranceHistoryView;

  private View layoutReportHistoryView;

  @UiThread
  public FragmentHomeFarmer_ViewBinding(final FragmentHomeFarmer target, View source) {
    this.target = target;

    // Reused for all four lookups; each one is copied into its field before the variable is
    // reassigned.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Throws if the layout has no such id; the description names onViewClicked so the error shows
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.layout_selfInsurance, "method 'onViewClicked'");
    layoutSelfInsuranceView = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread has processed the
    // previous one, so a fast double tap is less likely to start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_selfClaims, "method 'onViewClicked'");
    layoutSelfClaimsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_insuranceHistory, "method 'onViewClicked'");
    layoutInsuranceHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reportHistory, "method 'onViewClicked'");
    layoutReportHistoryView = view;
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
    FragmentHomeFarmer target = this.target;
    // After the first unbind, target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // fragment.
    layoutSelfInsuranceView.setOnClickListener(null);
    layoutSelfInsuranceView = null;
    layoutSelfClaimsView.setOnClickListener(null);
    layoutSelfClaimsView = null;
    layoutInsuranceHistoryView.setOnClickListener(null);
    layoutInsuranceHistoryView = null;
    layoutReportHistoryView.setOnClickListener(null);
    layoutReportHistoryView = null;
  }
}
