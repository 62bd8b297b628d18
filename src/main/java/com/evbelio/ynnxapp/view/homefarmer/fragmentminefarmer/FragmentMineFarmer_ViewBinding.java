/*
 * Binds FragmentMineFarmer's two display fields, tvUsername and imgNew, which it inherits because
 * FragmentMineFarmer declares none itself. It also binds six clickable layouts and undoes
 * everything in unbind. Each layout gets a debouncing listener that forwards to the fragment's
 * onViewClicked, and each is stored in its own field so unbind can detach it. unbind nulls target
 * first, so a second call throws. It then nulls both fields and, for each layout, removes the
 * listener before dropping the field. Any of the eight ids missing from the bound layout makes the
 * constructor throw.
 */
package com.evbelio.ynnxapp.view.homefarmer.fragmentminefarmer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds FragmentMineFarmer's views. The six clickable layouts route to onViewClicked, which tells
 * them apart by id.
 */
public class FragmentMineFarmer_ViewBinding implements Unbinder {
  private FragmentMineFarmer target;

  private View layoutCompleteDataView;

  private View layoutResetView;

  private View layoutCleanView;

  private View layoutAboutView;

  private View layoutVersionView;

  private View layoutLogoutView;

  @UiThread
  public FragmentMineFarmer_ViewBinding(final FragmentMineFarmer target, View source) {
    this.target = target;

    View view;
    // The layout id tv_username maps to the field tvUsername; a missing view, or one that is not a
    // TextView, throws here.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", ImageView.class);
    // Six layouts, one listener each, all sent to the same onViewClicked; only the id of p0 tells
    // them apart.
    view = Utils.findRequiredView(source, R.id.layout_completeData, "method 'onViewClicked'");
    layoutCompleteDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reset, "method 'onViewClicked'");
    layoutResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clean, "method 'onViewClicked'");
    layoutCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onViewClicked'");
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version, "method 'onViewClicked'");
    layoutVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "method 'onViewClicked'");
    layoutLogoutView = view;
    // Logout gets the same debounced handling as the other five entries.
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
    FragmentMineFarmer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled on the local copy, because this.target is already null at this point.
    target.tvUsername = null;
    target.imgNew = null;

    // Each listener is removed before its field is nulled; swapping the two lines would throw
    // NullPointerException.
    layoutCompleteDataView.setOnClickListener(null);
    layoutCompleteDataView = null;
    layoutResetView.setOnClickListener(null);
    layoutResetView = null;
    layoutCleanView.setOnClickListener(null);
    layoutCleanView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    layoutVersionView.setOnClickListener(null);
    layoutVersionView = null;
    layoutLogoutView.setOnClickListener(null);
    layoutLogoutView = null;
  }
}
