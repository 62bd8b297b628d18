/*
 * Connects FragmentHome's layout to its fields and its click handler. The constructor looks up
 * each required view in source, casts and stores those the fragment keeps, and attaches a listener
 * that forwards taps to onViewClicked. The five clickable views are also held here, so unbind can
 * later detach their listeners. unbind clears the fragment's fields and those listeners, and works
 * only once per binding.
 */
package com.evbelio.ynnxapp.view.home.fragmenthome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value marks a binding that is already
   * cleared.
   */
  private FragmentHome target;

  private View insuranceView;

  private View claimsView;

  private View toolsView;

  private View roleView;

  private View statisticsView;

  @UiThread
  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method involved. A layout without any one of these ids therefore fails at
    // binding time rather than later.
    view = Utils.findRequiredView(source, R.id.img_insurance, "field 'imgInsurance' and method 'onViewClicked'");
    target.imgInsurance = Utils.castView(view, R.id.img_insurance, "field 'imgInsurance'", ImageView.class);
    insuranceView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_claims, "field 'imgClaims' and method 'onViewClicked'");
    target.imgClaims = Utils.castView(view, R.id.img_claims, "field 'imgClaims'", ImageView.class);
    claimsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tools, "field 'imgTools' and method 'onViewClicked'");
    target.imgTools = Utils.castView(view, R.id.img_tools, "field 'imgTools'", ImageView.class);
    toolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views have no click listener and are only cast and stored on the fragment.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // ivRole and img_statices get listeners only; the fragment has no field for them, so they are
    // kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.ivRole, "method 'onViewClicked'");
    roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_statices, "method 'onViewClicked'");
    statisticsView = view;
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
    FragmentHome target = this.target;
    // A second unbind call throws here, before touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInsurance = null;
    target.imgClaims = null;
    target.imgTools = null;
    target.tvName = null;
    target.tvRole = null;
    target.tvVersion = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    claimsView.setOnClickListener(null);
    claimsView = null;
    toolsView.setOnClickListener(null);
    toolsView = null;
    roleView.setOnClickListener(null);
    roleView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
  }
}
