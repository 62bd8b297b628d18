/*
 * Connects InsuranceListActivity's annotated fields and its click handler to views found by id,
 * and undoes that wiring in unbind. The constructor looks up each required view and throws if one
 * is missing or of the wrong type, then assigns it to the activity field. It attaches debouncing
 * click listeners to ll_right and ll_back; both call onViewClicked, which tells them apart by view
 * id. The two clickable views are kept in fields so unbind can detach their listeners.
 */
package com.evbelio.ynnxapp.view.insurance.insurancelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.google.android.material.tabs.TabLayout;

public class InsuranceListActivity_ViewBinding implements Unbinder {
  private InsuranceListActivity target;

  private View llRightView;

  private View llBackView;

  @UiThread
  public InsuranceListActivity_ViewBinding(InsuranceListActivity target) {
    // With no source view given, it searches the activity window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceListActivity_ViewBinding(final InsuranceListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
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
    InsuranceListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvRight = null;

    llRightView.setOnClickListener(null);
    llRightView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
