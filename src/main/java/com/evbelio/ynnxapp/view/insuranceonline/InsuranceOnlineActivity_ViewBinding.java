/*
 * Fills InsuranceOnlineActivity's title and self-insurance image fields and connects six views to
 * its onViewClicked handler through debouncing click listeners. Views are looked up in a source
 * view, which defaults to the window's decor view. Each clicked view is kept in a field so that
 * unbind can remove its listener. unbind clears the target's fields and listeners and works only
 * once; a second call throws IllegalStateException.
 */
package com.evbelio.ynnxapp.view.insuranceonline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class InsuranceOnlineActivity_ViewBinding implements Unbinder {
  private InsuranceOnlineActivity target;

  private View view7f08022a;

  private View view7f080297;

  private View view7f08021e;

  private View view7f080216;

  private View view7f0801f2;

  private View view7f080206;

  @UiThread
  public InsuranceOnlineActivity_ViewBinding(InsuranceOnlineActivity target) {
    // Uses the activity's whole decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceOnlineActivity_ViewBinding(final InsuranceOnlineActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is not found under source, and the message names the field or
    // method that needed it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The image is both a bound field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_selfInsurance, "field 'img_selfInsurance' and method 'onViewClicked'");
    target.img_selfInsurance = Utils.castView(view, R.id.img_selfInsurance, "field 'img_selfInsurance'", ImageView.class);
    view7f08022a = view;
    // The debouncing listener filters out rapid repeat clicks before it calls the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_planting, "method 'onViewClicked'");
    view7f08021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_object, "method 'onViewClicked'");
    view7f080216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgObject, "method 'onViewClicked'");
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_forest, "method 'onViewClicked'");
    view7f080206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceOnlineActivity target = this.target;
    // Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.img_selfInsurance = null;

    // Removing each listener drops its reference to the activity.
    view7f08022a.setOnClickListener(null);
    view7f08022a = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f08021e.setOnClickListener(null);
    view7f08021e = null;
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080206.setOnClickListener(null);
    view7f080206 = null;
  }
}
